/*
 * Tests MessageHandler by writing a caret-separated message file once for the class and loading it
 * through ConfigurationFileHandler. Each dialog is opened on a proxy IWorkbenchWindow that hands
 * out a fresh Shell. The dialog helper starts a repeating display timer before the blocking open
 * call. That timer finds the dialog among the shell's children, records it through describe and
 * answers it through press. The log test hangs a collecting appender on MessageHandler's log4j
 * logger and restores the logger afterwards.
 */
package com.evratia.message;

import static org.junit.Assert.*;

import com.evratia.config.ini.ConfigurationFileHandler;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * MessageHandler's dialogs, opened on a workbench window that only gives the test's shell, and
 * read from the MessageDialog that opens: its icon, title, message and buttons.
 */
public class MessageHandlerTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	private Shell shell;
	private IWorkbenchWindow window;

	@BeforeClass
	public static void messages() throws Exception {
		// Each line reads as code^title^text, as the assertions show. X9001 and W90011 check codes
		// that open no dialog, and I9002 repeats {0} to check that every occurrence is replaced.
		File file = tmp.newFile("messages.txt");
		Files.write(file.toPath(), String.join(System.lineSeparator(), "W9001^Lashing^Check the lashing.",
				"I9001^Done^Bay closed.", "E9001^Server^No answer.", "Q9001^Log-out^Log out now?",
				"C9001^Twin^Lift as twin?", "M91^Note^Hatch cover open.", "X9001^Other^Not shown.",
				"W90011^Long^Not shown.", "I9002^Job^Bay {0} of {1} done, {0} closed.").getBytes(StandardCharsets.UTF_8));
		ConfigurationFileHandler.getInstance().initProperty(file.getPath(), "M");
	}

	@Before
	public void open() {
		shell = new Shell(Display.getDefault());
		// Only getShell answers; every other IWorkbenchWindow method returns null. A method with a
		// primitive return type would throw when its null result is unboxed.
		window = (IWorkbenchWindow) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IWorkbenchWindow.class }, (proxy, method, args) -> method.getName().equals("getShell") ? shell : null);
	}

	@After
	public void close() {
		shell.dispose();
	}

	@Test
	public void dialogKindFollowsTheCodesFirstLetter() {
		assertEquals("warning Lashing: Check the lashing. [OK]", dialog("OK", () -> MessageHandler.openMessage(window, "W9001")));
		assertEquals("information Done: Bay closed. [OK]", dialog("OK", () -> MessageHandler.openMessage(window, "I9001")));
		assertEquals("error Server: No answer. [OK]", dialog("OK", () -> MessageHandler.openMessage(window, "E9001")));
		// The buttons are sorted, so "[No, Yes]" is alphabetical, not the on-screen order.
		assertEquals("none Log-out: Log out now? [No, Yes]", dialog("Yes", () -> MessageHandler.openMessage(window, "Q9001")));
		assertEquals("none Twin: Lift as twin? [Cancel, OK]", dialog("OK", () -> MessageHandler.openMessage(window, "C9001")));
		// shorter than five: information; another first letter or a longer code: nothing
		assertEquals("information Note: Hatch cover open. [OK]", dialog("OK", () -> MessageHandler.openMessage(window, "M91")));
		// No dialog opens, so the watch records nothing and the helper gives "".
		assertEquals("", dialog("OK", () -> MessageHandler.openMessage(window, "X9001")));
		assertEquals("", dialog("OK", () -> MessageHandler.openMessage(window, "W90011")));

		// the event overload asks a short code as a confirmation and gives the answer back
		boolean[] answer = new boolean[1];
		assertEquals("none Note: Hatch cover open. [Cancel, OK]",
				dialog("OK", () -> answer[0] = MessageHandler.openMessageEvent(window, "M91")));
		// True because OK was the button pressed.
		assertTrue(answer[0]);
	}

	@Test
	public void arrayOverloadReplacesEachValue() {
		// Both {0} become 03 and {1} becomes EVSN: "Bay {0} of {1} done, {0} closed." gives "Bay
		// 03 of EVSN done, 03 closed."
		assertEquals("information Job: Bay 03 of EVSN done, 03 closed. [OK]", dialog("OK",
				() -> MessageHandler.openMessageChange(window, "I9002", new String[] { "{0}", "{1}" }, new String[] { "03", "EVSN" })));
	}

	@Test
	public void writeLogReachesTheLogAtItsLevel() {
		Logger logger = Logger.getLogger(MessageHandler.class);
		Level level = logger.getLevel();
		List<String> lines = new ArrayList<>();
		AppenderSkeleton appender = new AppenderSkeleton() {
			protected void append(LoggingEvent e) {
				// Each line is "LEVEL message", for example "WARN bay 03 WARN".
				lines.add(e.getLevel() + " " + e.getRenderedMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		};
		logger.addAppender(appender);
		// TRACE is the lowest level here, so the logger's threshold lets every level through.
		logger.setLevel(Level.TRACE);
		try {
			// NOTE is not a log4j level name, and the expected list has no line for it.
			for (String div : new String[] { "WARN", "ERROR", "FATAL", "DEBUG", "INFO", "TRACE", "NOTE" })
				MessageHandler.writeLog("bay 03 " + div, div);
		} finally {
			logger.removeAppender(appender);
			// The saved level may be null, meaning inherited, and setting null restores the
			// inheritance.
			logger.setLevel(level);
		}
		assertEquals(Arrays.asList("WARN bay 03 WARN", "ERROR bay 03 ERROR", "FATAL bay 03 FATAL", "DEBUG bay 03 DEBUG",
				"INFO bay 03 INFO", "TRACE bay 03 TRACE"), lines);
	}

	/**
	 * Runs open and answers the dialog it shows with the button of that label. Gives
	 * "icon title: message [buttons]", or "" when no dialog opens.
	 */
	private String dialog(String answer, Runnable open) {
		Display display = shell.getDisplay();
		List<String> shown = new ArrayList<>();
		Runnable watch = new Runnable() {
			Shell seen;

			public void run() {
				// On the first tick a new dialog is only remembered in seen, and on a later tick
				// the same shell is described and answered.
				for (Shell s : shell.getShells()) {
					// read and answered on the next tick after it shows, once the dialog waits for the user
					if (s == seen) {
						shown.add(describe(s));
						Button b = find(s, Button.class, x -> x.getText().replace("&", "").equals(answer));
						// without that button the dialog is closed, so that a wrong dialog fails rather than waits
						if (b != null) press(b);
						else s.close();
						return;
					}
					seen = s;
				}
				// The timer is rescheduled until a dialog has been handled; after the return it
				// stops.
				display.timerExec(100, this);
			}
		};
		// Scheduled before open.run, because open.run blocks in the dialog's own event loop, which
		// is also the loop that runs this timer.
		display.timerExec(100, watch);
		open.run();
		// Cancels a still-pending tick when no dialog opened, so it cannot fire during a later
		// test.
		display.timerExec(-1, watch);
		return String.join("", shown);
	}

	private static String describe(Shell dialog) {
		Display display = dialog.getDisplay();
		Label icon = find(dialog, Label.class, l -> l.getImage() != null);
		// The title is the shell's text, not a label, so the first label with text is the message.
		Label message = find(dialog, Label.class, l -> !l.getText().isEmpty());
		List<String> buttons = new ArrayList<>();
		// a test that never matches visits every button
		find(dialog, Button.class, b -> !buttons.add(b.getText().replace("&", "")));
		// the button order is the platform's
		Collections.sort(buttons);
		// questions and confirmations show no icon
		String kind = "none";
		String[] names = { "error", "warning", "information" };
		int[] icons = { SWT.ICON_ERROR, SWT.ICON_WARNING, SWT.ICON_INFORMATION };
		for (int i = 0; i < icons.length; i++) {
			Image image = display.getSystemImage(icons[i]);
			// Display shares its system images, so comparing by identity is enough to tell the
			// icon.
			if (icon != null && icon.getImage() == image) kind = names[i];
		}
		// For example "warning Lashing: Check the lashing. [OK]", where the List's toString adds
		// the brackets.
		return kind + " " + dialog.getText() + ": " + (message == null ? "" : message.getText()) + " " + buttons;
	}

	private static void press(Button b) {
		b.notifyListeners(SWT.MouseDown, new Event());
		// The Mouse Down listeners may already have disposed the button, and notifying a disposed
		// SWT widget throws.
		if (!b.isDisposed()) b.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * Searches depth-first, checking a control before its children, and returns the first match; a
	 * test that never succeeds visits the whole tree.
	 */
	private static <T extends Control> T find(Control c, Class<T> type, Predicate<T> test) {
		if (type.isInstance(c) && test.test(type.cast(c))) return type.cast(c);
		if (c instanceof Composite) {
			for (Control child : ((Composite) c).getChildren()) {
				T found = find(child, type, test);
				if (found != null) return found;
			}
		}
		return null;
	}
}
