/*
 * Helpers that the Robolectric tests share. They start the local news server and point the app's
 * URL settings at it, and they pump the main looper until some asynchronous condition holds. They
 * also read the main screen's tabs and list rows back as plain strings for assertions. A test
 * calls startServer before it builds an activity, so that the activity's first request already
 * goes to the local server. The readers walk the view trees built by the andbase views under
 * stubs.
 */
package com.obrodor.newsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.view.sliding.AbSlidingTabView;
import com.garrolix.core.ServerUrls;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

/** Plays the host's part: the news server stand-in, the setting that points the app at it, and waits. */
public class AppRun {
	public static NewsServer startServer(File dataFile) throws IOException {
		NewsServer server = new NewsServer(dataFile, 0);
		// The URL comes from the running server rather than being built here, so the settings
		// match the address it actually listens on.
		pointAt(server.baseUrl());
		return server;
	}

	/** The setting: ServerUrls' three fields. */
	public static void pointAt(String baseUrl) {
		ServerUrls.baseUrl = baseUrl;
		ServerUrls.indexUrl = baseUrl + "index.php";
		ServerUrls.newsDataUrl = baseUrl + "data/news/";
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 500 tries with a 20 ms sleep each come to about ten seconds. The loop ends early once
		// the condition holds, and it never fails on timeout, so the caller's next assertion is
		// what reports a miss.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			// Runs the tasks posted to the main thread, such as the HTTP stub's callbacks, so
			// their effects show up. The sleep gives worker threads time to finish their requests.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// One more pass, so that tasks posted by the step that made the condition true also run
		// before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The main screen's tab names, each followed by ";". */
	public static String tabs(Activity main) {
		ViewGroup tabView = (ViewGroup) main.findViewById(R.id.mAbSlidingTabView);
		// Needs the tab view's first child and that child's first child to be ViewGroups, and
		// every strip child to be a TextView; any other layout throws ClassCastException.
		ViewGroup strip = (ViewGroup) ((ViewGroup) tabView.getChildAt(0)).getChildAt(0);
		// With no tabs, the result is "", which the tests compare against.
		String tabs = "";
		for (int i = 0; i < strip.getChildCount(); i++) {
			tabs += ((TextView) strip.getChildAt(i)).getText() + ";";
		}
		return tabs;
	}

	/** The list of the tab at this index, or null while its page does not exist. */
	public static ListView tabList(Activity main, int index) {
		ViewGroup pager = ((AbSlidingTabView) main.findViewById(R.id.mAbSlidingTabView)).getViewPager();
		// Pager children are taken in the order they were added, so index 0 is null until at least
		// one page view exists.
		return pager.getChildCount() <= index ? null : (ListView) pager.getChildAt(index).findViewById(R.id.mListView);
	}

	public static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The list's article rows, each as "title|abstract|time" and a line break. */
	public static String rows(ListView list) {
		StringBuilder rows = new StringBuilder();
		ListAdapter adapter = list.getAdapter();
		for (int position = 0; position < adapter.getCount(); position++) {
			// A null convertView makes the adapter build a fresh row for every position, so rows
			// that are off screen are read as well.
			View row = adapter.getView(position, null, list);
			// Rows without a tv_title, such as the header, the banner row and the footer, are
			// skipped. A banner row and three articles therefore give three lines.
			if (row != null && row.findViewById(R.id.tv_title) != null) {
				rows.append(text(row, R.id.tv_title) + "|" + text(row, R.id.tv_content) + "|" + text(row, R.id.tv_time) + "\n");
			}
		}
		return rows.toString();
	}
}
