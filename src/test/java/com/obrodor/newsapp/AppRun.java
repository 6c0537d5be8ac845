package com.obrodor.newsapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrolix.core.ServerUrls;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

/** Plays the host's part: the news server stand-in, the setting that points the app at it, and waits. */
public class AppRun {
	public static NewsServer startServer(File dataFile) throws IOException {
		NewsServer server = new NewsServer(dataFile, 0);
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
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
