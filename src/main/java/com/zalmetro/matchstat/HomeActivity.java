/*
 * Shows the home screen, where each of four buttons starts another activity, and applies the saved
 * interface language when the screen is created and again on restart. loadLocale reads a language
 * code from the private "MyPrefs" preferences and hands it to changeLang. changeLang sets the
 * default locale, updates the base context's resource configuration, and then resets the button
 * texts through updateTexts. Because updateTexts writes to the button fields, they must be found
 * before loadLocale runs. The Back key is swallowed, so Back never leaves this screen.
 */
package com.zalmetro.matchstat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import java.util.Locale;

public class HomeActivity extends Activity {
    /**
     * Name of the private preferences file that loadLocale opens on every call.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String SetupComplete = "setupCompleteKey";
    /**
     * Key for the stored language code. When the key is absent, loadLocale falls back to "en".
     */
    public static final String Language = "language";
    private Button matchToolButton, matchStatButton, settingsButton, aboutButton, fifthButton, sixthButton;
    /** Holds the current locale. */
    private Locale myLocale;
    /**
     * Reassigned on each loadLocale call, so it always reflects the latest file handle.
     */
    SharedPreferences sharedpreferences;

    // Android Default Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or every lookup below returns null.
        setContentView(R.layout.activity_home);

        //assigning of Buttons to buttonViews
        matchToolButton = findViewById(R.id.matchTool);
        matchStatButton = findViewById(R.id.matchStat);
        settingsButton = findViewById(R.id.settings);
        // All four buttons are assigned before loadLocale, because that call ends in updateTexts,
        // which calls setText on each of them.
        aboutButton = findViewById(R.id.about);

        //update language
        loadLocale();

        //declaration of intentObject for later use && execution of onClickListener
        matchToolButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new activity starts on top without finishing this one, so Back from the
                // target comes here again.
                Intent activityChangeIntent = new Intent(HomeActivity.this, PreMatchActivity.class);
                startActivity(activityChangeIntent);
            }
        });
        matchStatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent activityChangeIntent = new Intent(HomeActivity.this, StatsListActivity.class);
                startActivity(activityChangeIntent);
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent activityChangeIntent = new Intent(HomeActivity.this, SettingsActivity.class);
                startActivity(activityChangeIntent);
            }
        });
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent activityChangeIntent = new Intent(HomeActivity.this, AboutActivity.class);
                startActivity(activityChangeIntent);
            }
        });

    }

    /**
     * Runs from onCreate and onRestart, so a language stored while another activity was open takes
     * effect on return.
     */
    public void loadLocale(){
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        String lang = sharedpreferences.getString(Language, "en");
        changeLang(lang);
    }

    //method that allows you to change locale for use in multiple languages
    public void changeLang(String lang){
        // An empty code returns early, leaving both the locale and the button texts unchanged.
        if(lang.equalsIgnoreCase(""))
            return;
        // A code such as "fr" becomes the process-wide default locale and also goes into the
        // configuration below.
        myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        // After this call, getString and setText with a resource id resolve against the new
        // language.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // Texts already on screen do not reload themselves, so the four buttons are set again from
        // their resource ids.
        updateTexts();
    }
    private void updateTexts() {
        matchToolButton.setText(R.string.home_matchTool);
        matchStatButton.setText(R.string.home_rep);
        settingsButton.setText(R.string.home_set);
        aboutButton.setText(R.string.home_about);
    }

    @Override
    public void onBackPressed() {
        // Overriding with an empty body keeps Back from finishing the home screen.
        return;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-reads the preference so a change made elsewhere shows once this screen is visible
        // again.
        loadLocale();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK returns true before the default handling would call
        // onBackPressed. Every other key goes to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }
}
