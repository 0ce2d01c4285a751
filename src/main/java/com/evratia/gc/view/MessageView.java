package com.evratia.gc.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * QC 메세지 출력
 */
public class MessageView extends Dialog {

	protected Shell shell;
	protected Object result;
	private Label labMessage;

	public MessageView(Shell parent, int style) {

		super(parent, style);

	}

	public MessageView(Shell parent) {

		super(parent);
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open(String message) {

		// Blocks the calling thread while the message shows for 1.5 s: the loop below keeps the
		// UI painted until the timer closes the shell. result is never set here, so null is returned.
		createContents(message);
		shell.open();
		shell.layout();

		Display display = Display.getDefault();
		display.timerExec(1500, new Runnable() {
			public void run() {
				if (!shell.isDisposed()) shell.close();
			}
		});
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	public void createContents(String message) {

		// SWT.TITLE only, with no close box, so the user cannot dismiss it. The composite has no
		// layout, so the label relies on its absolute bounds.
		shell = new Shell(getParent().getShell(), SWT.TITLE);
		shell.setLayout(new FillLayout());

		shell.setSize(296, 150);
		shell.setText("Information!");
		shell.setImage(ResourceManager.getPluginImage("icons/ship/stevedorange.png"));

		shell.setLocation(362, 314);

		Composite composite = new Composite(shell, SWT.NONE);
		composite.setBackgroundMode(SWT.INHERIT_FORCE);
		composite.setBackground(SWTResourceManager.getColor(247, 255, 254));

		labMessage = new Label(composite, SWT.CENTER);
		labMessage.setAlignment(SWT.CENTER);
		labMessage.setFont(SWTResourceManager.getFont("", 12, SWT.BOLD));
		labMessage.setBounds(10, 11, 270, 98);
		labMessage.setText(message);

	}
}
