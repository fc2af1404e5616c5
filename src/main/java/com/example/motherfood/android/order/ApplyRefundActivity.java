/*
 * A refund form for the order passed in the launching intent. It shows the order number and the
 * refund amount, then on submit builds a RefundInfo and posts it to order/refund through
 * BaseActivity.submit. That method toasts the result and, on success, refreshes the order list and
 * closes this screen.
 */
package com.example.motherfood.android.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.motherfood.R;
import com.example.motherfood.base.BaseActivity;
import com.example.motherfood.entity.Order;
import com.example.motherfood.entity.RefundInfo;
import com.example.motherfood.util.ConstantUtil;
import com.example.motherfood.util.UriUtil;

public class ApplyRefundActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_refund);
		// The intent must carry a serialized Order under ConstantUtil.INFO; without it order is
		// null and the setText calls that follow throw.
		final Order order = (Order) getIntent().getSerializableExtra(ConstantUtil.INFO);
		((TextView) findViewById(R.id.tv_oid)).setText("订单号: " + order.oid);
		((TextView) findViewById(R.id.tv_total)).setText("退款金额: ¥" + order.total_price);
		findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RefundInfo info = new RefundInfo();
				// The spinner position starts at zero, so the third reason, at position 2, is sent
				// as 3.
				info.reason = ((Spinner) findViewById(R.id.sp_reason)).getSelectedItemPosition() + 1;// 从 1 起
				// The amount is always the full order total; the form has no way to enter a
				// partial refund.
				info.amount = order.total_price;
				// The memo is sent as typed and may be an empty string.
				info.memo = ((EditText) findViewById(R.id.et_memo)).getText().toString();
				info.oid = order.oid;
				submit(UriUtil.getUri("order/refund"), info, "退款申请成功", "退款申请失败");
			}
		});
	}
}
