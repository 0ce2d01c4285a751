/*
 * String labels for print options and modes, direction keys, and width-to-height ratios for
 * printed output.
 */
package com.evratia.constants;

public class PrinterConstants {

	public static String option_NONE = "None";
	public static String option_COMMODITY = "Commodity";
	public static String option_PLAN = "Plan";
	public static String option_PORT = "Port";
	public static String option_CLASS = "Class";
	public static String option_OPERATOR = "Operator";
	public static String option_FULLEMPTY = "F/M";
	public static String option_GC = "G/C";
	public static String option_WEIGHT_RANK = "Weight Rank";
	public static String option_SIZE = "Size";
	public static String option_BLACK_WHITE = "Black/White";
	
	
	/**
	 * Full-word job names, unlike the one-letter L and D codes in ShipConstants.
	 */
	public static String DISCHARGING = "Discharging";
	public static String LOADING = "Loading";
	
	public static String PRINTER_MODE = "PRINTER_MODE";
	public static String DIRECTION_HORIZONTAL = "DIRECTION_HORIZONTAL";
	public static String DIRECTION_VERTICAL = "DIRECTION_VERTICAL";
	
	/* 실제 프린트를 출력할 경우의 가로, 세로 비율 */
	public static double VERTICAL_RATE_WIDTH_HEIGHT = 0.6985617845611976;
	public static double HORIZONTAL_RATE_WIDTH_HEIGHT = 1.4315126050420168;
}
