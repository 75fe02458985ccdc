/*
 * Stand-in for the ad service's interstitial: an ad service is not rebuilt here. A load ends at once
 * with no ad and tells the listener that it loaded, so the app's listener code runs; show shows
 * nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener mAdListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		mAdListener = listener;
	}

	public void loadAd(AdRequest request) {
		if (mAdListener != null) {
			mAdListener.onAdLoaded();
		}
	}

	public boolean isLoading() {
		return false;
	}

	/**
	 * Stays false even after onAdLoaded, unlike the real one.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
