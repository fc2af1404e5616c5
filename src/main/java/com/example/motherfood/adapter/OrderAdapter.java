/*
 * Turns each order into one list row showing its number, creation time, total and one line per
 * dish, plus one action label picked from the order's status. The rows come from the list kept by
 * BaseListAdapter. The phone button and the two action views send every click to one listener,
 * passing the row's position, its order and the view that was clicked, so the listener can tell
 * the buttons apart by the view.
 */
package com.example.motherfood.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.motherfood.R;
import com.example.motherfood.base.BaseActivity;
import com.example.motherfood.base.BaseListAdapter;
import com.example.motherfood.entity.Order;
import com.example.motherfood.entity.OrderContent;
import com.example.motherfood.itf.OnItemClickListener;

public class OrderAdapter extends BaseListAdapter<Order> {
	/**
	 * These are the three views whose clicks go to the listener; the listener tells them apart by
	 * the View it receives.
	 */
	private static final int[] BUTTONS = {R.id.tv_phone_cui, R.id.tv_evaluation, R.id.tv_refund};
	private final BaseActivity context;
	private final OnItemClickListener<Order> listener;

	public OrderAdapter(BaseActivity context, OnItemClickListener<Order> listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row keeps its old texts and listeners, so every field and listener below is
		// set again on each bind.
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(R.layout.item_order, parent, false);
		}
		final Order item = getItem(position);
		// Builds one line per dish as "name xnum"; the trim at the setText call drops the last
		// newline, and an order with no contents gives an empty string.
		String items = "";
		for (OrderContent content : item.order_content) {
			items += content.name + " x" + content.num + "\n";
		}
		setText(convertView, R.id.tv_oid, "订单号: " + item.oid);
		setText(convertView, R.id.tv_time, item.create_time);
		setText(convertView, R.id.tv_total, "合计: ¥" + item.total_price);
		setText(convertView, R.id.tv_items, items.trim());
		// 同 onItemClick 的判断顺序
		String refund = item.is_evaluate == 1 ? "去评价" : item.pay_status == 3 || item.pay_status == 4 ? "退款"
				: item.pay_status == 7 ? "取消订单" : null;
		// The label follows a fixed priority: is_evaluate 1 gives the evaluate label even when
		// pay_status is 3, 4 or 7; otherwise pay_status 3 or 4 gives refund and 7 gives cancel;
		// any other status gives null.
		setText(convertView, R.id.tv_refund, refund);
		// A null label hides the view with GONE so it takes no space, and a reused row is made
		// VISIBLE again when its new order has a label.
		convertView.findViewById(R.id.tv_refund).setVisibility(refund == null ? View.GONE : View.VISIBLE);
		// A new listener is made on every bind so that it holds this position and item; a reused
		// row's old listener would report the previous order.
		for (int id : BUTTONS) {
			convertView.findViewById(id).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onItemClick(position, item, v);
				}
			});
		}
		return convertView;
	}

	/**
	 * Assumes the id exists in item_order and is a TextView.
	 */
	private void setText(View row, int id, String text) {
		((TextView) row.findViewById(id)).setText(text);
	}
}
