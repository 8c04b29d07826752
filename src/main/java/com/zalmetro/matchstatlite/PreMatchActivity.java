/*
 * Collects the settings for a new match: the opponent's name, home or away, the competition type
 * and the weather. Each group of image buttons acts as a single choice: the tapped one turns blue
 * and writes a code string into a field, and the others in its group are cleared. The start button
 * checks that all four values are set, stamps today's date and asks for confirmation. On yes it
 * launches MatchDayFirstHalfActivity with the values as extras and closes itself. At creation the
 * saved language is applied to the resources and two hints are refreshed.
 */
package com.zalmetro.matchstatlite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
	 * The chosen values, where an empty string means not chosen yet; the start handler tests
	 * exactly that. teamN and matchDate are only filled once every check has passed.
	 */
	String teamN = "";
	String weatherC = "";
	String competition = "";
	String hOrW = "";
	String matchDate = "";
	
	/**
	 * Codes stored in hOrW and sent as the GAME_LOCATION extra.
	 */
	public static final String LOC_HOME = "H";
	public static final String LOC_AWAY = "A";
	
	public static final String WEATHER_SUN = "sun";
	public static final String WEATHER_CLOUD = "cloud";
	public static final String WEATHER_SNOW = "snow";
	public static final String WEATHER_RAIN = "rain";
	
	public static final String COMP_FRIENDLY = "Friendly";
	public static final String COMP_CUP = "Cup";
	public static final String COMP_LEAGUE = "League";

	private EditText oppNameField;
	private Button startButton;
	
	    /**
	     * Name of the private preferences file and the key under which the language code is read.
	     */
	    public static final String MyPREFERENCES = "MyPrefs";
	    public static final String Language = "language";

	 
	    SharedPreferences sharedpreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title is resolved before loadLocale runs, so it comes from whatever resource
		// configuration is current at that moment.
		setTitle(getString(R.string.en_title_activity_pre_match));
		
		setContentView(R.layout.activity_pre_match1);
				
		// These fields must be assigned before loadLocale, because updateTexts calls methods on
		// both and would fail on null.
		oppNameField = (EditText) findViewById(R.id.oppName);
		startButton = (Button) findViewById(R.id.menuFT);
		
		final ImageButton home = (ImageButton) findViewById(R.id.buttonHome);
		final ImageButton away = (ImageButton) findViewById(R.id.buttonAway);

		final ImageButton friendly = (ImageButton) findViewById(R.id.com_friendly);
		final ImageButton cup = (ImageButton) findViewById(R.id.com_cup);
		final ImageButton league = (ImageButton) findViewById(R.id.com_league);

		final ImageButton sun = (ImageButton) findViewById(R.id.imageButtonSun);
		final ImageButton cloud = (ImageButton) findViewById(R.id.imageButtonCloud);
		final ImageButton rain = (ImageButton) findViewById(R.id.imageButtonRain);
		final ImageButton snow = (ImageButton) findViewById(R.id.imageButtonSnow);

		// A background color of 0 is fully transparent, so no option looks selected when the
		// screen opens.
		home.setBackgroundColor(0);
		away.setBackgroundColor(0);

		friendly.setBackgroundColor(0);
		cup.setBackgroundColor(0);
		league.setBackgroundColor(0);

		sun.setBackgroundColor(0);
		cloud.setBackgroundColor(0);
		rain.setBackgroundColor(0);
		snow.setBackgroundColor(0);
		
		loadLocale();
		
		// These look up the same two views already held in startButton and oppNameField.
		Button startGame = (Button) findViewById(R.id.menuFT);
		final EditText opponentName = (EditText) findViewById(R.id.oppName);

		opponentName.clearFocus();
		
		// Hides the soft keyboard whenever the name field loses focus.
		MyFocusChangeListener focusListener = new MyFocusChangeListener();
		opponentName.setOnFocusChangeListener(focusListener);
		
		// Each competition handler marks its own button, paints it blue and resets the other two
		// before storing its code, so the last tap wins. Tapping the same button again just
		// reapplies the same state.
		friendly.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		cup.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		league.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		// Home and away form a two-way choice, and each handler clears only the other button.
		home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		away.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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

		// The four weather handlers follow the same pattern, and each one clears the other three
		// buttons.
		sun.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		cloud.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		rain.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		snow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		// Enter on key-down clears the field's focus, which makes the focus listener hide the
		// keyboard. Returning true consumes the key so no newline is inserted. Key-up and every
		// other key fall through unhandled.
		opponentName.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN
						&& keyCode == KeyEvent.KEYCODE_ENTER) {
					opponentName.clearFocus();
					return true;
				}
				return false;
			}
		});
		startGame.setOnClickListener(new OnClickListener() {
			@SuppressLint("SimpleDateFormat")
			@Override
			public void onClick(View v) {
				
				// matches("") is true only for an empty string, so a name made of spaces passes.
				// The checks run in a fixed order (name, location, competition, weather), and only
				// the first missing value gets a toast.
				if (opponentName.getText().toString().matches("")) {
					Toast.makeText(getApplicationContext(),
							getString(R.string.prematch_toast_teamname), Toast.LENGTH_SHORT)
					.show();
				} else if (hOrW.matches("")) {
					Toast.makeText(getApplicationContext(),
							getString(R.string.prematch_toast_location), Toast.LENGTH_SHORT)
					.show();
				} else if (competition.matches("")) {
					Toast.makeText(getApplicationContext(),
							getString(R.string.prematch_toast_comp), Toast.LENGTH_SHORT)
					.show();
				} else if (weatherC.matches("")) {
					Toast.makeText(getApplicationContext(),
							getString(R.string.prematch_toast_weather), Toast.LENGTH_SHORT)
					.show();
				} else {
					teamN = opponentName.getText().toString();
					
					// The pattern gives a two-digit day, a two-digit month and a four-digit year
					// joined by hyphens, using the current time and the default locale. The same
					// formatted string is printed to standard output and then stored.
					SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
					Date date = new Date();
					System.out.println(dateFormat.format(date));
					matchDate = dateFormat.format(date);
					
					// Because the dialog is not cancelable, back or an outside tap does not
					// dismiss it, and the user has to choose yes or no.
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PreMatchActivity.this);
					alertDialogBuilder.setTitle(getString(R.string.prematch_popup_title));
					
					 
					// set dialog message
					alertDialogBuilder
						.setMessage(getString(R.string.prematch_popup_content))
						.setCancelable(false)
						.setPositiveButton(R.string.popup_yes,new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								
								// All five values travel as string extras under these keys.
								Intent i = new Intent(PreMatchActivity.this, MatchDayFirstHalfActivity.class);
								i.putExtra("TEAM_NAME", teamN);
								i.putExtra("WEATHER_CON", weatherC);
								i.putExtra("GAME_LOCATION", hOrW);
								i.putExtra("MATCH_DATE", matchDate);
								i.putExtra("COMPETITION", competition);
								startActivity(i);
								// Closing this activity means it is not left underneath the match
								// screen.
								finish();
							}
						  })
						.setNegativeButton(R.string.popup_no,new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								// Dismisses the dialog and keeps every selection, so the user can
								// change them and press start again.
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
	 * Reads the saved language code and falls back to "en" when the key is absent, then applies
	 * it.
	 */
	public void loadLocale()
		{
		sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		String language = sharedpreferences.getString(Language, "en");
		changeLang(language);
		}
	public void changeLang(String lang)
		{
			 // An empty code leaves the locale and the hints untouched.
			 if (lang.equalsIgnoreCase(""))
	         return;
			 // Sets the JVM default locale and pushes a new configuration into the base context's
			 // resources, so strings looked up afterwards use this language. Views that are
			 // already inflated keep their text, which is why updateTexts follows.
			 myLocale = new Locale(lang);
			 Locale.setDefault(myLocale);
			 android.content.res.Configuration config = new android.content.res.Configuration();
			 config.locale = myLocale;
			 getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			 updateTexts();
		} 
     private Locale myLocale;

	/**
	 * Reloads the hint of the opponent-name field and the start button from the updated resources.
	 * No other view is refreshed here.
	 */
	private void updateTexts()
		{
			 oppNameField.setHint(R.string.prematch_opp);
			 startButton.setHint(R.string.prematch_startG);
			 
		}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Passing false inflates the layout without attaching it to container, and the
			// inflated view is returned to the fragment framework.
			View rootView = inflater.inflate(R.layout.fragment_pre_match,
					container, false);
			return rootView;
		}
	}
	private class MyFocusChangeListener implements View.OnFocusChangeListener{

	       public void onFocusChange(View v, boolean hasFocus){

	    	   // Only the opponent-name field is handled; focus changes from any other view are
	    	   // ignored.
	    	   switch (v.getId()) {
	       	   case R.id.oppName:
	                if(hasFocus==true){
	                }
	                else{                                   //focus lost: hide the soft keyboard
	                	// Uses the window token of the view that just lost focus to close the
	                	// keyboard.
	                	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	                	imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	                }
	                break;
	    	   }
	       }
	}
}
