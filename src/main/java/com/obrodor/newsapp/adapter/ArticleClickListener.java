/*
 * Opens the reader screen for a tapped banner page. It passes the article id under "aid" and the
 * adapter's title under "title", the keys MyWebViewActivity reads.
 */
package com.obrodor.newsapp.adapter;

import android.content.Intent;

import com.ab.view.listener.AbOnItemClickListener;
import com.obrodor.newsapp.app.MyWebViewActivity;
import com.obrodor.newsapp.model.Article;

class ArticleClickListener implements AbOnItemClickListener {
	final ArticleAdapter adapter;

	ArticleClickListener(ArticleAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(int position) {
		Article article = adapter.topArticles.get(position);
		Intent intent = new Intent(adapter.context, MyWebViewActivity.class);
		intent.putExtra("aid", article.getId());
		// The header shows the adapter's title, not the article's own title.
		intent.putExtra("title", adapter.title);
		adapter.context.startActivity(intent);
	}
}
