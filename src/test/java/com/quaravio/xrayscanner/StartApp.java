package com.quaravio.xrayscanner;

import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app as a phone would, with Robolectric as its host. It launches the LAUNCHER
 * screen, taps the buttons whose id names -Dtaps gives, prints each screen and saves the last one as
 * target/screen.png. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	private ActivityController<? extends Activity> mController;
	private Activity mScreen;

	@Test
	public void start() throws Exception {
		String packageName = RuntimeEnvironment.getApplication().getPackageName();
		open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName));
		// With no -Dtaps the split gives one empty name, which is skipped, so only the first
		// screen is printed and saved; "btn_start,,btn_next" skips its empty entry.
		for (String name : System.getProperty("taps", "").split(",")) {
			if (name.isEmpty()) {
				continue;
			}
			// 0 means the app's resources have no id with this name.
			int id = mScreen.getResources().getIdentifier(name, "id", packageName);
			View view = id == 0 ? null : mScreen.findViewById(id);
			if (view == null) {
				System.out.println("\nNo view with the id name " + name + " on this screen");
				continue;
			}
			System.out.println("\nTap " + name);
			view.performClick();
			// Runs the work the click posted to the main thread before the started intent is read.
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(mScreen).getNextStartedActivity();
			// Only an activity of this app is opened in its place; market or browser intents are
			// just printed.
			if (intent != null && intent.getComponent() != null
					&& packageName.equals(intent.getComponent().getPackageName())) {
				// The old screen is paused and stopped but not destroyed, as when a new activity
				// covers it on a phone.
				mController.pause().stop();
				open(intent);
			} else {
				if (intent != null) {
					System.out.println("Leaves the app: " + intent.getAction() + " " + intent.getData());
				}
				print();
			}
		}
		// Lets three seconds pass on the clock so animations such as the fade-in end before the
		// capture.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		View window = mScreen.getWindow().getDecorView();
		// createBitmap throws when either side is 0, so the window must already be laid out.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must already exist.
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("\nSaved the current screen as target/screen.png");
	}

	/** Starts the screen that the intent names, makes it the current one and prints it. */
	private void open(Intent intent) throws ClassNotFoundException {
		mController = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		mScreen = mController.get();
		// Only the last request is answered, so a screen that asks twice during setup has only its
		// second request answered.
		PermissionsRequest request = shadowOf(mScreen).getLastRequestedPermission();
		if (request != null) {
			// Answers the prompt as a user tapping Allow.
			int[] results = new int[request.requestedPermissions.length];
			Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
			// Grant first: CameraActivity checks the live permission, not the results array.
			shadowOf(mScreen.getApplication()).grantPermissions(request.requestedPermissions);
			mScreen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
			System.out.println("Allowed " + Arrays.toString(request.requestedPermissions));
		}
		print();
	}

	/** Prints the current screen: its name, its views with id names and texts, and any toast. */
	private void print() {
		System.out.println("Screen " + mScreen.getClass().getSimpleName() + " \"" + mScreen.getTitle() + "\"");
		print(mScreen.findViewById(android.R.id.content), "  ");
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			// Reset so that a toast is printed once, not again with every later screen.
			ShadowToast.reset();
		}
	}

	private void print(View view, String indent) {
		System.out.println(indent + view.getClass().getSimpleName()
				+ (view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId()))
				+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
