/*
 * Shows one category's articles as a paged list with pull-to-refresh and pull-to-load-more.
 * onCreate reads the category and creates the lists, and onCreateView builds the list and starts
 * the first load. loadArticles sends a request for the current page, and ArticleResponseListener
 * passes the parsed reply back to onArticlesLoaded, which merges it and refreshes the adapter.
 * ArticleRefreshListener changes page before it calls loadArticles again. The adapter and both
 * listeners hold the same list objects, so those lists are only ever changed in place.
 */
package com.obrodor.newsapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.http.AbHttpUtil;
import com.ab.view.pullview.AbPullListView;
import com.umeng.analytics.MobclickAgent;
import com.obrodor.newsapp.R;
import com.garrolix.core.ServerUrls;
import com.obrodor.newsapp.adapter.ArticleAdapter;
import com.obrodor.newsapp.model.Article;
import com.obrodor.newsapp.model.ArticleArray;

import java.util.ArrayList;
import java.util.List;

/**
 * description：资讯列表
 */
public class ArticleListFragment extends BaseFragment {
	/**
	 * Holds every page's results since the last refresh; its page and total-page values come from
	 * the newest reply.
	 */
	ArticleArray articleArray;
	/**
	 * The list the adapter and click listener read: the merged results, plus an empty first entry
	 * while there are top news.
	 */
	List<Article> articles;
	/**
	 * Top news shown in the banner row; only a reply with top news replaces them.
	 */
	List<Article> topArticles;
	private ArticleAdapter adapter;

	private View rootView;

	private int categoryId = 0;
  
	String title = "";

	/**
	 * Passes the category as arguments, which the system keeps when it recreates the fragment.
	 */
	public static ArticleListFragment newInstance(int categoryId, String title) {
		final ArticleListFragment fragment = new ArticleListFragment();
		Bundle arguments = new Bundle();
		arguments.putInt("categoryId", categoryId);
		arguments.putString("title", title);
		fragment.setArguments(arguments);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needs the arguments set by newInstance.
		categoryId = getArguments().getInt("categoryId");
		title = getArguments().getString("title");
		articleArray = new ArticleArray();
		articles = new ArrayList<Article>();
		topArticles = new ArrayList<Article>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater
				.inflate(R.layout.fragment_baseinfo, container, false);
		// Views come first, because a reply handled later uses listView and the adapter.
		initViews();
		initData();
		return rootView;
	}

	AbPullListView listView = null;

	/**
	 * 初始画视图.
	 */
	private void initViews() {
		listView = (AbPullListView) rootView.findViewById(R.id.mListView);

		// 开启下拉刷新和上拉加载
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true);

		// 设置头尾进度条的样式
		listView.getHeaderView()
				.setHeaderProgressBarDrawable(
						this.getResources().getDrawable(
								R.drawable.progress_circular));
		listView.getFooterView()
				.setFooterProgressBarDrawable(
						this.getResources().getDrawable(
								R.drawable.progress_circular));

		// The adapter gets the same list objects, so in-place changes show after
		// notifyDataSetChanged.
		adapter = new ArticleAdapter(getActivity(), articles, topArticles,
				title);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new ArticleItemClickListener(this));
		listView.setAbOnListViewListener(new ArticleRefreshListener(this));
	}

	/**
	 * 初始化话数据.
	 */
	private void initData() {
		httpUtil = AbHttpUtil.getInstance(getActivity());
		loadArticles();
	}

	/**
	 * Page to request; the refresh listener resets it to 1, load-more adds 1, and a failure puts
	 * it back to the last page loaded.
	 */
	int page = 1;

	private AbHttpUtil httpUtil = null;

	/**
	 * 功能描述:获取数据.
	 */
	final void loadArticles() {
		// The URL carries the category and page, for example cid=3&p=2 for category 3's second
		// page.
		final String url = ServerUrls.indexUrl
				+ "?m=Api&a=index&method=articleListGet&sign=YOUR_API_SIGN&cid="
				+ categoryId + "&p=" + page;
		httpUtil.get(url, new ArticleResponseListener(this));
	}

	/**
	 *<br>
	 * 功能描述: 数据加载完毕时<br>
	 * 附加信息: <br> 追加内容.
	 */
	final void onArticlesLoaded(ArticleArray array) {
		articleArray.setPage(array.getPage());
		articleArray.setTotalPage(array.getTotalPage());
		// Results are appended: after a 10-item page 1 and a 10-item page 2, the result holds 20
		// items, and articles is refilled with all 20.
		articleArray.getResult().addAll(array.getResult());
		articles.clear();
		articles.addAll(articleArray.getResult());

		// topArticles keep their earlier items when this reply has no top news. While there are
		// any, the banner takes row 0, so an empty Article goes in at index 0 and moves the real
		// articles to index 1.
		if (array.getTopnews().size() > 0) {
			topArticles.clear();
			topArticles.addAll(array.getTopnews());
		}
		if (topArticles.size() > 0) {
			// With top news, 20 results become 21 rows, the real articles sitting at indices 1 to
			// 20.
			articles.add(0, new Article());
		}

		adapter.notifyDataSetChanged();

		// Load-more stays on until the last page; page 2 of 3 keeps it enabled, and page 3 of 3
		// turns it off.
		if (articleArray.getPage() < articleArray.getTotalPage()) {
			listView.setPullLoadEnable(true);
		} else {
			listView.setPullLoadEnable(false);
		}
		// A page above 1 came from load-more, so the footer indicator stops; otherwise the
		// header's refresh indicator stops.
		if (articleArray.getPage() > 1) {
			listView.stopLoadMore();
		} else {
			listView.stopRefresh();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// The page is tracked under a name per category, such as "Info3", and closed under the
		// same name in onPause.
		MobclickAgent.onPageStart("Info" + categoryId); // 统计页面
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("Info" + categoryId);
	}

}
