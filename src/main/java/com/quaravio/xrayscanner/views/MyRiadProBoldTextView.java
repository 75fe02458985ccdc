/*
 * A TextView that applies the MyriadPro-Bold.otf font from the app's assets through
 * changeTypeFace, called from each of its three constructors. It covers layout inflation with or
 * without a default style and creation in code. Each instance loads the font asset again.
 */
package com.quaravio.xrayscanner.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyRiadProBoldTextView extends TextView {
	

	public MyRiadProBoldTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		changeTypeFace(context);
	}

	public MyRiadProBoldTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		changeTypeFace(context);
	}

	public MyRiadProBoldTextView(Context context) {
		super(context);
		changeTypeFace(context);
	}


	private void changeTypeFace(Context context) {
		Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MyriadPro-Bold.otf");
				this.setTypeface(typeface);
	}

}
