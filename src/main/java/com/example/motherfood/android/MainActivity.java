/*
 * Gives the tabbed pager base a single page, an OrderFragment, so there is one tab whose title
 * comes from that fragment class's PageName annotation.
 */
package com.example.motherfood.android;

import android.support.v4.app.Fragment;

import com.example.motherfood.android.order.fragment.OrderFragment;
import com.example.motherfood.base.BaseTabsPagerSimpleActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseTabsPagerSimpleActivity {

	@Override
	protected List<Fragment> getFragments() {
		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(new OrderFragment());
		return fragments;
	}
}
