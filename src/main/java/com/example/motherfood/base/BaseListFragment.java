/*
 * A paged list fragment. Once the activity exists, it attaches the adapter and a hidden no-data
 * view to the layout's list and loads page 0. Reaching the last row loads the next page while
 * pages remain, and onRefresh starts again from page 0. A subclass starts its request in getDatas
 * and, in loadFinished, calls setTotalPages and setDatas. loadFinished gets ACTION_REFRESH when
 * pageIndex is 0 and ACTION_LOAD_MORE otherwise. The loading flag stays true from load until
 * onLoadFinished, which stops the scroll listener from starting a second request.
 */
package com.example.motherfood.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.example.motherfood.util.ConstantUtil;
import com.example.motherfood.view.LoadingDialog;

import java.util.List;

/** 分页列表，布局中要有 R.id.lv_list */
public abstract class BaseListFragment<T, R> extends Fragment implements LoaderManager.LoaderCallbacks<R> {
	protected static final int ACTION_REFRESH = 0;
	protected static final int ACTION_LOAD_MORE = 1;
	protected BaseActivity baseActivity;
	protected LoadingDialog mProgressBar;
	private BaseListAdapter<T> mAdapter;
	private View mNoDataView;
	/**
	 * The page index starts at zero; totalPages stays 0 until a subclass sets it, so no further
	 * page loads before then.
	 */
	private int pageIndex;
	private int totalPages;
	private boolean loading;

	protected abstract void getDatas();

	protected abstract void loadFinished(int action, R result);

	protected abstract BaseListAdapter<T> getAdapter();

	protected abstract View initNoDataView();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		baseActivity = (BaseActivity) getActivity();
		mProgressBar = new LoadingDialog(baseActivity);
		mNoDataView = initNoDataView();
		mNoDataView.setVisibility(View.GONE);
		mAdapter = getAdapter();
		// The class's type parameter R hides the generated R class inside this class, so the
		// resource id must use its full name.
		ListView listView = getView().findViewById(com.example.motherfood.R.id.lv_list);
		((ViewGroup) listView.getParent()).addView(mNoDataView);
		listView.setAdapter(mAdapter);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 到底部由 onScroll 判断
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Example: with 10 rows, firstVisibleItem 3 and 7 visible, 3 + 7 >= 10 means the
				// bottom is showing. With totalPages 2, page 0 goes on to page 1, but at page 1
				// the check 2 < 2 fails. Without totalItemCount > 0, an empty list would pass the
				// check as 0 >= 0.
				if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
						&& pageIndex + 1 < totalPages) {
					// The index is raised before the request, so getDatas and onLoadFinished both
					// see the new page.
					pageIndex++;
					load();
				}
			}
		});
		// Loads the first page as soon as the views are wired.
		load();
	}

	private void load() {
		loading = true;
		getDatas();
	}

	public void onRefresh() {
		// Does not check loading, so a refresh can start while a page load is still running.
		pageIndex = 0;
		load();
	}

	@Override
	public void onLoadFinished(Loader<R> loader, R result) {
		loading = false;
		// The action is worked out from pageIndex when the load finishes, not when it started.
		loadFinished(pageIndex == 0 ? ACTION_REFRESH : ACTION_LOAD_MORE, result);
	}

	@Override
	public void onLoaderReset(Loader<R> loader) {
		// adapter 不引用 loader 的数据
	}

	protected int getPageIndex() {
		return pageIndex;
	}

	protected void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	/**
	 * Rounds up: for a page size of 10, a total of 11 gives 2 pages, 10 gives 1 and 0 gives 0.
	 */
	protected int getTotalPages(int totalNum) {
		return (totalNum + ConstantUtil.PAGE_SIZE - 1) / ConstantUtil.PAGE_SIZE;
	}

	protected void setDatas(List<T> datas) {
		// Page 0 replaces the rows and later pages append, so a refresh drops rows from earlier
		// pages.
		if (pageIndex == 0) {
			mAdapter.setDatas(datas);
		} else {
			mAdapter.addDatas(datas);
		}
		// Shown only when the adapter is empty after the update.
		mNoDataView.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
	}

	protected void goToOthers(Class<?> cls, Bundle bundle) {
		startActivity(new Intent(baseActivity, cls).putExtras(bundle));
	}
}
