/*
 * Shows a home screen with four buttons, each starting a different activity, and applies the
 * language code stored in the app's private preferences to the buttons' texts. onCreate and
 * onRestart both route through loadLocale, then changeLang, then updateTexts, so the language is
 * applied on first display and again whenever the screen comes back from being stopped. The back
 * key is ignored through both onBackPressed and onKeyDown.
 */
package com.zalmetro.matchstatlite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import java.util.Locale;

public class HomeActivity extends Activity {

    public static final String SetupComplete = "setupCompleteKey";
    private Button matchToolButton;
    private Button matchStatButton;
    private Button settingsButton;
    private Button aboutButton;

    /**
     * MyPREFERENCES names the private preferences file, and Language is the key under which
     * loadLocale reads the language code.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String Language = "language";
    SharedPreferences sharedpreferences;
    /**
     * Holds the locale most recently applied by changeLang.
     */
    private Locale myLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        matchToolButton = findViewById(R.id.matchTool);
        matchStatButton = findViewById(R.id.matchStat);
        settingsButton = findViewById(R.id.settings);
        aboutButton = findViewById(R.id.about);
        // Must come after the findViewById calls, because changeLang ends in updateTexts, which
        // dereferences these buttons.
        loadLocale();

        // Each listener starts its target with an explicit intent carrying no extras and does not
        // finish this activity.
        matchToolButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent activityChangeIntent = new Intent(HomeActivity.this, PreMatchActivity.class);
                HomeActivity.this.startActivity(activityChangeIntent);
            }
        });
        matchStatButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent activityChangeIntent = new Intent(HomeActivity.this, StatsListActivity.class);
                HomeActivity.this.startActivity(activityChangeIntent);
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent activityChangeIntent = new Intent(HomeActivity.this, SettingsActivity.class);
                HomeActivity.this.startActivity(activityChangeIntent);
            }
        });
        aboutButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent activityChangeIntent = new Intent(HomeActivity.this, AboutActivity.class);
                HomeActivity.this.startActivity(activityChangeIntent);
            }
        });
    }


    /**
     * Returning without calling super stops back from finishing the home screen.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    /**
     * Reads the stored language again, so a value changed while this screen was stopped takes
     * effect on return; onCreate alone would not run again here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadLocale();
    }

    public void loadLocale(){
        sharedpreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
        // Falls back to "en" when no language has been stored yet.
        String language = sharedpreferences.getString(Language,"en");
        changeLang(language);
    }

    public void changeLang(String lang){
        // An empty code returns early, leaving the current locale and button texts unchanged.
        if (lang.equalsIgnoreCase(""))
            return;
        myLocale = new Locale(lang);
        // Sets the process-wide default locale as well as this context's resources, so
        // locale-sensitive formatting elsewhere in the process also switches.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // After this update, string lookups through the base context's resources resolve in the
        // chosen language.
        getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
        // Texts already on screen were set before the change, so they are loaded again from
        // resources.
        updateTexts();
    }

    private void updateTexts(){
        matchToolButton.setText(R.string.home_matchTool);
        matchStatButton.setText(R.string.home_rep);
        settingsButton.setText(R.string.home_set);
        aboutButton.setText(R.string.home_about);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is swallowed on the home screen.
            return true;
        }
        // Every key other than back falls through to the default Activity handling.
        return super.onKeyDown(keyCode, event);
    }
}
