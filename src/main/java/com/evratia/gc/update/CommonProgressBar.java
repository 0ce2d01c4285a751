package com.evratia.gc.update;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ProgressBar;

/**
 * 공통 Progress Bar
 */
public class CommonProgressBar implements Runnable {

	private Display display;
	private ProgressBar bar;
	private volatile boolean flag = true;

	public CommonProgressBar(Display display, ProgressBar bar) {
		this.display = display;
		this.bar = bar;
	}

	int cnt = 0;

	/**
	 * Advances one step every 100 ms, so the bar sweeps 1..100 in about 10 s and then restarts
	 * from 1. setFlag(false) ends the loop, and so does an interruption or a disposed bar or display.
	 */
	public void run() {
		while (flag) {
			try {
				cnt++;
				Thread.sleep(100);
				display.syncExec(new Runnable() {
					public void run() {
						bar.setSelection(cnt);
					}
				});
				if (cnt == 100) {
					cnt = 0;
				}
			} catch (Exception e) {
				flag = false;
			}
		}
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}
}
