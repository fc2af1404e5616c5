/*
 * Date helpers for meal-order cutoffs, relative time labels, parsing, delivery-day matching and
 * weekday names. Cutoffs arrive in half-hour units. Relative labels are built from string
 * resources. isSameDay reads the cart manager's current tab to choose today or the next weekday as
 * the delivery day.
 */
package com.example.motherfood.util;

import android.content.Context;

import com.example.motherfood.R;
import com.example.motherfood.android.ShoppingCurtManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String STANDARD_FORMAT="yyyy-MM-dd HH:mm:ss";
    /**
     * 判断当前时间是否已过上午订餐截止时间
     *
     * @param stop_time_am 截止时间，以半小时为单位
     */
    public static boolean isAfterMorning(int stop_time_am) {

        Calendar stop_point_calendar = Calendar.getInstance();
        // Half-hour units: 23 gives hour 11 and minute 30, 22 gives 11:00.
        stop_point_calendar.set(Calendar.HOUR_OF_DAY, stop_time_am / 2);
        stop_point_calendar.set(Calendar.MINUTE, (stop_time_am % 2 == 0) ? 0 : 30);
        return Calendar.getInstance().after(stop_point_calendar);
    }
    /**下午订餐时间 截止*/
    public static boolean isAfterAfternoon(int stop_time_pm) {

        Calendar stop_point_calendar = Calendar.getInstance();
        stop_point_calendar.set(Calendar.HOUR_OF_DAY, stop_time_pm / 2);
        stop_point_calendar.set(Calendar.MINUTE, (stop_time_pm % 2 == 0) ? 0 : 30);
        return Calendar.getInstance().after(stop_point_calendar);
    }
    
    /**
     * Returns a relative label for how long ago time was, or an empty string if time does not
     * parse.
     */
    public static String jsTime(String time,Context context)  {
        String StrTime = "";
        SimpleDateFormat sd = new SimpleDateFormat(STANDARD_FORMAT, Locale.CHINESE);
        Date endTime = new Date(System.currentTimeMillis());
        //毫秒ms
        long diff;
		try {
			diff = endTime.getTime()-sd.parse(time).getTime();
			// day, hour and min are whole components of diff, not totals. Example: 26 hours gives
			// day 1 and the zuotian label. 11 hours gives day 0, hour 11, also zuotian. 3 hours
			// gives "3" plus xiaosq. A future time or under a minute gives gangg.
			long day = diff / (24 * 60 * 60 * 1000);
			long hour = (diff / (60 * 60 * 1000) - day * 24);
			long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
			if(day>0&&day<2){
				StrTime = context.getText(R.string.zuotian).toString();
			}else
			if (day >1) {
				StrTime = day + context.getText(R.string.tianqian).toString();
			} else {
				if(hour>10){
					StrTime = context.getText(R.string.zuotian).toString();
				}else
				if (hour > 0) {
					StrTime = hour+context.getText(R.string.xiaosq).toString();
				} else {
					if (min > 0) {
						StrTime = min + context.getText(R.string.fenzq).toString();
					} else {
						StrTime = context.getText(R.string.gangg).toString();
					}
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
        return StrTime;
    }
    
	/**
	 * Returns null when the string does not match format, so callers must handle null.
	 */
	public static Date parseDate(String date_str, String format) {
		Date date = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format,
					Locale.CHINESE);
			date = sdf.parse(date_str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	/**
	 * 判断过期日期是否与配送日期是同一天
	 */
	public static boolean isSameDay(String expire_date) {
        Date date_expire = null;
        try {
            date_expire = new SimpleDateFormat(STANDARD_FORMAT).parse(expire_date);
            Calendar delivery_calendar = Calendar.getInstance();
            // On the today tab the delivery day stays today. Example for the tomorrow tab: a
            // Friday adds 3 days.
            if( ShoppingCurtManager.getInstance().currentTab == ConstantUtil.TAB_TOMORROW) {
                // 明天的配送日跳过周末，顺延到周一
                if(Tools.isSatDay()) {
                    delivery_calendar.add(Calendar.DAY_OF_MONTH, 2);
                } else if(Tools.isFriday()) {
                    delivery_calendar.add(Calendar.DAY_OF_MONTH, 3);
                } else {
                    delivery_calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
            }

            // Both calendars are cut to midnight, so compareTo compares dates only.
            delivery_calendar.set(Calendar.HOUR_OF_DAY,0);
            delivery_calendar.set(Calendar.MINUTE,0);
            delivery_calendar.set(Calendar.SECOND,0);
            delivery_calendar.set(Calendar.MILLISECOND,0);
            Calendar expire_calendar = Calendar.getInstance();
            expire_calendar.setTime(date_expire);
            expire_calendar.set(Calendar.HOUR_OF_DAY,0);
            expire_calendar.set(Calendar.MINUTE,0);
            expire_calendar.set(Calendar.SECOND,0);
            expire_calendar.set(Calendar.MILLISECOND,0);
            return expire_calendar.compareTo(delivery_calendar) == 0;
        } catch (ParseException e) {

            e.printStackTrace();
        }
        // Reached only when expire_date fails to parse.
        return false;
    }

    public static String getTodayWeek() {
        int d = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs Sunday 1 to Saturday 7. Monday 2 gives 0 and Saturday 7 gives 5. Sunday
        // 1 makes d-2 negative, so 7-1 gives 6, the last entry.
        d=d-2<0?7-d:d-2;
        return ConstantUtil.weeks[d];
    }
    public static String getTomorrowWeek() {
        int d = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Monday 2 gives index 1, Saturday 7 gives 6 and Sunday 1 gives 0, the entry for the day
        // after today.
        d=d-1<0?7-d:d-1;
        return ConstantUtil.weeks[d];
    }

}
