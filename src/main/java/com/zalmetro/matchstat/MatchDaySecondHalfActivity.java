/*
 * Runs the second-half tally screen of a match: it reads the score and both halves' counts from
 * the launching intent, seeds its counters from the second-half ("2_") values, and lets the user
 * change them with buttons. Goals change through plus and minus buttons, while each of the ten
 * play counters has one button that adds one and records its key in an undo stack. The set-pieces
 * button and the confirmed finish button both forward every count to the next screen, first-half
 * values unchanged and second-half values as they stand now. Saved instance state carries the
 * changed counts and the undo stack across recreation, and the back key asks before leaving for
 * the home screen.
 */
package com.zalmetro.matchstat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The fields hold the second-half state that the click listeners change and the outgoing intents
 * read; the first-half values live only in final locals of onCreate.
 */
public class MatchDaySecondHalfActivity extends Activity {

	int pos_id = -1;
	/**
	 * Counters are boxed Integers, so each "+ 1" unboxes and reboxes and toString gives the text
	 * shown on the button.
	 */
	Integer missedPasses = 0;
	Integer madePasses = 0;
	Integer tackleWon = 0;
	Integer tackleLost = 0;
	Integer onShot = 0;
	Integer offShot = 0;
	Integer headerWon = 0;
	Integer headerLost = 0;
	
	/**
	 * Set-piece counts are seeded from the "2_" extras and then only forwarded, since no button on
	 * this screen changes them.
	 */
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
	
	/**
	 * Score for the whole match, seeded from HOME_GOALS and AWAY_GOALS and changed only by the
	 * four goal buttons.
	 */
	Integer homeG = 0;
	Integer awayG = 0;
	
	/**
	 * Undo stack of counter keys, one entry per tap made on this screen. Goals are never pushed,
	 * so undo never changes the score. Each entry pairs with one increment, so undo never takes a
	 * counter below the value it was seeded with.
	 */
	ArrayList<String> events = new ArrayList<String>();
	
