/*
 * Article reader. It reads the article id and header title from the launching intent and hides the
 * library title bar in favour of its own header. It then fetches the article and shows its HTML in
 * a web view. ArticleResponseListener renders the reply, ProgressWebChromeClient hides the
 * progress bar and shows the reload button when rendering completes, and the reload button fetches
 * the article again. The fields those helpers read are package-private.
 */
package com.obrodor.newsapp.app;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.garrolix.core.ServerUrls;
import com.umeng.analytics.MobclickAgent;
import com.obrodor.newsapp.R;

public class MyWebViewActivity extends AbActivity implements View.OnClickListener {

	WebView webView;
	ImageButton reloadButton;
	ProgressBar progressBar;
	private ImageButton backButton;
	private TextView titleView;
	private String title;
	private int articleId;
	/**
	 * Shared with the helpers: true until the first page finishes, and while it is true
	 * ArticleResponseListener also shows a progress dialog.
	 */
	boolean loading = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_mywebview);        
        this.initViews();  
    }
	
	private void initViews()
	{
		// A missing extra falls back to id 0, which is still requested.
		articleId = getIntent().getIntExtra("aid", 0);
		this.getTitleBar().setVisibility(View.GONE);
		title=getIntent().getStringExtra("title");
		titleView = (TextView) this.findViewById(R.id.tv_title);
		titleView.setText(title);
		backButton = (ImageButton)this.findViewById(R.id.ib_leftmenu);
		backButton.setOnClickListener(new BackClickListener(this));
		progressBar=(ProgressBar) this.findViewById(R.id.pb_loading);
		progressBar.setVisibility(View.VISIBLE);
		reloadButton = (ImageButton) this.findViewById(R.id.ib_goreload);
		reloadButton.setOnClickListener(this);
		this.setTitle(title);
		
		webView=(WebView) this.findViewById(R.id.mywebview);
		
		WebSettings settings = webView.getSettings();
		// Single-column layout fits the article text to the width of the screen.
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		//请求对象
		httpUtil = AbHttpUtil.getInstance(this);

		loadArticle();
		
		webView.setWebChromeClient(new ProgressWebChromeClient(this));
	}
	
	private void loadArticle() {
		// 定义获得文章的URL
		String articleUrl = ServerUrls.indexUrl
				+ "?m=Api&a=index&method=articleGetByID&sign=ARTICLE_GET_BY_ID_SIGN&id="
				+ articleId;
		// 获取数据
		httpUtil.get(articleUrl, new ArticleResponseListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_goreload:
			// The button stays hidden until the next load reaches 100%, so it cannot be tapped
			// again during a reload.
			v.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			loadArticle();
			break;

		default:
			break;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}


	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	//http请求
	private AbHttpUtil httpUtil = null;

}
