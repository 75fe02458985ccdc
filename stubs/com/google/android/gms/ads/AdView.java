/*
 * Stand-in for the ad service's banner view: an ad service is not rebuilt here, so a load shows no
 * ad and the view keeps only its layout background.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View, unlike the real AdView, which is a ViewGroup.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
