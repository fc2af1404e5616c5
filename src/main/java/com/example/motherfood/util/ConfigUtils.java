/*
 * Picks a customer-service phone number from a string-array resource and opens the dialer with a
 * number.
 */
package com.example.motherfood.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.motherfood.R;
import com.example.motherfood.base.BaseApplication;

public class ConfigUtils {

	/**
	 * R.array.custom_phones 的第 c_id 项；没有时用第一项（总客服）
	 */
	public static String getCustomPhoneByCid(int c_id) {
		String[] phones = BaseApplication.getInstance().getResources().getStringArray(R.array.custom_phones);
		// Example: with 3 entries, c_id 2 gives the third entry, while 5 or -1 gives the first; an
		// empty array would throw.
		return c_id >= 0 && c_id < phones.length ? phones[c_id] : phones[0];
	}

	public static void call(Context context, String phone) {
		// ACTION_DIAL only opens the dialer with the number filled in; it places no call itself.
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}
}
