/*
 * Logs an error message, with or without its throwable, to the log4j logger named after the given
 * class.
 */
package com.evratia.util.log;

import org.apache.log4j.Logger;

public class LogWriter {

	public static void errorTracking(Class<?> clazz, String msg) {
		Logger.getLogger(clazz).error(msg);
	}

	public static void errorTracking(Class<?> clazz, String msg, Throwable t) {
		Logger.getLogger(clazz).error(msg, t);
	}
}
