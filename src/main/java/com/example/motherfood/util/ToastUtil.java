/*
 * Shows a short toast through the application context, so callers need no activity.
 */
package com.example.motherfood.util;

import android.widget.Toast;

import com.example.motherfood.base.BaseApplication;

public class ToastUtil {

	public static void toast(String text) {
		Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
	}
}
