/*
 * Shows a dialog with one button per idle-time reason, loaded from the server for the given
 * IdleTimeDomain. A click stamps that same domain object with the reason code and the current date
 * and time, sends it with updateIdleTime and closes the dialog, so the caller sees the changes in
 * the object it passed in. The Close button has the id Dialog.OK, so the JFace base class closes
 * the dialog when it is pressed, and its own two listeners add nothing.
 */
package com.evratia.gc.view;

import com.evratia.tos.dto.rdt.control.GCVmtControl;
import com.evratia.tos.dto.ship.model.IdleTimeDomain;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.vmt.config.ContextFactory;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class ReceiveIdleTimeDialog extends TitleAreaDialog {

	Logger log = Logger.getLogger(ReceiveIdleTimeDialog.class);

	/**
	 * Replaced by the constructor argument, so the object the caller passes in is the one that
	 * gets changed.
	 */
	private IdleTimeDomain idleTimeDomain = new IdleTimeDomain();
	private Shell shell;

	public ReceiveIdleTimeDialog(Shell parentShell,IdleTimeDomain idleTimeDomain) {
		super(parentShell);
		// The parent shell passed in. A reason click closes the dialog, not this shell.
		this.shell = parentShell;
		this.idleTimeDomain = idleTimeDomain;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
	    this.setTitle("Idle Time, Message");
	    Composite area = (Composite) super.createDialogArea(parent);

	    Composite composite = new Composite(area, SWT.BORDER);
		composite.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		composite.setLayout(new GridLayout(5, false));
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		Group group1 = new Group(composite, SWT.NONE);
		GridData gd_Group1 = new GridData(SWT.LEFT, SWT.UP, false, true);
		gd_Group1.widthHint = 575;
		gd_Group1.heightHint = 200;
		group1.setLayoutData(gd_Group1);
		group1.setText("");

		group1.setLayout(new GridLayout());

		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 4;
		// This four-column layout replaces the one set just above; reasons wrap every four
		// buttons, so six reasons give a row of four and a row of two.
		group1.setLayout(gridLayout_1);
		GCVmtControl gcVmtService = (GCVmtControl)ContextFactory.getInstance().ctx.getBean("gcVmtService");
		// Asked with the domain given to the dialog; each returned entry gives one button.
		ArrayList<IdleTimeDomain> arrIdleTimeDomain = gcVmtService.getIdleTimeCode(idleTimeDomain);

		// 사유 코드별 버튼 생성, 클릭 시 정지 사유와 시작 시각 저장
		for (int i = 0; i < arrIdleTimeDomain.size(); i++) {
			final IdleTimeDomain domain = arrIdleTimeDomain.get(i);

			final Button gcReasonButton = new Button(group1, SWT.NONE);
			GridData gd_gcReason = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
			gd_gcReason.heightHint = 40;
			gd_gcReason.widthHint = 135;
			gcReasonButton.setLayoutData(gd_gcReason);
			// The reason number is stored on the button and read back with toString when it is
			// clicked.
			gcReasonButton.setData("code", domain.getCdvGcreasonNumber());
			// A click or the keyboard saves the code with the current date and time and closes
			// the dialog.
			gcReasonButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {

					idleTimeDomain.setMchStopCode(gcReasonButton.getData("code").toString());
					idleTimeDomain.setMchStopStartdate(String.valueOf(DateTimeUtil.getDay()));
					idleTimeDomain.setMchStopStarttime(DateTimeUtil.getTimeStr());

					// The update uses the domain passed in, now holding the chosen code and
					// timestamps.
					gcVmtService.updateIdleTime(idleTimeDomain);
					close();
				}
			});
			// The label is the reason code; fixNullString stands in for a null code so setText is
			// not given null.
			gcReasonButton.setText(NullChecker.fixNullString(domain.getCdvGcreasonCode()));
		}

		return area;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Made with the OK id and the label "Update", then relabelled "Close"; pressing it ends
		// the dialog without sending anything.
		Button okButton = createButton(parent, Dialog.OK, "Update", false);
		okButton.setText("Close");
			okButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {

				}
			});
			okButton.addMouseListener(new MouseAdapter() {
				public void mouseDown(MouseEvent e) {
				}
			});
	}

	@Override
	protected Point getInitialSize() {
	    // 600 pixels wide, just over the 575-pixel width hint of the reason group.
	    return new Point(600, 330);
	}

}
