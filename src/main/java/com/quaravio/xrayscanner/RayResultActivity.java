/*
 * Displays the x-ray result image with a fade animation, then requests a banner ad and an
 * interstitial that shows itself once loaded. The saved body part and gender are read from shared
 * preferences when the screen is created. The interstitial field is shared by the load listener
 * and onDestroy, which clears it when the screen is destroyed. Back and up both finish with a
 * right slide.
 */
package com.quaravio.xrayscanner;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class RayResultActivity extends ActionBarActivity {

	public static final String TAG = "GenderActivity";

	private ImageView mImgResult;
	private AdView mAdView;
	private SharedPreferences mPrefs;
	private InterstitialAd mInterstitialAd;
	private int mBodyPart, mGender;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ray_result);

		mPrefs = getSharedPreferences(Constants.PREFS, Context.MODE_PRIVATE);
		// getInt returns the -1 default when the key was never stored, so -1 means no saved body
		// part or gender.
		mBodyPart = mPrefs.getInt(Constants.PREF_BODY_PART, -1);
		mGender = mPrefs.getInt(Constants.PREF_GENDER, -1);

		mAdView = (AdView) findViewById(R.id.adView);
		mImgResult = (ImageView) findViewById(R.id.img_ray_result);
		int resId = R.drawable.xray_skull;
		
		// The same animation object is attached to the view and then started explicitly once the
		// image is set.
		Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_out);
		mImgResult.setAnimation(fadeInAnimation);
		if (resId != -1) {
			mImgResult.setImageResource(resId);
			mImgResult.startAnimation(fadeInAnimation);
		}

		AdRequest adRequest_banner = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest_banner);
		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(
				R.string.admob_publisher_interstitial_id));

		// Create ad request.
		AdRequest adRequestInterstitial = new AdRequest.Builder().build();

		// Show the interstitial as soon as it has loaded.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// onDestroy may null the field before the load completes, hence the check.
				if (mInterstitialAd != null) {
					mInterstitialAd.show();
				}
				super.onAdLoaded();
			}
		});
		mInterstitialAd.loadAd(adRequestInterstitial);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		switch (id) {
		// Up in the action bar finishes the screen like back, with the reverse slide.
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.slide_in_from_right,
					R.anim.slide_out_to_right);
			return true;

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Release the interstitial if it is loading or loaded.
		if ((mInterstitialAd != null)
				&& (mInterstitialAd.isLoading() || mInterstitialAd.isLoaded())) {
			// The listener is removed before the reference is dropped, so a load that finishes
			// later will not call show.
			mInterstitialAd.setAdListener(null);
			mInterstitialAd = null;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_from_right,
				R.anim.slide_out_to_right);
	}
}
