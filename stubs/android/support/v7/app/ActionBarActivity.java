/*
 * Replacement for appcompat-v7's ActionBarActivity, which no registry here serves: the platform
 * Activity already has all that the screens call, and the theme gives the action bar.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Extends plain Activity, unlike appcompat's, which has getSupportActionBar.
 */
public class ActionBarActivity extends Activity {
}
