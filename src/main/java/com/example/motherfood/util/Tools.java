/*
 * Weekday checks against the current time in the default time zone.
 */
package com.example.motherfood.util;

import java.util.Calendar;

public class Tools {

	public static boolean isSatDay() {
		return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
	}

	public static boolean isFriday() {
		return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY;
	}
}
