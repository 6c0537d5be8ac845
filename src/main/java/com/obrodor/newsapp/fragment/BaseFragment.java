/*
 * Base for fragments that display images: onCreate takes the application object and the
 * preferences and builds image options that cache in memory and on disk, for subclasses to pass to
 * the shared image loader. Subclasses that override onCreate must call super first, because these
 * fields are set only there.
 */
package com.obrodor.newsapp.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.garrolix.core.AppPreferences;
import com.garrolix.core.MyApplication;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BaseFragment extends Fragment {
	protected DisplayImageOptions imageOptions;
	protected ImageLoadingListener imageLoadingListener = new FadeInImageListener();
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	public MyApplication myApplication;
	public AppPreferences dataManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myApplication = (MyApplication) getActivity().getApplication();
		dataManager = AppPreferences.getInstance(getActivity());

		// RGB_565 stores two bytes per pixel instead of four for ARGB_8888, at the cost of
		// transparency.
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Subclasses replace this empty placeholder view with their own layout.
		return new View(getActivity());
	}

	/**
	 * 图片首次显示时淡入.
	 */
	private static class FadeInImageListener extends
			SimpleImageLoadingListener {

		/**
		 * Static, so every listener instance shares it, and an image fades only on its first
		 * display anywhere in the app; the synchronized wrapper guards it against concurrent
		 * callbacks.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// A failed load gives a null bitmap and is not recorded, so a later successful
				// load still fades in.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					// The first display fades in over 500 ms; later displays of the same URI show
					// at once.
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}
