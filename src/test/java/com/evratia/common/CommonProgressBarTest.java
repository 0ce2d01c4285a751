/*
 * Exercises CommonProgressBar on real SWT widgets. Before each test, a one-line message file is
 * loaded into the shared ConfigurationFileHandler and a bar is built for code P9001 with values
 * for its two placeholders. After each test, the bar is closed. The tests read the resolved
 * message, find the window the bar opens, and check the percentage text and bar position after a
 * step. They also check that the window disposes itself at the last step, and that steps sent
 * after the operator closed it do nothing.
 */
package com.evratia.common;

import static org.junit.Assert.*;

import com.evratia.config.ini.ConfigurationFileHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommonProgressBarTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final Display display = Display.getDefault();
	private CommonProgressBar progress;

	@Before
	public void messages() throws Exception {
		File file = tmp.newFile("messages.txt");
		// Fields are caret-separated: the code, a title, then the text whose {0} and {1} the bar
		// fills in.
		Files.write(file.toPath(), "P9001^Loading^Loading bay {0} of {1}".getBytes(StandardCharsets.UTF_8));
		// "M" loads the file as messages, and it runs before the bar is built so that code P9001
		// has text when the bar asks for it.
		ConfigurationFileHandler.getInstance().initProperty(file.getPath(), "M");
		// The two arrays pair up by position, so {0} becomes 02 and {1} becomes EVSN.
		progress = new CommonProgressBar(display, "P9001", new String[] { "{0}", "{1}" }, new String[] { "02", "EVSN" });
	}

	@After
	public void close() {
		progress.close();
	}

	@Test
	public void messageOfTheCodeWithItsValues() {
		assertEquals("Loading bay 02 of EVSN", progress.getProgressMessage());
		assertEquals("a code without text", "In Processing...", new CommonProgressBar(display, "P9999").getProgressMessage());
	}

	private Shell open() {
		// The bar's window is found as a shell that was not on the display before open(). If
		// several appear, the last one wins; if none appears, the result is null.
		List<Shell> before = Arrays.asList(display.getShells());
		progress.open();
		Shell window = null;
		for (Shell s : display.getShells())
			if (!before.contains(s)) window = s;
		return window;
	}

	@Test
	public void percentageShownThenClosedAtTheLastStep() {
		Shell window = open();
		Label label = null;
		ProgressBar bar = null;
		for (Control c : window.getChildren()) {
			if (c instanceof Label) label = (Label) c;
			if (c instanceof ProgressBar) bar = (ProgressBar) c;
		}

		progress.setTotalSize(8);
		progress.setSelection(1);
		// step 1 of 8 is 12.5%, rounded
		assertEquals("Loading bay 02 of EVSN ( 13% )", label.getText());
		assertEquals(13, bar.getSelection());
		// With a total of 8, selection 7 counts as the last step and disposes the window.
		progress.setSelection(7);
		assertTrue(window.isDisposed());
	}

	@Test
	public void stepsAfterTheOperatorClosedTheWindowAreIgnored() {
		Shell window = open();
		progress.setTotalSize(8);
		// A double-click on the window is how the operator closes it by hand.
		window.notifyListeners(SWT.MouseDoubleClick, new Event());
		assertTrue(window.isDisposed());
		progress.setSelection(1);
		progress.setSelection(7);
		assertTrue(progress.isDisposed());
	}
}
