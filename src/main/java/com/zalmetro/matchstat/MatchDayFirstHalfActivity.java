package com.zalmetro.matchstat;

import android.app.Activity;
import android.app.AlertDialog;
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
 * Records the first-half stats of one match. Every counter arrives as an intent extra and leaves
 * under the same key, to SetPiecesActivity or MatchdayHalfTimeActivity, so a key renamed here must
 * be renamed on those screens too.
 */
public class MatchDayFirstHalfActivity extends Activity {

	// Declare the match counters
    int pos_id = -1;
    /**
     * Counters are boxed Integers. ++ and -- unbox and rebox them, and toString() gives the text
     * shown on the buttons. They are fields rather than locals because the click listeners below
     * change them.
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
    
    //Create an empty ArrayList that we can start adding to
    ArrayList<String> events = new ArrayList<String>();
	
	/**
	 * Seeds the counters from the intent, shows the non-zero ones and wires every button. A
	 * missing int extra reads as 0, and a missing string extra reads as null and is passed on as
	 * null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(R.string.en_title_activity_firstHalf));
		setContentView(R.layout.activity_match_day_first_half);
		
		
		// Vibrate code
		final Vibrator vibe = (Vibrator) this.getSystemService(Activity.VIBRATOR_SERVICE);
	    
	    
	    // Get the user's preferences
	    SharedPreferences myPreference = PreferenceManager.getDefaultSharedPreferences(this);
	    // Vibration is off unless the user has turned this preference on. It is read once here, so
	    // a change in settings takes effect the next time this screen opens.
	    final Boolean vibrate = myPreference.getBoolean("notifications_new_message_vibrate", false);
	    
	    // Recreated from saved state, as on turning the device: the counts saved in
	    // onSaveInstanceState replace the launch extras, and the undo history comes back.
	    if (savedInstanceState != null) {
	    	getIntent().putExtras(savedInstanceState);
	    	events = savedInstanceState.getStringArrayList("events");
	    }
	    Intent intent = getIntent();
	    
	    // Get the match details and counters from the intent
	    final String teamN = intent.getStringExtra("TEAM_NAME");
	    final String comp= intent.getStringExtra("COMPETITION");
	    final String weatherC= intent.getStringExtra("WEATHER_CON");
	    final String hOrW= intent.getStringExtra("GAME_LOCATION");
	    final String matchDate= intent.getStringExtra("MATCH_DATE");
	    int gkW = intent.getIntExtra("GK_WON",0);
	    int gkL = intent.getIntExtra("GK_LOST",0);
	    int fkW = intent.getIntExtra("FK_WON",0);
	    int fkL = intent.getIntExtra("FK_LOST",0);
	    int ckW = intent.getIntExtra("CK_WON",0);
	    int ckL = intent.getIntExtra("CK_LOST",0);
	    int penW = intent.getIntExtra("PEN_WON",0);
	    int penL = intent.getIntExtra("PEN_LOST",0);
	    int offW = intent.getIntExtra("OFF_WON",0);
	    int offL = intent.getIntExtra("OFF_LOST",0);
	    Integer homeGoals = intent.getIntExtra("HOME_GOALS",0);
	    Integer awayGoals = intent.getIntExtra("AWAY_GOALS",0);
	    Integer passMade1st = intent.getIntExtra("PASSES_MADE",0);
	    Integer passMissed1st = intent.getIntExtra("PASSES_MISSED",0);
	    Integer shotOn1st = intent.getIntExtra("SHOT_ON",0);
	    Integer shotOff1st = intent.getIntExtra("SHOT_OFF",0);
	    Integer tackleWon1st = intent.getIntExtra("TACKLE_WON",0);
	    Integer tackleLost1st = intent.getIntExtra("TACKLE_LOST",0);
	    Integer headerWon1st = intent.getIntExtra("HEADER_WON",0);
	    Integer headerLost1st = intent.getIntExtra("HEADER_LOST",0);
	    Integer intW1st = intent.getIntExtra("INT_WON",0);
	    Integer intL1st = intent.getIntExtra("INT_LOST",0);
	    
	    // Copied into fields so the anonymous listeners, which can only read final locals, can
	    // update the counts.
	    homeG=homeGoals;
	    awayG=awayGoals;
	    missedPasses=passMissed1st;
		madePasses=passMade1st;
		tackleWon=tackleWon1st;
		tackleLost=tackleLost1st;
		onShot=shotOn1st;
		offShot=shotOff1st;
		headerWon=headerWon1st;
		headerLost=headerLost1st;
		intWon=intW1st;
		intLost=intL1st;
		// The gk, fk, ck, pen and off counts have no button on this screen. They are only carried
		// from the incoming intent to the next screen, so they survive the trip through this one.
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
	    
	    /* Assign the UI objects to their respective variables */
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
	    Button fin1Half = (Button) findViewById(R.id.fin1half);
	    final Button undoButt = (Button) findViewById(R.id.undo);
	    
