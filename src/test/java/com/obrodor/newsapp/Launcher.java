/*
 * Runs the app end to end as one test that prints instead of asserting. It starts the server on a
 * data file and launches the splash. It moves the clock one second so the splash starts its next
 * activity, then builds that activity from the started intent. It waits for the first tab's list
 * to fill, then prints the tab names and the first tab's rows to standard output.
 */
package com.obrodor.newsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obrodor.newsapp.app.SplashActivity;

import java.io.File;
import java.time.Duration;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app under Robolectric against the news server stand-in on the sample data
 * (or the file named by -Dnews.data) and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() throws Exception {
		// -Dnews.data must be set on the JVM that runs the tests; without it the sample file is
		// used.
		NewsServer server = AppRun.startServer(new File(System.getProperty("news.data", "src/test/data/news.json")));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.obrodor.newsapp");
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The class comes from the intent, so whatever activity the splash started is the one
		// built.
		Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class), next).setup().get();
		// getCount counts adapter items, including the header and footer, so more than two means
		// at least one more item.
		AppRun.waitFor(() -> AppRun.tabList(main, 0) != null && AppRun.tabList(main, 0).getCount() > 2);
		System.out.println("tabs: " + AppRun.tabs(main));
		System.out.print(AppRun.rows(AppRun.tabList(main, 0)));
		server.stop();
	}
}
