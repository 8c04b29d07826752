/*
 * Records second-half match statistics by tapping: a score for each team and ten paired counters
 * for passes, tackles, shots, headers and possession, each count shown on its own button. All
 * values arrive as intent extras under fixed keys. First-half counts, first-half set pieces and
 * second-half set pieces are only carried through, while the score and the ten second-half
 * counters live in fields that the click listeners change. Counter taps, but not goal taps, push a
 * tag that the undo button pops to reverse the newest tap. The set-pieces and full-time launches
 * both rebuild the whole key set from the carried values and the current fields, so a key renamed
 * in onCreate, onSaveInstanceState or either launch block must be renamed in all of them.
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

public class MatchDaySecondHalfActivity extends Activity {
    int pos_id = -1;

    /**
     * Second-half tallies for the ten tapped counters, loaded in onCreate from the extras with the
     * 2_ prefix. Each button listener adds one and pushes a matching tag, and undo takes one back
     * per tag, so a count never drops below the value it was loaded with.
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
    /**
     * Second-half set-piece tallies. This screen only loads them from the 2_ extras and passes
     * them on, never changing them. onSaveInstanceState does not store them, but a recreated
     * screen still finds them in the launch extras, because putExtras in onCreate merges into
     * those extras rather than replacing them.
     */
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
     * Score for the whole match, read from HOME_GOALS and AWAY_GOALS with no half prefix, so it
     * starts from whatever score the launching screen sent.
     */
    Integer homeG = 0;
    Integer awayG = 0;

    /**
     * events holds one tag for each counter tap, newest last, and undo pops from the end. It
     * starts empty on every launch because it is not read from the intent; a recreated screen
     * takes it back from its saved state.
     */
    ArrayList<String> events = new ArrayList<String>();

    /**
     * Builds the screen in a fixed order: overlay any saved state onto the intent, read every
     * extra, copy the second-half counts into fields, show the non-zero counts, then wire the
     * listeners. The overlay has to come before the reads, or a recreated screen would show the
     * launch counts instead of the counts saved at recreation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTitle(getString(R.string.en_title_activity_secondHalf));

        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_match_day_second_half);
        // Recreated from saved state, as on turning the device: the counts saved in
        // onSaveInstanceState replace the launch extras, and the undo history comes back.
        if (savedInstanceState != null) {
            getIntent().putExtras(savedInstanceState);
            events = savedInstanceState.getStringArrayList("events");
        }
        // The values read here become locals that the anonymous listeners capture. Only the
        // second-half counts and the score are copied into fields, because those are the values
        // the listeners reassign.
        final Intent intent = getIntent();
        // Match details are not shown on this screen; they are only handed to the next one. A
        // missing key comes back as null and is passed on as null.
        final String teamN = intent.getStringExtra("TEAM_NAME");
        final String comp = intent.getStringExtra("COMPETITION");
        final String weatherC = intent.getStringExtra("WEATHER_CON");
        final String hOrW = intent.getStringExtra("GAME_LOCATION");
        final String matchDate= intent.getStringExtra("MATCH_DATE");
        // Every numeric extra defaults to 0 when its key is absent.
        Integer homeGoals = intent.getIntExtra("HOME_GOALS", 0);
        Integer awayGoals = intent.getIntExtra("AWAY_GOALS", 0);
        // First-half set-piece values. They are not declared final but are never reassigned, so
        // the launch listeners can still capture them and pass them on unchanged.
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
        // First-half counts. They are fixed for the life of this screen and only forwarded under
        // their unprefixed keys.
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
        // Second-half counts. They are read into locals and then copied into the fields just
        // below, which the listeners update.
        Integer passMade2 = intent.getIntExtra("2_PASSES_MADE", 0);
        Integer passMissed2 = intent.getIntExtra("2_PASSES_MISSED", 0);
        Integer shotOn2 = intent.getIntExtra("2_SHOT_ON", 0);
        Integer shotOff2 = intent.getIntExtra("2_SHOT_OFF", 0);
        Integer tackleWon2 = intent.getIntExtra("2_TACKLE_WON", 0);
        Integer tackleLost2 = intent.getIntExtra("2_TACKLE_LOST", 0);
        Integer headerWon2 = intent.getIntExtra("2_HEADER_WON", 0);
        Integer headerLost2 = intent.getIntExtra("2_HEADER_LOST", 0);
        Integer intW2 = intent.getIntExtra("2_INT_WON", 0);
        Integer intL2 = intent.getIntExtra("2_INT_LOST", 0);
        int gkW2 = intent.getIntExtra("2_GK_WON", 0);
        int gkL2 = intent.getIntExtra("2_GK_LOST", 0);
        int fkW2 = intent.getIntExtra("2_FK_WON", 0);
        int fkL2 = intent.getIntExtra("2_FK_LOST", 0);
        int ckW2 = intent.getIntExtra("2_CK_WON", 0);
        int ckL2 = intent.getIntExtra("2_CK_LOST", 0);
        int penW2 = intent.getIntExtra("2_PEN_WON", 0);
        int penL2 = intent.getIntExtra("2_PEN_LOST", 0);
        int offW2 = intent.getIntExtra("2_OFF_WON", 0);
        int offL2 = intent.getIntExtra("2_OFF_LOST", 0);

        // Copying into fields lets the anonymous listeners update the counts; a captured local
        // could not be reassigned from inside them.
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


        final Vibrator vibe = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        SharedPreferences myPreference = PreferenceManager.getDefaultSharedPreferences(this);
        // Tap vibration stays off unless this preference is true. It is read once here, so a
        // change to the setting only takes effect on the next onCreate.
        final Boolean vibrate = myPreference.getBoolean("notifications_new_message_vibrate", false);
        // Each view is looked up once and held in a final local, so every listener below can
        // capture it.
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

        // A value of 0 leaves the layout's own text on the view instead of showing 0. For goals
        // this holds only at start, because the minus buttons later write 0 into the view.
        if(homeG > 0){
            hGoals.setText(homeG.toString());
        }

        if (awayG > 0){
            aGoals.setText(awayG.toString());
        }

        // Counter buttons follow the same rule. Undo keeps it too, putting the label string back
        // whenever a count returns to 0.
        if (missedPasses > 0){
            missedPass.setText(missedPasses.toString());
        }

        if (madePasses > 0){
            madePass.setText(madePasses.toString());
        }

        if (tackleWon > 0){
            tackleW.setText(tackleWon.toString());
        }
        if (tackleLost > 0){
            tackleL.setText(tackleLost.toString());
        }

        if (onShot > 0){
            ShotOn.setText(onShot.toString());
        }
        if (offShot > 0){
            ShotOff.setText(offShot.toString());
        }

        if (headerWon > 0){
            headerW.setText(headerWon.toString());
        }

        if (headerLost > 0){
            headerL.setText(headerLost.toString());
        }
        if (intWon > 0){
            intW.setText(intWon.toString());
        }

        if (intLost > 0){
            intL.setText(intLost.toString());
        }

        /*Home team Goals Scored +1*/
        homeGoalsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goals have no upper limit.
                homeG = homeG + 1;

                // A goal change is not pushed to events, so undo never reverts a goal; a wrong
                // goal has to be taken back with the minus button.
                if(vibrate){
                    vibe.vibrate(100);
                }
                hGoals.setText(homeG.toString());

            }
        });

        /*Home team Goals Scored -1*/
        homeGoalsSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zero check keeps the home score from going below 0. A tap at 0 does nothing
                // at all, not even a vibration.
                if(homeG != 0){
                    homeG = homeG - 1;
                    if(vibrate){
                        vibe.vibrate(100);
                    }
                    hGoals.setText(homeG.toString());
                }
            }
        });

        /*away team Goals Scored +1*/
        awayGoalsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the home plus button, the away score has no upper limit and leaves no undo
                // tag.
                awayG = awayG + 1;
                if(vibrate){
                    vibe.vibrate(100);
                }
                aGoals.setText(awayG.toString());

            }
        });

        /*away team Goals Scored -1*/
        awayGoalsSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same floor as the home minus button: at 0 the tap is ignored, so the away score
                // never turns negative.
                if(awayG != 0){
                    awayG = awayG - 1;
                    if(vibrate){
                        vibe.vibrate(100);
                    }
                    aGoals.setText(awayG.toString());
                }
            }
        });

        // Each counter listener follows the same three steps: add one to the field, refresh this
        // button's text, then push the counter's tag.
        missedPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                missedPasses = missedPasses + 1;
                if(vibrate){
                    vibe.vibrate(100);
                }
                missedPass.setText(missedPasses.toString());
                // The tag string must match the one the undo branch tests. With a mismatch, undo
                // would drop the tag but leave the count unchanged. For example, three taps give a
                // count of 3 and three missedPasses tags on the list.
                events.add("missedPasses");
            }
        });

        madePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                madePasses = madePasses + 1;
                if(vibrate){
                    vibe.vibrate(100);
                }
                madePass.setText(madePasses.toString());
                // Tags go into one shared list in tap order, so undo always reverses the newest
                // tap, whatever counter it was on.
                events.add("madePasses");
            }
        });
        tackleW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tackleWon = tackleWon + 1;

                if(vibrate){
                    vibe.vibrate(100);
                }
                tackleW.setText(tackleWon.toString());
                // Pushed only after the count changes, so the number of tackleWon tags equals how
                // far tackleWon has risen on this screen.
                events.add("tackleWon");
            }
        });
        tackleL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tackleLost = tackleLost + 1;

                if(vibrate){
                    vibe.vibrate(100);
                }
                tackleL.setText(tackleLost.toString());
                // The lost counters use their own tags, so undoing a lost tap never touches the
                // matching won count.
                events.add("tackleLost");

            }
        });
        ShotOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShot = onShot + 1;
                if(vibrate){
                    vibe.vibrate(100);
                }
                ShotOn.setText(onShot.toString());
                // Shots keep the same pairing of one increment to one tag.
                events.add("onShot");

            }
        });
        ShotOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offShot = offShot + 1;
                if(vibrate){
                    vibe.vibrate(100);
                }
                ShotOff.setText(offShot.toString());
                // Off-target shots are tagged offShot, which the undo branch for off-target shots
                // tests.
                events.add("offShot");

            }
        });
        headerW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerWon = headerWon + 1;
                if(vibrate){
                    vibe.vibrate(100);
                }
                headerW.setText(headerWon.toString());
                // Headers share the won and lost labels with tackles and possession when undo
                // resets them to 0.
                events.add("headerWon");
            }
        });
        headerL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerLost = headerLost + 1;
                if(vibrate){
                    vibe.vibrate(100);
                }
                headerL.setText(headerLost.toString());
                // Same pattern for lost headers: one increment, one refresh, one tag.
                events.add("headerLost");
            }
        });
        intW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intWon = intWon + 1;
                if(vibrate){
                    vibe.vibrate(100);
                }
                intW.setText(intWon.toString());
                // Possession counters use the tags intWon and intLost, which map to the won_poss
                // and lost_poss buttons in undo.
                events.add("intWon");
            }
        });
        intL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intLost = intLost + 1;
                if(vibrate){
                    vibe.vibrate(100);
                }
                intL.setText(intLost.toString());
                // The last counter listener. Any counter added later needs a tag here, a branch in
                // undo and a key in onSaveInstanceState.
                events.add("intLost");
            }
        });

        // Undo reverses the newest counter tap. It reads the last tag, takes one off the matching
        // field, refreshes that button, and then removes the tag. Goals and set pieces are outside
        // this history.
        undoButt.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // On an empty history the undo button only shows a toast and changes nothing.
                if (events.size() > 0) {
                    // The tag is read here but removed only after the matching branch has run.
                    String val = events.get(events.size() - 1);
                    // Tags are compared without regard to case, so a tag that differs only in case
                    // still selects this branch.
                    if (val.equalsIgnoreCase("missedPasses")) {
                        missedPasses = missedPasses - 1;
                        // The button is looked up again rather than taken from the captured
                        // locals; it is the same view the tap listener updated.
                        final Button missedPasses1 = (Button) findViewById(R.id.missed_pass);
                        if (missedPasses == 0) {
                            missedPasses1.setText(getString(R.string.tool_passIncomplete));
                        } else {
                            missedPasses1.setText(missedPasses.toString());
                        }

                    } else if (val.equalsIgnoreCase("madePasses")) {
                        madePasses = madePasses - 1;
                        final Button madePasses1 = (Button) findViewById(R.id.made_pass);
                        // Example: two made-pass taps show 2 on the button. The first undo shows
                        // 1. The second takes the count to 0 and restores the pass-complete label,
                        // matching how a zero count looks at start.
                        if (madePasses == 0) {
                            madePasses1.setText(getString(R.string.tool_passComplete));
                        } else {
                            madePasses1.setText(madePasses.toString());
                        }

                    } else if (val.equalsIgnoreCase("tackleWon")) {
                        tackleWon = tackleWon - 1;
                        final Button tackleWon1 = (Button) findViewById(R.id.won_tackle);
                        if (tackleWon == 0) {
                            // All three won buttons are reset to one shared label string, and all
                            // three lost buttons to another.
                            tackleWon1.setText(getString(R.string.Ganada));
                        } else {
                            tackleWon1.setText(tackleWon.toString());
                        }
                    } else if (val.equalsIgnoreCase("tackleLost")) {
                        tackleLost = tackleLost - 1;
                        final Button tackleLost1 = (Button) findViewById(R.id.lost_tackle);
                        if (tackleLost == 0) {
                            tackleLost1.setText(getString(R.string.lost));
                        } else {
                            tackleLost1.setText(tackleLost.toString());
                        }

                    } else if (val.equalsIgnoreCase("onShot")) {
                        onShot = onShot - 1;
                        final Button onShot1 = (Button) findViewById(R.id.on_shot);
                        if (onShot == 0) {
                            // The shot buttons have their own on-target and off-target labels for
                            // the zero case.
                            onShot1.setText(getString(R.string.shot_onT));
                        } else {
                            onShot1.setText(onShot.toString());
                        }

                    } else if (val.equalsIgnoreCase("offShot")) {
                        offShot = offShot - 1;
                        final Button offShot1 = (Button) findViewById(R.id.off_shot);
                        if (offShot == 0) {
                            offShot1.setText(getString(R.string.shot_offT));
                        } else {
                            offShot1.setText(offShot.toString());
                        }

                    } else if (val.equalsIgnoreCase("headerWon")) {
                        headerWon = headerWon - 1;
                        final Button headerWon1 = (Button) findViewById(R.id.won_header);
                        if (headerWon == 0) {
                            headerWon1.setText(getString(R.string.Ganada));
                        } else {
                            headerWon1.setText(headerWon.toString());
                        }

                    } else if (val.equalsIgnoreCase("headerLost")) {
                        headerLost = headerLost - 1;
                        final Button headerLost1 = (Button) findViewById(R.id.lost_header);
                        if (headerLost == 0) {
                            headerLost1.setText(getString(R.string.lost));
                        } else {
                            headerLost1.setText(headerLost.toString());
                        }

                    } else if (val.equalsIgnoreCase("intWon")) {
                        // This branch and the one after it undo possession taps.
                        intWon = intWon - 1;
                        final Button intWon1 = (Button) findViewById(R.id.won_poss);
                        if (intWon == 0) {
                            intWon1.setText(getString(R.string.Ganada));
                        } else {
                            intWon1.setText(intWon.toString());
                        }

                    } else if (val.equalsIgnoreCase("intLost")) {
                        intLost = intLost - 1;
                        final Button intLost1 = (Button) findViewById(R.id.lost_poss);
                        if (intLost == 0) {
                            intLost1.setText(getString(R.string.lost));
                        } else {
                            intLost1.setText(intLost.toString());
                        }

                    }
                    // The tag is removed even if no branch matched it, so a stray tag costs one
                    // undo press and changes no count.
                    events.remove(events.size() - 1);
                } else {
                    // The toast is built on the application context, not on this activity.
                    Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.undo_nothing), Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        // Opens the set-pieces screen without finishing this one, so this screen stays on the back
        // stack under it.
        setPieces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MatchDaySecondHalfActivity.this, SetPiecesSecond.class);
                /*add all variables and add with putextra*/
                i.putExtra("HOME_GOALS", MatchDaySecondHalfActivity.this.homeG);
                // The score is taken from the fields, so goals changed on this screen go with it.
                i.putExtra("AWAY_GOALS", MatchDaySecondHalfActivity.this.awayG);
                // First-half counts are forwarded exactly as they arrived.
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
                // Second-half counts come from the fields, so they include every tap and undo made
                // so far.
                i.putExtra("2_PASSES_MISSED", MatchDaySecondHalfActivity.this.missedPasses);
                i.putExtra("2_PASSES_MADE",MatchDaySecondHalfActivity.this.madePasses);
                i.putExtra("2_TACKLE_WON", MatchDaySecondHalfActivity.this.tackleWon);
                i.putExtra("2_TACKLE_LOST", MatchDaySecondHalfActivity.this.tackleLost);
                i.putExtra("2_SHOT_ON", MatchDaySecondHalfActivity.this.onShot);
                i.putExtra("2_SHOT_OFF", MatchDaySecondHalfActivity.this.offShot);
                i.putExtra("2_HEADER_WON", MatchDaySecondHalfActivity.this.headerWon);
                i.putExtra("2_HEADER_LOST", MatchDaySecondHalfActivity.this.headerLost);
                i.putExtra("2_INT_WON", MatchDaySecondHalfActivity.this.intWon);
                i.putExtra("2_INT_LOST", MatchDaySecondHalfActivity.this.intLost);
                // First-half set pieces are forwarded unchanged from the launch extras.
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
                // These second-half set-piece fields still hold the values loaded at launch, since
                // nothing on this screen changes them.
                i.putExtra("2_GK_WON", MatchDaySecondHalfActivity.this.gkWon);
                i.putExtra("2_GK_LOST",MatchDaySecondHalfActivity.this.gkLost);
                i.putExtra("2_FK_WON", MatchDaySecondHalfActivity.this.fkWon);
                i.putExtra("2_FK_LOST", MatchDaySecondHalfActivity.this.fkLost);
                i.putExtra("2_CK_WON", MatchDaySecondHalfActivity.this.ckWon);
                i.putExtra("2_CK_LOST", MatchDaySecondHalfActivity.this.ckLost);
                i.putExtra("2_PEN_WON", MatchDaySecondHalfActivity.this.penWon);
                i.putExtra("2_PEN_LOST", MatchDaySecondHalfActivity.this.penLost);
                i.putExtra("2_OFF_WON", MatchDaySecondHalfActivity.this.offWon);
                i.putExtra("2_OFF_LOST",MatchDaySecondHalfActivity.this.offLost);
                // Match details pass through as read, including any nulls.
                i.putExtra("TEAM_NAME", teamN);
                i.putExtra("COMPETITION", comp);
                i.putExtra("WEATHER_CON", weatherC);
                i.putExtra("GAME_LOCATION", hOrW);
                i.putExtra("MATCH_DATE", matchDate);
                MatchDaySecondHalfActivity.this.startActivity(i);
            }
        });

        // Ending the half asks for confirmation first. The dialog cannot be dismissed by tapping
        // outside it, so one of its two buttons must be pressed.
        fin2Half.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MatchDaySecondHalfActivity.this);
                alertDialogBuilder.setTitle(getString(R.string.second_popup_title));
                alertDialogBuilder
                        .setMessage(getString(R.string.second_popup_content))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.popup_yes), new DialogInterface.OnClickListener() {
                            // On yes, the full time screen gets the same key set, built the same
                            // way, as the set-pieces launch.
                            public void onClick(DialogInterface dialog, int id) {
                                Intent i = new Intent(MatchDaySecondHalfActivity.this, FullTimeActivity.class);
                                /*add all variables and add with putextra*/
                                i.putExtra("HOME_GOALS", MatchDaySecondHalfActivity.this.homeG);
                                i.putExtra("AWAY_GOALS", MatchDaySecondHalfActivity.this.awayG);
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
                                // Second-half counts are taken at the moment yes is pressed, not
                                // when the dialog was opened; nothing can change them while the
                                // dialog is showing.
                                i.putExtra("2_PASSES_MISSED", MatchDaySecondHalfActivity.this.missedPasses);
                                i.putExtra("2_PASSES_MADE",MatchDaySecondHalfActivity.this.madePasses);
                                i.putExtra("2_TACKLE_WON", MatchDaySecondHalfActivity.this.tackleWon);
                                i.putExtra("2_TACKLE_LOST", MatchDaySecondHalfActivity.this.tackleLost);
                                i.putExtra("2_SHOT_ON", MatchDaySecondHalfActivity.this.onShot);
                                i.putExtra("2_SHOT_OFF", MatchDaySecondHalfActivity.this.offShot);
                                i.putExtra("2_HEADER_WON", MatchDaySecondHalfActivity.this.headerWon);
                                i.putExtra("2_HEADER_LOST", MatchDaySecondHalfActivity.this.headerLost);
                                i.putExtra("2_INT_WON", MatchDaySecondHalfActivity.this.intWon);
                                i.putExtra("2_INT_LOST", MatchDaySecondHalfActivity.this.intLost);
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
                                i.putExtra("2_GK_WON", MatchDaySecondHalfActivity.this.gkWon);
                                i.putExtra("2_GK_LOST",MatchDaySecondHalfActivity.this.gkLost);
                                i.putExtra("2_FK_WON", MatchDaySecondHalfActivity.this.fkWon);
                                i.putExtra("2_FK_LOST", MatchDaySecondHalfActivity.this.fkLost);
                                i.putExtra("2_CK_WON", MatchDaySecondHalfActivity.this.ckWon);
                                i.putExtra("2_CK_LOST", MatchDaySecondHalfActivity.this.ckLost);
                                i.putExtra("2_PEN_WON", MatchDaySecondHalfActivity.this.penWon);
                                i.putExtra("2_PEN_LOST", MatchDaySecondHalfActivity.this.penLost);
                                i.putExtra("2_OFF_WON", MatchDaySecondHalfActivity.this.offWon);
                                i.putExtra("2_OFF_LOST",MatchDaySecondHalfActivity.this.offLost);
                                i.putExtra("TEAM_NAME", teamN);
                                i.putExtra("COMPETITION", comp);
                                i.putExtra("WEATHER_CON", weatherC);
                                i.putExtra("GAME_LOCATION", hOrW);
                                i.putExtra("MATCH_DATE", matchDate);
                                MatchDaySecondHalfActivity.this.startActivity(i);
                                // Finishing here means going back from the full time screen will
                                // not return to this half.
                                MatchDaySecondHalfActivity.this.finish();

                            }
                        })
                        .setNegativeButton(getString(R.string.popup_no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // On no, the dialog closes and the counts are left as they were.
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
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
        // The base class call comes first so the framework's own view state is saved alongside
        // these keys.
        super.onSaveInstanceState(outState);
        // The keys are the same ones onCreate reads, so putExtras there overlays them on the
        // launch values. Only the values this screen can change are saved.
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
        // The tag list is saved with the counts so that, after recreation, each remaining tag
        // still pairs with one increment in the restored counts.
        outState.putStringArrayList("events", events);
    }

    /**
     * Back asks whether to leave. Yes goes to the home screen and discards this match's counts.
     */
    @Override
    public void onBackPressed(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));
        alertDialogBuilder
                .setMessage(getString(R.string.tool_leave_content))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.popup_yes),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // The home screen is started with no extras, so nothing recorded on this
                        // screen is carried anywhere.
                        Intent i = new Intent(MatchDaySecondHalfActivity.this, HomeActivity.class);
                        MatchDaySecondHalfActivity.this.startActivity(i);
                        // Finishing removes this screen, so back from the home screen does not
                        // reopen the half.
                        MatchDaySecondHalfActivity.this.finish();

                    }
                })
                .setNegativeButton(getString(R.string.popup_no),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // Cancelling leaves the match screen and all its counts as they were.
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Catches the back key at key-down and shows the same leave dialog as onBackPressed, so any
     * change to that dialog has to be made in both places.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));
            alertDialogBuilder
                    .setMessage(getString(R.string.tool_leave_content))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.popup_yes),new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            Intent i = new Intent(MatchDaySecondHalfActivity.this, HomeActivity.class);
                            MatchDaySecondHalfActivity.this.startActivity(i);
                            MatchDaySecondHalfActivity.this.finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.popup_no),new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

            // Returning true consumes the back key, so the base class does not handle it as well.
            return true;
        }

        // Every other key goes to the base class unchanged.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Passing false as the last argument inflates the view without adding it to the
            // container, leaving that step to the fragment system.
            View rootView = inflater.inflate(R.layout.fragment_match_day_first_half, container, false);

            return rootView;
        }
    }


}
