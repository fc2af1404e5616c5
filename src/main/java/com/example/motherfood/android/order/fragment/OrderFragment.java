/*
 * Shows the user's orders as a paged list and handles taps on the buttons in each order row.
 * getDatas restarts loader 0 with the current page index, onCreateLoader turns that index into an
 * OrderListLoader request, and loadFinished passes the orders and the page count to the base list.
 * A confirmed cancel runs a CancelOrderTask, and on success posts an OrderListRefreshEvent. The
 * fragment itself receives that event while registered (from onActivityCreated to onDestroyView)
 * and answers it with onRefresh. The running cancel task is kept in a field so onDestroy can
 * cancel it.
 */
package com.example.motherfood.android.order.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.motherfood.R;
import com.example.motherfood.adapter.OrderAdapter;
import com.example.motherfood.android.order.ApplyRefundActivity;
import com.example.motherfood.android.order.ToEvaluateActivity;
import com.example.motherfood.base.BaseListAdapter;
import com.example.motherfood.base.BaseListFragment;
import com.example.motherfood.base.BaseParams;
import com.example.motherfood.base.BaseTabsPagerSimpleActivity;
import com.example.motherfood.base.PageName;
import com.example.motherfood.entity.BaseEntity;
import com.example.motherfood.entity.CancelOrderInfo;
import com.example.motherfood.entity.Order;
import com.example.motherfood.entity.OrderListResult;
import com.example.motherfood.event.OrderListRefreshEvent;
import com.example.motherfood.itf.OnItemClickListener;
import com.example.motherfood.itf.OnPostResultListener;
import com.example.motherfood.loader.CancelOrderTask;
import com.example.motherfood.loader.OrderListLoader;
import com.example.motherfood.util.ConfigUtils;
import com.example.motherfood.util.ConstantUtil;
import com.example.motherfood.util.DensityUtil;
import com.example.motherfood.util.ToastUtil;
import com.example.motherfood.util.UIUtils;
import com.example.motherfood.util.UriUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 *
 */
