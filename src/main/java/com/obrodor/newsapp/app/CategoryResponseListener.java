/*
 * Receives the category list for MainActivity and stores it in the activity's categories field,
 * then builds one tab per category. A progress dialog shows from request start to finish, and a
 * toast reports any failure.
 */
package com.obrodor.newsapp.app;

import com.ab.http.AbStringHttpResponseListener;
import com.garrolix.core.JsonHelper;
import com.obrodor.newsapp.model.ArticleCate;

class CategoryResponseListener extends AbStringHttpResponseListener {
	final MainActivity activity;

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.categories = JsonHelper.getList(content,ArticleCate.class);
		activity.showCategoryTabs();
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.showToast(error.getMessage());
	}

	@Override
	public void onStart() {
		activity.showProgressDialog();
	}

	@Override
	public void onFinish() {
		activity.removeProgressDialog();
	}

	CategoryResponseListener(MainActivity activity) {
		this.activity = activity;
	}
}
