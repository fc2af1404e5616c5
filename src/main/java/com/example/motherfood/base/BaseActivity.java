/*
 * The base for these screens, adding one-call submission. Info is posted on a background thread;
 * back on the main thread, success shows a toast, posts OrderListRefreshEvent so that subscribed
 * lists reload, and finishes the activity.
 */
package com.example.motherfood.base;

import android.support.v4.app.FragmentActivity;

import com.example.motherfood.entity.BaseEntity;
import com.example.motherfood.event.OrderListRefreshEvent;
import com.example.motherfood.itf.OnPostResultListener;
import com.example.motherfood.loader.PostTask;
import com.example.motherfood.util.ConstantUtil;
import com.example.motherfood.util.ToastUtil;

import de.greenrobot.event.EventBus;

public class BaseActivity extends FragmentActivity {

	/** 提交成功后刷新订单列表并关闭 */
	protected void submit(String uri, Object info, final String okText, final String failText) {
		new PostTask(new OnPostResultListener<BaseEntity>() {
			@Override
			public void onPostResult(BaseEntity result) {
				// A null result means HttpUtil hit an I/O error; any code other than SUCCESS_CODE
				// is treated as failure too.
				if (result != null && ConstantUtil.SUCCESS_CODE.equals(result.code)) {
					ToastUtil.toast(okText);
					EventBus.getDefault().post(new OrderListRefreshEvent());
					finish();
				} else {
					ToastUtil.toast(failText);
				}
			}
		}, uri, info).execute();
	}
}
