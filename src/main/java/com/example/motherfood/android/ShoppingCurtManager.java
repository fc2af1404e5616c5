/*
 * A single process-wide instance whose currentTab field anyone can read or write; the tests set it
 * before each check that depends on it.
 */
package com.example.motherfood.android;

public class ShoppingCurtManager {
	private static final ShoppingCurtManager instance = new ShoppingCurtManager();
	public int currentTab;

	public static ShoppingCurtManager getInstance() {
		return instance;
	}
}
