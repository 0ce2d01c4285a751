/*
 * Turns message codes into JFace message dialogs, status-line text and log4j entries. Coded
 * methods fetch a MessageDomain from the ConfigurationFileHandler singleton, may substitute
 * placeholder text, and then pick the dialog kind from the code. A code shorter than five
 * characters gets a fixed kind; a five-character code is typed by its first letter (W, I, E, Q,
 * C); a longer code or any other first letter opens nothing. Dialogs open through the openMessage
 * overload taking a window, title, message and kind, or through openMessageBtnEvent, the only one
 * that returns the user's answer. Overloads without a window use the active workbench window.
 */
package com.evratia.message;

import com.evratia.config.ini.ConfigurationFileHandler;
import com.evratia.domain.GeneralVesselnfoDomain;
import com.evratia.tos.dto.property.model.MessageDomain;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * 공통 Message 정의<br>
 */
public class MessageHandler {
	
	private static final Logger log = Logger.getLogger(MessageHandler.class);
	
	/**
	 * <pre>
	 * MessageDialog
	 * @param IWorkbenchWindow
	 * @param String
	 * @param String (INFO:Information, WARN:Warning, ERROR:Error, QUESTION:Question, CONFIRM:Confirm)
	 * </pre>
	 */
	public static void openMessage(IWorkbenchWindow workWindow, String message, String msgDiv) {
		
		// Matching is exact and case-sensitive: any other kind shows nothing, and a null kind
		// throws NullPointerException. The titles here are fixed words, not taken from a message
		// code.
		if (msgDiv.equals("WARN")) {
			MessageDialog.openWarning(workWindow.getShell(), "WARNING", message);
		} else if (msgDiv.equals("INFO")) {
			MessageDialog.openInformation(workWindow.getShell(), "INFORMATION", message);
		} else if (msgDiv.equals("ERROR")) {
			MessageDialog.openError(workWindow.getShell(), "ERROR", message);	
		} else if (msgDiv.equals("QUESTION")) {
			MessageDialog.openQuestion(workWindow.getShell(), "QUESTION", message);	
		} else if (msgDiv.equals("CONFIRM")) {
			MessageDialog.openConfirm(workWindow.getShell(), "CONFIRM", message);	
		}
	}

	/**
	 * <pre>
	 * MessageDialog
	 * @param msgCode
	 * </pre>
	 */
	public static void openMessage(String msgCode) {
		// getActiveWorkbenchWindow returns null off the UI thread, so this and every other
		// windowless overload must run on the SWT display thread. With one string after the
		// window, the call resolves to the code-lookup overload.
		IWorkbenchWindow workWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		openMessage(workWindow, msgCode);
	}	
	
