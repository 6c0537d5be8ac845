/*
 * Stand-in for the andbase UI library's title bar, which no registry serves: a row with the title.
 */
package com.ab.view.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AbTitleBar extends LinearLayout {
	private final TextView titleText;

	public AbTitleBar(Context context) {
		super(context);
		titleText = new TextView(context);
		titleText.setTextColor(Color.BLACK);
		titleText.setTextSize(20);
		addView(titleText);
	}

	public void setTitleText(int resId) {
		titleText.setText(resId);
	}

	public void setTitleBarBackground(int resId) {
		setBackgroundResource(resId);
	}

	public void setTitleTextMargin(int left, int top, int right, int bottom) {
		((LayoutParams) titleText.getLayoutParams()).setMargins(left, top, right, bottom);
		titleText.requestLayout();
	}
}
