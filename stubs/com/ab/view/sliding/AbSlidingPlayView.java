/*
 * Stand-in for the andbase UI library's banner, which no registry serves: pages in a ViewPager that
 * turn on a timer, with a page indicator and a click callback.
 */
package com.ab.view.sliding;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ab.view.listener.AbOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AbSlidingPlayView extends FrameLayout {
	private static final int PLAY_INTERVAL_MS = 5000;
	private final List<View> pages = new ArrayList<View>();
	private final ViewPager viewPager;
	private final TextView pageLine;
	private AbOnItemClickListener itemClickListener;

	public AbSlidingPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		viewPager = new ViewPager(context);
		super.addView(viewPager, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		pageLine = new TextView(context);
		pageLine.setTextColor(Color.WHITE);
		pageLine.setPadding(8, 0, 8, 0);
		super.addView(pageLine, -1, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, Gravity.TOP));
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pages.get(position));
				return pages.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showPageLine();
			}
		});
	}

	/** Adds a page to the banner. */
	@Override
	public void addView(View page) {
		final int position = pages.size();
		page.setOnClickListener(v -> {
			if (itemClickListener != null) {
				itemClickListener.onClick(position);
			}
		});
		pages.add(page);
		viewPager.getAdapter().notifyDataSetChanged();
		showPageLine();
	}

	/** Removes every page. */
	@Override
	public void removeAllViews() {
		pages.clear();
		viewPager.getAdapter().notifyDataSetChanged();
		showPageLine();
	}

	private void showPageLine() {
		pageLine.setText(pages.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + pages.size());
	}

	public void setPageLineHorizontalGravity(int gravity) {
		pageLine.setGravity(gravity);
	}

	/** Turns to the next page every few seconds while the banner is on screen. */
	public void startPlay() {
		postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!pages.isEmpty()) {
					viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
				}
				postDelayed(this, PLAY_INTERVAL_MS);
			}
		}, PLAY_INTERVAL_MS);
	}

	public void setOnItemClickListener(AbOnItemClickListener listener) {
		itemClickListener = listener;
	}
}
