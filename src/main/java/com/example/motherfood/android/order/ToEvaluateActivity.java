/*
 * An evaluation form: it shows the order number taken from the intent and, on submit, posts an
 * EvaluateInfo to order/evaluate through BaseActivity.submit.
 */
package com.example.motherfood.android.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.motherfood.R;
import com.example.motherfood.base.BaseActivity;
import com.example.motherfood.entity.EvaluateInfo;
import com.example.motherfood.util.ConstantUtil;
import com.example.motherfood.util.UriUtil;

public class ToEvaluateActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_to_evaluate);
		// Unlike the refund screen, this one gets only the order id, as a string extra under
		// ConstantUtil.DATA.
		final String oid = getIntent().getStringExtra(ConstantUtil.DATA);
		((TextView) findViewById(R.id.tv_oid)).setText("订单号: " + oid);
		findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EvaluateInfo info = new EvaluateInfo();
				info.oid = oid;
				// The text is read when the button is clicked and may be empty.
				info.content = ((EditText) findViewById(R.id.et_content)).getText().toString();
				submit(UriUtil.getUri("order/evaluate"), info, "评价成功", "评价失败");
			}
		});
	}
}
