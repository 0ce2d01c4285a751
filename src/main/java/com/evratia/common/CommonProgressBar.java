package com.evratia.common;

import com.evratia.config.ini.ConfigurationFileHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;

public class CommonProgressBar {

	private Shell shell;
	private ProgressBar bar;
	private Display display;
	private int totalSize;
	private Label label;
	private MessageDomain msgDomain;

	/**
	 * Only the display is stored; getProgressMessage falls back to the default text because
	 * msgDomain stays null.
	 */
	public CommonProgressBar(Display display) {
		this.display = display;
	}
	
	/**
	 * 문구만 변경 처리
	 * @param display
	 * @param msgCode
	 */
	public CommonProgressBar(Display display, String msgCode) {
		this.display = display;
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
	}
	
	/**
	 * 특정문구 치환 처리
	 * @param display
	 * @param msgCode
	 * @param chgTarget
	 * @param chgValue
	 */
	public CommonProgressBar(Display display, String msgCode, String[] chgTarget, String[] chgValue) {
		this.display = display;
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		// Stores the substituted text back into the domain so every later getProgressMessage call
		// returns it.
		msgDomain.setMsgContent(msgDomain.getChgMsgContent(chgTarget, chgValue));
	}

	/**
	 * 진행상태 창을 연다.
	 */
	public void open() {
		
		try {
			shell = new Shell(display, SWT.NONE);
			shell.addMouseListener(mouseListener);
			shell.setSize(400, 300);
			shell.setBackgroundImage(ResourceManager.getPluginImage("icons/general/waiting.png"));
	
			Toolkit tk = Toolkit.getDefaultToolkit();  
			Dimension di = tk.getScreenSize();
	
			// Centers the 400-pixel-wide shell horizontally and puts its top a third of the way
			// down the screen.
			shell.setLocation((int) (di.getWidth() - 400) / 2, (int) di.getHeight() / 3);
			bar = new ProgressBar(shell, SWT.SMOOTH);
			// The label (y 250) and bar (y 270, height 20) both fit inside the 300-pixel-high
			// shell set above.
			bar.setBounds(10, 270, 380 , 20);
			bar.setSelection(1);
			label = new Label(shell, SWT.NONE);
			label.setBackground(null);
			label.setFont(SWTResourceManager.getFont("Bitstream Vera Serif", 8, SWT.NONE));
			label.setText(getProgressMessage());
			label.setBounds(10, 250, 380, 15);
			shell.open();
		} catch (Exception e) {
			// a top-level active shell, such as this one, has no parent to give the focus back to
			if (display.getActiveShell() != null && display.getActiveShell().getParent() != null) display.getActiveShell().getParent().forceFocus();
			shell.close();
		}
	}

	/**
	 * 진행 정도를 설정한다.
	 * @param value
	 */
	public void setSelection(int value) {

		try {
			// value is a zero-based step index. The last step (totalSize - 1) closes the window
			// instead of showing a percentage. setTotalSize must be called first.
			if (totalSize - 1 == value) {
				bar.setSelection(100);
				if (display.getActiveShell() != null && display.getActiveShell().getParent() != null) display.getActiveShell().getParent().forceFocus();
				shell.close();
			} else {
				shell.setFocus();
				// Example: totalSize 4, value 1 gives round(1 / 4 * 100) = 25, shown as "( 25% )".
				int index = Math.round((float) value / totalSize * 100);
				label.setText(getProgressMessage() + " ( " +index + "% )");
				bar.setSelection(index);
			}
		} catch (Exception e) {
			// the window may be gone already, closed by a double-click
			close();
		}

	}
	
	/**
	 * 전체 크기를 설정한다. 0이면 창을 닫는다.
	 * @param value
	 */
	public void setTotalSize(int value) {
		// A total of zero closes the window at once, so open() must have run before this.
		if(value == 0)
			shell.close();
		else
			this.totalSize = value;
	}
	
	/**
	 * 진행 상태 창을 닫는다.
	 */
	public void close() {
		if (shell != null && !shell.isDisposed()) {
			shell.close();
		}

	}

	/**
	 * 진행 상태 창이 종료되었는지 확인한다.
	 * @return 종료여부
	 */
	public boolean isDisposed() {
		if (shell != null && !shell.isDisposed()) {
			return false;
		}
		return true;
	}
	
	/**
	 * 진행상태 메세지를 리턴한다.
	 * @return
	 */
	public String getProgressMessage() {
		// Uses the default text when there is no message domain or its content is empty.
		if(msgDomain != null && !NullChecker.fixNullString(msgDomain.getMsgContent()).equals(""))
			return msgDomain.getMsgContent();
		else
			return "In Processing...";
	}
	
	/**
	 * 더블클릭 시 창 강제 종료 리스너 정의
	 */
	private MouseListener mouseListener = new MouseAdapter() {

		public void mouseDoubleClick(MouseEvent e) {
			shell.close();
		}
	};

}
