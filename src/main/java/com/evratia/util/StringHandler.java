package com.evratia.util;

public class StringHandler {

	/** Digits with an optional decimal part and no sign, e.g. "12" or "12.5". */
	public static boolean isNaturalNumeric(String value) {
		return value != null && value.trim().matches("\\d+(\\.\\d+)?");
	}
}
