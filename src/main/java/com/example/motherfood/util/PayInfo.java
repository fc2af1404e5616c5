/*
 * Groups what a payment step needs: the calling activity, a Handler, the order id and the total
 * amount.
 */
package com.example.motherfood.util;

import android.os.Handler;

import com.example.motherfood.base.BaseActivity;

public class PayInfo {
	public BaseActivity context;
	public Handler handler;
	public String oid;
	public float totalFee;

	public PayInfo(BaseActivity context, Handler handler, String orderId,
			float totalFee) {
		this.context = context;
		this.handler = handler;
		this.oid = orderId;
		this.totalFee = totalFee;
	}
}