	    // A zero count leaves the layout's label on the view, and only a count above zero replaces
	    // it with the number. Undo puts a label back when a count falls to zero.
	    if(homeG > 0) {
	    	hGoals.setText(homeG.toString());
	    }
	    
	    if(awayG > 0) {
	    	aGoals.setText(awayG.toString());
	    }
	    
	    if(missedPasses > 0) {
    		missedPass.setText(missedPasses.toString());
    	}
	    
	    if(madePasses > 0) {
    		madePass.setText(madePasses.toString());
    	}
	    
	    if(tackleWon > 0) {
    		tackleW.setText(tackleWon.toString());
    	}
	    
	    if(tackleLost > 0) {
    		tackleL.setText(tackleLost.toString());
    	}
	    
	    if(onShot > 0) {
    		ShotOn.setText(onShot.toString());
    	}
	    
	    if(offShot > 0) {
    		ShotOff.setText(offShot.toString());
    	}
	    
	    if(headerWon > 0) {
    		headerW.setText(headerWon.toString());
    	}
	    
	    if(headerLost > 0) {
    		headerL.setText(headerLost.toString());
    	}
	    
	    if(intWon > 0) {
    		intW.setText(intWon.toString());
    	}
	    
	    if(intLost > 0) {
    		intL.setText(intLost.toString());
    	}
		
		// Assign an event listener to the home + button
		homeGoalsAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Goal changes are not pushed onto events, so Undo never reverts a goal. The minus
				// buttons are the only way to take one back.
				homeG++;
				
				// If vibrate is enabled - Vibrate
		    	if(vibrate) {
		    		vibe.vibrate(100);	// 100 is the duration in milliseconds
		    	}
		    	
