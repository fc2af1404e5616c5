/*
 * An adapter base backed by its own list. setDatas replaces the rows, addDatas appends, and both
 * notify the view. Item ids are plain positions.
 */
package com.example.motherfood.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
	private final List<T> datas = new ArrayList<T>();

	/**
	 * Clears the list and then reuses addDatas, so the view is notified only once.
	 */
	public void setDatas(List<T> list) {
		datas.clear();
		addDatas(list);
	}

	public void addDatas(List<T> list) {
		datas.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public T getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