@PageName( "订单")
public class OrderFragment extends BaseListFragment<Order, OrderListResult> implements
        OnItemClickListener<Order> {
	/**
	 * Latest cancel request, replaced by each confirmed cancel; stays null until the user confirms
	 * one, which is why onDestroy checks it.
	 */
	private CancelOrderTask cancelOrderTask;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_order, container, false);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Paired with the unregister in onDestroyView, so refresh events only arrive while the
		// fragment has a view to reload.
		EventBus.getDefault().register(this);
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void getDatas() {
		Bundle bundle = new Bundle();
		bundle.putInt( ConstantUtil.PAGE_INDEX, getPageIndex());
		// restartLoader rather than initLoader, so a new page index in the bundle replaces the
		// previous query; id 0 is reused for every page.
		getLoaderManager().restartLoader(0, bundle, this);
	}

	@Override
	protected void loadFinished(int action, OrderListResult result) {
		List<Order> data = new ArrayList<Order>();
		// Resetting to 0 first means a null or incomplete result leaves no further pages and
		// setDatas receives an empty list.
		setTotalPages(0);
		if (result != null && result.data != null && result.data.orders != null) {
			data.addAll(result.data.orders);
			// The page count is derived by the base class from the server's total_num.
			setTotalPages(getTotalPages(result.data.total_num));
		}
		setDatas(data);

	}

	@Override
	public Loader<OrderListResult> onCreateLoader(int id, Bundle args) {
		int pageIndex = 0;
		if (args != null) {
			// Example: args holding pageIndex 2 request page 2 with PAGE_SIZE 10 items.
			pageIndex = args.getInt( ConstantUtil.PAGE_INDEX, 0);
		}
		// pageIndex defaults to 0 when no arguments are given.
		return new OrderListLoader(baseActivity, UriUtil.getUriOrderList(pageIndex, ConstantUtil.PAGE_SIZE),
				BaseParams.getInstance().getBaseParams());
	}


	@Override
	protected BaseListAdapter<Order> getAdapter() {
		// Passing this as listener makes the adapter route row button taps to onItemClick.
		return new OrderAdapter(baseActivity, this);
	}

	@Override
	public void onItemClick(int position,final Order item, View v) {
		Bundle bundle = new Bundle();
		// Dispatches on which child view of the row was tapped; every branch shares the one
		// bundle.
		switch (v.getId()) {
		case R.id.tv_phone_cui:
			// Uses the c_id of the first order_content entry, so this requires a non-empty content
			// list.
			ConfigUtils.call(baseActivity, ConfigUtils.getCustomPhoneByCid(item.order_content.get(0).c_id));
			break;
		case R.id.tv_refund:
			// tv_refund plays one of three roles by order state: is_evaluate 1 opens evaluation,
			// pay_status 3 or 4 opens refund, pay_status 7 asks to cancel, and any other state
			// does nothing. The evaluate check runs first, so an order with is_evaluate 1 and
			// pay_status 3 goes to evaluation.
			if (item.is_evaluate == 1) {
				bundle.putString(ConstantUtil.DATA, item.oid);
				goToOthers(ToEvaluateActivity.class, bundle);// 去评价
				return;
			}
			// 退款
			if (item.pay_status == 3 || item.pay_status == 4) {
				// The whole Order goes in the bundle; this works because Order and OrderContent
				// implement Serializable.
				bundle.putSerializable(ConstantUtil.INFO, item);
				goToOthers(ApplyRefundActivity.class, bundle);
				return;
			}
			if (item.pay_status == 7) {
				// The negative button has a null listener, so it only closes the dialog.
				new AlertDialog.Builder(baseActivity).setMessage("确定要取消订单吗?").setNegativeButton("不啦", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						CancelOrderInfo cancelOrderInfo = new CancelOrderInfo();
						cancelOrderInfo.oid = item.oid;
						cancelOrderTask = new CancelOrderTask(new OnPostResultListener<BaseEntity>() {
							@Override
							public void onPostResult(BaseEntity result) {
								// Dismissed before the result is checked, so the progress dialog
								// closes on success and failure alike.
								mProgressBar.dismiss();
								// A null result counts as failure.
								if (result != null && ConstantUtil.SUCCESS_CODE.equals(result.code)) {
									ToastUtil.toast("订单取消成功");
									// Reloading goes through the event rather than a direct call;
									// onEventMainThread here receives it, as would any other
									// registered subscriber.
									EventBus.getDefault().post(new OrderListRefreshEvent());
								} else {
									ToastUtil.toast("订单取消失败");
								}
							}
						},cancelOrderInfo);
						// Shown before execute so the dialog is already up when the callback
						// dismisses it.
						mProgressBar.show("订单取消中...");
						cancelOrderTask.execute();
					}
				}).show();
			}
			break;
		case R.id.tv_evaluation:
			// Same destination as the evaluate case of tv_refund.
			bundle.putString(ConstantUtil.DATA, item.oid);
			goToOthers(ToEvaluateActivity.class, bundle);// 去评价
			break;
		default:
			break;
		}
	}

	@Override
	protected View initNoDataView() {
		TextView tv = new TextView(baseActivity);
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
		tv.setText("赶快去尝尝妈妈们的手艺吧!");
		tv.setTextSize(14f);
		// 设置Drawable图片的大小
		Drawable top = UIUtils.getDrawable( R.drawable.img_about);
		// must set bounds
		top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
		// setCompoundDrawables uses the bounds set above; the drawable places the image above the
		// text.
		tv.setCompoundDrawables(null, top, null, null);
		// 10 dp gap converted to pixels for the current screen density.
		tv.setCompoundDrawablePadding(DensityUtil.dip2px(baseActivity, 10));
		// Tapping the empty-state text switches the host to tab 0; the cast requires the host to
		// be a BaseTabsPagerSimpleActivity.
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((BaseTabsPagerSimpleActivity) baseActivity).setTabChange(0);
			}
		});
		return tv;
	}

	/**
	 * EventBus calls onEventMainThread methods on the main thread, so onRefresh may touch views.
	 */
	public void onEventMainThread(OrderListRefreshEvent event) {
		onRefresh();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (cancelOrderTask != null) {
			cancelOrderTask.cancel(true);
		}
	}
}
