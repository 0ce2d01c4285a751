/*
 * Application-wide names and display settings: product, profile directory and log file names, font
 * family names, a canvas background colour, and three mutable strings for the version and plan
 * directions.
 */
package com.evratia.constants;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.swt.graphics.Color;

public class OpusConstants {
	public static final  String PRODUCT_NAME = "ARIS Terminal";
	public static final  String PROFILE_DIR = "profileData";
	public static final  String ACCESS_LOG_FILE_NAME = "access";
	public static final  String TRANSFER_LOG_FILE_NAME = "transfer";
	public static final  String DEFAULT_FONT = "Courier New";
	public static final  String CELL_FONT = "Bitstream Vera Serif";
	public static final  String CELL_TEXT = "Arial" ;
	public static final  String CELL_SELECT_TYPE = "W";
	public static final Color   CANVAS_BGCOLOR = SWTResourceManager.getColor("FFFFFF");
	/**
	 * Starts empty; it is non-final, so other code can assign it at run time.
	 */
	public static       String  VERSION ="";
	public static       String  SHIP_PLAN_DERECTION ="H";     //  "H" : horizontal , "V" : vertical
	public static       String  YARD_PLAN_DERECTION ="V";     //  "H" : horizontal , "V" : vertical
}
