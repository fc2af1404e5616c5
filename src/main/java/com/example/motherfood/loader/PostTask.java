/*
 * A one-shot AsyncTask: on a background thread it sends info as JSON with the base query
 * parameters, then gives the parsed BaseEntity, or null after an I/O error, to the listener on the
 * main thread. As with any AsyncTask, each instance can execute only once.
 */
package com.example.motherfood.loader;

import android.os.AsyncTask;

import com.example.motherfood.base.BaseParams;
import com.example.motherfood.entity.BaseEntity;
import com.example.motherfood.itf.OnPostResultListener;
import com.example.motherfood.util.HttpUtil;

/** 提交 info，结果交给 listener */
public class PostTask extends AsyncTask<Void, Void, BaseEntity> {
	private final OnPostResultListener<BaseEntity> listener;
	private final String uri;
	private final Object info;

	public PostTask(OnPostResultListener<BaseEntity> listener, String uri, Object info) {
		this.listener = listener;
		this.uri = uri;
		this.info = info;
	}

	@Override
	protected BaseEntity doInBackground(Void... params) {
		return HttpUtil.request(uri, BaseParams.getInstance().getBaseParams(), info, BaseEntity.class);
	}

	@Override
	protected void onPostExecute(BaseEntity result) {
		// The listener is called without a null check, so it must be set.
		listener.onPostResult(result);
	}
}
