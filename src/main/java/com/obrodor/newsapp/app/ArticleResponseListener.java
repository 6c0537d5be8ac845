/*
 * Handles the article request for MyWebViewActivity. The info HTML from the JSON reply is
 * rewritten and loaded into the web view. A progress dialog shows only while the activity's
 * loading flag is still set.
 */
package com.obrodor.newsapp.app;

import com.ab.http.AbStringHttpResponseListener;
import com.garrolix.core.JsonHelper;
import com.garrolix.core.ServerUrls;
import com.obrodor.newsapp.model.Article;

class ArticleResponseListener extends AbStringHttpResponseListener {
	final MyWebViewActivity activity;

	@Override
	public void onSuccess(int statusCode, String content) {
		Article article = JsonHelper.fromJson2(content, Article.class);
		String htmlContent = article.getInfo();
		// Make relative image paths absolute against the server
		htmlContent = htmlContent.replaceAll("<img src=\"/",
				"<img src=\"" + ServerUrls.baseUrl);
		activity.webView.loadDataWithBaseURL(null, htmlContent,
				"text/html", "utf-8", null);
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.showToast(error.getMessage());
	}

	@Override
	public void onStart() {
		// loading turns false once the page first reaches 100% progress, so reloads skip the
		// dialog and rely on the progress bar alone.
		if(activity.loading)
		activity.showProgressDialog();
	}

	@Override
	public void onFinish() {
		
		if(activity.loading)
		activity.removeProgressDialog();
	}

	ArticleResponseListener(MyWebViewActivity activity) {
		this.activity = activity;
	}
}
