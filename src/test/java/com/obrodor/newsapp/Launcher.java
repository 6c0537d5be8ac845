package com.obrodor.newsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.view.sliding.AbSlidingTabView;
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
		NewsServer server = AppRun.startServer(new File(System.getProperty("news.data", "src/test/data/news.json")));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.obrodor.newsapp");
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class), next).setup().get();
		ViewPager pager = ((AbSlidingTabView) main.findViewById(R.id.mAbSlidingTabView)).getViewPager();
		AppRun.waitFor(() -> pager.getAdapter().getCount() > 0 && list(pager) != null && list(pager).getCount() > 2);
		ViewGroup strip = (ViewGroup) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.mAbSlidingTabView)).getChildAt(0)).getChildAt(0);
		for (int i = 0; i < strip.getChildCount(); i++) {
			System.out.println("tab: " + ((TextView) strip.getChildAt(i)).getText());
		}
		ListView list = list(pager);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			TextView title = row == null ? null : (TextView) row.findViewById(R.id.tv_title);
			if (title != null) {
				System.out.println("row: " + title.getText() + " | " + ((TextView) row.findViewById(R.id.tv_content)).getText()
						+ " | " + ((TextView) row.findViewById(R.id.tv_time)).getText());
			}
		}
		server.stop();
	}

	private static ListView list(ViewPager pager) {
		return pager.getChildCount() == 0 ? null : (ListView) pager.getChildAt(0).findViewById(R.id.mListView);
	}
}
