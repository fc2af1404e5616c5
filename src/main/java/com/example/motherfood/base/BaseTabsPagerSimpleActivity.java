/*
 * Builds a row of equal-width text tabs above a ViewPager, one for each fragment that getFragments
 * returns, and each tab's title comes from its fragment class's PageName. Tapping a tab moves the
 * pager to that index. getFragments is called once, in onCreate, and that same list backs the
 * pager adapter, so tab i and page i always match.
 */
package com.example.motherfood.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.motherfood.R;

import java.util.List;

public abstract class BaseTabsPagerSimpleActivity extends BaseActivity {
	private ViewPager mViewPager;

	protected abstract List<Fragment> getFragments();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tabs_pager);
		LinearLayout tabs = findViewById(R.id.ll_tabs);
		mViewPager = findViewById(R.id.vp_pager);
		final List<Fragment> fragments = getFragments();
		for (int i = 0; i < fragments.size(); i++) {
			// A final copy of the index for the click listener to hold.
			final int position = i;
			TextView tab = new TextView(this);
			tab.setGravity(Gravity.CENTER);
			// The padding is in raw pixels, not dp.
			tab.setPadding(0, 24, 0, 24);
			// Each fragment class must carry PageName; otherwise getAnnotation returns null and
			// this line throws. Its RUNTIME retention is what makes it readable here.
			tab.setText(fragments.get(i).getClass().getAnnotation(PageName.class).value());
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setTabChange(position);
				}
			});
			// A width of 0 with weight 1 gives each tab an equal share of the row.
			tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public int getCount() {
				return fragments.size();
			}
		});
	}

	public void setTabChange(int position) {
		mViewPager.setCurrentItem(position);
	}
}