	/**
	 * <pre>
	 * MessageDialog
	 * @param String
	 * @param String
	 * @param String
	 * </pre>
	 */
	@SuppressWarnings("null")
	public static void openMessageChange(String msgCode, String chgTarget, String chgValue) {
		IWorkbenchWindow workWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		// Every occurrence of chgTarget is replaced by chgValue, both taken literally.
		String contents = msgDomain.getMsgContent().replace(chgTarget, chgValue);
		
		// Kind selection, e.g. "W0012" has length 5 and starts with W, so WARN; "A12" is shorter
		// than 5, so INFO; "W00123" has length 6 and matches no branch, so no dialog opens.
		if (msgCode.length() < 5) {
			openMessage(workWindow, msgDomain.getMsgTitle(), contents, "INFO");
		} else if (msgCode.length() == 5) {
			if (msgCode.substring(0, 1).equals("W")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), contents, "WARN");
			} else if (msgCode.substring(0, 1).equals("I")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), contents, "INFO");
			} else if (msgCode.substring(0, 1).equals("E")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), contents, "ERROR");
			} else if (msgCode.substring(0, 1).equals("Q")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), contents, "QUESTION");
			} else if (msgCode.substring(0, 1).equals("C")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), contents, "CONFIRM");
			}
		}
	}
	
	/**
	 * <pre>
	 * MessageDialog
	 * @param String msgCode, String[] chgTarget, String[] chgValue
	 */
	public static void openMessageChange(String msgCode, String[] chgTarget, String[] chgValue) {
		
		// application parent ui
		IWorkbenchWindow workWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

		openMessageChange(workWindow, msgCode, chgTarget, chgValue);
	}
	
	/**
	 * <pre>
	 * MessageDialog
	 * @param IWorkbenchWindow 
	 * @param String
	 * @param String
	 * </pre>
	 */
	@SuppressWarnings("null")
	public static void openMessageChange(IWorkbenchWindow workWindow, String msgCode, String[] chgTarget, String[] chgValue) {
		MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		// MessageDomain builds the text from the paired target and value arrays; this method does
		// no substitution itself.
		String contents = msgDomain.getChgMsgContent(chgTarget, chgValue);

		if (msgCode.length() < 5) {
			openMessage(workWindow, msgDomain.getMsgTitle(), contents, "INFO");
		} else if (msgCode.length() == 5) {	
			if (msgCode.substring(0, 1).equals("W")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), contents, "WARN");
			} else if (msgCode.substring(0, 1).equals("I")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), contents, "INFO");
			} else if (msgCode.substring(0, 1).equals("E")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), contents, "ERROR");
			} else if (msgCode.substring(0, 1).equals("Q")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), contents, "QUESTION");
			} else if (msgCode.substring(0, 1).equals("C")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), contents, "CONFIRM");
			}
		}
	}

	/**
	 * <pre>
	 * MessageDialog
	 * @param String
	 * @param String
	 * @param String
	 * </pre>
	 */
	@SuppressWarnings("null")
	public static boolean openMessageChangeEvent(String msgCode, String[] chgTarget, String[] chgValue) {
		IWorkbenchWindow workWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		String contents = msgDomain.getChgMsgContent(chgTarget, chgValue);
		String msgDiv = null;

		if (msgCode.length() < 5) {
			openMessage(workWindow, msgDomain.getMsgTitle(), contents, "INFO");
		} else if (msgCode.length() == 5) {
			if (msgCode.substring(0, 1).equals("Q")) {
				msgDiv = "QUESTION";
			} else if (msgCode.substring(0, 1).equals("C")) {
				msgDiv = "CONFIRM";
			}
		}
		// Reached for every code length, including the short-code path that has already shown its
		// dialog.
		return openMessageBtnEvent(workWindow, msgDomain.getMsgTitle(), contents, msgDiv);
	}
	
	/**
	 * <pre>
	 * MessageDialog
	 * @param String
	 * @param String
	 * @param String
	 * </pre>
	 */
	public static boolean openMessageChangeEvent(String msgCode, String chgTarget, String chgValue) {
		IWorkbenchWindow workWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		// Uses MessageDomain's single-string substitution, not the literal String.replace used by
		// openMessageChange with single strings.
		String contents = msgDomain.getChgMsgContent(chgTarget, chgValue);
		String msgDiv = null;

		// Same outcome table as the array overload above: a short code shows INFO and the method
		// returns false.
		if (msgCode.length() < 5) {
			openMessage(workWindow, msgDomain.getMsgTitle(), contents, "INFO");
		} else if (msgCode.length() == 5) {
			if (msgCode.substring(0, 1).equals("Q")) {
				msgDiv = "QUESTION";
			} else if (msgCode.substring(0, 1).equals("C")) {
				msgDiv = "CONFIRM";
			}
		}
		return openMessageBtnEvent(workWindow, msgDomain.getMsgTitle(), contents, msgDiv);
	}
	
	/**
	 * <pre>
	 * MessageDialog
	 * @param IWorkbenchWindow
	 * @param msgCode
	 * </pre>
	 */
	public static void openMessage(IWorkbenchWindow workWindow, String msgCode) {
		MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);

		if (msgCode.length() < 5) {
			openMessage(workWindow, msgDomain.getMsgTitle(), msgDomain.getMsgContent(), "INFO");
		} else if (msgCode.length() == 5) {
			if (msgCode.substring(0, 1).equals("W")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), msgDomain.getMsgContent(), "WARN");
			} else if (msgCode.substring(0, 1).equals("I")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), msgDomain.getMsgContent(), "INFO");
			} else if (msgCode.substring(0, 1).equals("E")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), msgDomain.getMsgContent(), "ERROR");
			} else if (msgCode.substring(0, 1).equals("Q")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), msgDomain.getMsgContent(), "QUESTION");
			} else if (msgCode.substring(0, 1).equals("C")) {
				openMessage(workWindow, msgDomain.getMsgTitle(), msgDomain.getMsgContent(), "CONFIRM");
			}
		}	
	}
	
	
	//---------------------------------------------------------------------------------------------
	
	/**
	 * <pre>
	 * MessageDialog Event
	 * @param IWorkbenchWindow
	 * @param msgCode
	 * </pre>
	 */
	public static boolean openMessageEvent(IWorkbenchWindow workWindow, String msgCode) {
		String msgDiv = null;
		// The lookup runs before any check, even for codes that end up opening nothing.
		MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		
		// Unlike the other coded methods, a short code here is treated as CONFIRM. For example,
		// "A001" opens an OK/Cancel dialog and returns true on OK, while a five-character code not
		// starting with Q or C leaves msgDiv null and returns false with no dialog.
		if (msgCode.length() < 5) {
			msgDiv = "CONFIRM";			
		} else if (msgCode.length() == 5) {
			if (msgCode.substring(0, 1).equals("Q")) {	
				msgDiv = "QUESTION";
				
			} else if (msgCode.substring(0, 1).equals("C")) {	
				msgDiv = "CONFIRM";	
			}
		}
		return openMessageBtnEvent(workWindow, msgDomain.getMsgTitle(), msgDomain.getMsgContent(), msgDiv);
	}
	
	public static boolean openMessageEvent(IWorkbenchWindow workWindow, String msgCode, String chgTarget, String chgValue) {
		String msgDiv = null;
		MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		// Literal replacement again; see openMessageChange with single strings.
		String contents = msgDomain.getMsgContent().replace(chgTarget, chgValue);
		
		// Same kind table as the two-argument overload above.
		if (msgCode.length() < 5) {
			msgDiv = "CONFIRM";			
		} else if (msgCode.length() == 5) {
			if (msgCode.substring(0, 1).equals("Q")) {	
				msgDiv = "QUESTION";
				
			} else if (msgCode.substring(0, 1).equals("C")) {	
				msgDiv = "CONFIRM";	
			}
		}
		return openMessageBtnEvent(workWindow, msgDomain.getMsgTitle(), contents, msgDiv);
	}
	
	public static boolean openMessageEvent(String msgCode, String chgTarget, String chgValue) {
		IWorkbenchWindow workWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		return openMessageEvent(workWindow, msgCode, chgTarget, chgValue);
	}
		
	public static boolean openMessageEvent(String msgCode) {
		IWorkbenchWindow workWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		return openMessageEvent(workWindow, msgCode);
	}
	
	//---------------------------------------------------------------------------------------------	

	
	/**
	 * <pre>
	 * MessageDialog
	 * @param String
	 * @param String
	 * @param String (INFO:Information, WARN:Warning, ERROR:Error, QUESTION:Question, CONFIRM:Confirm)
	 * </pre>
	 */
	public static void openMessage(String title, String message, String msgDiv) {
		
		// application parent ui
		IWorkbenchWindow workWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

		openMessage(workWindow, title, message, msgDiv);
	}
	
	public static void openMessage(IWorkbenchWindow workWindow, String title, String message, String msgDiv) {
		
		// The boolean answers of openQuestion and openConfirm are discarded here; callers that
		// need the user's choice use openMessageBtnEvent.
		if (msgDiv.equals("WARN")) {
			MessageDialog.openWarning(workWindow.getShell(), title, message);
		} else if (msgDiv.equals("INFO")) {
			MessageDialog.openInformation(workWindow.getShell(), title, message);
		} else if (msgDiv.equals("ERROR")) {
			MessageDialog.openError(workWindow.getShell(), title, message);	
		} else if (msgDiv.equals("QUESTION")) {
			MessageDialog.openQuestion(workWindow.getShell(), title, message);	
		} else if (msgDiv.equals("CONFIRM")) {
			MessageDialog.openConfirm(workWindow.getShell(), title, message);	
		}
	}

	/**
	 * <pre>
	 * MessageDialog
	 * @param String
	 * @param String
	 * @param String
	 * @return boolean
	 * </pre>
	 */
	public static boolean openMessageBtnEvent(IWorkbenchWindow workWindow, String title, String message, String msgDiv) {
		
		// Stays false unless a Question or Confirm dialog opens and the user accepts it.
		boolean clickValue = false;
		
		// msgDiv may be null when the message code has no QUESTION/CONFIRM type
		if ("QUESTION".equals(msgDiv)) {
			// MessageDialog.openQuestion blocks until closed and returns true only for Yes;
			// openConfirm below returns true only for OK.
			clickValue = MessageDialog.openQuestion(workWindow.getShell(), title, message);	
		} else if ("CONFIRM".equals(msgDiv)) {
			clickValue = MessageDialog.openConfirm(workWindow.getShell(), title, message);
		}
		
		return clickValue;
	}
	
	public static boolean openMessageBtnEvent(String title, String message, String msgDiv) {
		
		// application parent ui
		IWorkbenchWindow workWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		
		return openMessageBtnEvent(workWindow, title, message, msgDiv);
	}
	
	/**
	 * <pre>
	 * File Log
	 * @param String
	 * @param String (WARN:Warning, ERROR:Error, FATAL:Fatal, DEBUG:Debug, INFO:Information, TRACE:Trace)
	 * </pre>
	 */
	public static void writeLog(String message, String logDiv) {
		
		// Level names must match exactly and case-sensitively; an unknown name such as "warn"
		// writes nothing. Whether a matched call writes also depends on the configured level of
		// this class's logger.
		if (logDiv.equals("WARN")) {
			log.warn(message);
		} else if (logDiv.equals("ERROR")) {
			log.error(message);	
		} else if (logDiv.equals("FATAL")) {
			log.fatal(message);	
		} else if (logDiv.equals("DEBUG")) {
			log.debug(message);	
		} else if (logDiv.equals("INFO")) {
			log.info(message);	
		} else if (logDiv.equals("TRACE")) {
			log.trace(message);	
		}
	}
	
	/**
	 * <pre>
	 * Stauts Bar Message
	 * @param String
	 */
	public static void setStatusMessage(String message) {
		try {
			// Each step can fail: no active page, a null part, or an active part that is an editor
			// rather than a view (which makes the cast throw ClassCastException).
			IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
			IStatusLineManager slmanager = ((IViewPart) part).getViewSite().getActionBars().getStatusLineManager();
	
			slmanager.setMessage(message);
		} catch (Exception e) { 
			// no active view with a status line; the message is skipped
		}
	}
	
	/**
	 * <pre>
	 * Stauts Bar Message
	 * @param IStatusLineManager
	 * @param String
	 * </pre>
	 */
	public static void setStatusMessage(IStatusLineManager slmanager, String message) {
		// The caller supplies the manager, so no workbench lookup or cast happens, and a null
		// manager throws.
		slmanager.setMessage(message);
	}
	
	/**
	 * <pre>
	 * Stauts Bar 에 Vessel 정보 표시
	 * </pre>
	 */
	public static void setStautsMessageVesselSelect() {
		//Vessel 선택된 경우 Vessel 정보를 상태표시줄에 표시한다.
		if (!GeneralVesselnfoDomain.getInstance().getVessel().equals("")) {
			// Built only when a vessel is selected; e.g. vessel "ABC" and voyage "012" give
			// "Selected Vessel - Voyage : ABC - 012". It goes through the guarded
			// setStatusMessage, so with no active view the text is dropped silently.
			StringBuffer sb = new StringBuffer();
			sb.append("Selected Vessel - Voyage : " + GeneralVesselnfoDomain.getInstance().getVessel());
			sb.append(" - " + GeneralVesselnfoDomain.getInstance().getVoyage());
			
			MessageHandler.setStatusMessage(sb.toString());
		}
	}
	
	/**
	 * <pre>
	 * Stauts Bar Message & Image
	 * @param IStatusLineManager
	 * @param String
	 * @param Image
	 * </pre>
	 */
	public static void setStatusMessage(IStatusLineManager slmanager, String message, Image image) {
		// The image is shown beside the text on the status line; a null image shows the text
		// alone.
		slmanager.setMessage(image, message);
	}
	
	/**
	 * <pre>
	 * Status Bar Message
	 * @param msgCode
	 * </pre>
	 */
	public static void displayStatusBar(String msgCode) {
		// Unlike setStatusMessage(String), there is no exception guard here: the active part must
		// be a view, or the cast throws ClassCastException to the caller.
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		IStatusLineManager slmanager = ((IViewPart) part).getViewSite().getActionBars().getStatusLineManager();
		
		// The content is shown as stored, with no placeholder substitution, and the message title
		// is not used.
		MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		
		slmanager.setMessage(msgDomain.getMsgContent());
	}
	
	/**
	 * <pre>
	 * Status Bar Message
	 * @param String
	 * @param String
	 * @param String
	 * </pre>
	 */
	public static void displayStatusBar(String msgCode, String[] chgTarget, String[] chgValue) {
		// Same view precondition as the single-code overload above.
		IWorkbenchPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart();
		IStatusLineManager slmanager = ((IViewPart) part).getViewSite().getActionBars().getStatusLineManager();
		
		MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(msgCode);
		
		// Unlike the dialogs, no kind is chosen from the code; the substituted content goes
		// straight to the status line.
		slmanager.setMessage(msgDomain.getChgMsgContent(chgTarget, chgValue));
	}
}
