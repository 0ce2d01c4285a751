package com.evratia.gc.update;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class CommonProgressBarTest {

	private final Display display = Display.getDefault();

	@Test
	public void barMovesUntilSetFlagFalse() throws Exception {
		Shell shell = new Shell(display);
		ProgressBar bar = new ProgressBar(shell, SWT.SMOOTH);
		CommonProgressBar progress = new CommonProgressBar(display, bar);
		try {
			Thread thread = new Thread(progress);
			thread.setDaemon(true);
			thread.start();
			// the thread sets the bar through the UI thread, so that one runs its events meanwhile
			runEventsUntil(() -> bar.getSelection() >= 2);
			progress.setFlag(false);
			runEventsUntil(() -> !thread.isAlive());
		} finally {
			// a wait that gave up leaves no thread running
			progress.setFlag(false);
			shell.dispose();
		}
	}

	private void runEventsUntil(BooleanSupplier done) throws InterruptedException {
		// only against a hang: each step takes a tenth of a second
		long giveUp = System.currentTimeMillis() + 60_000;
		while (!done.getAsBoolean()) {
			assertTrue("still waiting", System.currentTimeMillis() < giveUp);
			if (!display.readAndDispatch()) Thread.sleep(10);
		}
	}
}
