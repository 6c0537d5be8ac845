/*
 * Main screen. It sets up the title bar and sliding tab strip, then requests the article
 * categories. CategoryResponseListener stores the reply and calls showCategoryTabs, which adds one
 * ArticleListFragment tab per category. Back asks for confirmation through a dialog whose buttons
 * this activity handles itself. Analytics sessions follow onResume and onPause.
 */
package com.obrodor.newsapp.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.ab.view.sliding.AbSlidingTabView;
import com.garrolix.core.ServerUrls;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.obrodor.newsapp.R;
import com.obrodor.newsapp.fragment.ArticleListFragment;
import com.obrodor.newsapp.model.ArticleCate;

import java.util.List;

public class MainActivity extends AbActivity implements DialogInterface.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setAbContentView(R.layout.activity_main);
		// 友盟自动更新
		UmengUpdateAgent.update(this);
		UmengUpdateAgent.setUpdateOnlyWifi(false);

		mAbTitleBar.setTitleText(R.string.app_name);
		mAbTitleBar.setTitleBarBackground(R.drawable.top_bg);
		mAbTitleBar.setTitleTextMargin(10, 0, 0, 0);
		// 请求对象
		httpUtil = AbHttpUtil.getInstance(this);

		tabView = (AbSlidingTabView) findViewById(R.id.mAbSlidingTabView);

		 tabView.setTabTextColor(Color.BLACK);
		 tabView.setTabSelectColor(Color.rgb(30, 168, 131));
		tabView.setTabBackgroundResource(R.drawable.tab_bg);
		tabView.setTabLayoutBackgroundResource(R.drawable.slide_top);
		
		// Runs last because the reply handler builds tabs in tabView and the request goes through
		// httpUtil, and both are assigned above.
		this.loadCategories();
		
	}

	private void loadCategories() {
		String url = ServerUrls.indexUrl+"?m=Api&a=index&cid=11&method=articleCateGet&sign=ARTICLE_CATE_GET_SIGN";
		// 获取网络数据
		httpUtil.get(url, new CategoryResponseListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed here by returning true, so the activity closes only when OK is
			// chosen in the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.OperateTip);
			builder.setMessage(R.string.SureToExitFlowerPie);
			builder.setPositiveButton(R.string.OK, this);
			builder.setNegativeButton(R.string.Cancel, this);
			builder.create().show();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			// 确定
			this.finish();
			break;
		// Cancel just lets the dialog close, and the activity keeps running.
		case DialogInterface.BUTTON_NEGATIVE:
			// 取消
			break;
		}
	}
	private AbSlidingTabView tabView;

	/**
	 * Filled by CategoryResponseListener before it calls showCategoryTabs; it stays null until
	 * that request succeeds.
	 */
	List<ArticleCate> categories ;

	final void showCategoryTabs() {
		if (categories != null) {
			// A limit equal to the tab count keeps every category page alive once created. For
			// example, 6 categories keep all 6 lists loaded while swiping between them.
			tabView.getViewPager().setOffscreenPageLimit(categories.size());
			for (int i = 0; i < categories.size(); i++) {
				ArticleCate category = categories.get(i);
				// Each tab's fragment gets the category's id and name.
				tabView.addItemView(category.getName(),
						ArticleListFragment.newInstance(category.getId(),
								category.getName()));
			}
			tabView.setTabPadding(20, 8, 20, 8);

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

	// 请求对象
	private AbHttpUtil httpUtil = null;
}
