package com.evratia.util;

/**
 * Null and empty text replaced by plain defaults. The ToZero forms give 0 for text that is not a number.
 */
public class NullChecker {

	public static String fixNullString(String value) {
		return value == null ? "" : value;
	}

	public static boolean isNullOrEmpty(String value) {
		return value == null || value.length() == 0;
	}

	/** Null and the "*" placeholder (no value) give "". */
	public static String fixNullStarString(String value) {
		return value == null || "*".equals(value.trim()) ? "" : value;
	}

	/** The trimmed number as text, else "0" (null, blank, "null" or other text). */
	public static String fixNullStringToZero(String value) {
		try {
			Double.parseDouble(value.trim());
			return value.trim();
		} catch (Exception e) {
			return "0";
		}
	}

	public static int fixNullStringToZeroInt(String value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static double fixNullStringToZeroDouble(String value) {
		try {
			return Double.parseDouble(value.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/** Null or blank gives "0", so empty cells sort as numbers. */
	public static String setSpaceToZero(String value) {
		return value == null || value.trim().length() == 0 ? "0" : value;
	}
}
