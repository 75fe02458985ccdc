/*
 * Robolectric tests for the screens around the camera. They cover the rate and more-apps links on
 * SplashActivity and the toast shown when no app can take them, and the forward steps from splash
 * to gender to camera with their enter animation. They also check the skull fading in on the
 * result screen, the up button closing GenderActivity, and each font view drawing in its asset
 * font. click performs a view's click and hands back the intent that it started. Each test builds
 * its own activity with setupActivity, so no state is shared between tests.
 */
package com.quaravio.xrayscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.quaravio.xrayscanner.views.CentabelButton;
import com.quaravio.xrayscanner.views.CentabelTextView;
import com.quaravio.xrayscanner.views.MyRiadProBoldButton;
import com.quaravio.xrayscanner.views.MyRiadProBoldTextView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Clicks the view with the given id and returns the intent that it started. */
	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Hands back the next recorded started intent and removes it from the record, or null if
		// none was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void rateUsOpensTheStoreAndToastsWithoutOne() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// The rate link is a market: URI carrying this app's package id.
		assertEquals("market://details?id=com.quaravio.xrayscanner",
				click(splash, R.id.btn_rate).getDataString());

		// From here Robolectric throws for an intent that no activity resolves, as a phone with no
		// store would, so the second click has to take the toast branch.
		shadowOf(splash.getApplication()).checkActivities(true);
		click(splash, R.id.btn_rate);
		assertEquals(splash.getString(R.string.couldnt_launch_market), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreAppsOpensThePublishersPageAndToastsWithoutABrowser() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		// Compared with the string resource, so the test still holds if that URL changes.
		assertEquals(splash.getString(R.string.url_google_play),
				click(splash, R.id.btn_more_apps).getDataString());

		shadowOf(splash.getApplication()).checkActivities(true);
		click(splash, R.id.btn_more_apps);
		assertEquals(splash.getString(R.string.couldnt_launch_market), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startAndNextSlideOnToTheNextScreens() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		assertEquals(GenderActivity.class.getName(), click(splash, R.id.btn_start).getComponent().getClassName());
		// Only the enter animation is checked here; the exit animation is left unchecked.
		assertEquals(R.anim.slide_in_from_left, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());

		GenderActivity gender = Robolectric.setupActivity(GenderActivity.class);
		assertEquals(CameraActivity.class.getName(), click(gender, R.id.btn_next).getComponent().getClassName());
		assertEquals(R.anim.slide_in_from_left, shadowOf(gender).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void resultFadesInTheSkull() {
		ImageView image = Robolectric.setupActivity(RayResultActivity.class).findViewById(R.id.img_ray_result);
		// getCreatedFromResId names the drawable resource the image was loaded from, here the
		// skull.
		assertEquals(R.drawable.xray_skull, shadowOf(image.getDrawable()).getCreatedFromResId());
		// The fade is the first animation started on the image, and it must be an AlphaAnimation.
		assertTrue(shadowOf(image).getAnimations().get(0) instanceof AlphaAnimation);
	}

	@Test
	public void upClosesTheScreenWithTheSlideOut() {
		GenderActivity gender = Robolectric.setupActivity(GenderActivity.class);
		// The up arrow must be on for android.R.id.home to reach onOptionsItemSelected.
		assertTrue((gender.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		ShadowActivity shadow = shadowOf(gender);
		// clickMenuItem is true only when the activity reports the item as handled.
		assertTrue(shadow.clickMenuItem(android.R.id.home));
		assertTrue(gender.isFinishing());
		assertEquals(R.anim.slide_out_to_right, shadow.getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void fontViewsDrawInTheirAssetFonts() {
		android.content.Context context = RuntimeEnvironment.getApplication();
		// Each view is built with only a context, so its one-argument constructor has to set the
		// font.
		TextView[] views = { new CentabelButton(context), new CentabelTextView(context),
				new MyRiadProBoldButton(context), new MyRiadProBoldTextView(context) };
		String[] fonts = { "fonts/centabel.ttf", "fonts/centabel.ttf", "fonts/MyriadPro-Bold.otf",
				"fonts/MyriadPro-Bold.otf" };
		for (int i = 0; i < views.length; i++) {
			// Under Robolectric the typeface's family name is the asset path it was created from,
			// which tells which font file each view loaded.
			assertEquals(fonts[i], shadowOf(views[i].getTypeface()).getFontDescription().getFamilyName());
		}
	}
}
