package com.example.motherfood.util;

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
	private final SimpleDateFormat format = new SimpleDateFormat(DateUtils.STANDARD_FORMAT);

	private String ago(long millis) {
		return format.format(new Date(System.currentTimeMillis() - millis));
	}

	@Test
	public void stopTimesInHalfHoursAndWeekNames() {
		SimpleDateFormat week = new SimpleDateFormat("EEEE", Locale.CHINA);
		assertEquals("周" + week.format(new Date()).substring(2), DateUtils.getTodayWeek());
		assertEquals("周" + week.format(new Date(System.currentTimeMillis() + DAY)).substring(2), DateUtils.getTomorrowWeek());
		// a zone in which it is 12:15 now
		long offset = Math.floorMod(12 * HOUR + 15 * MINUTE - System.currentTimeMillis(), DAY);
		TimeZone.setDefault(new SimpleTimeZone((int) (offset < DAY / 2 ? offset : offset - DAY), "noon"));
		assertTrue(DateUtils.isAfterMorning(24));
		assertFalse(DateUtils.isAfterMorning(25));
		assertTrue(DateUtils.isAfterAfternoon(24));
		assertFalse(DateUtils.isAfterAfternoon(25));
	}

	@Test
	public void jsTimeTellsHowLongAgo() {
		long[] agos = {10000, 5 * MINUTE, 3 * HOUR, 11 * HOUR, DAY + HOUR, 3 * DAY};
		String[] texts = {"刚刚", "5分钟前", "3小时前", "昨天", "昨天", "3天前"};
		for (int i = 0; i < agos.length; i++) {
			assertEquals(texts[i], DateUtils.jsTime(ago(agos[i]), RuntimeEnvironment.getApplication()));
		}
	}

	@Test
	public void mismatchedDateGivesEmptyNullOrNotSameDay() {
		assertEquals("", DateUtils.jsTime("2026/12/01", RuntimeEnvironment.getApplication()));
		assertNull(DateUtils.parseDate("2026/12/01", DateUtils.STANDARD_FORMAT));
		assertFalse(DateUtils.isSameDay("2026/12/01"));
	}

	@Test
	public void sameDayIsTodayOrTheNextWeekdayByTab() {
		ShoppingCurtManager.getInstance().currentTab = ConstantUtil.TAB_TODAY;
		assertTrue(DateUtils.isSameDay(ago(0)));
		assertFalse(DateUtils.isSameDay(ago(-DAY)));
		ShoppingCurtManager.getInstance().currentTab = ConstantUtil.TAB_TOMORROW;
		boolean found = false;
		for (int days = 0; days <= 3; days++) {
			Calendar day = Calendar.getInstance();
			day.add(Calendar.DAY_OF_MONTH, days);
			boolean weekday = days > 0 && day.get(Calendar.DAY_OF_WEEK) % 7 > 1;
			assertEquals(weekday && !found, DateUtils.isSameDay(format.format(day.getTime())));
			found |= weekday;
		}
	}
}
