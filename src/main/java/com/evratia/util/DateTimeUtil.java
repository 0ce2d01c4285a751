package com.evratia.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {

	/** Today as "yyyyMMdd". */
	public static String getDay() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	/** The time now as "HHmmss". */
	public static String getTimeStr() {
		return new SimpleDateFormat("HHmmss").format(new Date());
	}
}
