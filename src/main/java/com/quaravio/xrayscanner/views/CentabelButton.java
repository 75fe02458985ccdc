/*
 * A Button that applies the centabel.ttf font from the app's assets in each of its three
 * constructors. It therefore gets the font whether it is inflated from a layout, inflated with a
 * style, or built in code. Each instance loads the asset again through Typeface.createFromAsset.
 */
package com.quaravio.xrayscanner.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class CentabelButton extends Button{

	public CentabelButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setCustomTypeFace(context);
	}

	public CentabelButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setCustomTypeFace(context);
	}

	public CentabelButton(Context context) {
		super(context);
		setCustomTypeFace(context);
	}

	private void setCustomTypeFace(Context mContext) {
		Typeface typeFace = Typeface
				.createFromAsset(mContext.getAssets(), "fonts/centabel.ttf");
		setTypeface(typeFace);
	}
	
}
