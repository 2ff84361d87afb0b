package com.WeltaVia.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats the dates stored in the XML tables. A value that is not a Date is returned as its text,
 * and null as an empty text.
 */
public class DateFormatter {

	private static final String DATE_FORMAT = "yyyy-MM-dd";
	private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

	public String getDateFormat() {
		return DATE_FORMAT;
	}

	public String formatDate(Object poDate) {
		return format(poDate, DATE_FORMAT);
	}

	public String formatDateTime(Object poDate) {
		return format(poDate, DATE_TIME_FORMAT);
	}

	private String format(Object poDate, String psFormat) {
		if (poDate instanceof Date) return new SimpleDateFormat(psFormat).format((Date)poDate);
		return poDate == null ? "" : poDate.toString();
	}
}
