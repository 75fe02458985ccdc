/*
 * Shows the back camera's live preview on a SurfaceView and starts RayResultActivity when the scan
 * button is tapped. The camera is opened only by startPreview, which both surfaceCreated and the
 * permission result call. It acts only when there is a holder, the permission is granted and no
 * camera is open yet, so whichever of the two events comes last opens it. releaseCamera runs when
 * the surface goes and when the activity is destroyed. It clears mCamera so that a later
 * startPreview can open the camera again.
 */
package com.quaravio.xrayscanner;

import java.io.IOException;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

/**
 * Camera screen, reached from GenderActivity, that shows the back camera's live preview and leads
 * on to the result screen on scan.
 */
public class CameraActivity extends ActionBarActivity implements
		View.OnClickListener, SurfaceHolder.Callback {

	/**
	 * Request code for the camera prompt; onRequestPermissionsResult ignores it and the results,
	 * and startPreview re-checks the permission instead.
	 */
	private static final int REQUEST_CAMERA = 1;

	/**
	 * Non-null only between surfaceCreated and surfaceDestroyed; null means there is no surface to
	 * draw the preview on.
	 */
	private SurfaceHolder mHolder;
	/**
	 * Non-null only while this screen holds the camera; startPreview sets it and releaseCamera
	 * clears it.
	 */
	private Camera mCamera;
	private Button mBtnScan;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera);

		((SurfaceView) findViewById(R.id.surface_preview)).getHolder().addCallback(this);
		mBtnScan = (Button) findViewById(R.id.btn_scan);
		mBtnScan.setOnClickListener(this);

		// Without the permission the screen opens with no preview; scan still works.
		if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] { Manifest.permission.CAMERA }, REQUEST_CAMERA);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Called whatever the answer was: on a denial, startPreview's own permission check makes
		// it return without opening anything.
		startPreview();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mHolder = holder;
		startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Cleared before the release so that a later permission result finds no holder and cannot
		// open the camera onto a surface that is gone.
		mHolder = null;
		releaseCamera();
	}

	/**
	 * Opens the back camera on the preview surface once both the surface and the permission are
	 * there.
	 */
	private void startPreview() {
		if (mCamera != null || mHolder == null
				|| checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		// With no argument, Camera.open() opens the first back-facing camera.
		mCamera = Camera.open();
		try {
			mCamera.setPreviewDisplay(mHolder);
			mCamera.startPreview();
		} catch (IOException e) {
			// Frees the camera that could not attach and leaves mCamera null, so a later
			// surfaceCreated can try again.
			releaseCamera();
		}
	}

	private void releaseCamera() {
		// The null check lets surfaceDestroyed and onDestroy both call this; whichever runs second
		// does nothing.
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_scan:
			startActivity(new Intent(CameraActivity.this, RayResultActivity.class));
			overridePendingTransition(R.anim.slide_in_from_left,
					R.anim.slide_out_to_left);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case android.R.id.home:
			// Up closes this screen with the slide-to-right pair that onBackPressed also uses.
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
		releaseCamera();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_from_right,
				R.anim.slide_out_to_right);
	}
}
