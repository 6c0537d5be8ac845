/*
 * Initialises the shared image loader once per process, with the library's default configuration,
 * before any activity or fragment asks it to fetch an image.
 */
package com.garrolix.core;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's Application. It sets up Universal Image Loader, which every
 * ImageLoader.getInstance() user needs.
 */
public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(
				ImageLoaderConfiguration.createDefault(this));
	}
}
