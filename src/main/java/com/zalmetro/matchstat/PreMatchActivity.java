/*
 * Collects the details of an upcoming match on one screen: the opponent's name, home or away, the
 * competition type and the weather. It then hands them to MatchDayFirstHalfActivity. onCreate
 * finds the views, clears the button highlights and applies the stored language (loadLocale, then
 * changeLang, then updateTexts). It then wires the listeners. Each group of image buttons acts as
 * a single choice, writing its constant into a String field. The start button checks those fields,
 * stamps today's date, asks for confirmation and then sends everything as Intent extras before
 * finishing.
 */
package com.zalmetro.matchstat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PreMatchActivity extends Activity {

    /**
     * Name of the private preferences file, and the key inside it holding the language code that
     * loadLocale reads.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String Language = "language";
    /**
     * Values stored in weatherC by the weather buttons and sent on as the WEATHER_CON extra.
     */
    public static final String WEATHER_SUN = "sun";
    public static final String WEATHER_CLOUD = "cloud";
    public static final String WEATHER_RAIN = "rain";
    public static final String WEATHER_SNOW = "snow";
    /**
     * Values stored in hOrW by the home and away buttons and sent as the GAME_LOCATION extra.
     */
    public static final String LOC_HOME = "H";
    public static final String LOC_AWAY = "A";
    /**
     * Values stored in competition by the three competition buttons and sent as the COMPETITION
     * extra.
     */
    public static final String COMP_FRIENDLY = "Friendly";
    public static final String COMP_CUP = "Cup";
    public static final String COMP_LEAGUE = "League";
    /**
     * These fields point at the same views as the locals startGame and opponentName found later in
     * onCreate. They are kept as fields because updateTexts needs them outside onCreate.
     */
    private Button startGameButton;
    private EditText oppNameField;
    SharedPreferences sharedpreferences;

    /**
     * An empty string means "not chosen yet", and the start button tests each choice field for
     * that. teamN and matchDate are filled only once validation passes, right before the dialog
     * that reads them.
     */
    String teamN = "", weatherC = "", competition = "", hOrW = "", matchDate = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.en_title_activity_pre_match));
        setContentView(R.layout.activity_pre_match1);

        // Both fields must be assigned before loadLocale runs further down. Otherwise updateTexts
        // would dereference null views.
        oppNameField = (EditText) findViewById(R.id.oppName);
        startGameButton = (Button) findViewById(R.id.menuFT);
        //---- Home or away, competition button, weather condition buttons
        final ImageButton home = (ImageButton) findViewById(R.id.buttonHome);
        final ImageButton away = (ImageButton) findViewById(R.id.buttonAway);
        final ImageButton friendly = (ImageButton) findViewById(R.id.com_friendly);
        final ImageButton cup = (ImageButton) findViewById(R.id.com_cup);
        final ImageButton league = (ImageButton) findViewById(R.id.com_league);
        final ImageButton sun = (ImageButton) findViewById(R.id.imageButtonSun);
        final ImageButton cloud = (ImageButton) findViewById(R.id.imageButtonCloud);
        final ImageButton rain = (ImageButton) findViewById(R.id.imageButtonRain);
        final ImageButton snow = (ImageButton) findViewById(R.id.imageButtonSnow);

        //---- Reset background colors

        home.setBackgroundColor(0);
        away.setBackgroundColor(0);
        friendly.setBackgroundColor(0);
        cup.setBackgroundColor(0);
        league.setBackgroundColor(0);
        sun.setBackgroundColor(0);
        cloud.setBackgroundColor(0);
        rain.setBackgroundColor(0);
        snow.setBackgroundColor(0);
        // Applies the saved language and refreshes the hint texts. It runs after the views above
        // have been looked up.
        loadLocale();
        final Button startGame = (Button) findViewById(R.id.menuFT);
        final EditText opponentName = (EditText) findViewById(R.id.oppName);
        opponentName.clearFocus();
        //---- Close keyboard when losing focus
        View.OnFocusChangeListener ofcListener = new PreMatchActivity.MyFocusChangeListener();
        opponentName.setOnFocusChangeListener(ofcListener);
        //----- Create competition, location and weather condition Onclick listeners


        friendly.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                v.setSelected(true);
                v.setPressed(true);
                v.setFocusable(true);
                friendly.setBackgroundColor(Color.BLUE);
                cup.setBackgroundColor(0);
                cup.setSelected(false);
                cup.setPressed(false);
                league.setBackgroundColor(0);
                league.setSelected(false);
                league.setPressed(false);
                competition = COMP_FRIENDLY;
            }
        });


        cup.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                v.setSelected(true);
                v.setPressed(true);
                v.setFocusable(true);
                cup.setBackgroundColor(Color.BLUE);
                friendly.setBackgroundColor(0);
                friendly.setSelected(false);
                friendly.setPressed(false);
                league.setBackgroundColor(0);
                league.setSelected(false);
                league.setPressed(false);
                competition = COMP_CUP;
            }
        });

        league.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                v.setSelected(true);
                v.setPressed(true);
                v.setFocusable(true);
                league.setBackgroundColor(Color.BLUE);
                cup.setBackgroundColor(0);
                cup.setSelected(false);
                cup.setPressed(false);
                friendly.setBackgroundColor(0);
                friendly.setSelected(false);
                friendly.setPressed(false);
                competition = COMP_LEAGUE;
            }
        });

        // Home/away pair: same single-choice pattern as the competition buttons, with only one
        // other button to reset.
        home.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                v.setSelected(true);
                v.setPressed(true);
                v.setFocusable(true);
                home.setBackgroundColor(Color.BLUE);
                away.setBackgroundColor(0);
                away.setSelected(false);
                away.setPressed(false);
                hOrW = LOC_HOME;
            }
        });

        away.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                v.setSelected(true);
                v.setPressed(true);
                v.setFocusable(true);
                away.setBackgroundColor(Color.BLUE);
                home.setBackgroundColor(0);
                home.setSelected(false);
                home.setPressed(false);
                hOrW = LOC_AWAY;

            }
        });



        // Weather group of four: each handler resets the other three, so exactly one weather
        // button is blue after any click.
        sun.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                v.setSelected(true);
                v.setPressed(true);
                v.setFocusable(true);
                sun.setBackgroundColor(Color.BLUE);
                cloud.setBackgroundColor(0);
                cloud.setSelected(false);
                cloud.setPressed(false);
                rain.setBackgroundColor(0);
                rain.setSelected(false);
                rain.setPressed(false);
                snow.setBackgroundColor(0);
                snow.setSelected(false);
                snow.setPressed(false);
                weatherC = WEATHER_SUN;

            }
        });

        cloud.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                v.setSelected(true);
                v.setPressed(true);
                v.setFocusable(true);
                cloud.setBackgroundColor(Color.BLUE);
                sun.setBackgroundColor(0);
                sun.setSelected(false);
                sun.setPressed(false);
                rain.setBackgroundColor(0);
                rain.setSelected(false);
                rain.setPressed(false);
                snow.setBackgroundColor(0);
                snow.setSelected(false);
                snow.setPressed(false);
                weatherC = WEATHER_CLOUD;

            }
        });

        rain.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                v.setSelected(true);
                v.setPressed(true);
                v.setFocusable(true);
                rain.setBackgroundColor(Color.BLUE);
                sun.setBackgroundColor(0);
                sun.setSelected(false);
                sun.setPressed(false);
                cloud.setBackgroundColor(0);
                cloud.setSelected(false);
                cloud.setPressed(false);
                snow.setBackgroundColor(0);
                snow.setSelected(false);
                snow.setPressed(false);
                weatherC = WEATHER_RAIN;

            }
        });

        snow.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                v.setSelected(true);
                v.setPressed(true);
                v.setFocusable(true);
                snow.setBackgroundColor(Color.BLUE);
                sun.setBackgroundColor(0);
                sun.setSelected(false);
                sun.setPressed(false);
                cloud.setBackgroundColor(0);
                cloud.setSelected(false);
                cloud.setPressed(false);
                rain.setBackgroundColor(0);
                rain.setSelected(false);
                rain.setPressed(false);
                weatherC = WEATHER_SNOW;

            }
        });


        //---- Clear focus when enter is pressed
        opponentName.setOnKeyListener(new View.OnKeyListener() {
            // Reacts only to the ACTION_DOWN of Enter, so the matching key-up is not handled a
            // second time. Returning true consumes the key, which stops Enter from reaching the
            // text field. Clearing focus then triggers the keyboard-hiding listener.
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean returnStates = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_ENTER) {

                    opponentName.clearFocus();
                    returnStates = true;
                }
                return returnStates;
            }
        });


        startGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // matches("") is true only for an exactly empty string, so a name of spaces
                // passes. Checks run in the order name, location, competition, weather, and only
                // the first missing item is reported per press.
                if (opponentName.getText().toString().matches("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.prematch_toast_teamname), Toast.LENGTH_SHORT).show();
                } else if (hOrW.matches("")) {
                    Toast.makeText(getApplicationContext(), getString(R.string.prematch_toast_location), Toast.LENGTH_SHORT).show();
                }else if(competition.matches("")){
                    Toast.makeText(getApplicationContext(), getString(R.string.prematch_toast_comp), Toast.LENGTH_SHORT).show();
                }else if(weatherC.matches("")){
                    Toast.makeText(getApplicationContext(), getString(R.string.prematch_toast_weather), Toast.LENGTH_SHORT).show();
                }else{
                    teamN = opponentName.getText().toString();
                    // The pattern gives two-digit day, two-digit month and four-digit year joined
                    // by dashes. The date is today's, taken when the start button passes
                    // validation, not when the dialog is confirmed.
                    SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy");
                    Date date = new Date();
                    System.out.println(dt.format(date));
                    matchDate = dt.format(date);

                    // Not cancelable, so the back key or a touch outside cannot dismiss it. Only
                    // the yes or no buttons close it.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            PreMatchActivity.this);

                    // set title
                    alertDialogBuilder.setTitle(getString(R.string.prematch_popup_title));
                    // set dialog message
                    alertDialogBuilder
                            .setMessage(getString(R.string.prematch_popup_content))
                            .setCancelable(false)
                            .setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The receiving activity reads the match details under these
                                    // five string keys, so any renaming must be matched there.
                                    Intent i = new Intent(PreMatchActivity.this, MatchDayFirstHalfActivity.class);
                                    //---- Attach match info
                                    i.putExtra("TEAM_NAME", teamN);
                                    i.putExtra("WEATHER_CON", weatherC);
                                    i.putExtra("GAME_LOCATION", hOrW);
                                    i.putExtra("MATCH_DATE", matchDate);
                                    i.putExtra("COMPETITION", competition);
                                    startActivity(i);
                                    // Removing this activity from the back stack means leaving the
                                    // match screen does not return to this form.
                                    finish();
                                }
                            })
                            .setNegativeButton(R.string.popup_no, new DialogInterface.OnClickListener() {
                                // Cancelling only closes the dialog. All chosen values stay in the
                                // fields, so pressing start again re-validates them and re-stamps
                                // the date.
                                public void onClick(DialogInterface dialog, int id) {
                                    // if this button is clicked, just close
                                    // the dialog box and do nothing
                                    dialog.cancel();
                                }
                            });
                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    // show it
                    alertDialog.show();

                }
            }
        });
    }

    /**
     * Falls back to "en" when no language has been stored yet, so changeLang always receives a
     * code on first launch.
     */
    public void loadLocale() {
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        String langPref = sharedpreferences.getString(Language, "en");
        changeLang(langPref);
    }


    private Locale myLocale;

    /**
     * An empty code returns early, leaving the locale and hints untouched. Otherwise it sets the
     * JVM default locale and pushes a new configuration into the base context's resources, so
     * later getString calls resolve in that language. updateTexts then reapplies the hints.
     */
    public void changeLang(String lang) {
        if (lang.equalsIgnoreCase(""))
            return;
        myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        updateTexts();
    }

    /**
     * Reassigns the hints from resources so they appear in the language just applied. Text already
     * drawn elsewhere on screen is not refreshed here.
     */
    private void updateTexts() {

        oppNameField.setHint(R.string.prematch_opp);
        startGameButton.setHint(R.string.prematch_startG);
    }


    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Inflates fragment_pre_match with attachToRoot false. The hosting container therefore
         * adds the returned view itself.
         */
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_pre_match, container, false);
            return rootView;
        }
    }

    //---- Hide the keyboard when the opponent name field loses focus
    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        /**
         * Acts only when the opponent name field loses focus. It uses that view's window token to
         * ask the input method manager to close the keyboard, with no extra flags.
         */
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.oppName && !hasFocus) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            }
        }
    }
}
