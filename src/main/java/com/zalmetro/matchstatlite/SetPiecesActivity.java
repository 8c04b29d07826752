/*
 * Runs a tally screen with ten buttons, each counting one won or lost event type: a tap adds one,
 * shows the new count on the button, and pushes a tag onto a shared history that the undo button
 * pops to reverse the latest tap. The ten counts start from Intent extras. Other match counts,
 * both goal totals and five text extras arrive the same way and pass through unchanged. The return
 * button copies every value, under the keys onCreate reads, into a new Intent for
 * MatchDayFirstHalfActivity. Saved instance state keeps the ten counts and the history across
 * recreation. The back key asks for confirmation and then opens HomeActivity with no extras.
 */
package com.zalmetro.matchstatlite;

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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;

public class SetPiecesActivity extends Activity {

	int pos_id = -1;
	/**
	 * Pass, tackle, shot, header and interception counts are never changed on this screen; they
	 * are held only so the return button can pass them on.
	 */
	Integer missedPasses = 0;
	Integer madePasses  = 0;
	Integer tackleWon  = 0;
	Integer tackleLost  = 0;
	Integer onShot  = 0;
	Integer offShot  = 0;
	Integer headerWon  = 0;
	Integer headerLost  = 0;
	Integer intWon  = 0;
	Integer intLost  = 0;
	/**
	 * The ten counters below are the only fields that the buttons, undo and onSaveInstanceState
	 * change; each starts from its launch extra, not from zero.
	 */
	Integer gkWon  = 0;
	Integer gkLost  = 0;
	Integer fkWon  = 0;
	Integer fkLost  = 0;
	Integer ckWon  = 0;
	Integer ckLost  = 0;
	Integer penWon  = 0;
	Integer penLost  = 0;
	Integer offWon  = 0;
	Integer offLost  = 0;
	
	/**
	 * Goal totals are carried through unchanged, like the pass and tackle counts above.
	 */
	Integer homeG = 0;
	Integer awayG = 0;
	
	/**
	 * Undo history of tags in tap order, newest last. Each tag must equal one that the undo
	 * listener compares against, or undo removes it without changing any count.
	 */
	ArrayList<String> events = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitle(getString(R.string.en_title_activity_set_pieces));
		setContentView(R.layout.activity_match_day_setpieces2);
		
		// Fetched once and used only when the vibrate preference below is on.
		final Vibrator vibe = (Vibrator) SetPiecesActivity.this.getSystemService(Context.VIBRATOR_SERVICE); 
		
		SharedPreferences myPreference = PreferenceManager.getDefaultSharedPreferences(SetPiecesActivity.this);
		
		// The preference defaults to false, so taps do not vibrate unless the setting has been
		// stored as true.
		final Boolean vibrate = myPreference.getBoolean("notifications_new_message_vibrate", false);
		
		// Recreated from saved state, as on turning the device: the counts saved in
		// onSaveInstanceState replace the launch extras, and the undo history comes back.
		if (savedInstanceState != null) {
			// Merging the bundle into the intent's extras lets the getIntExtra calls below read
			// saved counts as though they were launch values. Keys the bundle lacks, such as
			// PASSES_MADE, keep their launch values.
			getIntent().putExtras(savedInstanceState);
			events = savedInstanceState.getStringArrayList("events");
		}
		// Missing int extras read as 0. Missing string extras read as null and are passed back as
		// null by the return button.
		Intent intent = getIntent();
		final String teamN = intent.getStringExtra("TEAM_NAME");
		final String comp = intent.getStringExtra("COMPETITION");
		final String weatherC = intent.getStringExtra("WEATHER_CON");
		final String hOrW = intent.getStringExtra("GAME_LOCATION");
		final String matchDate = intent.getStringExtra("MATCH_DATE");
		
		// Example: if GK_WON was never put in the intent, gkW is 0 and the goal-kick-won button
		// keeps its layout label.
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
		final Integer homeGoals = intent.getIntExtra("HOME_GOALS", 0);
		final Integer awayGoals = intent.getIntExtra("AWAY_GOALS", 0);
		
