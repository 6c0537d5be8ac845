/*
 * Opens the article screen directly, with an intent that carries an article id and a title,
 * against the local server. One test checks that the article's HTML is loaded into the WebView
 * with image paths under the news data URL. It then checks that the progress bar and the reload
 * button trade places, that reload requests the article again, and that the left button finishes
 * the screen. The other test checks that a server error reaches a toast.
 */
package com.obrodor.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obrodor.newsapp.app.MyWebViewActivity;

import java.io.File;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reading an article. */
@RunWith(RobolectricTestRunner.class)
public class ArticleReadTest {
	private NewsServer server;

	@Before
	public void startServer() throws Exception {
		server = AppRun.startServer(new File("src/test/data/news.json"));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private MyWebViewActivity open(int articleId) {
		// Carries the same extras, "aid" and "title", that the list screen puts on its intent.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
				.putExtra("aid", articleId).putExtra("title", "Local");
		return Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
	}

	@Test
	public void loadsArticleThenReloadsAndGoesBack() throws Exception {
		MyWebViewActivity activity = open(101);
		WebView webView = (WebView) activity.findViewById(R.id.mywebview);
		// Robolectric's WebView only records the call, so the test waits until loadDataWithBaseURL
		// has been called.
		AppRun.waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
		assertEquals("Local", ((TextView) activity.findViewById(R.id.tv_title)).getText());
		// The picture's src starts with ServerUrls.newsDataUrl as set by AppRun, followed by the
		// file name.
		assertEquals("<p>The bridge is open.</p><img src=\"" + server.baseUrl() + "data/news/a.png\">",
				shadowOf(webView).getLastLoadDataWithBaseURL().data);

		View progress = activity.findViewById(R.id.pb_loading);
		View reload = activity.findViewById(R.id.ib_goreload);
		// Nothing loads in the WebView under Robolectric, so the test calls the progress callback
		// directly with 100 to mean the page has finished loading.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(View.GONE, progress.getVisibility());
		assertEquals(View.VISIBLE, reload.getVisibility());

		reload.performClick();
		assertEquals(View.VISIBLE, progress.getVisibility());
		// Request 0 was the first load, so a count of 2 means reload sent exactly one more
		// request.
		AppRun.waitFor(() -> server.requests.size() == 2);
		assertTrue(server.requests.get(1).contains("method=articleGetByID") && server.requests.get(1).endsWith("id=101"));

		activity.findViewById(R.id.ib_leftmenu).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void unknownArticleShowsTheError() throws Exception {
		// Id 999 is not in the sample data. The server answers 404, the HTTP stub turns any status
		// of 400 or more into a failure whose message holds "HTTP 404", and the screen shows that
		// message in a toast.
		open(999);
		AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
	}
}
