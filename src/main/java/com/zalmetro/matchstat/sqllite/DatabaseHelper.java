/*
 * Keeps match fixtures and their per-match statistics in a local SQLite database with two tables,
 * FIXTURES and STATISTICS, linked by the FIXTUREID value that each STATISTICS row stores.
 * createStatistic is the write path for a new match: it inserts the fixture first, then inserts
 * the statistics row carrying the row id that insert returned. Reads come back either as models
 * filled column by column (getStatistic, getAllStats, getFixture) or as raw cursors
 * (getAllStatsCursor, getAllFixtures). Closing those raw cursors is left to the caller.
 * updateFixture rewrites an existing fixture row matched by its id.
 */
package com.zalmetro.matchstat.sqllite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "matchStatDB";
	/**
	 * SQLiteOpenHelper compares this with the version stored in the database file, and raising it
	 * makes existing installs run onUpgrade.
	 */
	private static final int DATABASE_VERSION = 1;
	/**
	 * SQLite treats the tab characters in these strings as ordinary whitespace. The DATE type
	 * gives MATCHDATE numeric affinity, but SQLite still keeps text that does not look like a
	 * number as text.
	 */
	private static final String CREATE_TABLE_FIXTURES = "CREATE TABLE "
			+ "FIXTURES" + "(" + "FIXTUREID" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "TEAMNAME" + " TEXT, " + "LOCATION" + " TEXT, " + "GOALSSCORED" + " INTEGER, "
			+ "GOALSCONCEDED" + " INTEGER, " + "TOTALSCORE" + " TEXT," + "\t" + "MATCHDATE" + " DATE, "
			+ "COMPETITION" + " TEXT, " + "RESULT" + " TEXT, " + "WEATHERCONDITION" + " TEXT" + ")";
	/**
	 * Each statistic is stored twice: the plain columns form one set and the columns ending in 2
	 * form the second. FIXTUREID here is a plain INTEGER with no foreign-key constraint, so
	 * nothing in the schema forces it to match a FIXTURES row.
	 */
	private static final String CREATE_TABLE_STATISTICS = "CREATE TABLE "
			+ "STATISTICS" + "(" + "STATISTICSID" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "FIXTUREID" + " INTEGER, " + "MISSEDPASSES" + " INTEGER, " + "MADEPASSES" + " INTEGER, "
			+ "TACKLEWON" + " INTEGER, " + "TACKLELOST" + " INTEGER, " + "ONSHOT" + " INTEGER, "
			+ "OFFSHOT" + " INTEGER, " + "HEADERWON" + " INTEGER, " + "HEADERLOST" + " INTEGER, "
			+ "INTWON" + " INTEGER, " + "INTLOST" + " INTEGER," + "\t" + "GOALKICKKEEP" + " INTEGER," + "\t"
			+ "GOALKICKLOST" + " INTEGER," + "\t" + "CORNERKICKWIN" + " INTEGER," + "\t"
			+ "CORNERKICKLOST" + " INTEGER," + "\t" + "FREEKICKWIN" + " INTEGER," + "\t"
			+ "FREEKICKLOST" + " INTEGER," + "\t" + "PENWIN" + " INTEGER," + "\t"
			+ "PENLOST" + " INTEGER," + "\t" + "OFFUS" + " INTEGER," + "\t"
			+ "OFFTHEM" + " INTEGER, " + "MISSEDPASSES2" + " INTEGER, " + "MADEPASSES2" + " INTEGER, "
			+ "TACKLEWON2" + " INTEGER, " + "TACKLELOST2" + " INTEGER, " + "ONSHOT2" + " INTEGER, "
			+ "OFFSHOT2" + " INTEGER, " + "HEADERWON2" + " INTEGER, " + "HEADERLOST2" + " INTEGER, "
			+ "INTWON2" + " INTEGER, " + "INTLOST2" + " INTEGER," + "\t" + "GOALKICKKEEP2" + " INTEGER," + "\t"
			+ "GOALKICKLOST2" + " INTEGER," + "\t" + "CORNERKICKWIN2" + " INTEGER," + "\t"
			+ "CORNERKICKLOST2" + " INTEGER," + "\t" + "FREEKICKWIN2" + " INTEGER," + "\t"
			+ "FREEKICKLOST2" + " INTEGER," + "\t" + "PENWIN2" + " INTEGER," + "\t"
			+ "PENLOST2" + " INTEGER," + "\t" + "OFFUS2" + " INTEGER," + "\t"
			+ "OFFTHEM2" + " INTEGER" + ")";
	
	public DatabaseHelper(Context context) {
		// Passing null as the factory makes the database use its default cursor type.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/**
	 * SQLiteOpenHelper calls this only when the database file does not exist yet, so changing the
	 * CREATE strings alone has no effect on an installed database.
	 */
	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		// Creating required tables
		sqLiteDatabase.execSQL(CREATE_TABLE_FIXTURES);
		sqLiteDatabase.execSQL(CREATE_TABLE_STATISTICS);
	}

	/**
	 * Any version change drops both tables and recreates them empty, so every stored fixture and
	 * statistic is lost rather than migrated.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// on upgrade drop older tables
		db.execSQL("DROP TABLE IF EXISTS " + "FIXTURES");
		db.execSQL("DROP TABLE IF EXISTS " + "STATISTICS");
	 
		// create new tables
		onCreate(db);  
	}
	
	/**
	 * Returns the new STATISTICS row id, or -1 if that insert fails.
	 */
	public long createStatistic(FixturesModel fixModel, StatisticsModel statModel) {
		SQLiteDatabase db = this.getWritableDatabase();
		// The fixture has to be inserted first because its generated id is the FIXTUREID stored
		// below. If the fixture insert fails, -1 is stored as FIXTUREID and the statistics insert
		// still runs.
		long fix_id = createFixture(fixModel);
		
		ContentValues values = new ContentValues();
		values.put("FIXTUREID", fix_id);
		values.put("MISSEDPASSES", statModel.getMissedPasses());
		values.put("MADEPASSES", statModel.getMadePasses());
		values.put("TACKLEWON", statModel.getTackleWon());
		values.put("TACKLELOST", statModel.getTackleLost());
		values.put("ONSHOT", statModel.getOnShot());
		values.put("OFFSHOT", statModel.getOffShot());
		values.put("HEADERWON", statModel.getHeaderWon());
		values.put("HEADERLOST", statModel.getHeaderLost());
		values.put("INTWON", statModel.getIntWon1());
		values.put("INTLOST", statModel.getIntLost1());
		values.put("GOALKICKKEEP", statModel.getGkWon());
		values.put("GOALKICKLOST", statModel.getGkLost());
		values.put("CORNERKICKWIN", statModel.getCkWon());
		values.put("CORNERKICKLOST", statModel.getCkLost());
		values.put("FREEKICKWIN", statModel.getFkWon());
		values.put("FREEKICKLOST", statModel.getFkLost());
		values.put("PENWIN", statModel.getPenWon());
		values.put("PENLOST", statModel.getPenLost());
		values.put("OFFUS", statModel.getOffWon());
		values.put("OFFTHEM", statModel.getOffLost());
		values.put("MISSEDPASSES2", statModel.getMissedPasses2());
		values.put("MADEPASSES2", statModel.getMadePasses2());
		values.put("TACKLEWON2", statModel.getTackleWon2());
		values.put("TACKLELOST2", statModel.getTackleLost2());
		values.put("ONSHOT2", statModel.getOnShot2());
		values.put("OFFSHOT2", statModel.getOffShot2());
		values.put("HEADERWON2", statModel.getHeaderWon2());
		values.put("HEADERLOST2", statModel.getHeaderLost2());
		values.put("INTWON2", statModel.getIntWon2());
		values.put("INTLOST2", statModel.getIntLost2());
		values.put("GOALKICKKEEP2", statModel.getGkWon2());
		values.put("GOALKICKLOST2", statModel.getGkLost2());
		values.put("CORNERKICKWIN2", statModel.getCkWon2());
		values.put("CORNERKICKLOST2", statModel.getCkLost2());
		values.put("FREEKICKWIN2", statModel.getFkWon2());
		values.put("FREEKICKLOST2", statModel.getFkLost2());
		values.put("PENWIN2", statModel.getPenWon2());
		values.put("PENLOST2", statModel.getPenLost2());
		values.put("OFFUS2", statModel.getOffWon2());
		values.put("OFFTHEM2", statModel.getOffLost2());
		
		// Columns not put into values are stored as NULL. Here every STATISTICS column except the
		// autoincrement key is set.
		long stat_id = db.insert("STATISTICS", null, values);
		return stat_id;
	}
	
	/**
	 * Inserts one FIXTURES row and returns its generated FIXTUREID. An insert failure returns -1.
	 */
	public int createFixture(FixturesModel fixModel) {
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues values = new ContentValues();
		values.put("TEAMNAME", fixModel.getTeamName());
		values.put("LOCATION", fixModel.getLocation());
		values.put("GOALSSCORED", fixModel.getGoalScored());
		values.put("GOALSCONCEDED", fixModel.getGoalConceded());
		values.put("TOTALSCORE", fixModel.getTotalScore());
		values.put("MATCHDATE", fixModel.getMatchDate());
		values.put("COMPETITION", fixModel.getCompetition());
		values.put("RESULT", fixModel.getResult());
		values.put("WEATHERCONDITION", fixModel.getWeatherCondition());
		
		// The long row id is narrowed to int, which keeps its value only while ids stay within int
		// range.
		int fix_id = (int) db.insert("FIXTURES", null, values);
		return fix_id;
	}
	
	public StatisticsModel getStatistic(int statId) {
		// The argument is matched against FIXTUREID, not STATISTICSID, so callers pass a fixture
		// id. If several statistics rows share that fixture, only the first row the cursor returns
		// is used.
		String selectQuery = "SELECT  * FROM STATISTICS WHERE FIXTUREID=" + statId;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // With no matching row the model comes back empty, as getFixture's does.
        StatisticsModel td = c.moveToFirst() ? readStatistic(c) : new StatisticsModel();
        c.close();
        return td;
	}

	/**
	 * Builds a model from the cursor's current STATISTICS row, with every column of both halves.
	 */
	private StatisticsModel readStatistic(Cursor c) {
        // Each column is found by name, so the order of these setters does not have to follow the
        // CREATE statement. Every name used here exists in that schema.
        StatisticsModel td = new StatisticsModel();
        td.setId(c.getInt(c.getColumnIndex("STATISTICSID")));
        td.setFixtureId(c.getInt(c.getColumnIndex("FIXTUREID")));
        td.setMissedPasses(c.getInt(c.getColumnIndex("MISSEDPASSES")));
        td.setMadePasses(c.getInt(c.getColumnIndex("MADEPASSES")));
        td.setTackleWon(c.getInt(c.getColumnIndex("TACKLEWON")));
        td.setTackleLost(c.getInt(c.getColumnIndex("TACKLELOST")));
        td.setOnShot(c.getInt(c.getColumnIndex("ONSHOT")));
        td.setOffShot(c.getInt(c.getColumnIndex("OFFSHOT")));
        td.setHeaderWon(c.getInt(c.getColumnIndex("HEADERWON")));
        td.setHeaderLost(c.getInt(c.getColumnIndex("HEADERLOST")));
        td.setIntWon1(c.getInt(c.getColumnIndex("INTWON")));
        td.setIntLost1(c.getInt(c.getColumnIndex("INTLOST")));
        td.setCkWon(c.getInt(c.getColumnIndex("CORNERKICKWIN")));
        td.setCkLost(c.getInt(c.getColumnIndex("CORNERKICKLOST")));
        td.setFkWon(c.getInt(c.getColumnIndex("FREEKICKWIN")));
        td.setFkLost(c.getInt(c.getColumnIndex("FREEKICKLOST")));
        td.setGkWon(c.getInt(c.getColumnIndex("GOALKICKKEEP")));
        td.setGkLost(c.getInt(c.getColumnIndex("GOALKICKLOST")));
        td.setPenWon(c.getInt(c.getColumnIndex("PENWIN")));
        td.setPenLost(c.getInt(c.getColumnIndex("PENLOST")));
        td.setOffWon(c.getInt(c.getColumnIndex("OFFUS")));
        td.setOffLost(c.getInt(c.getColumnIndex("OFFTHEM")));
        td.setMissedPasses2(c.getInt(c.getColumnIndex("MISSEDPASSES2")));
        td.setMadePasses2(c.getInt(c.getColumnIndex("MADEPASSES2")));
        td.setTackleWon2(c.getInt(c.getColumnIndex("TACKLEWON2")));
        td.setTackleLost2(c.getInt(c.getColumnIndex("TACKLELOST2")));
        td.setOnShot2(c.getInt(c.getColumnIndex("ONSHOT2")));
        td.setOffShot2(c.getInt(c.getColumnIndex("OFFSHOT2")));
        td.setHeaderWon2(c.getInt(c.getColumnIndex("HEADERWON2")));
        td.setHeaderLost2(c.getInt(c.getColumnIndex("HEADERLOST2")));
        td.setIntWon2(c.getInt(c.getColumnIndex("INTWON2")));
        td.setIntLost2(c.getInt(c.getColumnIndex("INTLOST2")));
        td.setCkWon2(c.getInt(c.getColumnIndex("CORNERKICKWIN2")));
        td.setCkLost2(c.getInt(c.getColumnIndex("CORNERKICKLOST2")));
        td.setFkWon2(c.getInt(c.getColumnIndex("FREEKICKWIN2")));
        td.setFkLost2(c.getInt(c.getColumnIndex("FREEKICKLOST2")));
        td.setGkWon2(c.getInt(c.getColumnIndex("GOALKICKKEEP2")));
        td.setGkLost2(c.getInt(c.getColumnIndex("GOALKICKLOST2")));
        td.setPenWon2(c.getInt(c.getColumnIndex("PENWIN2")));
        td.setPenLost2(c.getInt(c.getColumnIndex("PENLOST2")));
        td.setOffWon2(c.getInt(c.getColumnIndex("OFFUS2")));
        td.setOffLost2(c.getInt(c.getColumnIndex("OFFTHEM2")));
        return td;
	}
	
	/**
	 * Builds a model for every STATISTICS row with readStatistic. Returns an empty list when the
	 * table is empty.
	 */
	public List<StatisticsModel> getAllStats() {
		List<StatisticsModel> stats = new ArrayList<StatisticsModel>();
		String selectQuery = "SELECT  * FROM STATISTICS";
  
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
  
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
            	StatisticsModel td = readStatistic(c);
  
                // Adding statistic to list
                int index = 0;
                // index is set back to 0 on every pass, so every row is logged under the tag "0".
                Log.d(Integer.toString(index), td.toString());
                index++;
                stats.add(td);
            } while (c.moveToNext());
        }
        
        c.close();
        return stats;
	}
	
	/**
	 * Returns the open cursor positioned before the first row, and the caller must close it.
	 */
	public Cursor getAllStatsCursor(Cursor c) {
		String selectQuery = "SELECT  * FROM STATISTICS";
  
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(selectQuery, null);

	}
	
	public Cursor getAllFixtures() {
		// CursorAdapter requires a column named _id, so FIXTUREID is exposed twice: once under
		// that alias and once under its own name through *.
		String selectQuery = "SELECT  FIXTUREID AS _id,* FROM FIXTURES";
  
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
	}
	
	public FixturesModel getFixture(String id) {
		String selectQuery = "SELECT  FIXTUREID AS _id,* FROM FIXTURES WHERE FIXTUREID = ?";
  
        SQLiteDatabase db = this.getReadableDatabase();
        // The id is bound as a query argument rather than joined into the SQL text.
        Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(id) });
        FixturesModel td = new FixturesModel();
        
        // FIXTUREID is the primary key, so at most one row matches. With no match, the model comes
        // back as a fresh FixturesModel with none of its setters called.
        if (c.moveToFirst()) {
            do {
                td.setId(c.getInt(c.getColumnIndex("FIXTUREID")));
                td.setTeamName(c.getString(c.getColumnIndex("TEAMNAME")));
                td.setLocation(c.getString(c.getColumnIndex("LOCATION")));
                td.setGoalScored(c.getInt(c.getColumnIndex("GOALSSCORED")));
                td.setGoalConceded(c.getInt(c.getColumnIndex("GOALSCONCEDED")));
                // MATCHDATE is read with getString, so the date returns in whatever text form it
                // was stored.
                td.setMatchDate(c.getString(c.getColumnIndex("MATCHDATE")));
                td.setResult(c.getString(c.getColumnIndex("RESULT")));
                td.setTotalScore(c.getString(c.getColumnIndex("TOTALSCORE")));
                td.setCompetition(c.getString(c.getColumnIndex("COMPETITION")));
                td.setWeatherCondition(c.getString(c.getColumnIndex("WEATHERCONDITION")));
            } while (c.moveToNext());
        }
        c.close();
        return td;
		
		
	}
	
	/*
	 * Updating a fixture
	 */
	public int updateFixture(FixturesModel fixture) {
		// All nine data columns are overwritten with the model's current values, so fields left
		// unset in the model overwrite what was stored. The return value is the number of rows
		// changed: 1 when getId matches a row and 0 when it matches none.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("TEAMNAME", fixture.getTeamName());
		values.put("LOCATION", fixture.getLocation());
		values.put("GOALSSCORED", fixture.getGoalScored());
		values.put("GOALSCONCEDED", fixture.getGoalConceded());
		values.put("TOTALSCORE", fixture.getTotalScore());
		values.put("COMPETITION", fixture.getCompetition());
		values.put("MATCHDATE", fixture.getMatchDate());
		values.put("RESULT", fixture.getResult());
		values.put("WEATHERCONDITION", fixture.getWeatherCondition());

		// updating row
		return db.update("FIXTURES", values,
				"FIXTUREID = ?",
				new String[] { String.valueOf(fixture.getId()) });
	}
	
	// closing database
    public void closeDB() {
        // getReadableDatabase opens the database if it is not already open, so closing it here
        // also closes the connection that the other methods share.
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }
}
