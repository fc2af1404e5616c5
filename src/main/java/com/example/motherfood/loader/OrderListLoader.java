/*
 * A loader that fetches one order-list reply on a background thread by calling HttpUtil.request
 * with the given URL and query params and no body. The result is parsed into OrderListResult, or
 * null on an I/O error.
 */
package com.example.motherfood.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.example.motherfood.entity.OrderListResult;
import com.example.motherfood.util.HttpUtil;

import java.util.Map;

public class OrderListLoader extends AsyncTaskLoader<OrderListResult> {
	private final String uri;
	private final Map<String, String> params;

	public OrderListLoader(Context context, String uri, Map<String, String> params) {
		super(context);
		this.uri = uri;
		this.params = params;
	}

	@Override
	protected void onStartLoading() {
		// Loads on every start and keeps no cached result, so each start goes to the server again.
		forceLoad();
	}

	@Override
	public OrderListResult loadInBackground() {
		return HttpUtil.request(uri, params, null, OrderListResult.class);
	}
}
