/*
 * Handles the reply to one article request: success parses the JSON body into an ArticleArray for
 * the fragment, and failure shows the error message and stops the list's active indicator.
 */
package com.obrodor.newsapp.fragment;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.garrolix.core.JsonHelper;
import com.garrolix.core.ToastUtil;
import com.obrodor.newsapp.model.ArticleArray;

class ArticleResponseListener extends AbStringHttpResponseListener {

	private final ArticleListFragment fragment;

	ArticleResponseListener(ArticleListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		ArticleArray array = JsonHelper.fromJson2(content, ArticleArray.class);
		fragment.onArticlesLoaded(array);
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		ToastUtil.show(fragment.getActivity(), error.getMessage(),
				Toast.LENGTH_SHORT);
		// The failed request's indicator stops, and the page goes back to the last one loaded.
		if (fragment.page > 1) {
			fragment.listView.stopLoadMore();
		} else {
			fragment.listView.stopRefresh();
		}
		// The next load-more then asks for the failed page again: if page 3 fails after page 2
		// loaded, page becomes 2 and the next load-more asks for 3.
		fragment.page = fragment.articleArray.getPage();
	}

}
