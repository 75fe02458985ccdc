/*
 * Shows a screen with a banner ad and a next button. Pressing next opens CameraActivity with a
 * left slide, then loads an interstitial ad that shows itself as soon as loading finishes. The
 * interstitial field is shared by the click handler, the load listener and onDestroy, which
 * detaches the listener and drops the reference. Back and up navigation both close the screen with
 * a right slide.
 */
package com.quaravio.xrayscanner;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GenderActivity extends ActionBarActivity implements
		View.OnClickListener {

	public static final String TAG = "GenderActivity";

	private AdView mAdView;
	private SharedPreferences mPrefs;
	private InterstitialAd mInterstitialAd;
	private Button mBtnNext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gender);

		// Opens the preference file named by Constants.PREFS, the same file RayResultActivity
		// reads its saved values from.
		mPrefs = getSharedPreferences(Constants.PREFS, Context.MODE_PRIVATE);

		mAdView = (AdView) findViewById(R.id.adView);
		mBtnNext = (Button) findViewById(R.id.btn_next);
		mBtnNext.setOnClickListener(this);

		AdRequest adRequest_banner = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest_banner);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_next:
			Intent intent = new Intent(GenderActivity.this, CameraActivity.class);

			SharedPreferences.Editor editor = mPrefs.edit();
			editor.commit();
			startActivity(intent);
			// Called right after startActivity so the transition applies to the launch just made.
			overridePendingTransition(R.anim.slide_in_from_left,
					R.anim.slide_out_to_left);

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
					// onDestroy may have set the field to null while the load was still running,
					// so it is checked before showing.
					if (mInterstitialAd != null) {
						mInterstitialAd.show();
					}
					super.onAdLoaded();
				}
			});
			mInterstitialAd.loadAd(adRequestInterstitial);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		// The action bar's up arrow acts like back, finishing the screen with the reverse slide.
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
