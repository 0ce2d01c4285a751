/*
 * Two int codes, 0 and 1, tell the kinds of table apart.
 */
package com.evratia.constants;

public class TableFinderConstants {

	public static final int SWTable_TYPE = 0;

	public static final int CLTTABLE_TYPE = 1;
}
