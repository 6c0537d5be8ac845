/*
 * Watches page load progress in the reader. At 100% it hides the progress bar, shows the page and
 * the reload button, and clears the loading flag so later requests show no dialog.
 */
package com.obrodor.newsapp.app;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient {
	final MyWebViewActivity activity;

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		if (newProgress == 100) {
			activity.progressBar.setVisibility(View.GONE);
			activity.webView.setVisibility(View.VISIBLE);
			activity.reloadButton.setVisibility(View.VISIBLE);
			activity.loading = false;
		}
	}

	ProgressWebChromeClient(MyWebViewActivity activity) {
		this.activity = activity;
	}
}