	/**
	 * Builds the screen in one pass: restore or read the extras, seed the fields, show the
	 * non-zero counts, then attach one listener per button, each of which reads the fields when it
	 * fires.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setTitle(getString(R.string.en_title_activity_secondHalf));
		setContentView(R.layout.activity_match_day_second_half);
		// Recreated from saved state, as on turning the device: the counts saved in
		// onSaveInstanceState replace the launch extras, and the undo history comes back.
		if (savedInstanceState != null) {
			// Merging the saved bundle into the intent lets the reads below work in both cases;
			// saved keys overwrite the launch values, and keys that were not saved, such as the
			// set-piece counts, keep their launch values.
			getIntent().putExtras(savedInstanceState);
			events = savedInstanceState.getStringArrayList("events");
		}
		Intent intent = getIntent();
		// Match details are final because the anonymous listeners below capture them and pass them
		// on unchanged.
		final String teamN = intent.getStringExtra("TEAM_NAME");
		final String comp = intent.getStringExtra("COMPETITION");
		final String weatherC = intent.getStringExtra("WEATHER_CON");
		final String hOrW = intent.getStringExtra("GAME_LOCATION");
		final String matchDate = intent.getStringExtra("MATCH_DATE");
		
		// getIntExtra returns 0 for any missing key, so a screen launched without a count starts
		// that count at zero.
		final Integer homeGoals = getIntent().getIntExtra("HOME_GOALS", 0);
		final Integer awayGoals = getIntent().getIntExtra("AWAY_GOALS", 0);
		// First-half set-piece counts stay as plain locals and are forwarded unchanged under the
		// keys without the "2_" prefix.
		int gkW = getIntent().getIntExtra("GK_WON", 0);
		int gkL = getIntent().getIntExtra("GK_LOST", 0);
		int fkW = getIntent().getIntExtra("FK_WON", 0);
		int fkL = getIntent().getIntExtra("FK_LOST",0);
		int ckW = getIntent().getIntExtra("CK_WON", 0);
		int ckL = getIntent().getIntExtra("CK_LOST", 0);
		int penW = getIntent().getIntExtra("PEN_WON", 0);
		int penL = getIntent().getIntExtra("PEN_LOST", 0);
		int offW = getIntent().getIntExtra("OFF_WON", 0);
		int offL = getIntent().getIntExtra("OFF_LOST", 0);
		// First-half play counts, never shown or changed here, only forwarded under their original
		// keys.
		final Integer passMade1 = getIntent().getIntExtra("PASSES_MADE", 0);
		final Integer passMissed1 = getIntent().getIntExtra("PASSES_MISSED", 0);
		final Integer shotOn1 = getIntent().getIntExtra("SHOT_ON", 0);
		final Integer shotOff1 = getIntent().getIntExtra("SHOT_OFF", 0);
		final Integer tackleWon1 = getIntent().getIntExtra("TACKLE_WON", 0);
		final Integer tackleLost1 = getIntent().getIntExtra("TACKLE_LOST", 0);
		final Integer headerWon1 = getIntent().getIntExtra("HEADER_WON", 0);
		final Integer headerLost1 = getIntent().getIntExtra("HEADER_LOST", 0);
		final Integer intW1 = getIntent().getIntExtra("INT_WON", 0);
		final Integer intL1 = getIntent().getIntExtra("INT_LOST", 0);
		
		// Second-half counts carried in from an earlier visit or from saved state; they seed the
		// fields below.
		final Integer passMade2 = getIntent().getIntExtra("2_PASSES_MADE", 0);
		final Integer passMissed2 = getIntent().getIntExtra("2_PASSES_MISSED", 0);
		final Integer shotOn2 = getIntent().getIntExtra("2_SHOT_ON", 0);
		final Integer shotOff2 = getIntent().getIntExtra("2_SHOT_OFF", 0);
		final Integer tackleWon2 = getIntent().getIntExtra("2_TACKLE_WON", 0);
		final Integer tackleLost2 = getIntent().getIntExtra("2_TACKLE_LOST", 0);
		final Integer headerWon2 = getIntent().getIntExtra("2_HEADER_WON", 0);
		final Integer headerLost2 = getIntent().getIntExtra("2_HEADER_LOST", 0);
		final Integer intW2 = getIntent().getIntExtra("2_INT_WON", 0);
		final Integer intL2 = getIntent().getIntExtra("2_INT_LOST", 0);
		int gkW2 = getIntent().getIntExtra("2_GK_WON", 0);
		int gkL2 = getIntent().getIntExtra("2_GK_LOST", 0);
		int fkW2 = getIntent().getIntExtra("2_FK_WON", 0);
		int fkL2 = getIntent().getIntExtra("2_FK_LOST", 0);
		int ckW2 = getIntent().getIntExtra("2_CK_WON", 0);
		int ckL2 = getIntent().getIntExtra("2_CK_LOST", 0);
		int penW2 = getIntent().getIntExtra("2_PEN_WON", 0);
		int penL2 = getIntent().getIntExtra("2_PEN_LOST", 0);
		int offW2 = getIntent().getIntExtra("2_OFF_WON", 0);
		int offL2 = getIntent().getIntExtra("2_OFF_LOST", 0);
		
		// Seeding the fields from the "2_" values means a second visit continues from the earlier
		// totals rather than from zero.
		homeG = homeGoals;
		awayG = awayGoals;
		missedPasses = passMissed2;
		madePasses = passMade2;
		tackleWon = tackleWon2;
		tackleLost = tackleLost2;
		onShot = shotOn2;
		offShot = shotOff2;
		headerWon = headerWon2;
		headerLost = headerLost2;
		intWon = intW2;
		intLost = intL2;
		gkWon = gkW2;
		gkLost = gkL2;
		fkWon = fkW2;
		fkLost = fkL2;
		ckWon = ckW2;
		ckLost = ckL2;
		penWon = penW2;
		penLost = penL2;
		offWon = offW2;
		offLost = offL2;
		
		final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		SharedPreferences myPreference = PreferenceManager.getDefaultSharedPreferences(this);
        // Vibration is off unless the shared preference is set; each counted tap then vibrates for
        // 100 ms.
        final Boolean vibrate = myPreference.getBoolean("notifications_new_message_vibrate", false);
        
		final Button homeGoalsAdd = (Button) findViewById(R.id.homeAdd);
		final Button homeGoalsSub = (Button) findViewById(R.id.homeMinus);
		final Button awayGoalsAdd = (Button) findViewById(R.id.awayAdd);
		final Button awayGoalsSub = (Button) findViewById(R.id.awayMinus);
		final TextView hGoals = (TextView) findViewById(R.id.home_goals);
		final TextView aGoals = (TextView) findViewById(R.id.away_goals);
		final Button missedPass = (Button) findViewById(R.id.missed_pass);
		final Button madePass = (Button) findViewById(R.id.made_pass);
		
		final Button tackleW = (Button) findViewById(R.id.won_tackle);
		final Button tackleL = (Button) findViewById(R.id.lost_tackle);
		final Button ShotOn = (Button) findViewById(R.id.on_shot);
		final Button ShotOff = (Button) findViewById(R.id.off_shot);
		final Button headerW = (Button) findViewById(R.id.won_header);
		final Button headerL = (Button) findViewById(R.id.lost_header);
		
		final Button intW = (Button) findViewById(R.id.won_poss);
		final Button intL = (Button) findViewById(R.id.lost_poss);
		
		final Button setPieces = (Button) findViewById(R.id.setPieces);
		final Button fin2Half = (Button) findViewById(R.id.fin2half);
		final Button undoButt = (Button) findViewById(R.id.undo);
		
		// A zero count leaves the button's layout label in place; only a positive count replaces
		// it with the number, which is the same rule the undo handler applies when a count returns
		// to zero.
		if (homeG > 0)
		{
			hGoals.setText(homeG.toString());
		}
		
		if (awayG > 0)
		{
			aGoals.setText(awayG.toString());
		}
		
		if (missedPasses > 0)
		{
			missedPass.setText(missedPasses.toString());
		}
		
		if (madePasses > 0)
		{
			madePass.setText(madePasses.toString());
		}
		
		if (tackleWon > 0)
		{
			tackleW.setText(tackleWon.toString());
		}
		
		if (tackleLost > 0)
		{
			tackleL.setText(tackleLost.toString());
		}
		
		if (onShot > 0)
		{
			ShotOn.setText(onShot.toString());
		}
		
		if (offShot > 0)
		{
			ShotOff.setText(offShot.toString());
		}

		if (headerWon > 0)
		{
			headerW.setText(headerWon.toString());
		}
		
		if (headerLost > 0)
		{
			headerL.setText(headerLost.toString());
		}
		
		if (intWon > 0)
		{
			intW.setText(intWon.toString());
		}
		
		if (intLost > 0)
		{
			intL.setText(intLost.toString());
		}
		
		// Goal taps are not recorded in events, so they can only be reversed with the matching
		// minus button.
		homeGoalsAdd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				homeG = homeG + 1;
				
				if (vibrate) { vibe.vibrate(100); }
				
				hGoals.setText(homeG.toString());
				
			}
		});
		
		homeGoalsSub.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The zero check keeps the score from going negative: at homeG = 1, two taps give
				// 0 and then no change.
				if(homeG != 0)
				{
					homeG = homeG - 1;
					
					if (vibrate) { vibe.vibrate(100); }
					
					// Unlike the play counters, a score that returns to zero shows "0" rather than
					// the layout's original text.
					hGoals.setText(homeG.toString());
				}
			}
		});
		
		awayGoalsAdd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				awayG = awayG + 1;
				
				if (vibrate) { vibe.vibrate(100); }
				
				aGoals.setText(awayG.toString());
				
			}
		});
		
		awayGoalsSub.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(awayG != 0)
				{
					awayG = awayG - 1;
					
					if (vibrate) { vibe.vibrate(100); }
					
					aGoals.setText(awayG.toString());
				}
			}
		});
		
		// Each play counter follows the same order: increment the field, optionally vibrate, show
		// the new value, then push its key for undo.
		missedPass.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				missedPasses = missedPasses + 1;
				
				if (vibrate) { vibe.vibrate(100); }
				
				missedPass.setText(missedPasses.toString());
				// The pushed string must match a branch in the undo handler, or undo will drop the
				// entry without decrementing anything.
				events.add("missedPasses");
			}
		});
		
		madePass.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				madePasses = madePasses + 1;
				
				if (vibrate) { vibe.vibrate(100); }
				
				madePass.setText(madePasses.toString());
				events.add("madePasses");
			}
		});
		
		tackleW.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tackleWon = tackleWon + 1;
				
				if (vibrate) { vibe.vibrate(100); }
				
				tackleW.setText(tackleWon.toString());
				events.add("tackleWon");
			}
		});
		
		tackleL.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tackleLost = tackleLost + 1;
				
				if (vibrate) { vibe.vibrate(100); }
				
				tackleL.setText(tackleLost.toString());
				events.add("tackleLost");
			}
		});
		
		ShotOn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onShot = onShot + 1;
				
				if (vibrate) { vibe.vibrate(100); }
				
				ShotOn.setText(onShot.toString());
				events.add("onShot");
			}
		});
		
		ShotOff.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				offShot = offShot + 1;
				
				if (vibrate) { vibe.vibrate(100); }
				
				ShotOff.setText(offShot.toString());
				events.add("offShot");
			}
		});
		
		headerW.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				headerWon = headerWon + 1;
				
				if (vibrate) { vibe.vibrate(100); }
				
				headerW.setText(headerWon.toString());
				events.add("headerWon");
			}
		});
		
		headerL.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				headerLost = headerLost + 1;
				
				if (vibrate) { vibe.vibrate(100); }
				
				headerL.setText(headerLost.toString());
				events.add("headerLost");
			}
		});
		
		intW.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				intWon = intWon + 1;
				
				if (vibrate) { vibe.vibrate(100); }
				
				intW.setText(intWon.toString());
				events.add("intWon");
			}
		});
		
		intL.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				intLost = intLost + 1;
				
				if (vibrate) { vibe.vibrate(100); }
				
				intL.setText(intLost.toString());
				events.add("intLost");
			}
		});
		
		undoButt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// With no recorded taps, undo only shows a short toast and changes nothing.
				if (events.size() <= 0)
				{
					Toast.makeText(getApplicationContext(),getString(R.string.undo_nothing), Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Undo is last-in-first-out: with events = [madePasses, onShot], the first
					// undo lowers onShot and the second lowers madePasses.
					String val = events.get(events.size()-1);
					if (val.equalsIgnoreCase("missedPasses"))
					{
						missedPasses = missedPasses - 1;
						Button missedPasses1 = (Button) findViewById(R.id.missed_pass);
						// Reaching zero restores the label string instead of showing "0", matching
						// how onCreate leaves zero counts.
						if (missedPasses == 0){missedPasses1.setText(getString(R.string.tool_passIncomplete));}
						else {missedPasses1.setText(missedPasses.toString());}
						
					}
					else if (val.equalsIgnoreCase("madePasses"))
					{
						madePasses = madePasses - 1;
						Button madePasses1 = (Button) findViewById(R.id.made_pass);
						if (madePasses == 0){madePasses1.setText(getString(R.string.tool_passComplete));}
						else{madePasses1.setText(madePasses.toString());}
					}
					else if (val.equalsIgnoreCase("tackleWon"))
					{
						tackleWon = tackleWon - 1;
						Button tackleWon1 = (Button) findViewById(R.id.won_tackle);
						if (tackleWon == 0){tackleWon1.setText(getString(R.string.Ganada));}
						else{tackleWon1.setText(tackleWon.toString());}
					}
					else if (val.equalsIgnoreCase("tackleLost"))
					{
						tackleLost = tackleLost - 1;
						Button tackleLost1 = (Button) findViewById(R.id.lost_tackle);
						if (tackleLost == 0){tackleLost1.setText(getString(R.string.lost));}
						else{tackleLost1.setText(tackleLost.toString());}
					}
					else if (val.equalsIgnoreCase("onShot"))
					{
						onShot = onShot - 1;
						Button onShot1 = (Button) findViewById(R.id.on_shot);
						if (onShot == 0){onShot1.setText(getString(R.string.shot_onT));}
						else{onShot1.setText(onShot.toString());}
					}
					else if (val.equalsIgnoreCase("offShot"))
					{
						offShot = offShot - 1;
						Button offShot1 = (Button) findViewById(R.id.off_shot);
						if (offShot == 0){offShot1.setText(getString(R.string.shot_offT));}
						else{offShot1.setText(offShot.toString());}
					}
					else if (val.equalsIgnoreCase("headerWon"))
					{
						headerWon = headerWon - 1;
						Button headerWon1 = (Button) findViewById(R.id.won_header);
						if (headerWon == 0){headerWon1.setText(getString(R.string.Ganada));}
						else{headerWon1.setText(headerWon.toString());}
					}
					else if (val.equalsIgnoreCase("headerLost"))
					{
						headerLost = headerLost - 1;
						Button headerLost1 = (Button) findViewById(R.id.lost_header);
						if (headerLost == 0){headerLost1.setText(getString(R.string.lost));}
						else{headerLost1.setText(headerLost.toString());}
					}
					else if (val.equalsIgnoreCase("intWon"))
					{
						intWon = intWon - 1;
						Button intWon1 = (Button) findViewById(R.id.won_poss);
						if (intWon == 0){intWon1.setText(getString(R.string.Ganada));}
						else{intWon1.setText(intWon.toString());}
					}
					else if (val.equalsIgnoreCase("intLost"))
					{
						intLost = intLost - 1;
						Button intLost1 = (Button) findViewById(R.id.lost_poss);
						if (intLost == 0){intLost1.setText(getString(R.string.lost));}
						else{intLost1.setText(intLost.toString());}
					}
					
					// The entry is removed after the branch runs, so a key that matches no branch
					// is still discarded.
					events.remove(events.size()-1);
					

				}
			}
		});
		
		setPieces.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Opens the set-pieces screen with a full copy of the match state; that screen
				// receives all values, not just the set-piece ones.
				Intent i = new Intent(MatchDaySecondHalfActivity.this, SetPiecesSecond.class);
				
				i.putExtra("HOME_GOALS", homeG);
				i.putExtra("AWAY_GOALS", awayG);
				// First-half values go out exactly as they came in.
				i.putExtra("PASSES_MISSED", passMissed1);
				i.putExtra("PASSES_MADE", passMade1);
				i.putExtra("TACKLE_WON", tackleWon1);
				i.putExtra("TACKLE_LOST", tackleLost1);
				i.putExtra("SHOT_ON", shotOn1);
				i.putExtra("SHOT_OFF", shotOff1);
				i.putExtra("HEADER_WON", headerWon1);
				i.putExtra("HEADER_LOST", headerLost1);
				i.putExtra("INT_WON", intW1);
				i.putExtra("INT_LOST", intL1);
				
				// Second-half counters are sent as they stand at the moment of the tap, including
				// any undo steps already applied.
				i.putExtra("2_PASSES_MISSED", missedPasses);
				i.putExtra("2_PASSES_MADE", madePasses);
				i.putExtra("2_TACKLE_WON", tackleWon);
				i.putExtra("2_TACKLE_LOST", tackleLost);
				i.putExtra("2_SHOT_ON", onShot);
				i.putExtra("2_SHOT_OFF", offShot);
				i.putExtra("2_HEADER_WON", headerWon);
				i.putExtra("2_HEADER_LOST", headerLost);
				i.putExtra("2_INT_WON", intWon);
				i.putExtra("2_INT_LOST", intLost);
				
				// Set-piece counts for both halves are passed through as they were received.
				i.putExtra("GK_WON", gkW);
				i.putExtra("GK_LOST", gkL);
				i.putExtra("FK_WON", fkW);
				i.putExtra("FK_LOST", fkL);
				i.putExtra("CK_WON", ckW);
				i.putExtra("CK_LOST", ckL);
				i.putExtra("PEN_WON", penW);
				i.putExtra("PEN_LOST", penL);
				i.putExtra("OFF_WON", offW);
				i.putExtra("OFF_LOST", offL);
				
				i.putExtra("2_GK_WON", gkWon);
				i.putExtra("2_GK_LOST", gkLost);
				i.putExtra("2_FK_WON", fkWon);
				i.putExtra("2_FK_LOST", fkLost);
				i.putExtra("2_CK_WON", ckWon);
				i.putExtra("2_CK_LOST", ckLost);
				i.putExtra("2_PEN_WON", penWon);
				i.putExtra("2_PEN_LOST", penLost);
				i.putExtra("2_OFF_WON", offWon);
				i.putExtra("2_OFF_LOST", offLost);
				
				i.putExtra("TEAM_NAME", teamN);
				i.putExtra("COMPETITION", comp);
				i.putExtra("WEATHER_CON",weatherC);
				i.putExtra("GAME_LOCATION", hOrW);
				i.putExtra("MATCH_DATE", matchDate);
				
				// This screen is not finished here, so it stays on the back stack beneath the
				// set-pieces screen.
				MatchDaySecondHalfActivity.this.startActivity(i);
			}
		});
		
		fin2Half.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Finishing the half needs confirmation; the dialog cannot be cancelled by tapping
				// outside it, so the user must pick yes or no.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MatchDaySecondHalfActivity.this);
	 
				// set title
				alertDialogBuilder.setTitle(getString(R.string.second_popup_title));
	 
				// set dialog message
				alertDialogBuilder
					.setMessage(getString(R.string.second_popup_content))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.popup_yes),new DialogInterface.OnClickListener() {
						// On yes, the full-time screen gets the same set of extras as the
						// set-pieces screen.
						public void onClick(DialogInterface dialog,int id) {
						// if this button is clicked, close
						// current activity
							Intent i = new Intent(MatchDaySecondHalfActivity.this, FullTimeActivity.class);
							
							i.putExtra("HOME_GOALS", homeG);
							i.putExtra("AWAY_GOALS", awayG);
							i.putExtra("PASSES_MISSED", passMissed1);
							i.putExtra("PASSES_MADE", passMade1);
							i.putExtra("TACKLE_WON", tackleWon1);
							i.putExtra("TACKLE_LOST", tackleLost1);
							i.putExtra("SHOT_ON", shotOn1);
							i.putExtra("SHOT_OFF", shotOff1);
							i.putExtra("HEADER_WON", headerWon1);
							i.putExtra("HEADER_LOST", headerLost1);
							i.putExtra("INT_WON", intW1);
							i.putExtra("INT_LOST", intL1);
							
							i.putExtra("2_PASSES_MISSED", missedPasses);
							i.putExtra("2_PASSES_MADE", madePasses);
							i.putExtra("2_TACKLE_WON", tackleWon);
							i.putExtra("2_TACKLE_LOST", tackleLost);
							i.putExtra("2_SHOT_ON", onShot);
							i.putExtra("2_SHOT_OFF", offShot);
							i.putExtra("2_HEADER_WON", headerWon);
							i.putExtra("2_HEADER_LOST", headerLost);
							i.putExtra("2_INT_WON", intWon);
							i.putExtra("2_INT_LOST", intLost);
							
							i.putExtra("GK_WON", gkW);
							i.putExtra("GK_LOST", gkL);
							i.putExtra("FK_WON", fkW);
							i.putExtra("FK_LOST", fkL);
							i.putExtra("CK_WON", ckW);
							i.putExtra("CK_LOST", ckL);
							i.putExtra("PEN_WON", penW);
							i.putExtra("PEN_LOST", penL);
							i.putExtra("OFF_WON", offW);
							i.putExtra("OFF_LOST", offL);
							
							i.putExtra("2_GK_WON", gkWon);
							i.putExtra("2_GK_LOST", gkLost);
							i.putExtra("2_FK_WON", fkWon);
							i.putExtra("2_FK_LOST", fkLost);
							i.putExtra("2_CK_WON", ckWon);
							i.putExtra("2_CK_LOST", ckLost);
							i.putExtra("2_PEN_WON", penWon);
							i.putExtra("2_PEN_LOST", penLost);
							i.putExtra("2_OFF_WON", offWon);
							i.putExtra("2_OFF_LOST", offLost);
							
							i.putExtra("TEAM_NAME", teamN);
							i.putExtra("COMPETITION", comp);
							i.putExtra("WEATHER_CON",weatherC);
							i.putExtra("GAME_LOCATION", hOrW);
							i.putExtra("MATCH_DATE", matchDate);
							
							MatchDaySecondHalfActivity.this.startActivity(i);
							
							
							// Finishing after the start removes this screen from the back stack,
							// so back from the full-time screen does not return here.
							MatchDaySecondHalfActivity.this.finish();
						}
					  })
					.setNegativeButton(getString(R.string.popup_no),new DialogInterface.OnClickListener() {
						// No simply dismisses the dialog; all counts and the undo stack are kept.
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
		});
	}

	/**
	 * Saves the counts that this screen changes, under the keys that onCreate reads, and the
	 * undo history, so that a recreated screen goes on from them.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Calling super first keeps the framework's own saved view state in the bundle next to
		// these keys.
		super.onSaveInstanceState(outState);
		// Keys match the ones onCreate reads, so the merge into the intent restores these values
		// directly; the set-piece counts are left out because this screen never changes them.
		outState.putInt("HOME_GOALS", homeG);
		outState.putInt("AWAY_GOALS", awayG);
		outState.putInt("2_PASSES_MADE", madePasses);
		outState.putInt("2_PASSES_MISSED", missedPasses);
		outState.putInt("2_SHOT_ON", onShot);
		outState.putInt("2_SHOT_OFF", offShot);
		outState.putInt("2_TACKLE_WON", tackleWon);
		outState.putInt("2_TACKLE_LOST", tackleLost);
		outState.putInt("2_HEADER_WON", headerWon);
		outState.putInt("2_HEADER_LOST", headerLost);
		outState.putInt("2_INT_WON", intWon);
		outState.putInt("2_INT_LOST", intLost);
		// Saving the undo stack lets taps made before a recreation still be undone afterwards.
		outState.putStringArrayList("events", events);
	}

	/**
	 * Shows the same leave confirmation as the back-key handler in onKeyDown.
	 */
	@Override
	public void onBackPressed() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MatchDaySecondHalfActivity.this);
 
		// set title
		alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));
 
		// set dialog message
		alertDialogBuilder
			.setMessage(getString(R.string.tool_leave_content))
			.setCancelable(false)
			.setPositiveButton(getString(R.string.popup_yes),new DialogInterface.OnClickListener() {
				// Leaving opens the home screen and finishes this one without passing or saving
				// any counts, so this screen's tallies are discarded.
				public void onClick(DialogInterface dialog,int id) {
				// if this button is clicked, close
				// current activity
					Intent i = new Intent(MatchDaySecondHalfActivity.this, HomeActivity.class);
					MatchDaySecondHalfActivity.this.startActivity(i);
					MatchDaySecondHalfActivity.this.finish();
						
				}
			  })
			.setNegativeButton(getString(R.string.popup_no),new DialogInterface.OnClickListener() {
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
	
	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		/**
		 * Fragments need a public no-argument constructor so the framework can recreate them.
		 */
		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Passing false for attachToRoot leaves adding the view to the container to the
			// framework.
			View rootView = inflater.inflate(
					R.layout.fragment_match_day_first_half, container, false);
			return rootView;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // Only the back key is intercepted; it gets the same leave confirmation as onBackPressed.
	    if (keyCode == KeyEvent.KEYCODE_BACK ) {
	    	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MatchDaySecondHalfActivity.this);
			 
			// set title
			alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));
 
			// set dialog message
			alertDialogBuilder
				.setMessage(getString(R.string.tool_leave_content))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.popup_yes),new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
					// if this button is clicked, close
					// current activity
						Intent i = new Intent(MatchDaySecondHalfActivity.this, HomeActivity.class);
						MatchDaySecondHalfActivity.this.startActivity(i);
						MatchDaySecondHalfActivity.this.finish();
							
					}
				  })
				.setNegativeButton(getString(R.string.popup_no),new DialogInterface.OnClickListener() {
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
			
			 // Returning true marks the back key as handled, so the superclass's default back
			 // handling does not run for this key press.
			 return true;
	    }
	    else 
	    {
	        // All other keys keep the default Activity behaviour.
	        return super.onKeyDown(keyCode, event);
	    }
	}

}
