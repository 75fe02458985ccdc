/*
 * A Button that applies the MyriadPro-Bold.otf font from the app's assets in each of its three
 * constructors. It gets the font whether it is inflated from a layout, inflated with a style, or
 * built in code. Every instance calls Typeface.createFromAsset again.
 */
package com.quaravio.xrayscanner.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class MyRiadProBoldButton extends Button {

	public MyRiadProBoldButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setCustomTypeFace(context);
	}

	public MyRiadProBoldButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setCustomTypeFace(context);
	}

	public MyRiadProBoldButton(Context context) {
		super(context);
		setCustomTypeFace(context);
	}

	private void setCustomTypeFace(Context mContext) {
		Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(),
				"fonts/MyriadPro-Bold.otf");
		setTypeface(typeFace);
	}
}
