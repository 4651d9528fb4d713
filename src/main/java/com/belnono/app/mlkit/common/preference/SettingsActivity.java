/*
 * Sets its title from the LaunchSource passed in the intent and adds an Up button that simply
 * finishes the activity.
 */
package com.belnono.app.mlkit.common.preference;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belnono.app.deliveryzone.R;

/**
 * The settings screen of the camera screen it is opened from, named by the "extra_launch_source"
 * extra.
 */
public class SettingsActivity extends AppCompatActivity {
    public static final String EXTRA_LAUNCH_SOURCE = "extra_launch_source";

    /**
     * The screens that open the settings, each with its settings title.
     */
    public enum LaunchSource {
        LIVE_PREVIEW(R.string.pref_screen_title_live_preview);

        private final int titleResId;

        LaunchSource(int titleResId) {
            this.titleResId = titleResId;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must put a LaunchSource under EXTRA_LAUNCH_SOURCE; the enum travels as a
        // Serializable, and the title lookup needs it to be non-null.
        LaunchSource launchSource = (LaunchSource) getIntent().getSerializableExtra(EXTRA_LAUNCH_SOURCE);
        setTitle(launchSource.titleResId);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the Up press as handled after closing this screen, which returns to
        // whatever opened it.
        finish();
        return true;
    }
}
