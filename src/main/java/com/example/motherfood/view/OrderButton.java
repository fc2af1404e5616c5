/*
 * Each new button takes the next value of a static counter, so a button built earlier compares as
 * smaller.
 */
package com.example.motherfood.view;

import android.content.Context;
import android.widget.Button;

/** 按创建的先后排序 */
public class OrderButton extends Button implements Comparable<OrderButton> {
	private static int created;
	private final int sequence = created++;

	public OrderButton(Context context) {
		super(context);
	}

	@Override
	public int compareTo(OrderButton another) {
		// Negative when this button was built before the other one.
		return sequence - another.sequence;
	}
}
