/*
 * A row-click callback carrying the position, the row's item and the view that was clicked.
 */
package com.example.motherfood.itf;

import android.view.View;

public interface OnItemClickListener<T> {
	void onItemClick(int position, T item, View v);
}
