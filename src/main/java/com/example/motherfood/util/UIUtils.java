/*
 * Loads a drawable through the application context; Context.getDrawable needs API 21 or later.
 */
package com.example.motherfood.util;

import android.graphics.drawable.Drawable;

import com.example.motherfood.base.BaseApplication;

public class UIUtils {

	public static Drawable getDrawable(int resId) {
		return BaseApplication.getInstance().getDrawable(resId);
	}
}
