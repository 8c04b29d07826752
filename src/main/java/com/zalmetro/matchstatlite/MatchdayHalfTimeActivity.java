/*
 * Shows a half-time summary of the first half's match statistics and then hands those figures on
 * to the second-half screen. onCreate reads five text details and twenty-two counters from the
 * launching Intent. It feeds ten counter pairs into a bundled pie.html page, one WebView each,
 * through the URL query string. The next-half button asks for confirmation, copies every value it
 * read onto a new Intent for MatchDaySecondHalfActivity and finishes. Both back-key paths ask
 * before returning to HomeActivity.
 */
package com.zalmetro.matchstatlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

public class MatchdayHalfTimeActivity extends Activity {


    /**
     * The values read here are captured as final locals so that the anonymous dialog listeners
     * further down can forward them without extra fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.en_title_activity_halfTime));
        // The layout must be set before any findViewById call below, or those lookups find no
        // views to return.
        setContentView(R.layout.activity_matchday_half_time1);

        // String extras stay null when the caller did not supply them, and they are passed on
        // unchanged as null.
        final Intent intent = getIntent();
        final String teamN = intent.getStringExtra("TEAM_NAME");
        final String comp = intent.getStringExtra("COMPETITION");
        final String weatherC = intent.getStringExtra("WEATHER_CON");
        final String hOrW = intent.getStringExtra("GAME_LOCATION");
        final String matchDate = intent.getStringExtra("MATCH_DATE");
        // Each counter falls back to 0 when its key is missing from the Intent. A screen reached
        // without stats therefore draws every chart from two zeros.
        final Integer homeGoals = intent.getIntExtra("HOME_GOALS", 0);
        final Integer awayGoals = intent.getIntExtra("AWAY_GOALS", 0);
        final Integer passMade = intent.getIntExtra("PASSES_MADE", 0);
        final Integer passMissed = intent.getIntExtra("PASSES_MISSED", 0);
        final Integer shotOn = intent.getIntExtra("SHOT_ON", 0);
        final Integer shotOff = intent.getIntExtra("SHOT_OFF", 0);
        final Integer tackleWon = intent.getIntExtra("TACKLE_WON", 0);
        final Integer tackleLost = intent.getIntExtra("TACKLE_LOST", 0);
        final Integer headerWon = intent.getIntExtra("HEADER_WON", 0);
        final Integer headerLost = intent.getIntExtra("HEADER_LOST", 0);
        final Integer intWon = intent.getIntExtra("INT_WON", 0);
        final Integer intLost = intent.getIntExtra("INT_LOST", 0);
        final Integer goalkW = intent.getIntExtra("GK_WON", 0);
        final Integer goalkL = intent.getIntExtra("GK_LOST", 0);
        final Integer freekW = intent.getIntExtra("FK_WON", 0);
        final Integer freekL = intent.getIntExtra("FK_LOST", 0);
        final Integer cornerkW = intent.getIntExtra("CK_WON", 0);
        final Integer cornerkL = intent.getIntExtra("CK_LOST", 0);
        final Integer penaltyW = intent.getIntExtra("PEN_WON", 0);
        final Integer penaltyL = intent.getIntExtra("PEN_LOST", 0);
        final Integer offsideW = intent.getIntExtra("OFF_WON", 0);
        final Integer offsideL = intent.getIntExtra("OFF_LOST", 0);

        // These ids must exist in activity_matchday_half_time1, because each result is used
        // without a null check.
        Button finHalf = (Button) findViewById(R.id.next_half);

        WebView wv1 = (WebView) findViewById(R.id.wv1);
        WebView wv2 = (WebView) findViewById(R.id.wv2);
        WebView wv3 = (WebView) findViewById(R.id.wv3);
        WebView wv4 = (WebView) findViewById(R.id.wv4);
        WebView wv5 = (WebView) findViewById(R.id.wv5);
        WebView wv6 = (WebView) findViewById(R.id.wv6);
        WebView wv7 = (WebView) findViewById(R.id.wv7);
        WebView wv8 = (WebView) findViewById(R.id.wv8);
        WebView wv9 = (WebView) findViewById(R.id.wv9);
        WebView wv10 = (WebView) findViewById(R.id.wv10);

        // Scroll bars are turned off on all ten chart views so that only the chart content shows.
        wv1.setVerticalScrollBarEnabled(false);
        wv1.setHorizontalScrollBarEnabled(false);
        wv2.setVerticalScrollBarEnabled(false);
        wv2.setHorizontalScrollBarEnabled(false);
        wv3.setVerticalScrollBarEnabled(false);
        wv3.setHorizontalScrollBarEnabled(false);
        wv4.setVerticalScrollBarEnabled(false);
        wv4.setHorizontalScrollBarEnabled(false);
        wv5.setVerticalScrollBarEnabled(false);
        wv5.setHorizontalScrollBarEnabled(false);
        wv6.setVerticalScrollBarEnabled(false);
        wv6.setHorizontalScrollBarEnabled(false);
        wv7.setVerticalScrollBarEnabled(false);
        wv7.setHorizontalScrollBarEnabled(false);
        wv8.setVerticalScrollBarEnabled(false);
        wv8.setHorizontalScrollBarEnabled(false);
        wv9.setVerticalScrollBarEnabled(false);
        wv9.setHorizontalScrollBarEnabled(false);
        wv10.setVerticalScrollBarEnabled(false);
        wv10.setHorizontalScrollBarEnabled(false);

        // Each view gets its own listener instance. The listener holds no state, so one shared
        // instance would behave the same.
        wv1.setOnTouchListener(new WebViewTouchListener());
        wv2.setOnTouchListener(new WebViewTouchListener());
        wv3.setOnTouchListener(new WebViewTouchListener());
        wv4.setOnTouchListener(new WebViewTouchListener());
        wv5.setOnTouchListener(new WebViewTouchListener());
        wv6.setOnTouchListener(new WebViewTouchListener());
        wv7.setOnTouchListener(new WebViewTouchListener());
        wv8.setOnTouchListener(new WebViewTouchListener());
        wv9.setOnTouchListener(new WebViewTouchListener());
        wv10.setOnTouchListener(new WebViewTouchListener());


        //passes
        wv1.getSettings().setJavaScriptEnabled(true);
        // The chart page receives its data purely through the query string. For example, passMade
        // = 12 and passMissed = 3 build
        // "pie.html?value1=12&value2=3&label1=...&label2=...&title1=..." with the localized
        // strings inserted as they are. JavaScript is enabled on the line above, before this load
        // is started.
        wv1.loadUrl("file:///android_asset/pie.html?value1=" + passMade + "&value2=" + passMissed + "&label1=" + getString(R.string.tool_passComplete) + "&label2=" + getString(R.string.tool_passIncomplete) + "&title1=" + getString(R.string.rep_pass));
        // This switches the view to a software layer after the load has been started. Every chart
        // below repeats the same three-step pattern.
        wv1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //shots
        wv2.getSettings().setJavaScriptEnabled(true);
        wv2.loadUrl("file:///android_asset/pie.html?value1=" + shotOn + "&value2=" + shotOff + "&label1=" + getString(R.string.shot_onT) + "&label2=" + getString(R.string.shot_offT) + "&title1=" + getString(R.string.rep_shots));
        wv2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //tackle
        wv3.getSettings().setJavaScriptEnabled(true);
        // Tackles, headers and interceptions share the same won and lost label pair and differ
        // only in their values and title.
        wv3.loadUrl("file:///android_asset/pie.html?value1=" + tackleWon + "&value2=" + tackleLost + "&label1=" + getString(R.string.Ganada) + "&label2=" + getString(R.string.lost) + "&title1=" + getString(R.string.rep_tckls));
        wv3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //header
        wv4.getSettings().setJavaScriptEnabled(true);
        wv4.loadUrl("file:///android_asset/pie.html?value1=" + headerWon + "&value2=" + headerLost + "&label1=" + getString(R.string.Ganada) + "&label2=" + getString(R.string.lost) + "&title1=" + getString(R.string.rep_headers));
        wv4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //interceptions
        wv5.getSettings().setJavaScriptEnabled(true);
        wv5.loadUrl("file:///android_asset/pie.html?value1=" + intWon + "&value2=" + intLost + "&label1=" + getString(R.string.Ganada) + "&label2=" + getString(R.string.lost) + "&title1=" + getString(R.string.rep_int));
        wv5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //goalkicks
        wv6.getSettings().setJavaScriptEnabled(true);
        // Set pieces from here on use the rep_aw and rep_con label pair instead of won and lost.
        wv6.loadUrl("file:///android_asset/pie.html?value1=" + goalkW + "&value2=" + goalkL + "&label1=" + getString(R.string.rep_aw) + "&label2=" + getString(R.string.rep_con) + "&title1=" + getString(R.string.rep_gk));
        wv6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //cornerkicks
        wv7.getSettings().setJavaScriptEnabled(true);
        wv7.loadUrl("file:///android_asset/pie.html?value1=" + cornerkW + "&value2=" + cornerkL + "&label1=" + getString(R.string.rep_aw) + "&label2=" + getString(R.string.rep_con) + "&title1=" + getString(R.string.rep_ck));
        wv7.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //freekicks
        wv8.getSettings().setJavaScriptEnabled(true);
        wv8.loadUrl("file:///android_asset/pie.html?value1=" + freekW + "&value2=" + freekL + "&label1=" + getString(R.string.rep_aw) + "&label2=" + getString(R.string.rep_con) + "&title1=" + getString(R.string.rep_fk));
        wv8.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //penalties
        wv9.getSettings().setJavaScriptEnabled(true);
        wv9.loadUrl("file:///android_asset/pie.html?value1=" + penaltyW + "&value2=" + penaltyL + "&label1=" + getString(R.string.rep_aw) + "&label2=" + getString(R.string.rep_con) + "&title1=" + getString(R.string.rep_pen));
        wv9.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //offside
        wv10.getSettings().setJavaScriptEnabled(true);
        wv10.loadUrl("file:///android_asset/pie.html?value1=" + offsideW + "&value2=" + offsideL + "&label1=" + getString(R.string.rep_aw) + "&label2=" + getString(R.string.rep_con) + "&title1=" + getString(R.string.rep_off));
        wv10.setLayerType(View.LAYER_TYPE_SOFTWARE, null);


        // The button never leaves the screen directly. It only opens a confirmation dialog, and
        // the move to the second half happens in that dialog's positive handler.
        finHalf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setCancelable(false) below means back presses and outside touches cannot close
                // this dialog, so only its two buttons dismiss it.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MatchdayHalfTimeActivity.this);

                // set title
                alertDialogBuilder.setTitle(getString(R.string.halftime_popup_title));

                // set dialog message
                alertDialogBuilder
                        .setMessage(getString(R.string.halftime_popup_content))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.popup_yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Every counter and text detail is forwarded under the same key it
                                // was read from. The second-half screen can therefore read them
                                // exactly as this screen did. Adding a new statistic means adding
                                // it both to the reads at the top and to this list.
                                Intent i = new Intent(MatchdayHalfTimeActivity.this, MatchDaySecondHalfActivity.class);
                                i.putExtra("HOME_GOALS", homeGoals);
                                i.putExtra("AWAY_GOALS", awayGoals);
                                i.putExtra("PASSES_MISSED", passMissed);
                                i.putExtra("PASSES_MADE", passMade);
                                i.putExtra("TACKLE_WON", tackleWon);
                                i.putExtra("TACKLE_LOST", tackleLost);
                                i.putExtra("SHOT_ON", shotOn);
                                i.putExtra("SHOT_OFF", shotOff);
                                i.putExtra("HEADER_WON", headerWon);
                                i.putExtra("HEADER_LOST", headerLost);
                                i.putExtra("INT_WON", intWon);
                                i.putExtra("INT_LOST", intLost);
                                i.putExtra("GK_WON", goalkW);
                                i.putExtra("GK_LOST", goalkL);
                                i.putExtra("FK_WON", freekW);
                                i.putExtra("FK_LOST", freekL);
                                i.putExtra("CK_WON", cornerkW);
                                i.putExtra("CK_LOST", cornerkL);
                                i.putExtra("PEN_WON", penaltyW);
                                i.putExtra("PEN_LOST", penaltyL);
                                i.putExtra("OFF_WON", offsideW);
                                i.putExtra("OFF_LOST", offsideL);
                                i.putExtra("TEAM_NAME", teamN);
                                i.putExtra("COMPETITION", comp);
                                i.putExtra("WEATHER_CON", weatherC);
                                i.putExtra("GAME_LOCATION", hOrW);
                                i.putExtra("MATCH_DATE", matchDate);
                                startActivity(i);

                                // Finishing after starting the next screen removes the half-time
                                // screen from the back stack, so going back from the second half
                                // does not return here.
                                MatchdayHalfTimeActivity.this.finish();
                            }
                        })
                        .setNegativeButton(getString(R.string.popup_no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Declining only closes the dialog and leaves the half-time charts
                                // in place.
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
    }

    /**
     * Asks before leaving the match. Confirming opens HomeActivity and finishes this screen, and
     * the recorded counters are not passed along. The super call is never made, so the back press
     * itself never closes the screen.
     */
    @Override
    public void onBackPressed() {



        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MatchdayHalfTimeActivity.this);

