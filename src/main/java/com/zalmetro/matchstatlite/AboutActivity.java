/*
 * Sets the title from the home_about string, shows the activity_about layout and puts the
 * app_name_lite string into the about_name text view.
 */
package com.zalmetro.matchstatlite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the app's name and what it does.
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.home_about));
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.about_name)).setText(R.string.app_name_lite);
    }
}
