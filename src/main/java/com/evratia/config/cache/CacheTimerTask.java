/*
 * Timer task that refreshes the code cache on each run, logging any exception so it never leaves
 * run() and ends the Timer's thread.
 */
package com.evratia.config.cache;

import com.evratia.tos.app.cache.CodeCache;

import java.util.TimerTask;

import org.apache.log4j.Logger;

public class CacheTimerTask extends TimerTask{

	private static Logger log = Logger.getLogger(CacheTimerTask.class);

	@Override
	public void run() {
		try {
			CodeCache.refresh();
		} catch (Exception e) {
			log.error(e);
		}
	}

}
