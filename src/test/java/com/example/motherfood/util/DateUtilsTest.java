/*
 * Tests DateUtils by setting the default time zone so that the clock reads 12:15 on a chosen
 * weekday. It then checks the stop-time cutoffs, weekday names, relative-time text, handling of
 * unparseable input and the same-day check on each cart tab. Both the JVM default time zone and
 * the cart tab are global, so settings from one test stay in place for the next.
 */
package com.example.motherfood.util;

import static java.util.Calendar.*;
import static org.junit.Assert.*;

import com.example.motherfood.android.ShoppingCurtManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
	private static final long MINUTE = 60000, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

	/** A default zone in which it is now 12:15 on the given day of the week. */
	private static void setNow(int dayOfWeek) {
		// floorMod keeps the offset within [0, DAY); for example, at UTC 10:00 the offset is
		// 2h15m, which makes now plus offset read 12:15.
		long now = System.currentTimeMillis(), offset = Math.floorMod(12 * HOUR + 15 * MINUTE - now, DAY);
		Calendar utc = getInstance(TimeZone.getTimeZone("UTC"));
		utc.setTimeInMillis(now + offset);
		// Adds whole days to reach the target weekday: from a Tuesday, SUNDAY needs floorMod(1 -
		// 3, 7) = 5 more days.
		offset += Math.floorMod(dayOfWeek - utc.get(DAY_OF_WEEK), 7) * DAY;
		// The raw offset in milliseconds stays under eight days, so it fits in an int.
		TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
	}

	private static String ago(long millis) {
		// Formats now minus millis in the default zone with DateUtils' format; a negative millis
		// gives a future time.
		return new SimpleDateFormat(DateUtils.STANDARD_FORMAT).format(new Date(System.currentTimeMillis() - millis));
	}

	@Test
	public void stopTimesInHalfHoursAndWeekNames() {
		setNow(SUNDAY);
		// Counted in half hours as the test name says, 24 is 12:00 and 25 is 12:30, so at 12:15
		// only the first cutoff has passed.
		assertTrue(DateUtils.isAfterMorning(24));
		assertFalse(DateUtils.isAfterMorning(25));
		assertTrue(DateUtils.isAfterAfternoon(24));
		assertFalse(DateUtils.isAfterAfternoon(25));
		assertEquals("周日周一", DateUtils.getTodayWeek() + DateUtils.getTomorrowWeek());
		setNow(SATURDAY);
		// On Saturday, tomorrow wraps around to Sunday.
		assertEquals("周六周日", DateUtils.getTodayWeek() + DateUtils.getTomorrowWeek());
	}

	@Test
	public void jsTimeTellsHowLongAgo() {
		long[] agos = {10000, 5 * MINUTE, 3 * HOUR, 11 * HOUR, DAY + HOUR, 3 * DAY};
		String[] texts = {"刚刚", "5分钟前", "3小时前", "昨天", "昨天", "3天前"};
		for (int i = 0; i < agos.length; i++) {
			// Each offset in agos is checked against the text at the same index in texts.
			assertEquals(texts[i], DateUtils.jsTime(ago(agos[i]), RuntimeEnvironment.getApplication()));
		}
	}

	@Test
	public void mismatchedDateGivesEmptyNullOrNotSameDay() {
		// An input that does not match STANDARD_FORMAT gives an empty string, a null date and
		// false for the same-day check.
		assertEquals("", DateUtils.jsTime("2026/12/01", RuntimeEnvironment.getApplication()));
		assertNull(DateUtils.parseDate("2026/12/01", DateUtils.STANDARD_FORMAT));
		assertFalse(DateUtils.isSameDay("2026/12/01"));
	}

	@Test
	public void sameDayIsTodayOrTheNextWeekdayByTab() {
		ShoppingCurtManager.getInstance().currentTab = ConstantUtil.TAB_TODAY;
		// On the today tab, now matches and a time one day ahead does not.
		assertTrue(DateUtils.isSameDay(ago(0)));
		assertFalse(DateUtils.isSameDay(ago(-DAY)));
		ShoppingCurtManager.getInstance().currentTab = ConstantUtil.TAB_TOMORROW;
		// Each pair is a weekday and the days to the next delivery day: Friday jumps 3 days to
		// Monday, Saturday 2, while Sunday and Thursday need 1.
		int[][] daysToDelivery = {{FRIDAY, 3}, {SATURDAY, 2}, {SUNDAY, 1}, {THURSDAY, 1}};
		for (int[] day : daysToDelivery) {
			setNow(day[0]);
			assertTrue(DateUtils.isSameDay(ago(-day[1] * DAY)));
			// A time exactly one day ahead matches only where delivery is one day away.
			assertEquals(day[1] == 1, DateUtils.isSameDay(ago(-DAY)));
		}
	}
}
