/*
 * Counts second-half set pieces (goal kicks, free kicks, corners, penalties and offsides, each won
 * or lost) with one button per count, and lets the user step back through their own taps with an
 * undo button. onCreate reads every match value from the launching intent, seeds the ten counters
 * from the "2_" set-piece extras, and wires click listeners that share those counters and the undo
 * history with onSaveInstanceState. The set-pieces button sends the unchanged values plus the
 * current second-half counts on to MatchDaySecondHalfActivity. A back press asks before returning
 * to HomeActivity, and on that path the counts are not passed anywhere.
 */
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

public class SetPiecesSecond extends Activity {
	
	int pos_id = -1; 
	
	/**
	 * The ten counters are fields, not locals, so that the click listeners, the undo handler,
	 * onSaveInstanceState and the set-pieces button all read and change the same values.
	 */
	Integer gkWon=0;
	Integer gkLost=0;
	
	Integer fkWon=0;
	Integer fkLost=0;
	
	Integer ckWon=0;
	Integer ckLost=0;
	
	Integer penWon=0;
	Integer penLost=0;
	
	Integer offWon=0;
	Integer offLost=0;
	
	/**
	 * Undo history for this screen only. Each entry records one increment, so undo can
	 * never take a counter below the value it was seeded with from the intent.
	 */
	ArrayList<String> events = new ArrayList<String>();
	
