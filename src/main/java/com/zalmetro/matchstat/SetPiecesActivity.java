package com.zalmetro.matchstat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Counts won and lost goal kicks, free kicks, corners, penalties and offsides with one button
 * each, and keeps an undo history of the taps. When its back-to-match button is pressed, it passes
 * every match count it received, changed or not, on to MatchDayFirstHalfActivity.
 */
public class SetPiecesActivity extends Activity {
	int pos_id = -1;
	/**
	 * The match counts are fields rather than locals so that the anonymous click listeners can
	 * change them, since captured locals must be final. Each starts at 0 and is overwritten in
	 * onCreate from the intent extras.
	 */
	Integer missedPasses = 0;
	Integer madePasses = 0;
	Integer tackleWon = 0;
    Integer tackleLost = 0;
    Integer onShot = 0;
    Integer offShot = 0;
    Integer headerWon = 0;
    Integer headerLost = 0;
    Integer intWon = 0;
    Integer intLost = 0;
    Integer gkWon = 0;
    Integer gkLost = 0;
    Integer fkWon = 0;
    Integer fkLost = 0;
    Integer ckWon = 0;
    Integer ckLost = 0;
    Integer penWon = 0;
    Integer penLost = 0;
    Integer offWon = 0;
    Integer offLost = 0;
    Integer homeG = 0;
    Integer awayG = 0;
    /**
     * Undo history, with one entry per counting tap naming the field that tap incremented, in tap
     * order. Undo removes entries from the end, so the newest tap is reversed first. It starts
     * empty and is replaced by the saved list when the screen is recreated.
     */
    ArrayList<String> events = new ArrayList<String> ();
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(R.string.en_title_activity_set_pieces));
		setContentView(R.layout.activity_match_day_setpieces2);
		
		// Get a reference to the vibrator.
        final Vibrator vibe = (Vibrator) SetPiecesActivity.this
                .getSystemService(Context.VIBRATOR_SERVICE);
        
        // Is the toggle on?
        SharedPreferences myPreference = PreferenceManager
				.getDefaultSharedPreferences(SetPiecesActivity.this);
        // The vibration setting is read once here, so changing it while this screen is open has no
        // effect until onCreate runs again. If it was never set, the default false means no
        // vibration.
        final Boolean vibrate = myPreference.getBoolean("notifications_new_message_vibrate", false);
        
        // Recreated from saved state, as on turning the device: the counts saved in
        // onSaveInstanceState replace the launch extras, and the undo history comes back.
        if (savedInstanceState != null) {
            // Saved keys overwrite the intent extras with the same names, while keys that are not
            // saved, such as PASSES_MADE or HOME_GOALS, keep the values the screen was launched
            // with.
            getIntent().putExtras(savedInstanceState);
            events = savedInstanceState.getStringArrayList("events");
        }
        Intent intent = getIntent();
        // These five text values are not shown on this screen; they are only handed on unchanged
        // by the back-to-match listener.
        final String teamN = intent.getStringExtra("TEAM_NAME");
        final String comp = intent.getStringExtra("COMPETITION");
        final String weatherC = intent.getStringExtra("WEATHER_CON");
        final String hOrW = intent.getStringExtra("GAME_LOCATION");
        final String matchDate = intent.getStringExtra("MATCH_DATE");
        
        
        // Any missing extra falls back to 0, so a visit with no counts in the intent starts every
        // tally at zero.
        int gkW = intent.getIntExtra("GK_WON", 0);
        int gkL = intent.getIntExtra("GK_LOST", 0);
        int fkW = intent.getIntExtra("FK_WON", 0);
        int fkL = intent.getIntExtra("FK_LOST", 0);
        int ckW = intent.getIntExtra("CK_WON", 0);
        int ckL = intent.getIntExtra("CK_LOST", 0);
        int penW = intent.getIntExtra("PEN_WON", 0);
        int penL = intent.getIntExtra("PEN_LOST", 0);
        int offW = intent.getIntExtra("OFF_WON", 0);
        int offL = intent.getIntExtra("OFF_LOST", 0);
        
        Integer homeGoals = intent.getIntExtra("HOME_GOALS", 0);
		Integer awayGoals = intent.getIntExtra("AWAY_GOALS", 0);
		Integer passMade1 = intent.getIntExtra("PASSES_MADE", 0);
		Integer passMissed1 = intent.getIntExtra("PASSES_MISSED", 0);
		Integer shotOn1 = intent.getIntExtra("SHOT_ON", 0);
		Integer shotOff1 = intent.getIntExtra("SHOT_OFF", 0);
		Integer tackleWon1 = intent.getIntExtra("TACKLE_WON", 0);
		Integer tackleLost1 = intent.getIntExtra("TACKLE_LOST", 0);
		Integer headerWon1 = intent.getIntExtra("HEADER_WON", 0);
		Integer headerLost1 = intent.getIntExtra("HEADER_LOST", 0);
		Integer intW1 = intent.getIntExtra("INT_WON", 0);
		Integer intL1 = intent.getIntExtra("INT_LOST", 0);
		
		// The extras are copied into the fields because the listeners, the undo handler and
		// onSaveInstanceState all read and write the fields, not the intent.
		homeG = homeGoals;
        awayG = awayGoals;
        missedPasses = passMissed1;
        madePasses = passMade1;
        tackleWon = tackleWon1;
        tackleLost = tackleLost1;
        onShot = shotOn1;
        offShot = shotOff1;
        headerWon = headerWon1;
        headerLost = headerLost1;
        intWon = intW1;
        intLost = intL1;
        gkWon = gkW;
        gkLost = gkL;
        fkWon = fkW;
        fkLost = fkL;
        ckWon = ckW;
        ckLost = ckL;
        penWon = penW;
        penLost = penL;
        offWon = offW;
        offLost = offL;
		
		final Button goalKickLost = (Button) findViewById(R.id.gkLost);
		final Button goalKickKept = (Button) findViewById(R.id.gkWon);
		final Button freeKickLost = (Button) findViewById(R.id.lost_fk);
		final Button freeKickWon = (Button) findViewById(R.id.won_fk);
		final Button cornerLost = (Button) findViewById(R.id.lost_c);
		final Button cornerWon = (Button) findViewById(R.id.won_c);
		final Button penaLost = (Button) findViewById(R.id.lost_p);
		final Button penaWon = (Button) findViewById(R.id.won_p);
		final Button osW = (Button) findViewById(R.id.won_off);
		final Button osL = (Button) findViewById(R.id.lost_off);
		final Button backScreen = (Button) findViewById(R.id.setPieces);
		final Button undoButt = (Button) findViewById(R.id.undo);
		
		// A button shows its count only when it is above zero; at zero it keeps the text set by
		// the layout. The undo handler writes "+" when a count drops back to zero.
		if(gkWon > 0) goalKickKept.setText(gkWon.toString());
		if(gkLost > 0) goalKickLost.setText(gkLost.toString());
		if(fkLost > 0) freeKickLost.setText(fkLost.toString());
		if(fkWon > 0) freeKickWon.setText(fkWon.toString());
		if(ckLost > 0) cornerLost.setText(ckLost.toString());
		if(ckWon > 0) cornerWon.setText(ckWon.toString());
		if(penLost > 0) penaLost.setText(penLost.toString());
		if(penWon > 0) penaWon.setText(penWon.toString());		
		if(offWon > 0) osW.setText(offWon.toString());
        if(offLost > 0) osL.setText(offLost.toString());
 
        // Every counting listener runs the same steps: increment its field, vibrate for 100 ms if
        // the setting is on, show the new count on its own button, then append the field's name to
        // events. That name must equal one of the names tested in the undo handler, or undo cannot
        // reverse the tap.
        osL.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		offLost = offLost + 1;
        		
        		if(vibrate) vibe.vibrate(100);
        		
        		osL.setText(offLost.toString());
        		events.add("offLost");
        	}           
        });
        
        osW.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		offWon = offWon + 1;
        		
        		if(vibrate) vibe.vibrate(100);
        		
        		osW.setText(offWon.toString());
        		events.add("offWon");
        	}           
        });	
		
        // The goal-kick-kept button feeds the gkWon field and records "gkWon", the name the undo
        // handler checks for goal kicks won.
        goalKickKept.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		gkWon = gkWon + 1;
        		
        		if(vibrate) vibe.vibrate(100);
        		
        		goalKickKept.setText(gkWon.toString());
        		
        		events.add("gkWon");
        		
        	}           
        });
                
        goalKickLost.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		gkLost = gkLost + 1;
        		
        		if(vibrate) vibe.vibrate(100);
        		
        		goalKickLost.setText(gkLost.toString());
        		
        		events.add("gkLost");
        	}           
        });
        
        // Free kicks lost are counted in fkLost and recorded as "fkLost"; the button shows the
        // count itself, not a label, once it is above zero.
        freeKickLost.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		fkLost = fkLost + 1;
        		
        		if(vibrate) vibe.vibrate(100);
        		
        		freeKickLost.setText(fkLost.toString());
        		events.add("fkLost");
        	}           
        });
                
        freeKickWon.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		fkWon = fkWon + 1;
        		
        		if(vibrate) vibe.vibrate(100);
        		
        		freeKickWon.setText(fkWon.toString());
        		events.add("fkWon");
        	}           
        });
        
        cornerLost.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		ckLost = ckLost + 1;
        		
        		if(vibrate) vibe.vibrate(100);
        		
        		cornerLost.setText(ckLost.toString());
        		events.add("ckLost");
        	}           
        });
        
        cornerWon.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		ckWon = ckWon + 1;
        		
        		if(vibrate) vibe.vibrate(100);
        		
        		cornerWon.setText(ckWon.toString());
        		events.add("ckWon");
        	}           
        });
        
        // Penalties lost are counted in penLost; like the other counters there is no upper limit,
        // so each tap adds one.
        penaLost.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		penLost = penLost + 1;
        		
        		if(vibrate) vibe.vibrate(100);
        		
        		penaLost.setText(penLost.toString());
        		
        		events.add("penLost");
        	}           
        });
        
        penaWon.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		penWon = penWon + 1;
        		
        		if(vibrate) vibe.vibrate(100);
        		
        		penaWon.setText(penWon.toString());
        		
        		events.add("penWon");
        	}           
        });
        
        // Undo reverses only the newest tap. For example, with events ["ckWon", "penLost"] and
        // penLost at 1, one press sets penLost to 0, shows "+" on the lost-penalty button and
        // leaves events as ["ckWon"]; a second press then lowers ckWon.
        undoButt.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		// With an empty history a short toast is shown and no count changes, so counts
        		// loaded from the intent can never be undone below their loaded values.
        		if(events.size() <= 0) {
        			Toast.makeText(getApplicationContext(), getString(R.string.undo_nothing), Toast.LENGTH_SHORT).show();
        		}
        		else {
        			// Names are compared ignoring case, but the listeners always record them in
        			// exactly the same case.
        			String val = events.get(events.size() -1);
        			
        			if(val.equalsIgnoreCase("penWon")) {
        				penWon = penWon - 1;
        				
        				// The button is looked up again by id; it refers to the same view as the
        				// final local found under that id in onCreate.
        				Button penaWon1 = (Button) findViewById(R.id.won_p);
        				// A count of zero shows "+" rather than "0"; any other value shows the
        				// number.
        				if(penWon == 0)
        					penaWon1.setText("+");
        				else
        					penaWon1.setText(penWon.toString());        				
        			}
        			else if(val.equalsIgnoreCase("penLost")) {
        				penLost = penLost - 1;

        				Button penaLost1 = (Button) findViewById(R.id.lost_p);
        				if(penLost == 0)
        					penaLost1.setText("+");
        				else
        					penaLost1.setText(penLost.toString());    
        			}
        			else if(val.equalsIgnoreCase("ckWon")) {
        				ckWon = ckWon - 1;
        				
        				Button cornerWon1 = (Button) findViewById(R.id.won_c);
        				if(ckWon == 0)
        					cornerWon1.setText("+");
        				else
        					cornerWon1.setText(ckWon.toString());  
        			}
        			else if(val.equalsIgnoreCase("ckLost")) {
        				ckLost = ckLost - 1;

        				Button cornerLost1 = (Button) findViewById(R.id.lost_c);
        				if(ckLost == 0)
        					cornerLost1.setText("+");
        				else
        					cornerLost1.setText(ckLost.toString());  
        			}
        			else if(val.equalsIgnoreCase("fkWon")) {
        				fkWon = fkWon - 1;
        				
        				Button freeKickWon1 = (Button) findViewById(R.id.won_fk);
        				if(fkWon == 0)
        					freeKickWon1.setText("+");
        				else
        					freeKickWon1.setText(fkWon.toString());  
        			}
        			else if(val.equalsIgnoreCase("fkLost")) {
        				fkLost = fkLost - 1;

        				Button freeKickLost1 = (Button) findViewById(R.id.lost_fk);
        				if(fkLost == 0)
        					freeKickLost1.setText("+");
        				else
        					freeKickLost1.setText(fkLost.toString());
        			}
        			else if(val.equalsIgnoreCase("gkLost")) {
        				gkLost = gkLost - 1;

        				Button goalKickLost1 = (Button) findViewById(R.id.gkLost);
        				if(gkLost == 0)
        					goalKickLost1.setText("+");
        				else
        					goalKickLost1.setText(gkLost.toString());
        			}
        			else if(val.equalsIgnoreCase("gkWon")) {
        				gkWon = gkWon - 1;

        				Button goalKickWon1 = (Button) findViewById(R.id.gkWon);
        				if(gkWon == 0)
        					goalKickWon1.setText("+");
        				else
        					goalKickWon1.setText(gkWon.toString());
        			}
        			else if(val.equalsIgnoreCase("offWon")) {
        				offWon = offWon - 1;

        				Button offsideWon1 = (Button) findViewById(R.id.won_off);
        				if(offWon == 0)
        					offsideWon1.setText("+");
        				else
        					offsideWon1.setText(offWon.toString());
        			}
        			else if(val.equalsIgnoreCase("offLost")) {
        				offLost = offLost - 1;

        				Button offsideLost1 = (Button) findViewById(R.id.lost_off);
        				if(offLost == 0)
        					offsideLost1.setText("+");
        				else
        					offsideLost1.setText(offLost.toString());
        			}        			
        			
        			// The entry is removed after the branches whether or not one matched, so an
        			// unrecognised name is dropped without changing any count.
        			events.remove(events.size() - 1);
        		}
        	}           
        });
		
		// Starts a new MatchDayFirstHalfActivity carrying every count, including goals, passes,
		// tackles, shots, headers and interceptions that this screen only passes along, plus the
		// five text extras. This activity is not finished here, so it stays on the back stack.
		backScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // switch screen back
                Intent i = new Intent(SetPiecesActivity.this,
                				MatchDayFirstHalfActivity.class);
                
                // The keys are the same names onCreate reads, so a screen that passes these extras
                // back to this one restores the same counts.
                i.putExtra("HOME_GOALS", homeG);
    			i.putExtra("AWAY_GOALS", awayG);
    			i.putExtra("PASSES_MISSED", missedPasses);
    			i.putExtra("PASSES_MADE", madePasses);
    			i.putExtra("TACKLE_WON", tackleWon);
    			i.putExtra("TACKLE_LOST", tackleLost);
    			i.putExtra("SHOT_ON", onShot);
    			i.putExtra("SHOT_OFF", offShot);
    			i.putExtra("HEADER_WON", headerWon);
    			i.putExtra("HEADER_LOST", headerLost);
    			i.putExtra("INT_WON", intWon);
    			i.putExtra("INT_LOST", intLost);
    			i.putExtra("GK_WON", gkWon);
    			i.putExtra("GK_LOST", gkLost);
    			i.putExtra("FK_WON", fkWon);
    			i.putExtra("FK_LOST", fkLost);
    			i.putExtra("CK_WON", ckWon);
    			i.putExtra("CK_LOST", ckLost);
    			i.putExtra("PEN_WON", penWon);
    			i.putExtra("PEN_LOST", penLost);
    			i.putExtra("OFF_WON", offWon);
    			i.putExtra("OFF_LOST", offLost);
    			i.putExtra("TEAM_NAME", teamN);
    			i.putExtra("COMPETITION", comp);
    			i.putExtra("WEATHER_CON", weatherC);
    			i.putExtra("GAME_LOCATION", hOrW);
    			i.putExtra("MATCH_DATE", matchDate);
                startActivity(i);
            }
        });
	}
	
	/**
	 * Saves the counts that this screen changes, under the keys that onCreate reads, and the
	 * undo history, so that a recreated screen goes on from them.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The superclass call comes first so the platform also saves its own view state; the
		// counts then go under the keys onCreate reads after merging the bundle into the intent.
		super.onSaveInstanceState(outState);
		outState.putInt("GK_WON", gkWon);
		outState.putInt("GK_LOST", gkLost);
		outState.putInt("FK_WON", fkWon);
		outState.putInt("FK_LOST", fkLost);
		outState.putInt("CK_WON", ckWon);
		outState.putInt("CK_LOST", ckLost);
		outState.putInt("PEN_WON", penWon);
		outState.putInt("PEN_LOST", penLost);
		outState.putInt("OFF_WON", offWon);
		outState.putInt("OFF_LOST", offLost);
		// Without the list, a recreated screen would restore the counts but undo would find
		// nothing to reverse and would show only the toast.
		outState.putStringArrayList("events", events);
	}

	/**
	 * Back asks for confirmation instead of leaving at once. setCancelable(false) stops the dialog
	 * being dismissed by touching outside it or by the back key, so the user has to choose yes or
	 * no.
	 */
	@Override
	public void onBackPressed() {        
		// ask the user to confirm leaving
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SetPiecesActivity.this);

		// set title
		alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));

		// set dialog message
		alertDialogBuilder
				.setMessage(getString(R.string.tool_leave_content))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.popup_yes), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						// if this button is clicked, go back to the home screen
						Intent i = new Intent(SetPiecesActivity.this,
				                				HomeActivity.class);
		                // The home intent carries no extras, so the counts on this screen are not
		                // passed to HomeActivity.
		                startActivity(i);
		                // finish removes this screen so that going back from the home screen does
		                // not return to it.
		                finish();
					}
				}).setNegativeButton(getString(R.string.popup_no), new DialogInterface.OnClickListener() {
					// Choosing no only closes the dialog; counts and undo history stay as they
					// were.
					public void onClick(DialogInterface dialog,int id) {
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
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // The back key gets the same confirmation dialog as onBackPressed.
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
	    	// ask the user to confirm leaving
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SetPiecesActivity.this);

			// set title
			alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));

			// set dialog message
			alertDialogBuilder
					.setMessage(getString(R.string.tool_leave_content))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.popup_yes), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							// if this button is clicked, go back to the home screen
							Intent i = new Intent(SetPiecesActivity.this,
					                				HomeActivity.class);
			                startActivity(i);
			                finish();
						}
					}).setNegativeButton(getString(R.string.popup_no), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							// if this button is clicked, just close
							// the dialog box and do nothing
							dialog.cancel();
						}
					});

			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();

			// show it
			alertDialog.show();
	        
	        // Returning true marks the key as handled, and super.onKeyDown is not called for it,
	        // so the platform's own back handling does not run for this key press.
	        return true;
	    }
	    else
	    {
	        // Every other key gets the platform's default handling.
	        return super.onKeyDown(keyCode, event);
	    }

	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		/**
		 * Fragments need a public no-argument constructor so the platform can recreate them from
		 * saved state.
		 */
		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Passing false keeps the inflated view unattached; the container only supplies layout
			// parameters, and the fragment's host adds the returned view.
			View rootView = inflater.inflate(R.layout.fragment_set_pieces,
					container, false);
			return rootView;
			
		}
	}

	
}
