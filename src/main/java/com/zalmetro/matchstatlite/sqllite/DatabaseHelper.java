package com.zalmetro.matchstatlite.sqllite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	public DatabaseHelper (Context context){
		super(context, "matchStatLiteDB", null, 1);
		//calling the superclass constructor, in this case with a null cursor factory		
	}
	
	@Override
	public void onCreate(SQLiteDatabase db){
		//executing the two create table statements
		db.execSQL(CREATE_TABLE_FIXTURES);
		// STATISTICS.FIXTUREID has no foreign key, so SQLite does not require the tables in this
		// order. It also does not stop a statistic pointing at a missing fixture.
		db.execSQL(CREATE_TABLE_STATISTICS);

	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
		// Any change to the version number passed to the superclass lands here. Both tables are
		// dropped and rebuilt, so every stored fixture and statistic is lost.
		db.execSQL("DROP TABLE IF EXISTS " + "FIXTURES");
		db.execSQL("DROP TABLE IF EXISTS " + "STATISTICS");
		onCreate(db);
	}
	
	/**
	 * Each call inserts a new fixture row first and links the statistics row to its id. Calling it
	 * twice for one match gives two fixtures.
	 */
	public long createStatistic(FixturesModel fixModel, StatisticsModel statModel){
		SQLiteDatabase db = this.getWritableDatabase();
		//uses Android convenience classes to handle inserting and passing into the database, as Content Values
		long fix_id = createFixture(fixModel);
		
		ContentValues values = new ContentValues();
		// insert returns -1 when the fixture row could not be written. That -1 would then be saved
		// as FIXTUREID here.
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
		// The columns ending in 2 mirror the first set one for one. Any new counter needs adding
		// to both sets, in the table, the insert and the readers.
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
		
		// The return value is the new STATISTICSID, or -1 if the insert failed.
		long stat_id = db.insert("STATISTICS", null, values);
		//row id of the new statistics record
		return stat_id;
		
	} 
	
	
	
	public int createFixture(FixturesModel fixModel){
		SQLiteDatabase db = this.getWritableDatabase();
		//uses Android convenience classes to handle inserting and passing into the database, as Content Values
		
		
		ContentValues values = new ContentValues();
		values.put("TEAMNAME", fixModel.getTeamName());
		values.put("LOCATION", fixModel.getLocation());		
		values.put("GOALSSCORED", fixModel.getGoalScored());
		values.put("GOALSCONCEDED", fixModel.getGoalConceded());
		// TOTALSCORE is a TEXT column, kept apart from the integer goal columns. Nothing here
		// derives it from them.
		values.put("TOTALSCORE", fixModel.getTotalScore());
		values.put("MATCHDATE", fixModel.getMatchDate());
		values.put("COMPETITION", fixModel.getCompetition());
		values.put("RESULT", fixModel.getResult());
		values.put("WEATHERCONDITION", fixModel.getWeatherCondition());

		
		// The row id from insert is a long and is cut to int here. Ids above Integer.MAX_VALUE
		// would wrap. AUTOINCREMENT never reuses an id, even after deletes.
		int fix_id = (int) db.insert("FIXTURES", null, values);
		return fix_id;
		
	}
	
	
	
	/**
	 * The argument is compared with FIXTUREID, not STATISTICSID. Only the first matching
	 * statistics row is read; with none, the model comes back empty.
	 */
	public StatisticsModel getStatistic (int statId){
		// The int is concatenated straight into the SQL text. A numeric value cannot add SQL
		// syntax.
		String selectQuery = "SELECT  * FROM STATISTICS WHERE FIXTUREID=" + statId ;
        
        SQLiteDatabase db = this.getReadableDatabase();
        //The fixture id is an int, so it is appended to the query directly instead of passing parameters
        Cursor c = db.rawQuery(selectQuery, null);
		// With no matching row the model comes back empty.
		StatisticsModel td = c.moveToFirst() ? readStatistic(c) : new StatisticsModel();
		c.close();
		return td;
	}

	/**
	 * Builds a model from the cursor's current STATISTICS row, with every column of both halves.
	 */
	private StatisticsModel readStatistic(Cursor c) {
		StatisticsModel td = new StatisticsModel();
        // getColumnIndex returns -1 for an unknown name. Every name here must match
        // CREATE_TABLE_STATISTICS exactly, including case and the trailing 2.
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
	 * An empty table returns an empty list, not null. Each row gives one model, in the order
	 * SQLite returns them.
	 */
	public List<StatisticsModel> getAllStats() {
		List<StatisticsModel> stats = new ArrayList<StatisticsModel>();
		String selectQuery = "SELECT  * FROM STATISTICS" ;

		SQLiteDatabase db = this.getReadableDatabase();
		//As we have no WHERE clause, no parameters required, but if you use a WHERE clause, the second argument is the array you pass to fill ?'s
		Cursor c = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (c.moveToFirst()) {
			do {
				StatisticsModel td = readStatistic(c);


				// Adding statistic to list
				int i = 0;
				Log.d(Integer.toString(i), td.toString());
				stats.add(td);

			} while (c.moveToNext());
		}

		// closing cursor

		c.close();


		// returning statistics
		return stats;

	}

	/**
	 * The returned cursor is still open, and the caller must close it. The c argument is not read.
	 */
	public Cursor getAllStatsCursor(Cursor c) {
		String selectQuery = "SELECT  * FROM STATISTICS" ;

		SQLiteDatabase db = this.getReadableDatabase();
		//As we have no WHERE clause, no parameters required, but if you use a WHERE clause, the second argument is the array you pass to fill ?'s
		Cursor c2 = db.rawQuery(selectQuery, null);


		// returning cursor
		return c2;

	}
	
/**
 * The caller owns the returned cursor and must close it. A CursorAdapter usually does this when
 * its cursor is swapped.
 */
public Cursor getAllFixtures() {
		
		// FIXTUREID is aliased as _id because Android's CursorAdapter needs a column with that
		// name. The * still returns FIXTUREID under its own name, so getFixture can read it by
		// that name.
		String selectQuery = "SELECT  FIXTUREID AS _id,* FROM FIXTURES" ;

        SQLiteDatabase db = this.getReadableDatabase();
        //As we have no WHERE clause, no parameters required, but if you use a WHERE clause, the second argument is the array you pass to fill ?'s
        Cursor c = db.rawQuery(selectQuery, null);
        

        // returning cursor
        return c;

    }

		/**
		 * The id is bound through the ? placeholder rather than pasted into the SQL. FIXTUREID is
		 * the primary key, so the loop runs at most once. With no match, an empty FixturesModel is
		 * returned with default field values.
		 */
		public FixturesModel getFixture(String id){
		String selectQuery = "SELECT  FIXTUREID AS _id,* FROM FIXTURES WHERE FIXTUREID = ?" ;

        SQLiteDatabase db = this.getReadableDatabase();
        //the second argument is the array used to fill the ?'s of the WHERE clause
        Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(id) });

        FixturesModel td = new FixturesModel();
        if (c.moveToFirst()) {
            do {

                td.setId(c.getInt(c.getColumnIndex("FIXTUREID")));
                td.setTeamName(c.getString(c.getColumnIndex("TEAMNAME")));
                td.setLocation(c.getString(c.getColumnIndex("LOCATION")));
                td.setGoalScored(c.getInt(c.getColumnIndex("GOALSSCORED")));
                td.setGoalConceded(c.getInt(c.getColumnIndex("GOALSCONCEDED")));
                td.setMatchDate(c.getString(c.getColumnIndex("MATCHDATE")));
                td.setResult(c.getString(c.getColumnIndex("RESULT")));
                td.setTotalScore(c.getString(c.getColumnIndex("TOTALSCORE")));
                td.setCompetition(c.getString(c.getColumnIndex("COMPETITION")));
                td.setWeatherCondition(c.getString(c.getColumnIndex("WEATHERCONDITION")));


            } while (c.moveToNext());


        }



        // closing cursor

        c.close();

        // returning fixture
       return td;


	}
		
	/**
	 * Every column is overwritten from the model, so fields left unset are saved as their
	 * defaults. The return value is the number of rows changed, 0 when no fixture has that id.
	 */
	public int updateFixture(FixturesModel fixture){
		SQLiteDatabase db = this.getWritableDatabase();
	
		ContentValues values = new ContentValues();
		values.put("TEAMNAME", fixture.getTeamName());
		values.put("LOCATION", fixture.getLocation());
		values.put("GOALSSCORED", fixture.getGoalScored());
		values.put("GOALSCONCEDED", fixture.getGoalConceded());
		values.put("TOTALSCORE", fixture.getTotalScore());
		values.put("COMPETITION", fixture.getCompetition());
		values.put("MATCHDATE", fixture.getMatchDate());
		values.put("RESULT",fixture.getResult());
		values.put("WEATHERCONDITION", fixture.getWeatherCondition());

	
		// The id is matched through a bound argument, so it is converted to a string first.
		return db.update("FIXTURES", values, "FIXTUREID = ?", new String[] { String.valueOf(fixture.getId())});

	} 

	// Closing database connection
	public void closeDB() {
		// getReadableDatabase opens the database if it is closed, so this close always has an open
		// handle to act on.
		SQLiteDatabase db = this.getReadableDatabase();
		if (db != null && db.isOpen())
			db.close();
	}
	
	
	
	//CREATE TABLE STATEMENT
	private static final String CREATE_TABLE_STATISTICS = "CREATE TABLE "+
		    "STATISTICS"+"("+ 
			"STATISTICSID INTEGER PRIMARY KEY AUTOINCREMENT,"+
		    " FIXTUREID INTEGER,"+
		    " MISSEDPASSES INTEGER,"+ 
			" MADEPASSES INTEGER,"+ 
			" TACKLEWON INTEGER,"+
			" TACKLELOST INTEGER,"+ 
			" ONSHOT INTEGER,"+ 
			" OFFSHOT INTEGER,"+ 			
			" HEADERWON INTEGER,"+
			" HEADERLOST INTEGER,"+ 
			" INTWON INTEGER,"+ 
			" INTLOST INTEGER,"+ 			
			"\tGOALKICKKEEP INTEGER,"+
			"\tGOALKICKLOST INTEGER,"+ 
			"\tCORNERKICKWIN INTEGER,"+ 
			"\tCORNERKICKLOST INTEGER,"+ 			
			"\tFREEKICKWIN INTEGER,"+
			"\tFREEKICKLOST INTEGER,"+ 
			"\tPENWIN INTEGER,"+ 
			"\tPENLOST INTEGER,"+ 			
			"\tOFFUS INTEGER,"+
			"\tOFFTHEM INTEGER,"+
		    " MISSEDPASSES2 INTEGER,"+
			" MADEPASSES2 INTEGER,"+
			" TACKLEWON2 INTEGER,"+
			" TACKLELOST2 INTEGER,"+
			" ONSHOT2 INTEGER,"+
			" OFFSHOT2 INTEGER,"+
			" HEADERWON2 INTEGER,"+
			" HEADERLOST2 INTEGER,"+
			" INTWON2 INTEGER,"+
			" INTLOST2 INTEGER,"+
			"\tGOALKICKKEEP2 INTEGER,"+
			"\tGOALKICKLOST2 INTEGER,"+
			"\tCORNERKICKWIN2 INTEGER,"+
			"\tCORNERKICKLOST2 INTEGER,"+
			"\tFREEKICKWIN2 INTEGER,"+
			"\tFREEKICKLOST2 INTEGER,"+
			"\tPENWIN2 INTEGER,"+
			"\tPENLOST2 INTEGER,"+
			"\tOFFUS2 INTEGER,"+
			"\tOFFTHEM2 INTEGER"
			 + ")"; 
	
//THIS IS THE TABLE FOR THE FIXTURES.
	
	private static final String CREATE_TABLE_FIXTURES= "CREATE TABLE "+
		    "FIXTURES"+"("+	
			"FIXTUREID INTEGER PRIMARY KEY AUTOINCREMENT,"+
		    " TEAMNAME TEXT,"+
		    " LOCATION TEXT,"+
		    " GOALSSCORED INTEGER,"+
		    " GOALSCONCEDED INTEGER,"+
		    " TOTALSCORE TEXT,"+
		    "\tMATCHDATE DATE,"+
		    " COMPETITION TEXT,"+
		    " RESULT TEXT,"+
		    " WEATHERCONDITION TEXT"
			 + ")";
}
