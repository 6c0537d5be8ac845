/*
 * Drives the first tab of the main screen against the local news server on the sample data. Each
 * test starts the server, builds MainActivity and waits until tab 0's list shows more than two
 * children. It then checks the banner and the rows, the pull-down refresh, loading more through
 * footer taps, failed loads and the intents that open an article. Requests are counted from the
 * server's log, so every count includes the page-one request made during setup.
 */
package com.obrodor.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ab.view.pullview.AbPullListView;
import com.garrolix.core.ServerUrls;
import com.obrodor.newsapp.app.MainActivity;

import java.io.File;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first tab's list, refresh, load more, and opening an article from it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListTest {
	private NewsServer server;
	private MainActivity main;
	private AbPullListView list;

	@Before
	public void openFirstTab() throws Exception {
		server = AppRun.startServer(new File("src/test/data/news.json"));
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// More than two children means something beyond the pull header and the footer has been
		// laid out.
		AppRun.waitFor(() -> AppRun.tabList(main, 0) != null && AppRun.tabList(main, 0).getChildCount() > 2);
		list = (AbPullListView) AppRun.tabList(main, 0);
	}

	@After
	public void stopServer() {
		// Runs after every test, so the next test starts its own server.
		server.stop();
	}

	/** The banner's pages, in row 0 of the list after its header. */
	private ViewGroup bannerPages() {
		// List child 0 is the pull header and child 1 is the banner row. The play view's child 0
		// is the ViewPager that holds the banner pages.
		return (ViewGroup) ((ViewGroup) list.getChildAt(1).findViewById(R.id.mAbSlidingPlayView)).getChildAt(0);
	}

	/**
	 * Fakes a drag at x 50 with down, move and up events. The pull list refreshes on the up event
	 * when Y has grown by more than 100 px since down and the first visible position is 0;
	 * pull(10, 400) moves 390 px.
	 */
	private void pull(float fromY, float toY) {
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, fromY, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, toY, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, toY, 0));
	}

	private long requests(String query) {
		return server.requests.stream().filter(r -> r.contains(query)).count();
	}

	@Test
	public void showsBannerOfTopNewsThenPageOne() throws Exception {
		ViewGroup pages = bannerPages();
		// Banner pages follow the top news in order.
		assertEquals("Bridge reopens", AppRun.text(pages.getChildAt(0), R.id.mPlayText));
		assertEquals("New library", AppRun.text(pages.getChildAt(1), R.id.mPlayText));
		// The three rows are page one of category 1.
		assertEquals("Bridge reopens|The river bridge is open again.|2026-12-01\n"
				+ "New library|A library opens downtown.|2026-12-02\n"
				+ "Market day|Farmers sell in the square.|2026-12-03\n", AppRun.rows(list));
		// Waits until the image loader has fetched both banner pictures.
		AppRun.waitFor(() -> requests("/data/news/a.png") > 0 && requests("/data/news/b.png") > 0);
		// Exactly one page-one request: the one made during setup.
		assertEquals(1, requests("cid=1&p=1"));
	}

	@Test
	public void pullDownAtTopReloadsPageOneInPlace() throws Exception {
		// The header's child 0 is its progress bar.
		View indicator = list.getHeaderView().getChildAt(0);
		pull(10, 400);
		// The stub shows the progress bar before it calls onRefresh, so it is visible straight
		// after the gesture.
		assertEquals(View.VISIBLE, indicator.getVisibility());
		// The bar hides once the app ends the refresh after the reply.
		AppRun.waitFor(() -> indicator.getVisibility() == View.GONE);
		// Two requests: the one from setup and the refresh.
		assertEquals(2, requests("cid=1&p=1"));
		// Still three rows, so the refresh replaced page one instead of appending to it.
		assertEquals(3, AppRun.rows(list).split("\n").length);
	}

	@Test
	public void footerTapAddsNextPageUntilTheLast() throws Exception {
		// The footer's child 0 is its progress bar; child 1 is the "More" text.
		View indicator = list.getFooterView().getChildAt(0);
		list.getFooterView().performClick();
		assertEquals(View.VISIBLE, indicator.getVisibility());
		AppRun.waitFor(() -> indicator.getVisibility() == View.GONE);
		// The next page's rows come after page one's last row.
		assertTrue(AppRun.rows(list).endsWith("Market day|Farmers sell in the square.|2026-12-03\n"
				+ "Snow ahead|Cold nights this week.|2026-12-04\n"
				+ "Choir concert|Carols at the hall.|2026-12-05\n"));
		list.getFooterView().performClick();
		// The bar stays hidden, which in the stub means the tap was refused because loading more
		// is off after the last page.
		assertEquals(View.GONE, indicator.getVisibility());
	}

	@Test
	public void failedLoadsStopTheirIndicatorAndKeepThePage() throws Exception {
		View footerIndicator = list.getFooterView().getChildAt(0);
		View headerIndicator = list.getHeaderView().getChildAt(0);
		// Points the list request at a path the server does not serve, so the next load fails.
		ServerUrls.indexUrl = server.baseUrl() + "gone.php";
		list.getFooterView().performClick();
		// Even a failed load must hide the footer's progress bar.
		AppRun.waitFor(() -> footerIndicator.getVisibility() == View.GONE);
		assertEquals(View.GONE, footerIndicator.getVisibility());
		AppRun.pointAt(server.baseUrl());
		list.getFooterView().performClick();
		AppRun.waitFor(() -> footerIndicator.getVisibility() == View.GONE);
		// The retry after the failure still appends page two's rows.
		assertTrue(AppRun.rows(list).endsWith("Snow ahead|Cold nights this week.|2026-12-04\n"
				+ "Choir concert|Carols at the hall.|2026-12-05\n"));
		// The refresh fails the same way and must also hide the header's bar.
		ServerUrls.indexUrl = server.baseUrl() + "gone.php";
		pull(10, 400);
		AppRun.waitFor(() -> headerIndicator.getVisibility() == View.GONE);
		assertEquals(View.GONE, headerIndicator.getVisibility());
	}

	private void assertOpened(int articleId, String title) {
		// Takes the next intent that the activity started; the intent is consumed, so each call
		// sees a later one.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals("com.obrodor.newsapp.app.MyWebViewActivity", intent.getComponent().getClassName());
		// The default of 0 would show that "aid" is missing.
		assertEquals(articleId, intent.getIntExtra("aid", 0));
		assertEquals(title, intent.getStringExtra("title"));
	}

	@Test
	public void tapOnRowOpensItsArticle() {
		// Position 3 counts the header (0), the banner row (1) and "Bridge reopens" (2), so it
		// lands on "New library", id 102. The title extra carries the tab's category name, not the
		// article title.
		list.performItemClick(list.getChildAt(3), 3, 0);
		assertOpened(102, "Local");
	}

	@Test
	public void tapOnFirstRowOpensItWhenThereIsNoBanner() throws Exception {
		// Tab 1 has no top news, so it has no banner row, and position 1 is its first article,
		// 201.
		ListView world = AppRun.tabList(main, 1);
		AppRun.waitFor(() -> world.getAdapter().getCount() > 2);
		world.performItemClick(null, 1, 0);
		assertOpened(201, "World");
	}

	@Test
	public void tapOnBannerPageOpensItsArticle() {
		// Banner page 1 is the second top news item, so it opens the same article as row 3.
		bannerPages().getChildAt(1).performClick();
		assertOpened(102, "Local");
	}
}
