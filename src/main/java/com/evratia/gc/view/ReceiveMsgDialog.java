/*
 * Shows a machine's sent-message text in a bordered, read-only text box inside a JFace title-area
 * dialog. When its OK button is selected, it looks up the rdtMonitoringService bean and calls
 * updateMachineSendMsg for that machine. The monitoring record given to the constructor supplies
 * both the text shown and the machine code sent, so it must be filled in before the dialog is
 * opened.
 */
package com.evratia.gc.view;

import com.evratia.tos.dto.tlc.control.RDTMonitoringControl;
import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.vmt.config.ContextFactory;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Shows a machine's sent message read-only. Pressing OK passes this machine's code to the
 * monitoring service's updateMachineSendMsg.
 */
public class ReceiveMsgDialog extends TitleAreaDialog {
    
	Logger log = Logger.getLogger(ReceiveMsgDialog.class);	
	private  RDTMonitoringDomain rdtMonitoringDomain = new RDTMonitoringDomain();
	
	public ReceiveMsgDialog(Shell parentShell,  RDTMonitoringDomain rdtMonitoringDomain) {
		super(parentShell);	
		// Replaces the default empty record; passing null makes createDialogArea throw on its
		// first getter call.
		this.rdtMonitoringDomain = rdtMonitoringDomain;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("Notification");
	
		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.BORDER);
		container.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
	
		// Five unequal columns; the text box below spans all five and grabs space in both
		// directions, so it fills the whole bordered area.
		container.setLayout(new GridLayout(5, false));
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		StyledText styledText = new StyledText(container, SWT.BORDER);
		styledText.setEditable(false);
		styledText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));
		// StyledText.setText rejects null with an IllegalArgumentException, so the record's sent
		// message must be non-null when the dialog area is built.
		styledText.setText(this.rdtMonitoringDomain.getMachineSndMsg());
	
		return area;
	}
	
	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 *            the parent
	 */
	@Override
	protected void createButtonsForButtonBar(final Composite parent) {
		
		Button okButton = createButton(parent, IDialogConstants.OK_ID, "Update", false);
		okButton.setText("확인");
		okButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
					
			}

		});
		
		// The update runs on the button's selection, by the mouse or the keyboard.
		okButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				
				// The service is fetched from the shared context on each selection rather than
				// held by the dialog. The machine code is passed wrapped in single quotes, and the
				// second argument is always an empty string.
				RDTMonitoringControl rdtMonitoringService = (RDTMonitoringControl) ContextFactory.getInstance().ctx.getBean("rdtMonitoringService");
				rdtMonitoringService.updateMachineSendMsg("'" + rdtMonitoringDomain.getMachineCode() + "'", "");
			}
		});
		
	}
	
	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Fixed size of 600 by 330 pixels, used instead of a size computed from the contents.
		return new Point(600, 330);
	}
}
