/*
 * Shows every row that DatabaseHelper.getAllFixtures returns, binding its TEAMNAME, MATCHDATE,
 * TOTALSCORE and RESULT columns to the four text views of a stats_row.
 */
package com.zalmetro.matchstat;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.SimpleCursorAdapter;

import com.zalmetro.matchstat.sqllite.DatabaseHelper;

/**
 * Lists the matches saved at full time, a row each with opponent, date, score and result.
 */
public class StatsListActivity extends ListActivity {

    /**
     * Open for the whole life of the screen and closed in onDestroy. SimpleCursorAdapter needs an
     * _id column in it. Flags of 0 mean the list neither requeries nor watches for changes.
     */
    private Cursor fixtures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.home_rep));
        fixtures = new DatabaseHelper(this).getAllFixtures();
        setListAdapter(new SimpleCursorAdapter(this, R.layout.stats_row, fixtures,
                new String[] { "TEAMNAME", "MATCHDATE", "TOTALSCORE", "RESULT" },
                new int[] { R.id.oppNameFT, R.id.dateG, R.id.scoreFT, R.id.resultFT }, 0));
    }

    @Override
    protected void onDestroy() {
        fixtures.close();
        super.onDestroy();
    }
}
