/*
 * Turns second-based Unix timestamps into display strings using two shared static formatters that
 * format in the device's default time zone.
 */
package com.example.happ.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期转换工具
 */
public class DateFormatter {

	private static final SimpleDateFormat minuteFormat = new SimpleDateFormat(
			"MM-dd HH:mm");
	private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	/**
	 * 精确到分的MM-dd HH:mm
	 * 
	 * @param seconds
	 *            秒级时间戳
	 */
	public static String formatMinute(long seconds) {
		// Scales seconds to the milliseconds Date expects; for example, 90 becomes 90000 ms, which
		// is the epoch plus 90 seconds.
		return minuteFormat.format(new Date(seconds * 1000L));
	}

	/**
	 * 精确到秒的yyyy-MM-dd HH:mm:ss
	 * 
	 * @param seconds
	 *            秒级时间戳
	 */
	public static String formatDateTime(long seconds) {
		return dateTimeFormat.format(new Date(seconds * 1000L));
	}
}
