/*
 * A ProgressDialog whose show(String) sets the message and then shows it.
 */
package com.example.motherfood.view;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context) {
		super(context);
	}

	public void show(String message) {
		setMessage(message);
		show();
	}
}
