/*
 * Checks the main screen's category tabs, its exit dialog and how it handles bad replies, against
 * the local server. startMain starts the server and builds MainActivity. It waits until a request
 * has reached the server and the latest dialog is closed, then stops the server, so later checks
 * see views built only from that reply. The other cases feed a categories reply that is not an
 * array, a port where nothing listens, and a recreated activity.
 */
package com.obrodor.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ab.view.sliding.AbSlidingTabView;
import com.obrodor.newsapp.app.MainActivity;
import com.obrodor.newsapp.fragment.ArticleListFragment;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The category tabs, and the exit confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static MainActivity startMain(File dataFile) throws Exception {
		NewsServer server = AppRun.startServer(dataFile);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// A dialog must have been shown by the time the condition holds, since isShowing is called
		// on the latest one.
		AppRun.waitFor(() -> server.requests.size() > 0 && !ShadowDialog.getLatestDialog().isShowing());
		server.stop();
		return main;
	}

	@Test
	public void showsOneTabPerCategory() throws Exception {
		MainActivity main = startMain(new File("src/test/data/news.json"));
		// The tab names follow the order of the categories in the data.
		assertEquals("Local;World;Sports;", AppRun.tabs(main));
		ViewPager pager = ((AbSlidingTabView) main.findViewById(R.id.mAbSlidingTabView)).getViewPager();
		// The page for tab index 2 is an ArticleListFragment, like the others.
		assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(2) instanceof ArticleListFragment);
	}

	@Test
	public void categoriesReplyThatIsNotAnArrayGivesNoTabs() throws Exception {
		File dataFile = File.createTempFile("news", ".json");
		// The categories value is an object, and getList gives an empty list for anything that is
		// not an array, so no tabs are built.
		Files.writeString(dataFile.toPath(), "{\"categories\": {\"error\": \"closed\"}, \"articles\": []}");
		assertEquals("", AppRun.tabs(startMain(dataFile)));
	}

	@Test
	public void failedRequestShowsItsErrorUnderTheTitleBar() throws Exception {
		// Takes a free port and then closes it, so nothing listens there and the request's
		// connection is refused.
		ServerSocket socket = new ServerSocket(0);
		AppRun.pointAt("http://127.0.0.1:" + socket.getLocalPort() + "/");
		socket.close();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		// The toast holds the exception's message.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("refused"));
		// The title bar's child 0 still shows the app name after the failure.
		assertEquals("News Reader", ((TextView) main.getTitleBar().getChildAt(0)).getText());
		assertEquals("", AppRun.tabs(main));
	}

	@Test
	public void recreatedTabsKeepTheirCategories() throws Exception {
		NewsServer server = AppRun.startServer(new File("src/test/data/news.json"));
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Waits for the first tab's page to exist, so recreate() starts from fragments that are
		// already attached.
		AppRun.waitFor(() -> AppRun.tabList(controller.get(), 0) != null);
		controller.recreate();
		AppRun.waitFor(() -> server.requests.stream().filter(r -> r.contains("articleListGet")).count() >= 9);
		server.stop();
		// "cid=0&" in a request would mean a recreated fragment had lost its category id and sent
		// the int default, 0.
		assertFalse(server.requests.toString().contains("cid=0&"));
	}

	/** Presses Back and answers the dialog with the given button. */
	private static AlertDialog answerBack(MainActivity main, int button) {
		// Calls onKeyDown directly with a Back down event rather than going through dispatch.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Runs whatever the button click posts, so isFinishing reflects the answer.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void backAsksBeforeExiting() throws Exception {
		MainActivity main = startMain(new File("src/test/data/news.json"));
		// The negative button keeps the activity open, and the positive one below finishes it.
		AlertDialog dialog = answerBack(main, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Exit the news reader?", shadowOf(dialog).getMessage());
		assertFalse(main.isFinishing());
		answerBack(main, DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}
}
