/*
 * A PostTask fixed to the order/cancel URL; the caller calls execute() and the listener gets the
 * reply or null.
 */
package com.example.motherfood.loader;

import com.example.motherfood.entity.BaseEntity;
import com.example.motherfood.entity.CancelOrderInfo;
import com.example.motherfood.itf.OnPostResultListener;
import com.example.motherfood.util.UriUtil;

public class CancelOrderTask extends PostTask {

	public CancelOrderTask(OnPostResultListener<BaseEntity> listener, CancelOrderInfo info) {
		super(listener, UriUtil.getUri("order/cancel"), info);
	}
}
