/*
 * Runs the first-half tally screen of a match. It reads the match details and every running count
 * from its launch intent, shows them on buttons, and adds one to a count on each tap. Taps on the
 * ten play-stat buttons are also pushed onto an undo history, which the undo button pops one entry
 * at a time; the goal buttons add and subtract with no history. Counts survive a recreation
 * because onSaveInstanceState stores them and onCreate merges them back into the intent before
 * reading it. The set-pieces button and the end-of-half confirmation both send on every count and
 * detail under the same extra keys, and the back key asks before leaving for the home screen.
 */
package com.zalmetro.matchstatlite;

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

public class MatchDayFirstHalfActivity extends Activity {


	int pos_id=-1;
	/**
	 * Running totals for each stat. onCreate overwrites all of them from the intent extras, and
	 * both screens that receive data from here get every one of them under the keys onCreate
	 * reads.
	 */
	Integer missedPasses=0;
	Integer madePasses=0;
	Integer tackleWon=0;
	Integer tackleLost=0;
	Integer onShot=0;
	Integer offShot=0;
	Integer headerWon=0;
	Integer headerLost=0;
	Integer intWon=0;
	Integer intLost=0;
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
	 * Goal totals are kept out of the undo history, so undo never changes them; the minus buttons
	 * are the only way to lower them.
	 */
	Integer homeG=0; 
	Integer awayG=0;
	/**
	 * This is the undo history, one entry per stat increment and in tap order. Each string must
	 * match a branch name in the undo handler. It lives only in this screen and is not passed on
	 * in any extras, so it is lost when this screen is left.
	 */
	ArrayList<String> events = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(R.string.en_title_activity_firstHalf));

		setContentView(R.layout.activity_match_day_first_half);
		Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE) ;
		SharedPreferences myPreference=PreferenceManager.getDefaultSharedPreferences(this);
		// The preference is read once per creation, so switching vibration on or off takes effect
		// here only when the screen is next created; with no stored value it stays off.
		Boolean vibrate =myPreference.getBoolean("notifications_new_message_vibrate", false);
		// Recreated from saved state, as on turning the device: the counts saved in
		// onSaveInstanceState replace the launch extras, and the undo history comes back.
		if (savedInstanceState != null) {
			// Merging the saved bundle into the intent lets the extra reads below serve both a
			// fresh launch and a recreation. The set-piece counts (GK, FK, CK, PEN, OFF) are not
			// in the saved bundle, so they keep the values from the launch extras.
			getIntent().putExtras(savedInstanceState);
			events = savedInstanceState.getStringArrayList("events");
		}
		Intent intent = getIntent();
		final String teamN = intent.getStringExtra("TEAM_NAME");
		final String comp = intent.getStringExtra("COMPETITION");
		final String weatherC = intent.getStringExtra("WEATHER_CON");
		final String hOrW = intent.getStringExtra("GAME_LOCATION");
		final String matchDate = intent.getStringExtra("MATCH_DATE");
		// Any count missing from the extras reads as 0, so a launch that passes only match details
		// starts every tally at zero.
		int gkW=intent.getIntExtra("GK_WON", 0);
		int gkL=intent.getIntExtra("GK_LOST", 0);
		int fkW=intent.getIntExtra("FK_WON", 0);
		int fkL=intent.getIntExtra("FK_LOST", 0);
		int ckW=intent.getIntExtra("CK_WON", 0);
		int ckL=intent.getIntExtra("CK_LOST", 0);
		int penW=intent.getIntExtra("PEN_WON", 0);
		int penL=intent.getIntExtra("PEN_LOST", 0);
		int offW=intent.getIntExtra("OFF_WON", 0);
		int offL=intent.getIntExtra("OFF_LOST", 0);
		Integer homeGoals =intent.getIntExtra("HOME_GOALS", 0);
		Integer awayGoals=intent.getIntExtra("AWAY_GOALS", 0);
		Integer passesMade=intent.getIntExtra("PASSES_MADE", 0);
		Integer passesMissed=intent.getIntExtra("PASSES_MISSED", 0);
		Integer shotOnCount=intent.getIntExtra("SHOT_ON", 0);
		Integer shotOffCount=intent.getIntExtra("SHOT_OFF", 0);
		Integer tackleWonCount=intent.getIntExtra("TACKLE_WON", 0);
		Integer tackleLostCount=intent.getIntExtra("TACKLE_LOST", 0);
		Integer headerWonCount=intent.getIntExtra("HEADER_WON", 0);
		Integer headerLostCount=intent.getIntExtra("HEADER_LOST", 0);
		Integer intWonCount=intent.getIntExtra("INT_WON", 0);
		Integer intLostCount=intent.getIntExtra("INT_LOST", 0);
		
		homeG=homeGoals; 
		awayG=awayGoals;
		
		missedPasses=passesMissed;  
		madePasses=passesMade; 
		tackleWon=tackleWonCount; 
		tackleLost=tackleLostCount; 
		onShot=shotOnCount; 
		offShot=shotOffCount;
		headerWon=headerWonCount; 
		headerLost=headerLostCount;
		intWon=intWonCount; 
		intLost=intLostCount; 	
		gkWon=gkW; 
		gkLost=gkL;
		fkWon=fkW; 
		fkLost=fkL;
		ckWon=ckW; 
		ckLost=ckL;
		penWon=penW; 
		penLost=penL;
		offWon=offW; 
		offLost=offL;
			
		Button homeGoalsAdd = (Button)findViewById(R.id.homeAdd);
		Button homeGoalsSub = (Button)findViewById(R.id.homeMinus);

		Button awayGoalsAdd = (Button)findViewById(R.id.awayAdd);
		Button awayGoalsSub = (Button)findViewById(R.id.awayMinus);
		final TextView hGoals = (TextView)findViewById(R.id.home_goals);
		final TextView aGoals = (TextView)findViewById(R.id.away_goals);
		Button missedPass = (Button)findViewById(R.id.missed_pass);
		Button madePass = (Button)findViewById(R.id.made_pass);
		Button tackleW = (Button)findViewById(R.id.won_tackle);
		Button tackleL = (Button)findViewById(R.id.lost_tackle);
		Button ShotOn = (Button)findViewById(R.id.on_shot);
		Button ShotOff = (Button)findViewById(R.id.off_shot);
		Button headerW = (Button)findViewById(R.id.won_header);
		Button headerL = (Button)findViewById(R.id.lost_header);
		Button intW = (Button)findViewById(R.id.won_poss);
		Button intL = (Button)findViewById(R.id.lost_poss);
		Button setPieces = (Button)findViewById(R.id.setPieces);
		Button fin1Half = (Button)findViewById(R.id.fin1half);
		Button undoButt = (Button)findViewById(R.id.undo);
		
		// A count replaces the button's layout label only when it is above zero, so an untouched
		// stat still shows its caption; undo follows the same rule by putting the caption string
		// back when a count returns to 0. The set-piece counts are carried through but never shown
		// on this screen.
		if(homeG>0)
			hGoals.setText(homeG.toString());
		if(awayG>0)
			aGoals.setText(awayG.toString());
		if(missedPasses>0) 
			missedPass.setText(missedPasses.toString()); 
		if(madePasses>0)
			madePass.setText(madePasses.toString());
		if(tackleWon>0) 
			tackleW.setText(tackleWon.toString());
		if(tackleLost>0) 
			tackleL.setText(tackleLost.toString());
		if(onShot>0) 
			ShotOn.setText(onShot.toString());
		if(offShot>0)
			ShotOff.setText(offShot.toString());
		if(headerWon>0) 
			headerW.setText(headerWon.toString());
		if(headerLost>0)
			headerL.setText(headerLost.toString());
		if(intWon>0)
			intW.setText(intWon.toString());
		if(intLost>0)
			intL.setText(intLost.toString());
				
		homeGoalsAdd.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// There is no upper bound and no history entry. The vibration is 100 ms and only
				// happens when the preference was on at creation.
				homeG++;
				if(vibrate)
					vibe.vibrate(100);
				hGoals.setText(homeG.toString());
			}
			
		});
		
		
		homeGoalsSub.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The zero guard keeps goals from going negative; a tap at 0 changes nothing and
				// does not vibrate.
				if(homeG!=0){
					homeG--;
					if(vibrate)
						vibe.vibrate(100);
					hGoals.setText(homeG.toString());
				}
			}
			
		});
		
		awayGoalsAdd.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				awayG++;
				if(vibrate)
					vibe.vibrate(100);
				aGoals.setText(awayG.toString());
			}
			
		});
		
		
		awayGoalsSub.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(awayG!=0){
					awayG--;
					if(vibrate)
						vibe.vibrate(100);
					aGoals.setText(awayG.toString());
				}
			}
			
		});
		
		setPieces.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The set-pieces screen is started with startActivity and this screen is not
				// finished, so it stays open beneath it with its counts and undo history in place.
				Intent i = new Intent(MatchDayFirstHalfActivity.this, SetPiecesActivity.class);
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
				i.putExtra("OFF_WON", offWon);
				i.putExtra("OFF_LOST", offLost);
				i.putExtra("GK_WON", gkWon);
				i.putExtra("GK_LOST", gkLost);
				i.putExtra("FK_WON", fkWon);
				i.putExtra("FK_LOST", fkLost);
				i.putExtra("CK_WON", ckWon);
				i.putExtra("CK_LOST", ckLost);
				i.putExtra("PEN_WON", penWon);
				i.putExtra("PEN_LOST", penLost);
				i.putExtra("TEAM_NAME", teamN);
				i.putExtra("COMPETITION", comp);
				i.putExtra("WEATHER_CON", weatherC);
				i.putExtra("GAME_LOCATION", hOrW);
				i.putExtra("MATCH_DATE", matchDate);
				startActivity(i);
		
				
			}
			
		});
		
		
		
		missedPass.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each play-stat listener takes the same three steps: add one, show the new
				// number, then append its name to events. That name must equal a branch name in
				// the undo handler (compared ignoring case), or undo drops the entry without
				// reverting the count.
				missedPasses++;
				if(vibrate)
					vibe.vibrate(100);
				missedPass.setText(missedPasses.toString());
				events.add("missedPasses");
			}	
			
		});		
		
		
		madePass.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				madePasses++;
				if(vibrate)
					vibe.vibrate(100);
				madePass.setText(madePasses.toString());
				events.add("madePasses");
			}
			
		});		
		
		
		tackleW.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tackleWon++;
				if(vibrate)
					vibe.vibrate(100);
				tackleW.setText(tackleWon.toString());
				events.add("tackleWon");
			}
			
		});		
		
		tackleL.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tackleLost++;
				if(vibrate)
					vibe.vibrate(100);
				tackleL.setText(tackleLost.toString());

				events.add("tackleLost");
			}
			
		});		
		
		ShotOn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onShot++;
				if(vibrate)
					vibe.vibrate(100);
				ShotOn.setText(onShot.toString());

				events.add("onShot");
			}
			
		});	
		
		ShotOff.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				offShot++;
				if(vibrate)
					vibe.vibrate(100);
				ShotOff.setText(offShot.toString());

				events.add("offShot");
			}
			
		});		
		
		headerW.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				headerWon++;
				if(vibrate)
					vibe.vibrate(100);
				headerW.setText(headerWon.toString());

				events.add("headerWon");
			}
			
		});		
		
		headerL.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				headerLost++;
				if(vibrate)
					vibe.vibrate(100);
				headerL.setText(headerLost.toString());

				events.add("headerLost");
			}
			
		});		
		
		intW.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intWon++;
				if(vibrate)
					vibe.vibrate(100);
				intW.setText(intWon.toString());

				events.add("intWon");
			}
			
		});		
		
		intL.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intLost++;
				if(vibrate)
					vibe.vibrate(100);
				intL.setText(intLost.toString());

				events.add("intLost");
			}
			
		});		
		
		undoButt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With an empty history only a short toast appears and no count changes. This
				// includes right after launch, since the history never starts from extras.
				if(events.size()<=0)
					Toast.makeText(getApplicationContext(), getString(R.string.undo_nothing), Toast.LENGTH_SHORT).show();
				else{
					// revert the most recently recorded event
					String val = events.get(events.size()-1);
					if(val.equalsIgnoreCase("missedPasses")){
						missedPasses=missedPasses-1;
						// The button is looked up again by the same id the tap listener uses, so
						// it is the same view whose text the increment changed.
						Button missPass = (Button) findViewById(R.id.missed_pass);
						// Each decrement matches an earlier increment recorded in events, so while
						// counts and history stay in step a count reaches 0 here at the lowest and
						// gets its caption back. The won and lost buttons for tackles, headers and
						// possession share the same two caption strings.
						if(missedPasses==0)
							missPass.setText(getString(R.string.tool_passIncomplete));
						else
							missPass.setText(missedPasses.toString());
					}
					else if(val.equalsIgnoreCase("madePasses")){
						madePasses=madePasses-1;
						Button madePass = (Button) findViewById(R.id.made_pass);
						if(madePasses==0)
							madePass.setText(getString(R.string.tool_passComplete));
						else
							madePass.setText(madePasses.toString());
					}
					else if(val.equalsIgnoreCase("tackleWon")){
						tackleWon=tackleWon-1;
						Button tackleW = (Button) findViewById(R.id.won_tackle);
						if(tackleWon==0)
							tackleW.setText(getString(R.string.Ganada));
						else
							tackleW.setText(tackleWon.toString());
					}
					else if(val.equalsIgnoreCase("tackleLost")){
						tackleLost=tackleLost-1;
						Button tackleL = (Button) findViewById(R.id.lost_tackle);
						if(tackleLost==0)
							tackleL.setText(getString(R.string.lost));
						else
							tackleL.setText(tackleLost.toString());
					}
					else if(val.equalsIgnoreCase("onShot")){
						onShot=onShot-1;
						Button onShotB = (Button) findViewById(R.id.on_shot);
						if(onShot==0)
							onShotB.setText(getString(R.string.shot_onT));
						else
							onShotB.setText(onShot.toString());
					}
					else if(val.equalsIgnoreCase("offShot")){
						offShot=offShot-1;
						Button offShotB = (Button) findViewById(R.id.off_shot);	
						if(offShot==0)
							offShotB.setText(getString(R.string.shot_offT));
						else
							offShotB.setText(offShot.toString());
					}
					else if(val.equalsIgnoreCase("headerWon")){
						headerWon=headerWon-1;
						Button hWonB = (Button) findViewById(R.id.won_header);	
						if(headerWon==0)
							hWonB.setText(getString(R.string.Ganada));
						else
							hWonB.setText(headerWon.toString());
					}
					else if(val.equalsIgnoreCase("headerLost")){
						headerLost=headerLost-1;
						Button hLostB = (Button) findViewById(R.id.lost_header);	
						if(headerLost==0)
							hLostB.setText(getString(R.string.lost));
						else
							hLostB.setText(headerLost.toString());
					}
					else if(val.equalsIgnoreCase("intWon")){
						intWon=intWon-1;
						Button intWonB = (Button) findViewById(R.id.won_poss);	
						if(intWon==0)
							intWonB.setText(getString(R.string.Ganada));
						else
							intWonB.setText(intWon.toString());
					}
					else if(val.equalsIgnoreCase("intLost")){
						intLost=intLost-1;
						Button intLostB = (Button) findViewById(R.id.lost_poss);	
						if(intLost==0)
							intLostB.setText(getString(R.string.lost));
						else
							intLostB.setText(intLost.toString());
					}
					
					// The entry is removed after its branch runs, and also when no branch matches,
					// so an unknown name is discarded without changing any count.
					events.remove(events.size()-1);
				}
			}
			
		});		
			
		
		fin1Half.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// setCancelable(false) means a touch outside the dialog or the back key does not
				// dismiss it; only the yes or no button closes it.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						MatchDayFirstHalfActivity.this);
			 
					alertDialogBuilder.setTitle(getString(R.string.tool_popup_title));
			 
					// set dialog message
					alertDialogBuilder
						.setMessage(getString(R.string.tool_popup_content))
							.setCancelable(false)
							.setPositiveButton(getString(R.string.popup_yes),new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int id) {
									// if this button is clicked, close
									// current activity
									Intent i = new Intent(MatchDayFirstHalfActivity.this, MatchdayHalfTimeActivity.class);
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
									MatchDayFirstHalfActivity.this.finish();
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
				});

		
		
	}

	/**
	 * Saves the counts that this screen changes, under the keys that onCreate reads, and the
	 * undo history, so that a recreated screen goes on from them.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keys match the getIntExtra reads in onCreate, so the merge there restores each value in
		// place of the launch extra.
		outState.putInt("HOME_GOALS", homeG);
		outState.putInt("AWAY_GOALS", awayG);
		outState.putInt("PASSES_MADE", madePasses);
		outState.putInt("PASSES_MISSED", missedPasses);
		outState.putInt("SHOT_ON", onShot);
		outState.putInt("SHOT_OFF", offShot);
		outState.putInt("TACKLE_WON", tackleWon);
		outState.putInt("TACKLE_LOST", tackleLost);
		outState.putInt("HEADER_WON", headerWon);
		outState.putInt("HEADER_LOST", headerLost);
		outState.putInt("INT_WON", intWon);
		outState.putInt("INT_LOST", intLost);
		outState.putStringArrayList("events", events);
	}

	@Override
    public void onBackPressed() {

		// Confirming the leave starts the home screen with no extras and finishes this one, so all
		// first-half counts and the undo history are dropped.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				MatchDayFirstHalfActivity.this);
	 
			alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));
	 
			// set dialog message
			alertDialogBuilder
				.setMessage(getString(R.string.tool_leave_content))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.popup_yes),new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							// if this button is clicked, close
							// current activity
							Intent i = new Intent(MatchDayFirstHalfActivity.this, HomeActivity.class);
							startActivity(i);
							MatchDayFirstHalfActivity.this.finish();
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
	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // This shows the same leave dialog as onBackPressed. Returning true consumes the back
	    // press so the superclass does not handle it as well; every other key goes to the
	    // superclass.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	    	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
    				MatchDayFirstHalfActivity.this);
    	 
    			alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));
    	 
    			// set dialog message
    			alertDialogBuilder
    				.setMessage(getString(R.string.tool_leave_content))
    					.setCancelable(false)
    					.setPositiveButton(getString(R.string.popup_yes),new DialogInterface.OnClickListener() {
    						public void onClick(DialogInterface dialog,int id) {
    							// if this button is clicked, close
    							// current activity
    							Intent i = new Intent(MatchDayFirstHalfActivity.this, HomeActivity.class);
    							startActivity(i);
    							MatchDayFirstHalfActivity.this.finish();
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
	    			return true;
	                }
	    return super.onKeyDown(keyCode, event);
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
			// The third argument is false, so the view is not attached to the container here; it
			// is returned for the fragment machinery to add.
			View rootView = inflater.inflate(
					R.layout.fragment_match_day_first_half, container, false);
			return rootView;
		}
	}

}