	/**
	 * Builds the screen in a fixed order: restore saved state into the intent, read the intent,
	 * seed the counters, show non-zero counts, then attach listeners that capture the final locals
	 * read here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(R.string.en_title_activity_set_pieces));
		setContentView(R.layout.activity_match_day_setpieces2);
		
		
		// Fetched once and captured by every counting listener; it is only used when the
		// preference below is on.
		final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		SharedPreferences myPreference = PreferenceManager.getDefaultSharedPreferences(this);
		// The vibrate setting is read once at creation, so changing it while this screen is open
		// has no effect until the screen is built again.
		final Boolean vibrate = myPreference.getBoolean("notifications_new_message_vibrate", false);
		
		// Recreated from saved state, as on turning the device: the counts saved in
		// onSaveInstanceState replace the launch extras, and the undo history comes back.
		if (savedInstanceState != null) {
			getIntent().putExtras(savedInstanceState);
			events = savedInstanceState.getStringArrayList("events");
		}
		// Read only after the saved bundle has been merged in, so on recreation the restored "2_"
		// counts win over the original extras while all other extras stay as launched.
		Intent intent = getIntent();
		
		// Match details are not shown here; they are held only to be passed on unchanged by the
		// set-pieces button.
		final String teamN = intent.getStringExtra("TEAM_NAME");
		final String comp = intent.getStringExtra("COMPETITION");
		final String weatherC = intent.getStringExtra("WEATHER_CON");
		final String hOrW = intent.getStringExtra("GAME_LOCATION");
		final String matchDate = intent.getStringExtra("MATCH_DATE");
		
		// First-half set-piece counts, defaulting to 0 when an extra is absent; this screen never
		// changes them and forwards them as read.
		final int gkW = intent.getIntExtra("GK_WON", 0);
		final int gkL = intent.getIntExtra("GK_LOST", 0);
		
		final int fkW = intent.getIntExtra("FK_WON", 0);
		final int fkL = intent.getIntExtra("FK_LOST", 0);
		
		final int ckW = intent.getIntExtra("CK_WON", 0);
		final int ckL = intent.getIntExtra("CK_LOST", 0);
		
		final int penW = intent.getIntExtra("PEN_WON", 0);
		final int penL = intent.getIntExtra("PEN_LOST", 0);
		
		final int offW = intent.getIntExtra("OFF_WON", 0);
		final int offL = intent.getIntExtra("OFF_LOST", 0);
		
		// Goals and first- and second-half open-play stats, likewise carried through untouched so
		// the next screen gets the full match record.
		final Integer homeGoals = intent.getIntExtra("HOME_GOALS", 0);
		final Integer awayGoals = intent.getIntExtra("AWAY_GOALS", 0);
		
		final Integer passMade1 = intent.getIntExtra("PASSES_MADE", 0);
		final Integer passMissed1 = intent.getIntExtra("PASSES_MISSED", 0);
		
		final Integer shotOn1 = intent.getIntExtra("SHOT_ON", 0);
		final Integer shotOff1 = intent.getIntExtra("SHOT_OFF", 0);
		
		final Integer tackleWon1 = intent.getIntExtra("TACKLE_WON", 0);
		final Integer tackleLost1 = intent.getIntExtra("TACKLE_LOST", 0);
		
		final Integer headerWon1 = intent.getIntExtra("HEADER_WON", 0);
		final Integer headerLost1 = intent.getIntExtra("HEADER_LOST", 0);
		
		final Integer intW1 = intent.getIntExtra("INT_WON", 0);
		final Integer intL1 = intent.getIntExtra("INT_LOST", 0);
		
		final Integer passMade2 = intent.getIntExtra("2_PASSES_MADE", 0);
		final Integer passMissed2 = intent.getIntExtra("2_PASSES_MISSED", 0);
		
		final Integer shotOn2 = intent.getIntExtra("2_SHOT_ON", 0);
		final Integer shotOff2 = intent.getIntExtra("2_SHOT_OFF", 0);
		
		final Integer tackleWon2 = intent.getIntExtra("2_TACKLE_WON", 0);
		final Integer tackleLost2 = intent.getIntExtra("2_TACKLE_LOST", 0);
		
		final Integer headerWon2 = intent.getIntExtra("2_HEADER_WON", 0);
		final Integer headerLost2 = intent.getIntExtra("2_HEADER_LOST", 0);
		
		final Integer intW2 = intent.getIntExtra("2_INT_WON", 0);
		final Integer intL2 = intent.getIntExtra("2_INT_LOST", 0);
		
		
		// The second-half set-piece counts this screen edits; a missing extra starts that count at
		// 0.
		final int gkW2 = intent.getIntExtra("2_GK_WON", 0);
		final int gkL2 = intent.getIntExtra("2_GK_LOST", 0);
		
		final int fkW2 = intent.getIntExtra("2_FK_WON", 0);
		final int fkL2 = intent.getIntExtra("2_FK_LOST", 0);
		
		final int ckW2 = intent.getIntExtra("2_CK_WON", 0);
		final int ckL2 = intent.getIntExtra("2_CK_LOST", 0);
		
		final int penW2 = intent.getIntExtra("2_PEN_WON", 0);
		final int penL2 = intent.getIntExtra("2_PEN_LOST", 0);

		final int offW2 = intent.getIntExtra("2_OFF_WON", 0);
		final int offL2 = intent.getIntExtra("2_OFF_LOST", 0);
		
		// Seeding the fields from the extras means taps add to what was recorded earlier, for
		// example 2_CK_WON of 3 plus one tap gives 4.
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
		
		Button backScreen = (Button) findViewById(R.id.setPieces);
		Button undoButt  = (Button) findViewById(R.id.undo);
		
		// A count of 0 leaves the button with the label it has in the layout, so only counts above
		// zero replace it with a number.
		if(gkWon>0){
			goalKickKept.setText(gkWon.toString());
		}
		if(gkLost>0){
			goalKickLost.setText(gkLost.toString());
		}
		
		if(fkLost>0){
			freeKickLost.setText(fkLost.toString());
		}
		
		if(fkWon>0){
			freeKickWon.setText(fkWon.toString());
		}
		
		
		if(ckLost>0){
			cornerLost.setText(ckLost.toString());
		}
		
		if(ckWon>0){
			cornerWon.setText(ckWon.toString());
		}
		
		if(penLost>0){
			penaLost.setText(penLost.toString());
		}
		
		
		if(penWon>0){
			penaWon.setText(penWon.toString());
		}
		
		if(offWon>0){
			osW.setText(offWon.toString());
		}
		
		if(offLost>0){
			osL.setText(offLost.toString());
		}
				
		// Each of the ten listeners follows the same pattern: add one, vibrate for 100 ms if
		// enabled, show the new total on the button pressed, then push the counter's name so undo
		// can reverse exactly this tap.
		osL.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	        	     offLost = offLost + 1;   
	        		 if(vibrate) {
	        			 vibe.vibrate(100);
	        		 } 
	        		       		 
	        		 osL.setText(offLost.toString());
	        		 // The string pushed here must match one of the names the undo handler
	        		 // compares against, or undo would drop the entry without changing any count.
	        		 events.add("offLost");     
	           }
	         });	
		
		osW.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	        	     offWon = offWon + 1;   
	        		 if(vibrate) {
	        			 vibe.vibrate(100);
	        		 } 
	        		       		 
	        		 osW.setText(offWon.toString());
	        		 events.add("offWon");     
	           }
	         });
		
		
		goalKickKept.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	        	     gkWon = gkWon + 1;   
	        		 if(vibrate) {
	        			 vibe.vibrate(100);
	        		 } 
	        		       		 
	        		 goalKickKept.setText(gkWon.toString());
	        		 events.add("gkWon");     
	           }
	         });
		
		goalKickLost.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	        	     gkLost = gkLost + 1;   
	        		 if(vibrate) {
	        			 vibe.vibrate(100);
	        		 } 
	        		       		 
	        		 goalKickLost.setText(gkLost.toString());
	        		 events.add("gkLost");     
	           }
	         });
		
		freeKickLost.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	        	     fkLost = fkLost + 1;   
	        		 if(vibrate) {
	        			 vibe.vibrate(100);
	        		 } 
	        		       		 
	        		 freeKickLost.setText(fkLost.toString());
	        		 events.add("fkLost");     
	           }
	         });
		
		freeKickWon.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	        	     fkWon = fkWon + 1;   
	        		 if(vibrate) {
	        			 vibe.vibrate(100);
	        		 } 
	        		       		 
	        		 freeKickWon.setText(fkWon.toString());
	        		 events.add("fkWon");     
	           }
	         });
		
		cornerLost.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	        	     ckLost = ckLost + 1;   
	        		 if(vibrate) {
	        			 vibe.vibrate(100);
	        		 } 
	        		       		 
	        		 cornerLost.setText(ckLost.toString());
	        		 events.add("ckLost");     
	           }
	         });
		
		cornerWon.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	        	     ckWon = ckWon + 1;   
	        		 if(vibrate) {
	        			 vibe.vibrate(100);
	        		 } 
	        		       		 
	        		 cornerWon.setText(ckWon.toString());
	        		 events.add("ckWon");     
	           }
	         });
		
		
		penaLost.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	        	     penLost = penLost + 1;   
	        		 if(vibrate) {
	        			 vibe.vibrate(100);
	        		 } 
	        		       		 
	        		 penaLost.setText(penLost.toString());
	        		 events.add("penLost");     
	           }
	         });
		
		penaWon.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	        	     penWon = penWon + 1;   
	        		 if(vibrate) {
	        			 vibe.vibrate(100);
	        		 } 
	        		       		 
	        		 penaWon.setText(penWon.toString());
	        		 events.add("penWon");     
	           }
	         });
		
		// Reverses the most recent tap only; each press takes one entry off the history, so
		// repeated presses unwind taps in reverse order.
		undoButt.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	        	   
	        	   // With no history left there is nothing of this session's to reverse, so a
	        	   // short toast is shown and no counter changes.
	        	   if(events.size()>0) {
	        		   
	        		   // Peeks at the newest entry without removing it; removal happens after the
	        		   // matching counter has been handled.
	        		   String val = events.get(events.size()-1);
	        		   if(val.equalsIgnoreCase("penWon")){
	        			   --penWon;
	        			   // The button is looked up again by its id instead of using the onCreate
	        			   // local, which gives the same view this screen set up.
	        			   Button penaW = (Button) findViewById(R.id.won_p);
	        			   // A count brought back to zero shows "+" rather than "0". Example:
	        			   // seeded 0, one tap gives 1, undo gives 0 and the button reads "+".
	        			   if(penWon == 0){
	        				   penaW.setText("+");
	        			   }else{
	        				   penaW.setText(penWon.toString());
	        			   }
	        			   
	        		   }else if (val.equalsIgnoreCase("penLost")){
	        			   --penLost;
	        			   Button penaL = (Button) findViewById(R.id.lost_p);
	        			   if(penLost == 0){
	        				   penaL.setText("+");
	        			   }else{
	        				   penaL.setText(penLost.toString());
	        			   }
	        		   }else if (val.equalsIgnoreCase("ckWon")){
	        			   --ckWon;
	        			   Button cornerW = (Button) findViewById(R.id.won_c);
	        			   if(ckWon == 0){
	        				   cornerW.setText("+");
	        			   }else{
	        				   cornerW.setText(ckWon.toString());
	        			   }
	        		   }else if (val.equalsIgnoreCase("ckLost")){
	        			   --ckLost;
	        			   Button cornerL = (Button) findViewById(R.id.lost_c);
	        			   if(ckLost == 0){
	        				   cornerL.setText("+");
	        			   }else{
	        				   cornerL.setText(ckLost.toString());
	        			   }
	        		   }else if (val.equalsIgnoreCase("fkWon")){
	        			   --fkWon;
	        			   Button freeKW = (Button) findViewById(R.id.won_fk);
	        			   if(fkWon == 0){
	        				   freeKW.setText("+");
	        			   }else{
	        				   freeKW.setText(fkWon.toString());
	        			   }
	        		   }else if (val.equalsIgnoreCase("fkLost")){
	        			   --fkLost;
	        			   Button freeKL = (Button) findViewById(R.id.lost_fk);
	        			   if(fkLost == 0){
	        				   freeKL.setText("+");
	        			   }else{
	        				   freeKL.setText(fkLost.toString());
	        			   }
	        		   }else if (val.equalsIgnoreCase("gkLost")){
	        			   --gkLost;
	        			   Button goalKL = (Button) findViewById(R.id.gkLost);
	        			   if(gkLost == 0){
	        				   goalKL.setText("+");
	        			   }else{
	        				   goalKL.setText(gkLost.toString());
	        			   } 
	        		   } else if (val.equalsIgnoreCase("gkWon")) {
	        			   --gkWon;
	        			   Button goalKW = (Button) findViewById(R.id.gkWon);
	        			   if(gkWon == 0){
	        				   goalKW.setText("+");
	        			   }else{
	        				   goalKW.setText(gkWon.toString());
	        			   }  
	        		   } else if(val.equalsIgnoreCase("offWon")){
	        			   --offWon;
	        			   Button offsideWon = (Button) findViewById(R.id.won_off);
	        			   if(offWon == 0){
	        				   offsideWon.setText("+");
	        			   }else{
	        				   offsideWon.setText(offWon.toString());
	        			   }  
	        		   } else if(val.equalsIgnoreCase("offLost")){
	        			   --offLost;
	        			   Button offsideLost = (Button) findViewById(R.id.lost_off);
	        			   if(offLost == 0){
	        				   offsideLost.setText("+");
	        			   }else{
	        				   offsideLost.setText(offLost.toString());
	        			   } 
	        		   }
	        		   
	        		   // Removed whether or not a name above matched, so an unknown entry is
	        		   // simply discarded. Example: ckWon seeded 2, two taps give 4 with history
	        		   // [ckWon, ckWon]; two undos give 2, and a third shows the toast.
	        		   events.remove(events.size()-1); 
	        		   
	        		   
	        	   } else {
	        		   Toast.makeText(getApplicationContext(), getString(R.string.undo_nothing), Toast.LENGTH_SHORT).show();
	        	   }      
	        	        
	           }
	         });
		
		
		// Moves to the second-half screen carrying the whole match state, since that screen reads
		// it from the intent in the same key scheme.
		backScreen.setOnClickListener(new View.OnClickListener() {
	           @Override
	           public void onClick(View v) {
	        	   
	        	   
	        	    // The undo history is not put in this intent, so it does not travel to the
	        	    // next screen.
	        	    Intent i = new Intent(SetPiecesSecond.this, MatchDaySecondHalfActivity.class);
	        	
	        	    i.putExtra("HOME_GOALS", homeGoals);
	   				i.putExtra("AWAY_GOALS", awayGoals);
	   				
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
	   				
	   				//Second half
	   				i.putExtra("2_PASSES_MISSED", passMissed2);
	   				i.putExtra("2_PASSES_MADE", passMade2);
	   				
	   				i.putExtra("2_TACKLE_WON", tackleWon2);
	   				i.putExtra("2_TACKLE_LOST", tackleLost2);
	   				
	   				i.putExtra("2_SHOT_ON", shotOn2);
	   				i.putExtra("2_SHOT_OFF", shotOff2);
	   				
	   				i.putExtra("2_HEADER_WON", headerWon2);
	   				i.putExtra("2_HEADER_LOST", headerLost2);
	   				
	   				i.putExtra("2_INT_WON", intW2);
	   				i.putExtra("2_INT_LOST", intL2);
	   				
	   				
	   				//setPieces...
	
	   				i.putExtra("GK_WON", gkW);
	   				// First-half set pieces go out exactly as received, from the final locals
	   				// captured in onCreate.
	   				i.putExtra("GK_LOST", gkL);
	   				
	   				i.putExtra("FK_WON", fkW);
	   				i.putExtra("FK_LOST", fkL);
	   				
	   				i.putExtra("CK_WON", ckW);
	   				i.putExtra("CK_LOST", ckL);
	   				
	   				i.putExtra("PEN_WON", penW);
	   				i.putExtra("PEN_LOST", penL);
	   				
	   				i.putExtra("OFF_WON", offW);
	   				i.putExtra("OFF_LOST", offL);
	   				
	   				//secondHalfSetPieces
	   				i.putExtra("2_GK_WON", gkWon);
	   				// Second-half set pieces come from the live fields, so every tap and undo made
	   				// here is included.
	   				i.putExtra("2_GK_LOST", gkLost);
	   				
	   				i.putExtra("2_FK_WON", fkWon);
	   				i.putExtra("2_FK_LOST", fkLost);
	   				
	   				i.putExtra("2_CK_WON", ckWon);
	   				i.putExtra("2_CK_LOST", ckLost);
	   				
	   				i.putExtra("2_PEN_WON", penWon);
	   				i.putExtra("2_PEN_LOST", penLost);
	   				
	   				i.putExtra("2_OFF_WON", offWon);
	   				i.putExtra("2_OFF_LOST", offLost);
	        	    
	        	
	   				// Match details are forwarded so the next screen can pass them on in turn.
	   				i.putExtra("TEAM_NAME", teamN);
	   				i.putExtra("COMPETITION", comp);
	   				i.putExtra("WEATHER_CON", weatherC);
	   				i.putExtra("GAME_LOCATION", hOrW);
	   				i.putExtra("MATCH_DATE", matchDate);
	   				
	   				
	                // This activity is not finished here, so it stays on the back stack behind the
	                // screen it starts.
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
		// The superclass saves the view hierarchy state first; the counts are then added to the
		// same bundle.
		super.onSaveInstanceState(outState);
		// Keys match the "2_" extras read in onCreate, which is what lets putExtras overwrite them
		// on recreation.
		outState.putInt("2_GK_WON", gkWon);
		outState.putInt("2_GK_LOST", gkLost);
		outState.putInt("2_FK_WON", fkWon);
		outState.putInt("2_FK_LOST", fkLost);
		outState.putInt("2_CK_WON", ckWon);
		outState.putInt("2_CK_LOST", ckLost);
		outState.putInt("2_PEN_WON", penWon);
		outState.putInt("2_PEN_LOST", penLost);
		outState.putInt("2_OFF_WON", offWon);
		outState.putInt("2_OFF_LOST", offLost);
		// The history is saved too, so after recreation undo still reverses taps made before it.
		outState.putStringArrayList("events", events);
	}

	  /**
	   * Replaces the default back action with a confirmation; leaving through it abandons this
	   * screen's counts, which are not passed to HomeActivity.
	   */
	  @Override
	  public void onBackPressed() {
	        
            
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));

			// Not cancelable, so touching outside the dialog or pressing back does not dismiss it;
			// the user has to choose yes or no.
			alertDialogBuilder
					.setMessage(getString(R.string.tool_leave_content))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.popup_yes),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
										   // Yes opens HomeActivity and then finishes this screen
										   // so back from home does not return here.
										   Intent i = new Intent(SetPiecesSecond.this, HomeActivity.class);	
								   		   startActivity(i);
								   		   //pop this activity from the stack
								   		   SetPiecesSecond.this.finish();
								}
							})
					.setNegativeButton(getString(R.string.popup_no),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {
									// No just closes the dialog and leaves the counts and undo
									// history as they were.
									dialog.cancel();
								}
							});
			  
			AlertDialog alertDialog = alertDialogBuilder.create();

			// show it
			alertDialog.show();        
}
	  
	  
	  /**
	   * Shows the same leave dialog as onBackPressed for the back key, so any change to one dialog
	   * has to be repeated in the other.
	   */
	  @Override
	  public boolean onKeyDown(int keyCode, KeyEvent event)  {
	     
		  
		  // Only the back key is intercepted; every other key goes to the superclass.
		  if (keyCode == KeyEvent.KEYCODE_BACK) {
              
	            
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
				alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));

				alertDialogBuilder
						.setMessage(getString(R.string.tool_leave_content))
						.setCancelable(false)
						.setPositiveButton(getString(R.string.popup_yes),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
											   Intent i = new Intent(SetPiecesSecond.this, HomeActivity.class);	
									   		   startActivity(i);
									   		   //pop this activity from the stack
									   		   SetPiecesSecond.this.finish();
									}
								})
						.setNegativeButton(getString(R.string.popup_no),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
										dialog.cancel();
									}
								});
				  
				AlertDialog alertDialog = alertDialogBuilder.create();

				// show it
				alertDialog.show();        
	        
	        // Returning true marks the back key press as handled here.
	        return true;
	    }
	    
	    return super.onKeyDown(keyCode, event);
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {

		/**
		 * The framework recreates fragments through a public no-argument constructor, so this one
		 * must stay.
		 */
		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Inflated with attachToRoot false because the fragment framework adds the returned
			// view to the container itself.
			View rootView = inflater.inflate(R.layout.fragment_set_pieces_second, container, false);
			return rootView;
		}
	}

}
