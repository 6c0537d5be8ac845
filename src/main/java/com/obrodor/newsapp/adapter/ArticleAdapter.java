/*
 * Fills a news list. When topArticles has entries, the first row becomes an auto-playing slide
 * banner with one page per featured article. Every other row shows the image, title, abstract and
 * time of the article at that position in items. Row count, item lookup, the shared image loader
 * and its display options all come from MyBaseAdapter. Banner taps go to ArticleClickListener,
 * which reads topArticles and title from this adapter to open the reader screen.
 */
package com.obrodor.newsapp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.view.sliding.AbSlidingPlayView;
import com.garrolix.core.ServerUrls;
import com.obrodor.newsapp.R;
import com.obrodor.newsapp.model.Article;

import java.util.List;

/**
 * Row 0 is a sliding banner built from topArticles when that list is non-empty. All other rows show
 * entries of items, looked up by the same position.
 */
public class ArticleAdapter extends MyBaseAdapter {
	/**
	 * Sent with each opened banner article as the reader screen's header text, read by
	 * ArticleClickListener.
	 */
	String title;
	List<Article> topArticles;
	private boolean showingBanner;

	public ArticleAdapter(Context context, List<Article> articles,
			List<Article> topArticles,String title) {
		super(context);
		this.topArticles = topArticles;
		this.items = articles;
		this.title=title;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The first row shows the sliding banner of featured articles
		if (topArticles != null && topArticles.size() > 0 && position == 0) {
			this.showingBanner = true;
			convertView = inflater.inflate(R.layout.fragment_baseinfo_item2,
					null);
			BannerViewHolder holder = new BannerViewHolder();
			holder.playView = (AbSlidingPlayView) convertView
					.findViewById(R.id.mAbSlidingPlayView);
			// The play view is emptied before pages are added, so each call holds exactly
			// topArticles.size() pages, with none left from an earlier call.
			holder.playView.removeAllViews();
			holder.playView.setPageLineHorizontalGravity(Gravity.RIGHT);

			for (int i = 0; i < topArticles.size(); i++) {
				Article article = topArticles.get(i);
				View view = inflater.inflate(R.layout.play_view_item, null);
				ImageView mPlayImage = (ImageView) view
						.findViewById(R.id.mPlayImage);
				TextView mPlayText = (TextView) view
						.findViewById(R.id.mPlayText);
				mPlayText.setText(article.getTitle());
				// The article's img value is appended directly to ServerUrls.newsDataUrl with no
				// separator added, so it has to be the remainder of the path after that prefix.
				imageLoader.displayImage(ServerUrls.newsDataUrl
						+ article.getImg(), mPlayImage,displayOptions,imageLoadingListener);
				holder.playView.addView(view);
			}
			// Playback starts only once every page has been added.
			holder.playView.startPlay();

			// Banner click positions index topArticles, not items.
			holder.playView.setOnItemClickListener(new ArticleClickListener(this));

		} else {
			// getCount reports items.size(), so this check holds for every position the list view
			// asks for.
			if (position < this.getItems().size()) {
				Article itemData = (Article) this.getItem(position);
				convertView = inflater.inflate(R.layout.fragment_baseinfo_item,
						null);

				ItemViewHolder holder = new ItemViewHolder();
				holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
				holder.titleView = (TextView) convertView
						.findViewById(R.id.tv_title);
				holder.contentView = (TextView) convertView
						.findViewById(R.id.tv_content);
				holder.timeView = (TextView) convertView
						.findViewById(R.id.tv_time);
				convertView.setTag(holder);

				// Uses the same URL scheme as the banner pages, with the shared options and fade
				// listener from MyBaseAdapter.
				imageLoader.displayImage(ServerUrls.newsDataUrl
						+ itemData.getImg(), holder.image,displayOptions,imageLoadingListener);
				holder.titleView.setText(itemData.getTitle());
				holder.contentView.setText(itemData.getAbst());
				holder.timeView.setText(itemData.getAdd_time());
			}
		}
		return convertView;
	}

/**
 * Holds the four views of a plain article row: image, title, abstract and time.
 */
private static class ItemViewHolder {
	ImageView image;
	TextView titleView;
	TextView contentView;
	TextView timeView;
}

/**
 * Holds the banner row's sliding play view.
 */
private static class BannerViewHolder {
	AbSlidingPlayView playView;

}
}
