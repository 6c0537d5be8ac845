package com.obrodor.newsapp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obrodor.newsapp.app.MyWebViewActivity;
import com.obrodor.newsapp.model.Article;

class ArticleItemClickListener implements AdapterView.OnItemClickListener {

	private final ArticleListFragment fragment;

	ArticleItemClickListener(ArticleListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Position 0 is the list header, so pos maps to articles[pos - 1]. Position 1 (index 0)
		// is the banner's empty entry while there are top news, and opens no page.
		if (pos > (fragment.topArticles.isEmpty() ? 0 : 1)) { // 因为有头和尾
			// 头和尾另作处理
			Article value = fragment.articles.get(pos - 1);
			Intent intent = new Intent(fragment.getActivity(),
					MyWebViewActivity.class);
			intent.putExtra("aid", value.getId());
			intent.putExtra("title", fragment.title);
			fragment.startActivity(intent);
		}
	}

}
