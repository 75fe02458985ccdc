/*
 * Robolectric tests that run CameraActivity through its lifecycle and check the camera it opens
 * and the screen its scan button starts. Robolectric gives the SurfaceView no real window surface,
 * so createSurface calls surfaceCreated by hand on every registered callback after setup. Only
 * that call gives startPreview a holder to open the camera on. The tests read the private mCamera
 * field by reflection to reach its ShadowCamera.
 */
package com.quaravio.xrayscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

	/** Tells the screen that its preview surface is there, as the window does on a phone. */
	private static void createSurface(CameraActivity activity) {
		FakeSurfaceHolder holder = (FakeSurfaceHolder) ((SurfaceView) activity
				.findViewById(R.id.surface_preview)).getHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
	}

	@Test
	public void previewRunsWithThePermissionUntilTheScreenCloses() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
		createSurface(controller.get());
		// Read only after createSurface, because mCamera stays null until the activity has a
		// surface.
		ShadowCamera camera = shadowOf((Camera) ReflectionHelpers.getField(controller.get(), "mCamera"));
		assertTrue(camera.isPreviewing());

		// Only destroy reaches onDestroy, where the camera is released in this run.
		controller.pause().stop().destroy();
		assertTrue(camera.isReleased());
	}

	@Test
	public void withoutThePermissionItAsksAndPreviewsOnceAllowed() {
		CameraActivity activity = Robolectric.setupActivity(CameraActivity.class);
		// The permission was never granted in this test, so onCreate must have asked for the
		// camera permission alone.
		assertArrayEquals(new String[] { Manifest.permission.CAMERA },
				shadowOf(activity).getLastRequestedPermission().requestedPermissions);
		createSurface(activity);
		// The surface is there but the permission is not, so startPreview returned before opening
		// the camera.
		assertNull(ReflectionHelpers.getField(activity, "mCamera"));

		// Granting comes before the callback because startPreview checks checkSelfPermission and
		// never reads grantResults.
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		activity.onRequestPermissionsResult(1, new String[] { Manifest.permission.CAMERA },
				new int[] { PackageManager.PERMISSION_GRANTED });
		assertTrue(shadowOf((Camera) ReflectionHelpers.getField(activity, "mCamera")).isPreviewing());
	}

	@Test
	public void scanOpensTheResult() {
		CameraActivity activity = Robolectric.setupActivity(CameraActivity.class);
		// The click goes through onClick's btn_scan case.
		activity.findViewById(R.id.btn_scan).performClick();
		assertEquals(RayResultActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
