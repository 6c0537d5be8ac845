/*
 * Starts the splash screen with the package's launcher intent and moves the paused main looper
 * forward by fake time. At 900 ms nothing has started yet; at 1000 ms MainActivity has been
 * started and the splash is finishing. The test also checks that the splash hides its title bar
 * and uses a view showing the app name as its whole content.
 */
package com.obrodor.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obrodor.newsapp.app.MainActivity;
import com.obrodor.newsapp.app.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's splash opens the main screen a second later and goes away. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void splashOpensMainScreenAfterOneSecond() {
		// The launch intent is the same one the system sends from the home screen.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.obrodor.newsapp");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		assertEquals(View.GONE, splash.getTitleBar().getVisibility());
		assertEquals("News Reader", ((TextView) shadowOf(splash).getContentView()).getText());
		// idleFor moves the clock and runs the tasks that fall due. The clock goes 900 ms here and
		// 100 ms more below, so the splash delay must be more than 900 ms and at most 1000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		// null means no activity has been started yet.
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
