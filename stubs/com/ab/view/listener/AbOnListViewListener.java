/*
 * Stand-in for the andbase UI library's pull-list callbacks, which no registry serves.
 */
package com.ab.view.listener;

public interface AbOnListViewListener {
	void onRefresh();

	void onLoadMore();
}
