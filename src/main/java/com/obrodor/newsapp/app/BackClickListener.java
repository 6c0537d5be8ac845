/*
 * Closes the article reader when its back button is pressed.
 */
package com.obrodor.newsapp.app;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final MyWebViewActivity activity;

	BackClickListener(MyWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
