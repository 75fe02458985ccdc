/*
 * Start screen with three buttons served by one click listener. Rate opens the store page for this
 * app's own package. Start moves to GenderActivity with a left slide. More apps opens an address
 * read from string resources. If no installed app can open either link, a long toast is shown
 * instead. Back and up both finish with a right slide.
 */
package com.quaravio.xrayscanner;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class SplashActivity extends ActionBarActivity implements
		View.OnClickListener {

	private ImageView mImgSplash;
	private Button mBtnMoreApps, mBtnStart, mBtnRateUs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		mImgSplash = (ImageView) findViewById(R.id.img_splash);
		mBtnMoreApps = (Button) findViewById(R.id.btn_more_apps);
		mBtnStart = (Button) findViewById(R.id.btn_start);
		mBtnRateUs = (Button) findViewById(R.id.btn_rate);

		mBtnMoreApps.setOnClickListener(this);
		mBtnStart.setOnClickListener(this);
		mBtnRateUs.setOnClickListener(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		switch (id) {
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
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_from_right,
				R.anim.slide_out_to_right);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_rate:
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			// startActivity throws ActivityNotFoundException when no installed app handles market:
			// links.
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(SplashActivity.this,
						R.string.couldnt_launch_market, Toast.LENGTH_LONG)
						.show();
			}
			break;
		case R.id.btn_start:
			Intent intent = new Intent(SplashActivity.this, GenderActivity.class);
			startActivity(intent);
			// The left slide marks forward navigation; back and up use the right slide.
			overridePendingTransition(R.anim.slide_in_from_left,
					R.anim.slide_out_to_left);

			break;
		case R.id.btn_more_apps:
			// The address comes from string resources, so it can be changed without editing code.
			String urlGooglePlay = getResources().getString(R.string.url_google_play);
			
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlGooglePlay)));
			} catch (android.content.ActivityNotFoundException anfe) {
				// Nothing can open the link; a toast is shown, as for the rate button.
				Toast.makeText(SplashActivity.this,
						R.string.couldnt_launch_market, Toast.LENGTH_LONG)
						.show();
			}
			break;

		default:
			break;
		}

	}
}
