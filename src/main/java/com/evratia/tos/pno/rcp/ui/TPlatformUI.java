package com.evratia.tos.pno.rcp.ui;

import org.eclipse.ui.PlatformUI;

/**
 * Workbench helpers.
 */
public class TPlatformUI {

	/** A workbench preference; "" when it is not set (plugin_customization.ini may preset it). */
	public static String getPreferencesString(String key) {
		return PlatformUI.getPreferenceStore().getString(key);
	}
}
