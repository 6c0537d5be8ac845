/*
 * Stand-in for the andbase HTTP library, which no registry serves: an HTTP GET off the main thread,
 * with its callbacks on the main thread.
 */
package com.ab.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AbHttpUtil {
	private static AbHttpUtil instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ExecutorService executor = Executors.newCachedThreadPool();

	public static synchronized AbHttpUtil getInstance(Context context) {
		if (instance == null) {
			instance = new AbHttpUtil();
		}
		return instance;
	}

	public void get(final String url, final AbStringHttpResponseListener listener) {
		listener.onStart();
		executor.execute(() -> {
			int status = 0;
			String content = null;
			Throwable error = null;
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				status = connection.getResponseCode();
				InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
				content = in == null ? "" : new String(in.readAllBytes(), "UTF-8");
				if (status >= 400) {
					error = new IOException("HTTP " + status + " " + content);
				}
			} catch (IOException e) {
				error = e;
			}
			final int statusCode = status;
			final String body = content;
			final Throwable failure = error;
			handler.post(() -> {
				if (failure == null) {
					listener.onSuccess(statusCode, body);
				} else {
					listener.onFailure(statusCode, body, failure);
				}
				listener.onFinish();
			});
		});
	}
}