        // set title
        alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));

        // set dialog message
        alertDialogBuilder
                .setMessage(getString(R.string.tool_leave_content))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.popup_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The Intent carries no extras, so no half-time statistics travel to the
                        // home screen.
                        Intent i = new Intent(MatchdayHalfTimeActivity.this, HomeActivity.class);
                        startActivity(i);

                        MatchdayHalfTimeActivity.this.finish();
                    }
                })
                .setNegativeButton(getString(R.string.popup_no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    /**
     * Intercepts the back key at key-down and shows the same leave dialog as onBackPressed. Any
     * other key goes to the default Activity handling.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean handled = false;

        // Returning true for the back key tells the framework the event is consumed, so no default
        // back handling runs for that press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MatchdayHalfTimeActivity.this);

            // set title
            alertDialogBuilder.setTitle(getString(R.string.tool_leave_title));

            // set dialog message
            alertDialogBuilder
                    .setMessage(getString(R.string.tool_leave_content))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.popup_yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent i = new Intent(MatchdayHalfTimeActivity.this, HomeActivity.class);
                            startActivity(i);

                            MatchdayHalfTimeActivity.this.finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.popup_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

            handled = true;
        } else {
            // For keys other than back, the result of the default handler is returned unchanged.
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }


    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Inflates fragment_matchday_half_time without attaching it to the container, because
         * attachToRoot is false. The fragment manager adds the view to the container itself.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_matchday_half_time, container, false);


            return rootView;
        }
    }

    /**
     * Blocks finger drags on the chart WebViews while letting other touch events through.
     */
    public static class WebViewTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true consumes only ACTION_MOVE events, so a drag never reaches the WebView
            // and the chart cannot be scrolled. ACTION_DOWN and ACTION_UP return false and go on
            // to the WebView's own handling, so taps still reach the page.
            return event.getAction() == MotionEvent.ACTION_MOVE;
        }
    }
}
