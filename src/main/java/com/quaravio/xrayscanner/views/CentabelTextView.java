/*
 * A TextView that sets the centabel.ttf font from the app's assets in each of its three
 * constructors. The font is applied whether the view comes from layout inflation, with or without
 * a default style, or is created in code. Each new instance loads the font file anew.
 */
package com.quaravio.xrayscanner.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CentabelTextView extends TextView {
	public CentabelTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setCustomTypeFace(context);
	}

	public CentabelTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setCustomTypeFace(context);
	}

	public CentabelTextView(Context context) {
		super(context);
		setCustomTypeFace(context);
	}

	private void setCustomTypeFace(Context mContext) {
		Typeface typeFace = Typeface
				.createFromAsset(mContext.getAssets(), "fonts/centabel.ttf");
		setTypeface(typeFace);
	}
}
