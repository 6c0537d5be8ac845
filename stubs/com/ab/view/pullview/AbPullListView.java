/*
 * Stand-in for the andbase UI library's pull list, which no registry serves: a ListView whose
 * header (position 0) refreshes on a pull down at the top, and whose footer loads more on a tap.
 */
package com.ab.view.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ab.view.listener.AbOnListViewListener;

public class AbPullListView extends ListView {
	/** How far, in pixels, a pull must go down to refresh. */
	private static final int PULL_DISTANCE = 100;
	private final Header headerView;
	private final Footer footerView;
	private AbOnListViewListener listViewListener;
	private boolean pullRefreshEnable;
	private boolean pullLoadEnable;
	private float downY;

	public AbPullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerView = new Header(context);
		addHeaderView(headerView, null, false);
		footerView = new Footer(context);
		addFooterView(footerView, null, false);
		footerView.setOnClickListener(v -> {
			if (pullLoadEnable && footerView.progressBar.getVisibility() != VISIBLE
					&& listViewListener != null) {
				footerView.showLoading(true);
				listViewListener.onLoadMore();
			}
		});
		setPullLoadEnable(false);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP && pullRefreshEnable
				&& getFirstVisiblePosition() == 0 && event.getY() - downY > PULL_DISTANCE
				&& headerView.progressBar.getVisibility() != VISIBLE && listViewListener != null) {
			headerView.progressBar.setVisibility(VISIBLE);
			listViewListener.onRefresh();
		}
		return super.dispatchTouchEvent(event);
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	/** The footer shows only while loading more is on. */
	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		footerView.textView.setVisibility(enable ? VISIBLE : GONE);
		if (!enable) {
			footerView.progressBar.setVisibility(GONE);
		}
	}

	public void stopRefresh() {
		headerView.progressBar.setVisibility(GONE);
	}

	public void stopLoadMore() {
		footerView.showLoading(false);
	}

	public Header getHeaderView() {
		return headerView;
	}

	public Footer getFooterView() {
		return footerView;
	}

	public void setAbOnListViewListener(AbOnListViewListener listener) {
		listViewListener = listener;
	}

	/** Shows a progress bar while a refresh runs. */
	public static class Header extends LinearLayout {
		final ProgressBar progressBar;

		Header(Context context) {
			super(context);
			setGravity(Gravity.CENTER);
			progressBar = new ProgressBar(context);
			progressBar.setVisibility(GONE);
			addView(progressBar);
		}

		public void setHeaderProgressBarDrawable(Drawable drawable) {
			progressBar.setIndeterminateDrawable(drawable);
		}
	}

	/** A "More" row, or a progress bar while more loads. */
	public static class Footer extends LinearLayout {
		final ProgressBar progressBar;
		final TextView textView;

		Footer(Context context) {
			super(context);
			setGravity(Gravity.CENTER);
			progressBar = new ProgressBar(context);
			addView(progressBar);
			textView = new TextView(context);
			textView.setText("More");
			textView.setPadding(0, 24, 0, 24);
			addView(textView);
		}

		void showLoading(boolean loading) {
			progressBar.setVisibility(loading ? VISIBLE : GONE);
			textView.setVisibility(loading ? GONE : VISIBLE);
		}

		public void setFooterProgressBarDrawable(Drawable drawable) {
			progressBar.setIndeterminateDrawable(drawable);
		}
	}
}