		final Integer passMadeValue = intent.getIntExtra("PASSES_MADE", 0);
		final Integer passMissedValue = intent.getIntExtra("PASSES_MISSED", 0);
		final Integer shotOnValue = intent.getIntExtra("SHOT_ON", 0);
		final Integer shotOffValue = intent.getIntExtra("SHOT_OFF", 0);
		final Integer tackleWonValue = intent.getIntExtra("TACKLE_WON", 0);
		final Integer tackleLostValue = intent.getIntExtra("TACKLE_LOST", 0);
		final Integer headerWonValue = intent.getIntExtra("HEADER_WON", 0);
		final Integer headerLostValue = intent.getIntExtra("HEADER_LOST", 0);
		final Integer intWonValue = intent.getIntExtra("INT_WON", 0);
		final Integer intLostValue = intent.getIntExtra("INT_LOST", 0);
		
		// Copied into fields because the click listeners below change and read these values after
		// onCreate returns.
		homeG = homeGoals;
		awayG = awayGoals;
		missedPasses = passMissedValue;
		madePasses = passMadeValue ;
		tackleWon = tackleWonValue ;
		tackleLost= tackleLostValue ;
		onShot = shotOnValue ;
		offShot = shotOffValue ;
		headerWon = headerWonValue ;
		headerLost = headerLostValue ;
		intWon = intWonValue ;
		intLost = intLostValue ;
		gkWon = gkW ;
		gkLost = gkL ;
		fkWon  = fkW ;
		fkLost = fkL ;
		ckWon  = ckW ;
		ckLost = ckL ;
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
		
		Button backScreen = (Button) findViewById(R.id.setPieces);
		
		Button undoButt = (Button) findViewById(R.id.undo);
		
		
		// A zero count leaves the layout's own label on the button, and a positive count replaces
		// it with the number. For example, gkWon of 3 shows "3", so a restored screen matches what
		// the user saw before.
		if(gkWon >  0){
			goalKickKept.setText(gkWon.toString());
		}
		if(gkLost > 0){
			goalKickLost.setText(gkLost.toString());
		}
		if(fkLost > 0){
			freeKickLost.setText(fkLost.toString());
		}
		if(fkWon > 0){
			freeKickWon.setText(fkWon.toString());
		}
		if(ckLost > 0){
			cornerLost.setText(ckLost.toString());
		}
		if(ckWon > 0){
			cornerWon.setText(ckWon.toString());
		}
		if(penLost > 0){
			penaLost.setText(penLost.toString());
		}
		if(penWon > 0){
			penaWon.setText(penWon.toString());
		}
		if(offWon > 0){
			osW.setText(offWon.toString());
		}
		if(offLost> 0){
			osL.setText(offLost.toString());
		}
		
