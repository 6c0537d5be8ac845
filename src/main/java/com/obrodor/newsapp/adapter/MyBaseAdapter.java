/*
 * Base list adapter that holds the context, inflater, shared image loader and display options that
 * subclasses use to build rows. Subclasses fill items and override getView; the count and item
 * lookup read that list directly. Images loaded with imageLoadingListener fade in only on their
 * first successful load.
 */
package com.obrodor.newsapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MyBaseAdapter extends BaseAdapter {
	

	protected Context context;
	protected LayoutInflater inflater;
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	protected DisplayImageOptions displayOptions;
	protected ImageLoadingListener imageLoadingListener = new FadeInImageListener();  
	
	/**
	 * Set by subclasses; getCount and getItem call size() and get() on it, so it must be non-null
	 * before the list asks for rows.
	 */
	protected List<?> items;

	public MyBaseAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		// Images are cached in memory and on disk and decoded as RGB_565, which takes two bytes
		// per pixel instead of four for ARGB_8888 and halves bitmap memory.
		displayOptions = new DisplayImageOptions.Builder()
	    .cacheInMemory(true)
	    .cacheOnDisc(true)
	    .bitmapConfig(Bitmap.Config.RGB_565)
	    .build();
	}

	@Override
	public int getCount() {
		return this.getItems().size();
	}

	@Override
	public Object getItem(int position) {
		return this.getItems().get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

	public List<?> getItems() {
		return items;
	}
	
	public enum ITEMTYPE{
		ITEM,GROUPHEADER,SEPERATOR
	}
	
	// Fades an image in only the first time its URL is displayed
	private static class FadeInImageListener extends SimpleImageLoadingListener {
		/**
		 * Static, so a URL that has faded in under one adapter shows at once in every other
		 * adapter for the rest of the process.
		 */
		static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>()); 
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // A repeat URL, such as a row scrolled back into view that loads from the cache,
                // is shown with no 500 ms fade.
                if (!loadedUrls.contains(imageUri)) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    loadedUrls.add(imageUri);
                }
            }  
		}
	}
	/**
	 * Resolved once, when the class is first loaded.
	 */
	public static final String externalStoragePath =  Environment.getExternalStorageDirectory().getPath();
}
