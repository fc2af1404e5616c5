/*
 * Stores the running Application at onCreate so that utilities can reach a Context; getInstance
 * returns null before that.
 */
package com.example.motherfood.base;

import android.app.Application;

public class BaseApplication extends Application {
	private static BaseApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static BaseApplication getInstance() {
		return instance;
	}
}