		    	/* Write the new value to the TextView of amount */
				hGoals.setText(homeG.toString());
			}
		});
		
		// Assign an event listener to the - button
		homeGoalsSub.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Keeps the home score from going below zero. At zero the click does nothing, not
				// even vibrate.
				if(homeG != 0) {
				    homeG--;
					
					// If vibrate is enabled - Vibrate
			    	if(vibrate) {
			    		vibe.vibrate(100);	// 100 is the duration in milliseconds
			    	}
			    	
			    	/* Write the new value to the TextView of amount */
					hGoals.setText(homeG.toString());
				}
			}
		});
		
		// Assign an event listener to the + button
		awayGoalsAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				awayG++;
				
				// If vibrate is enabled - Vibrate
		    	if(vibrate) {
		    		vibe.vibrate(100);	// 100 is the duration in milliseconds
		    	}
		    	
		    	/* Write the new value to the TextView of amount */
				aGoals.setText(awayG.toString());
			}
		});
		
		// Assign an event listener to the - button
		awayGoalsSub.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same floor of zero as for the home score.
				if(awayG != 0) {
				    awayG--;
					
					// If vibrate is enabled - Vibrate
			    	if(vibrate) {
			    		vibe.vibrate(100);	// 100 is the duration in milliseconds
			    	}
			    	
			    	/* Write the new value to the TextView of amount */
					aGoals.setText(awayG.toString());
				}
			}
		});
		
	    
	    // When the Set Pieces Button is clicked
	    setPieces.setOnClickListener(new View.OnClickListener()
		{
	    	// Opens the set-piece screen without finishing this one, so this activity stays in the
	    	// back stack under it. The extras are a copy of the counts at the moment of the click.
	    	// Boxed Integer arguments select the Serializable overload of putExtra, and
	    	// getIntExtra still reads them because the stored value is an Integer.
	    	@Override
	    	public void onClick(View v)
	    	{
	    		/* Start the Set Pieces Activity */
	    		Intent i = new Intent(MatchDayFirstHalfActivity.this, SetPiecesActivity.class);
	    		
	    		// Pass the game details to the Set Pieces Activity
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
			    i.putExtra("TEAM_NAME",teamN);
			    i.putExtra("COMPETITION",comp);
			    i.putExtra("WEATHER_CON",weatherC);
			    i.putExtra("GAME_LOCATION",hOrW);
			    i.putExtra("MATCH_DATE",matchDate);
	    		
	    		/* Start the Activity */
	    		
	    		startActivity(i);
	    	}
		}); // Set Pieces Button Listener
	    
	    
	    
	    // When the Missed Pass Button is clicked
	    missedPass.setOnClickListener(new View.OnClickListener()
		{
	    	@Override
	    	public void onClick(View v)
	    	{
	    		
	    		// Every stat button follows the same order: increment, optional vibrate, show the
	    		// new count, then push the field name onto events for Undo.
	    		missedPasses++;
	    		
	    		// If vibrate is enabled - Vibrate
		    	if(vibrate) {
		    		vibe.vibrate(100);	// 100 is the duration in milliseconds
		    	}
		    	
		    	/* Write the new value to the TextView of missedPasses */
				missedPass.setText(missedPasses.toString());
				
				// The string pushed here must match one of the names tested in the Undo listener.
				// Otherwise Undo pops the entry without changing any count.
				events.add("missedPasses");
	    		
			}
		}); // Missed Pass Button Listener
	    
	    
	 	// When the Made Pass Button is clicked
	    madePass.setOnClickListener(new View.OnClickListener()
		{
	    	@Override
	    	public void onClick(View v)
	    	{
	    		madePasses++;
	    		
	    		// If vibrate is enabled - Vibrate
		    	if(vibrate) {
		    		vibe.vibrate(100);	// 100 is the duration in milliseconds
		    	}
		    	
		    	/* Write the new value to the TextView of madePasses */
				madePass.setText(madePasses.toString());
				
				events.add("madePasses");
			}
		}); // Made Pass Button Listener
	    
	    
	 // When the Tackles Won Button is clicked
	    tackleW.setOnClickListener(new View.OnClickListener()
		{
	    	@Override
	    	public void onClick(View v)
	    	{
	    		tackleWon++;
	    		
	    		// If vibrate is enabled - Vibrate
		    	if(vibrate) {
		    		vibe.vibrate(100);	// 100 is the duration in milliseconds
		    	}
		    	
		    	/* Write the new value to the TextView of tackleWon */
				tackleW.setText(tackleWon.toString());
				
				events.add("tackleWon");
			}
		}); // Tackles Won Button Listener
		
	    
	    // When the Tackles Lost Button is clicked
	    tackleL.setOnClickListener(new View.OnClickListener()
		{
	    	@Override
	    	public void onClick(View v)
	    	{
	    		tackleLost++;
	    		
	    		// If vibrate is enabled - Vibrate
		    	if(vibrate) {
		    		vibe.vibrate(100);	// 100 is the duration in milliseconds
		    	}
		    	
		    	/* Write the new value to the TextView of tackleLost */
				tackleL.setText(tackleLost.toString());
				
				events.add("tackleLost");
			}
		}); // Tackles Lost Button Listener
	    
	    
	    // When the Shot On target Button is clicked
	    ShotOn.setOnClickListener(new View.OnClickListener()
		{
	    	@Override
	    	public void onClick(View v)
	    	{
	    		onShot++;
	    		
	    		// If vibrate is enabled - Vibrate
		    	if(vibrate) {
		    		vibe.vibrate(100);	// 100 is the duration in milliseconds
		    	}
		    	
		    	/* Write the new value to the TextView of onShot */
				ShotOn.setText(onShot.toString());
				
				events.add("onShot");
			}
		}); // Shot On Button Listener
	    
	    // When the Shot Off target Button is clicked
	    ShotOff.setOnClickListener(new View.OnClickListener()
		{
	    	@Override
	    	public void onClick(View v)
	    	{
	    		offShot++;
	    		
	    		// If vibrate is enabled - Vibrate
		    	if(vibrate) {
		    		vibe.vibrate(100);	// 100 is the duration in milliseconds
		    	}
		    	
		    	/* Write the new value to the TextView of offShot */
				ShotOff.setText(offShot.toString());
				
				events.add("offShot");
			}
		}); // Shot Off Button Listener
	    
	 // When the Header Won target Button is clicked
	    headerW.setOnClickListener(new View.OnClickListener()
		{
	    	@Override
	    	public void onClick(View v)
	    	{
	    		headerWon++;
	    		
	    		// If vibrate is enabled - Vibrate
		    	if(vibrate) {
		    		vibe.vibrate(100);	// 100 is the duration in milliseconds
		    	}
		    	
		    	/* Write the new value to the TextView of headerWon */
				headerW.setText(headerWon.toString());
				
				events.add("headerWon");
			}
		}); // Header Won Button Listener
	 // When the Header Lost target Button is clicked
	    headerL.setOnClickListener(new View.OnClickListener()
		{
	    	@Override
	    	public void onClick(View v)
	    	{
	    		headerLost++;
	    		
	    		// If vibrate is enabled - Vibrate
		    	if(vibrate) {
		    		vibe.vibrate(100);	// 100 is the duration in milliseconds
		    	}
		    	
		    	/* Write the new value to the TextView of headerLost */
				headerL.setText(headerLost.toString());
				
				events.add("headerLost");
			}
		}); // Header Lost Button Listener
	    
	 // When the Interception Won target Button is clicked
	    intW.setOnClickListener(new View.OnClickListener()
		{
	    	@Override
	    	public void onClick(View v)
	    	{
	    		intWon++;
	    		
	    		// If vibrate is enabled - Vibrate
		    	if(vibrate) {
		    		vibe.vibrate(100);	// 100 is the duration in milliseconds
		    	}
		    	
		    	/* Write the new value to the TextView of interceptions won */
				intW.setText(intWon.toString());
				
				events.add("intWon");
			}
		}); // Interceptions Won Button Listener
	 // When the Interceptions Lost target Button is clicked
	    intL.setOnClickListener(new View.OnClickListener()
		{
	    	@Override
	    	public void onClick(View v)
	    	{
	    		intLost++;
	    		
	    		// If vibrate is enabled - Vibrate
		    	if(vibrate) {
		    		vibe.vibrate(100);	// 100 is the duration in milliseconds
		    	}
		    	
		    	/* Write the new value to the TextView of interceptions lost */
				intL.setText(intLost.toString());
				
				events.add("intLost");
			}
		}); // Interceptions Lost Button Listener
	    
	 // When the Undo target Button is clicked
	    undoButt.setOnClickListener(new View.OnClickListener()
		{
	    	@Override
	    	public void onClick(View v)
	    	{
	    		
	    		// Undo reverts only the latest stat click, last in first out. events starts empty
	    		// on each instance, and each entry stands for one increment made on this screen.
	    		// So a count never drops below the value it arrived with, and clicks made before
	    		// this screen opened cannot be undone. Example: madePasses arrives as 4, and two
	    		// clicks show 6. Two Undo clicks show 5 and then 4, and with no other entries a
	    		// third shows the nothing-to-undo toast.
	    		if(events.size() <= 0) {
	    			// Display a toast to alert the user of no events to undo
					Toast.makeText(getApplicationContext(), getString(R.string.undo_nothing), Toast.LENGTH_SHORT).show();
	    		}
	    		else {
		    		// Get the latest addition to events list
		    		String val = events.get(events.size() - 1);
		    		// An entry that matches none of these names is still removed at the end, with
		    		// no count changed.
		    		if(val.equalsIgnoreCase("missedPasses")) {
		    			missedPasses--;
		    			if(missedPasses == 0) {
		    				// At zero the button goes back to a label string instead of showing
		    				// "0".
		    				missedPass.setText(getString(R.string.tool_passIncomplete));
		    			}
		    			else {
		    				missedPass.setText(missedPasses.toString());
		    			}
		    		}
		    		else if(val.equalsIgnoreCase("madePasses")) {
		    			madePasses--;
		    			if(madePasses == 0) {
		    				madePass.setText(getString(R.string.tool_passComplete));
		    			}
		    			else {
		    				madePass.setText(madePasses.toString());
		    			}
		    		}
		    		else if(val.equalsIgnoreCase("tackleWon")) {
		    			tackleWon--;
		    			if(tackleWon == 0) {
		    				tackleW.setText(getString(R.string.Ganada));
		    			}
		    			else {
		    				tackleW.setText(tackleWon.toString());
		    			}
		    		}
		    		else if(val.equalsIgnoreCase("tackleLost")) {
		    			tackleLost--;
		    			if(tackleLost == 0) {
		    				tackleL.setText(getString(R.string.lost));
		    			}
		    			else {
		    				tackleL.setText(tackleLost.toString());
		    			}
		    		}
		    		else if(val.equalsIgnoreCase("onShot")) {
		    			onShot--;
		    			if(onShot == 0) {
		    				ShotOn.setText(getString(R.string.shot_onT));
		    			}
		    			else {
		    				ShotOn.setText(onShot.toString());
		    			}
		    		}
		    		else if(val.equalsIgnoreCase("offShot")) {
		    			offShot--;
		    			if(offShot == 0) {
		    				ShotOff.setText(getString(R.string.shot_offT));
		    			}
		    			else {
		    				ShotOff.setText(offShot.toString());
		    			}
		    		}
		    		else if(val.equalsIgnoreCase("headerWon")) {
		    			headerWon--;
		    			if(headerWon == 0) {
		    				headerW.setText(getString(R.string.Ganada));
		    			}
		    			else {
		    				headerW.setText(headerWon.toString());
		    			}
		    		}
		    		else if(val.equalsIgnoreCase("headerLost")) {
		    			headerLost--;
		    			if(headerLost == 0) {
		    				headerL.setText(getString(R.string.lost));
		    			}
		    			else {
		    				headerL.setText(headerLost.toString());
		    			}
		    		}
		    		else if(val.equalsIgnoreCase("intWon")) {
		    			intWon--;
		    			if(intWon == 0) {
		    				intW.setText(getString(R.string.Ganada));
		    			}
		    			else {
		    				intW.setText(intWon.toString());
		    			}
		    		}
		    		else if(val.equalsIgnoreCase("intLost")) {
		    			intLost--;
		    			if(intLost == 0) {
		    				intL.setText(getString(R.string.lost));
		    			}
		    			else {
		    				intL.setText(intLost.toString());
		    			}
		    		}
		    		
		    		// Delete the latest event
		    		events.remove(events.size() - 1);
	    		}
	    		
	    	}
		}); // Undo Button Listener
	    
	 // When the Finish First Half Button is clicked
	    fin1Half.setOnClickListener(new View.OnClickListener()
		{
	    	// Asks for confirmation before ending the half. setCancelable(false) means the dialog
	    	// closes only through its yes or no button.
	    	@Override
	    	public void onClick(View v)
	    	{
	    		// Create the alert
	    		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MatchDayFirstHalfActivity.this);
	    		
	    		// set title
				alertDialogBuilder.setTitle(getString(R.string.tool_popup_title));
	    		
	    		// set the message
				alertDialogBuilder
					.setMessage(getString(R.string.tool_popup_content))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.popup_yes),new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,int id) {
							// Share the data with the Half Time Activity
					
							    		Intent i = new Intent(MatchDayFirstHalfActivity.this,MatchdayHalfTimeActivity.class);
							    		
							    		// Pass the game details to the Half Time Intent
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
									    i.putExtra("TEAM_NAME",teamN);
									    i.putExtra("COMPETITION",comp);
									    i.putExtra("WEATHER_CON",weatherC);
									    i.putExtra("GAME_LOCATION",hOrW);
									    i.putExtra("MATCH_DATE",matchDate);
					    	     
									    // Start the Half Time Activity
							    		startActivity(i);
							    		// Finishing after the start removes this screen from the
							    		// back stack, so Back on the half-time screen does not
							    		// return here.
							    		finish();
							
						}
					})
					.setNegativeButton(getString(R.string.popup_no),new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,int id) {
							// Choosing no closes the dialog and leaves every count unchanged.
							dialog.cancel();
						}
					});
		 
	    		// create alert dialog
	    		AlertDialog alertDialog = alertDialogBuilder.create();
	     
	    		// show it
	    		alertDialog.show();
	    		
			}
		}); // Finish First Half Button Listener
	    
	} // End onCreate


	
	/**
	 * Saves the counts that this screen changes, under the keys that onCreate reads, and the
	 * undo history, so that a recreated screen goes on from them.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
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

	// On back press ask the user if they want to leave the match
	@Override
	public void onBackPressed() {
		
		// Create the alert
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MatchDayFirstHalfActivity.this);

		// set title
		alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));

		// set the message
		alertDialogBuilder
				.setMessage(getString(R.string.tool_leave_content))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.popup_yes),new DialogInterface.OnClickListener() {
					// Leaving starts HomeActivity and finishes this screen. None of the counts
					// held here are passed on.
					@Override
					public void onClick(DialogInterface dialog,int id) {
						// Return to the Home Activity
						
						 Intent i = new Intent(MatchDayFirstHalfActivity.this,HomeActivity.class);
					     startActivity(i);
					     finish();
						
					}
				})
				.setNegativeButton(getString(R.string.popup_no),new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,int id) {
						dialog.cancel();
					}
				});
	 
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
 
		// show it
		alertDialog.show();
	}

	// Handle the back key the same way as onBackPressed
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // The back key is consumed here and shows the same leave dialog as onBackPressed.
        // Returning true keeps the default back handling from also running. The dialog is written
        // out in both places, so a change to one must be copied to the other.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	
        	// Create the alert
    		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MatchDayFirstHalfActivity.this);

    		// set title
    		alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));

    		// set the message
    		alertDialogBuilder
    				.setMessage(getString(R.string.tool_leave_content))
    				.setCancelable(false)
    				.setPositiveButton(getString(R.string.popup_yes),new DialogInterface.OnClickListener() {
    					@Override
    					public void onClick(DialogInterface dialog,int id) {
    						// Return to the Home Activity
    						
    						 Intent i = new Intent(MatchDayFirstHalfActivity.this,HomeActivity.class);
    					     startActivity(i);
    					     finish();
    						
    					}
    				})
    				.setNegativeButton(getString(R.string.popup_no),new DialogInterface.OnClickListener() {
    					@Override
    					public void onClick(DialogInterface dialog,int id) {
    						dialog.cancel();
    					}
    				});
    	 
    		// create alert dialog
    		AlertDialog alertDialog = alertDialogBuilder.create();
     
    		// show it
    		alertDialog.show();
        	
            return true;
        } else {
            // Every other key goes to the default handling.
            return super.onKeyDown(keyCode, event);
        }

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
			// attachToRoot is false because the fragment manager adds the returned view to
			// container itself.
			View rootView = inflater.inflate(
					R.layout.fragment_match_day_first_half, container, false);
			return rootView;
		}
	}

}