		// Each count button follows the same steps: add one to its field, vibrate for 100 ms when
		// the preference is on, show the new count, and record its tag so undo can reverse it.
		osL.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v)
	        {
	        	offLost++;
	        	if(vibrate){
	        		vibe.vibrate(100);
	        	}
	        	
	        	osL.setText(offLost.toString());
	        	
	        	// This tag pairs this button with the offLost branch in the undo listener.
	        	events.add("offLost");
	        }
	    });
		
		osW.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v)
	        {
				
	        	offWon++;
	        	if(vibrate){
	        		vibe.vibrate(100);
	        	}
	        	
	        	osW.setText(offWon.toString());
	        	
	        	events.add("offWon");
	        }
	    });
		
	    goalKickKept.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v)
	        {
	        	gkWon++;
	        	if(vibrate){
	        		vibe.vibrate(100);
	        	}
	        	
	        	goalKickKept.setText(gkWon.toString());
	        	// The count is shown before the tag is recorded; both happen on the main thread,
	        	// so undo cannot run between them.
	        	events.add("gkWon");
	        }
	    });
	    
	    goalKickLost.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v)
	        {
	        	gkLost++;
	        	if(vibrate){
	        		vibe.vibrate(100);
	        	}
	        	
	        	goalKickLost.setText(gkLost.toString());
	        	events.add("gkLost");
	        }
	    });
	    
	    freeKickLost.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v)
	        {
	        	fkLost++;
	        	if(vibrate){
	        		vibe.vibrate(100);
	        	}
	        	
	        	freeKickLost.setText(fkLost.toString());
	        	events.add("fkLost");
	        }
	    });
	    
	    freeKickWon.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v)
	        {
	        	fkWon++;
	        	if(vibrate){
	        		vibe.vibrate(100);
	        	}
	        	
	        	freeKickWon.setText(fkWon.toString());
	        	events.add("fkWon");
	        }
	    });
	    
	    cornerLost.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v)
	        {
	        	ckLost++;
	        	if(vibrate){
	        		vibe.vibrate(100);
	        	}
	        	
	        	cornerLost.setText(ckLost.toString());
	        	events.add("ckLost");
	        }
	    });
	    
	    cornerWon.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v)
	        {
	        	ckWon++;
	        	if(vibrate){
	        		vibe.vibrate(100);
	        	}
	        	
	        	cornerWon.setText(ckWon.toString());
	        	events.add("ckWon");
	        }
	    });
	    
	    penaLost.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v)
	        {
	        	penLost++;
	        	if(vibrate){
	        		vibe.vibrate(100);
	        	}
	        	
	        	penaLost.setText(penLost.toString());
	        	events.add("penLost");
	        }
	    });
	    
	    penaWon.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v)
	        {
	        	penWon++;
	        	if(vibrate){
	        		vibe.vibrate(100);
	        	}
	        	
	        	penaWon.setText(penWon.toString());
	        	events.add("penWon");
	        }
	    });
	    
	    // Undo reverses only taps recorded in events. A count can therefore never fall below the
	    // value it had when the screen opened or was restored. Example: opening with CK_WON 2 and
	    // pressing undo shows the nothing-to-undo toast and leaves the count at 2.
	    undoButt.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v)
	        {
	        	// With an empty history, the undo button only shows a toast and changes no count.
	        	if(events.size() > 0){
	        		
	        		// The newest tag chooses the branch, and the comparison ignores case.
	        		String val = events.get(events.size() -1);
	        		if(val.equalsIgnoreCase("penWon")){
	        			penWon--;
	        			// Finds the same button again by id, because this listener does not use
	        			// the final locals from onCreate.
	        			Button penaWonButton = (Button) findViewById(R.id.won_p);
	        			// A count back at 0 shows "+" instead of "0". Example: one penalty-won tap
	        			// (0 to 1) followed by undo gives 0 and the label "+". Each branch below
	        			// follows this same pattern.
	        			if(penWon == 0){
	        				penaWonButton.setText("+");
	        			}else{
	        				penaWonButton.setText(penWon.toString());
	        			}
	        			
	        		}else if(val.equalsIgnoreCase("penLost")){
	        			penLost--;
	        			Button penaLostButton = (Button) findViewById(R.id.lost_p);
	        			if(penLost == 0){
	        				penaLostButton.setText("+");
	        			}else{
	        				penaLostButton.setText(penLost.toString());
	        			}
	        			
	        		}else if(val.equalsIgnoreCase("ckWon")){
	        			ckWon--;
	        			Button cornerWonButton = (Button) findViewById(R.id.won_c);
	        			if(ckWon == 0){
	        				cornerWonButton.setText("+");
	        			}else{
	        				cornerWonButton.setText(ckWon.toString());
	        			}
	        		}else if(val.equalsIgnoreCase("ckLost")){
	        			ckLost--;
	        			Button cornerLostButton = (Button) findViewById(R.id.lost_c);
	        			if(ckLost == 0){
	        				cornerLostButton.setText("+");
	        			}else{
	        				cornerLostButton.setText(ckLost.toString());
	        			}
	        		}else if(val.equalsIgnoreCase("fkWon")){
	        			fkWon--;
	        			Button freeKickWonButton = (Button) findViewById(R.id.won_fk);
	        			if(fkWon == 0){
	        				freeKickWonButton.setText("+");
	        			}else{
	        				freeKickWonButton.setText(fkWon.toString());
	        			}
	        		}else if(val.equalsIgnoreCase("fkLost")){
	        			fkLost--;
	        			Button freeKickLostButton = (Button) findViewById(R.id.lost_fk);
	        			if(fkLost == 0){
	        				freeKickLostButton.setText("+");
	        			}else{
	        				freeKickLostButton.setText(fkLost.toString());
	        			}
	        		}else if(val.equalsIgnoreCase("gkLost")){
	        			gkLost--;
	        			Button goalKickLostButton = (Button) findViewById(R.id.gkLost);
	        			if(gkLost == 0){
	        				goalKickLostButton.setText("+");
	        			}else{
	        				goalKickLostButton.setText(gkLost.toString());
	        			}
	        		}else if(val.equalsIgnoreCase("gkWon")){
	        			gkWon--;
	        			Button goalKickWonButton = (Button) findViewById(R.id.gkWon);
	        			if(gkWon == 0){
	        				goalKickWonButton.setText("+");
	        			}else{
	        				goalKickWonButton.setText(gkWon.toString());
	        			}
	        		}else if(val.equalsIgnoreCase("offWon")){
	        			offWon--;
	        			Button offsideWonButton = (Button) findViewById(R.id.won_off);
	        			if(offWon == 0){
	        				offsideWonButton.setText("+");
	        			}else{
	        				offsideWonButton.setText(offWon.toString());
	        			}
	        		}else if(val.equalsIgnoreCase("offLost")){
	        			offLost--;
	        			Button offsideLostButton = (Button) findViewById(R.id.lost_off);
	        			if(offLost == 0){
	        				offsideLostButton.setText("+");
	        			}else{
	        				offsideLostButton.setText(offLost.toString());
	        			}
	        		}
	        		
	        		// The newest tag is removed after its branch runs, and also when no branch
	        		// matched, so an unknown tag cannot block later undos.
	        		events.remove(events.size() -1);
	        	}else{
	        		Toast.makeText(getApplicationContext(), getString(R.string.undo_nothing),Toast.LENGTH_SHORT).show();  
				} 
	        }
	    });
	    
	    backScreen.setOnClickListener(new OnClickListener()
	    {
	        public void onClick(View v)
	        {
	        	// Builds a new Intent rather than returning a result, so every value must be
	        	// copied explicitly. Only the ten counts changed here differ from what arrived.
	        	// This activity does not call finish here.
	        	Intent i = new Intent(SetPiecesActivity.this, MatchDayFirstHalfActivity.class);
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
				
				// The keys match those onCreate reads, so the other screen can send the counts
				// back and they resume from the same numbers.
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
				
				// These five strings are never read on this screen; they are only carried on so
				// the next screen still has them.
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
		super.onSaveInstanceState(outState);
		// Only the ten changed counts and the history are saved. Passes, goals and the text extras
		// come back from the launch intent, which onCreate reads again when the screen is
		// recreated.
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
		// The history is saved with the counts so that undo after recreation still reverses the
		// right buttons.
		outState.putStringArrayList("events", events);
	}

	/**
	 * Shows a leave-confirmation dialog instead of closing. Because it is not cancelable, only its
	 * two buttons can dismiss it.
	 */
	@Override
	public void onBackPressed() {     

		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
 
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
					
					Intent i = new Intent(SetPiecesActivity.this, HomeActivity.class);
					// HomeActivity is started with no extras, and this screen finishes, so the
					// counts recorded here are not passed anywhere.
					startActivity(i);
					SetPiecesActivity.this.finish();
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
			final AlertDialog alertDialog = alertDialogBuilder.create();
 
			// show it
			alertDialog.show();
	}
	
	/**
	 * Handles the back key itself with the same confirmation dialog as onBackPressed.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
       
        if(keyCode == KeyEvent.KEYCODE_BACK) {
        	final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
   		 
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
						
						Intent i = new Intent(SetPiecesActivity.this, HomeActivity.class);
						startActivity(i);
						SetPiecesActivity.this.finish();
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
				final AlertDialog alertDialog = alertDialogBuilder.create();
 
				// show it
				alertDialog.show();
				
				// Returning true marks the back key as consumed here.
				return true;
        }
        else {
            // Any key other than back gets the default Activity handling.
            return super.onKeyDown(keyCode, event);
        }
    }


	/**
	 * A fragment that only inflates the fragment_set_pieces layout and adds no behaviour of its
	 * own.
	 */
	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// The false argument leaves adding the view to container to the caller, since
			// onCreateView must return an unattached view.
			View rootView = inflater.inflate(R.layout.fragment_set_pieces,
					container, false);
			return rootView;
		}
	}

}
