/*
 * Counts second-half set pieces for one match on tap buttons: goal kicks, free kicks, corners,
 * penalties and offsides, each as won or lost. It reads every earlier match statistic from the
 * launching Intent and keeps the values unchanged. It edits only the ten "2_" set-piece counts and
 * hands everything on to MatchDaySecondHalfActivity. Each tap appends a tag to an undo list that
 * the undo button pops in reverse order. The counts and that list also go into the saved instance
 * state so a recreated screen resumes where it stopped.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Screen that holds the live second-half set-piece counters in Integer fields shared by the click
 * listeners created in onCreate and written out by onSaveInstanceState.
 */
public class SetPiecesSecond extends Activity {
    int pos_id = -1;
    /**
     * Ten counters, one won and one lost per set-piece kind; onCreate overwrites them from the
     * "2_" extras before any listener can run, so these zero starts only matter if an extra is
     * absent.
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
     * Undo history: one tag per tap, oldest first, using the same ten strings that the undo branch
     * compares against; its size always equals the sum of taps not yet undone.
     */
    ArrayList<String>events = new ArrayList<String>();

    /**
     * Builds the screen, loads counts from the Intent (or from saved state merged into it), wires
     * one listener per counter button, plus undo and a button that moves on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.en_title_activity_set_pieces));
        setContentView(R.layout.activity_match_day_setpieces2);

        final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        SharedPreferences myPreference = PreferenceManager.getDefaultSharedPreferences(this);
        // Haptic feedback is opt-in: with the preference missing, every listener skips the 100 ms
        // vibration.
        final Boolean vibrate = myPreference.getBoolean("notifications_new_message_vibrate", false);
        // Recreated from saved state, as on turning the device: the counts saved in
        // onSaveInstanceState replace the launch extras, and the undo history comes back.
        if (savedInstanceState != null) {
            getIntent().putExtras(savedInstanceState);
            events = savedInstanceState.getStringArrayList("events");
        }
        // Read after the merge above, so on recreation the "2_" keys return the saved counts
        // rather than the original launch values.
        final Intent intent = getIntent();
        final String teamN = intent.getStringExtra("TEAM_NAME");
        final String comp = intent.getStringExtra("COMPETITION");
        final String weatherC = intent.getStringExtra("WEATHER_CON");
        final String  hOrW = intent.getStringExtra("GAME_LOCATION");
        final String matchDate = intent.getStringExtra("MATCH_DATE");
        // First-half set-piece counts under unprefixed keys; this screen never changes them and
        // only copies them onward when moving to the next screen.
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

        // Score, plus first-half passing, shooting, tackling, heading and interception figures;
        // carried through untouched.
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
        final Integer intW1= intent.getIntExtra("INT_WON", 0);
        final Integer intL1 = intent.getIntExtra("INT_LOST", 0);

        // Second-half general statistics with the "2_" prefix, also passed on unchanged; only the
        // set-piece "2_" keys below are edited here.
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

        // Second-half set-piece counts, the only values this screen edits; a missing key starts
        // that counter at 0.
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

        // Copy into the mutable fields because the anonymous listeners cannot change the final
        // locals; the fields are what they increment and what gets saved and forwarded.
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


        // Each counter has its own button, and the button's label doubles as the count display.
        final Button goalKickLost = (Button)findViewById(R.id.gkLost);
        final Button goalKickKept = (Button)findViewById(R.id.gkWon);
        final Button freeKickLost = (Button)findViewById(R.id.lost_fk);
        final Button freeKickWon = (Button)findViewById(R.id.won_fk);
        final Button cornerLost = (Button)findViewById(R.id.lost_c);
        final Button cornerWon = (Button)findViewById(R.id.won_c);
        final Button penaLost = (Button)findViewById(R.id.lost_p);
        final Button penaWon = (Button)findViewById(R.id.won_p);
        final Button osW = (Button)findViewById(R.id.won_off);
        final Button osL = (Button)findViewById(R.id.lost_off);
        final Button backScreen = (Button)findViewById(R.id.setPieces);
        final Button undoButt = (Button)findViewById(R.id.undo);


        // A label is replaced only when its count is positive, so a zero count keeps whatever text
        // the layout gives the button; undo writes "+" when a count returns to 0.
        if(gkWon > 0) {
            goalKickKept.setText(gkWon.toString());
        }
        if(gkLost > 0) {
            goalKickLost.setText(gkLost.toString());
        }
        if(fkLost > 0) {
            freeKickLost.setText(fkLost.toString());
        }
        if(fkWon > 0) {
            freeKickWon.setText(fkWon.toString());
        }
        if(ckLost > 0) {
            cornerLost.setText(ckLost.toString());
        }
        if(ckWon > 0) {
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
        if(offLost > 0){
            osL.setText(offLost.toString());
        }





        // Every counter listener follows the same order: increment, optionally vibrate, show the
        // new count on the tapped button, then push its tag so undo can reverse exactly this tap.
        osL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                offLost++;
                if(vibrate) {
                    vibe.vibrate(100);
                }
                osL.setText(offLost.toString());
                events.add("offLost");
            }
        });

        osW.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                offWon++;
                if(vibrate) {
                    vibe.vibrate(100);
                }
                osW.setText(offWon.toString());
                events.add("offWon");
            }
        });


        goalKickKept.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gkWon++;
                if(vibrate) {
                    vibe.vibrate(100);
                }
                goalKickKept.setText(gkWon.toString());
                events.add("gkWon");
            }
        });

        goalKickLost.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gkLost++;
                if(vibrate) {
                    vibe.vibrate(100);
                }
                goalKickLost.setText(gkLost.toString());
                events.add("gkLost");
            }
        });

        freeKickLost.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fkLost++;
                if(vibrate) {
                    vibe.vibrate(100);
                }
                freeKickLost.setText(fkLost.toString());
                events.add("fkLost");
            }
        });

        freeKickWon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fkWon++;
                if(vibrate) {
                    vibe.vibrate(100);
                }
                freeKickWon.setText(fkWon.toString());
                events.add("fkWon");
            }
        });

        cornerLost.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ckLost++;
                if(vibrate) {
                    vibe.vibrate(100);
                }
                cornerLost.setText(ckLost.toString());
                events.add("ckLost");
            }
        });

        cornerWon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ckWon++;
                if(vibrate) {
                    vibe.vibrate(100);
                }
                cornerWon.setText(ckWon.toString());
                events.add("ckWon");
            }
        });

        penaLost.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                penLost++;
                if(vibrate) {
                    vibe.vibrate(100);
                }
                penaLost.setText(penLost.toString());
                events.add("penLost");
            }
        });

        penaWon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                penWon++;
                if(vibrate) {
                    vibe.vibrate(100);
                }
                penaWon.setText(penWon.toString());
                events.add("penWon");
            }
        });

        // Undo reverses only the most recent tap; pressing it repeatedly walks back through the
        // history, last tap first.
        undoButt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An empty history only shows a short toast, so a count can never be decremented
                // below what taps added.
                if(events.size() <= 0){
                    Toast.makeText(getApplicationContext(), getString(R.string.undo_nothing), Toast.LENGTH_SHORT).show();
                }
                else {
                    // Peek first and remove at the end. Example: taps corner won, corner won, free
                    // kick lost give [ckWon, ckWon, fkLost]; undo matches fkLost, drops fkLost
                    // from 1 to 0, shows "+", and leaves [ckWon, ckWon].
                    String val = events.get(events.size() - 1);
                    if(val.equalsIgnoreCase("penWon")){
                        penWon--;
                        Button penaWon1 = (Button) findViewById(R.id.won_p);
                        // A count back at zero shows "+" instead of "0", matching the untapped
                        // look.
                        if(penWon == 0){
                            penaWon1.setText("+");
                        } else {
                            penaWon1.setText(penWon.toString());
                        }
                    }
                    else if(val.equalsIgnoreCase("penLost")){
                        penLost--;
                        Button penaLost1 = (Button) findViewById(R.id.lost_p);
                        if(penLost == 0){
                            penaLost1.setText("+");
                        } else {
                            penaLost1.setText(penLost.toString());
                        }
                    }
                    else if(val.equalsIgnoreCase("ckWon")){
                        ckWon--;
                        Button cornerWon1 = (Button) findViewById(R.id.won_c);
                        if(ckWon == 0){
                            cornerWon1.setText("+");
                        } else {
                            cornerWon1.setText(ckWon.toString());
                        }
                    }
                    else if(val.equalsIgnoreCase("ckLost")){
                        ckLost--;
                        Button cornerLost1 = (Button) findViewById(R.id.lost_c);
                        if(ckLost == 0){
                            cornerLost1.setText("+");
                        } else {
                            cornerLost1.setText(ckLost.toString());
                        }
                    }
                    else if(val.equalsIgnoreCase("fkWon")){
                        fkWon--;
                        Button freeKickWon1 = (Button) findViewById(R.id.won_fk);
                        if(fkWon == 0){
                            freeKickWon1.setText("+");
                        } else {
                            freeKickWon1.setText(fkWon.toString());
                        }
                    }
                    else if(val.equalsIgnoreCase("fkLost")){
                        fkLost--;
                        Button freeKickLost1 = (Button) findViewById(R.id.lost_fk);
                        if(fkLost == 0){
                            freeKickLost1.setText("+");
                        } else {
                            freeKickLost1.setText(fkLost.toString());
                        }
                    }
                    else if(val.equalsIgnoreCase("gkLost")){
                        gkLost--;
                        Button goalKickLost1 = (Button) findViewById(R.id.gkLost);
                        if(gkLost == 0){
                            goalKickLost1.setText("+");
                        } else {
                            goalKickLost1.setText(gkLost.toString());
                        }
                    }
                    else if(val.equalsIgnoreCase("gkWon")){
                        gkWon--;
                        Button goalKickWon1 = (Button) findViewById(R.id.gkWon);
                        if(gkWon == 0){
                            goalKickWon1.setText("+");
                        } else {
                            goalKickWon1.setText(gkWon.toString());
                        }
                    }
                    else if(val.equalsIgnoreCase("offWon")){
                        offWon--;
                        Button offsideWon1 = (Button) findViewById(R.id.won_off);
                        if(offWon == 0){
                            offsideWon1.setText("+");
                        } else {
                            offsideWon1.setText(offWon.toString());
                        }
                    }
                    else if(val.equalsIgnoreCase("offLost")){
                        offLost--;
                        Button offsideLost1 = (Button) findViewById(R.id.lost_off);
                        if(offLost == 0){
                            offsideLost1.setText("+");
                        } else {
                            offsideLost1.setText(offLost.toString());
                        }
                    }

                    // Popped after the matching branch so the tag and the count change together; a
                    // tag matching no branch would still be removed without touching any count.
                    events.remove(events.size() - 1);
                }
            }
        });

        // Moves on to MatchDaySecondHalfActivity with every value this screen received, so the
        // next screen receives the full match state from this Intent.
        backScreen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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

                // First-half set pieces go back out with the values read at launch, not the live
                // fields.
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

                // The live counters, including any taps and undos made here, replace the incoming
                // "2_" set-piece values.
                i.putExtra("2_GK_WON", gkWon);
                i.putExtra("2_GK_LOST", gkLost);
                i.putExtra("2_FK_WON",fkWon);
                i.putExtra("2_FK_LOST", fkLost);
                i.putExtra("2_CK_WON",  ckWon);
                i.putExtra("2_CK_LOST", ckLost);
                i.putExtra("2_PEN_WON", penWon);
                i.putExtra("2_PEN_LOST", penLost);
                i.putExtra("2_OFF_WON", offWon);
                i.putExtra("2_OFF_LOST", offLost);

                // Match details are forwarded as the same strings that were read in, including
                // null when the launch Intent lacked them.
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
        // Called by the framework before the activity may be destroyed; the keys match the
        // getIntExtra keys, which is what lets the putExtras merge in onCreate restore the counts.
        super.onSaveInstanceState(outState);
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
        // Saving the list keeps undo working after recreation; without it the counts would survive
        // but undo would report nothing to undo.
        outState.putStringArrayList("events", events);
    }

    /**
     * Back asks for confirmation before leaving; the dialog leads to the home screen rather than
     * the previous screen.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));
        // Not cancelable, so touching outside the dialog or pressing back does not dismiss it; the
        // user must pick yes or no.
        alertDialogBuilder.setMessage(getString(R.string.tool_leave_content))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.popup_yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Confirming opens HomeActivity and finishes this screen; the
                                // counts here are not sent anywhere, so they are lost on that
                                // path.
                                Intent i = new Intent(SetPiecesSecond.this, HomeActivity.class);
                                startActivity(i);
                                finish();
                            }
                        })
                .setNegativeButton(getString(R.string.popup_no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Declining only closes the dialog and leaves the counts and undo history
                        // as they were.
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    // back key asks before leaving to the home screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Builds the same confirmation dialog as onBackPressed for the back key.
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));

            alertDialogBuilder.setMessage(getString(R.string.tool_leave_content))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.popup_yes),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent i = new Intent(SetPiecesSecond.this, HomeActivity.class);
                                    startActivity(i);
                                    finish();
                                }
                            })
                    .setNegativeButton(getString(R.string.popup_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
            // Returning true marks the back key as handled, so the superclass handling for this
            // key does not run.
            return true;
        }
        // Every key other than back goes to the default Activity handling.
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Fragment whose view is the fragment_set_pieces_second layout; it holds no state and wires no
     * listeners.
     */
    public static class PlaceholderFragment extends Fragment {

        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false, so the inflated view is returned for the framework to add to
            // the container rather than being added here.
            View rootView = inflater.inflate(R.layout.fragment_set_pieces_second, container, false);
            return rootView;
        }
    }
}
