/*
 * Turns list gestures into requests: refresh starts over at page 1, and load-more asks for the
 * next page.
 */
package com.obrodor.newsapp.fragment;

import com.ab.view.listener.AbOnListViewListener;

class ArticleRefreshListener implements AbOnListViewListener {

	private final ArticleListFragment fragment;

	ArticleRefreshListener(ArticleListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.page = 1;
		// Cleared so the new first page replaces the merged results rather than being appended to
		// them.
		fragment.articleArray.getResult().clear();
		fragment.loadArticles();

	}

	@Override
	public void onLoadMore() {
		fragment.page++;
		fragment.loadArticles();
	}

}
