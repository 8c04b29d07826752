/*
 * Turns the numbers collected for a finished match into a stored record and a four-tab summary
 * screen. onCreate copies the match details and two sets of twenty counters from the launching
 * intent into static fields, derives the result, and saves a fixture and statistics pair through
 * DatabaseHelper unless the activity is being recreated. It then links a ViewPager to action-bar
 * tabs. The nested static fragments read those same static fields when they build their views, so
 * these fields are the state shared between the activity and every page. The pages are a details
 * view and three chart pages of ten pie charts each, drawn by a bundled HTML asset, for the two
 * sets summed, the first set alone and the second set alone; the back key is swallowed and the
 * menu buttons on the pages start HomeActivity instead.
 */
package com.zalmetro.matchstat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmetro.matchstat.sqllite.DatabaseHelper;
import com.zalmetro.matchstat.sqllite.FixturesModel;
import com.zalmetro.matchstat.sqllite.StatisticsModel;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The activity is also the tab listener, so tabs and pages stay in step in both directions. A
 * swipe selects the matching tab through the page-change listener set in onCreate, and a tab click
 * moves the pager in onTabSelected.
 */
public class FullTimeActivity extends ActionBarActivity implements ActionBar.TabListener {

	/**
	 * Built in onCreate before the tabs are added, because the tab loop takes both its count and
	 * its titles from this adapter.
	 */
	SectionsPagerAdapter mSectionsPagerAdapter;

	/**
	 * Found by the id pager in the activity_full_time layout. Tab clicks move it with
	 * setCurrentItem, and its own swipes drive the tab selection.
	 */
	ViewPager mViewPager;
	Intent intent = null;             //Intent object to capture data passed on intent
	
	// variable to hold the data from intent
	static String teamN = null;
	/**
	 * These fields are static so that the static nested fragment classes, which hold no reference
	 * to the activity, can read them. Each onCreate overwrites the intent-fed ones, so they hold
	 * the values of the most recently created instance.
	 */
	static String comp = null;
	static String weatherC = null;
	/**
	 * Compared case-insensitively with "H". Any other value is treated as away when goals are
	 * split and when the result is judged, while the details page picks an icon only for "H" or
	 * "A". It must not be null, because onCreate calls equalsIgnoreCase on it.
	 */
	static String hOrW = null;
	/**
	 * Shown on the details page exactly as it arrived in the MATCH_DATE extra; nothing here parses
	 * it.
	 */
	static String matchDate = null;
	/**
	 * Not read from the intent but derived in onCreate from the goals and the location, as "D",
	 * "W" or "L". The details page shows it and chooses its colours by it.
	 */
	static String resultG = null;
	
	/**
	 * First set of counters. The first-half pages show them alone, and the both-halves pages add
	 * each one to its suffix-2 partner. Each made/missed, on/off or won/lost pair becomes the two
	 * slices of one pie chart. They are null until onCreate assigns them; after that, the default
	 * of 0 in getIntExtra means each one holds a number.
	 */
	static Integer passMade = null;
	static Integer passMissed = null;
	static Integer shotOn = null;
	static Integer shotOff = null;
	static Integer tackleWon = null;
	static Integer tackleLost = null;
	static Integer headerWon = null;
	static Integer headerLost = null;
	static Integer intWon = null;
	static Integer intLost = null;
	
	/**
	 * Second set of counters, filled from the intent keys prefixed "2_". The second-half pages
	 * show these alone.
	 */
	static Integer passMade2 = null;
	static Integer passMissed2 = null;
	static Integer shotOn2 = null;
	static Integer shotOff2 = null;
	static Integer tackleWon2 = null;
	static Integer tackleLost2 = null;
	static Integer headerWon2 = null;
	static Integer headerLost2 = null;
	static Integer intWon2 = null;
	static Integer intLost2 = null;

	/**
	 * The remaining five first-set pairs. On the chart pages their slices carry the rep_aw and
	 * rep_con labels, rather than the won/lost labels used for the pairs above.
	 */
	static Integer gkWon = null;
	static Integer gkLost = null;
	static Integer fkWon = null;
	static Integer fkLost = null;
	static Integer ckWon = null;
	static Integer ckLost = null;
	static Integer penWon = null;
	static Integer penLost = null;
	static Integer offWon = null;
	static Integer offLost = null;

	/**
	 * Second-set partners of the five pairs above, read from the "2_"-prefixed keys.
	 */
	static Integer gkWon2 = null;
	static Integer gkLost2 = null;
	static Integer fkWon2 = null;
	static Integer fkLost2 = null;
	static Integer ckWon2 = null;
	static Integer ckLost2 = null;
	static Integer penWon2 = null;
	static Integer penLost2 = null;
	static Integer offWon2 = null;
	static Integer offLost2 = null;

	/**
	 * The score in home-then-away order, whichever side the team played on. onCreate combines
	 * these with hOrW to get goals scored, goals conceded and the result.
	 */
	static Integer homeGoals = null;
	static Integer awayGoals = null;


	/**
	 * Read and written only in onCreate. The database insert there runs only while this flag is
	 * false.
	 */
	static Boolean inserted = false;	// Flag to protect multiple inserts of record
	
	/**
	 * do work on creation of view
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// The title comes from a string resource, so it follows the device language like the tab
		// titles.
		setTitle(this.getString(R.string.en_title_activity_fullTime));
		
		// savedInstanceState is null only on a fresh launch, not when the activity is recreated,
		// for example on rotation. The flag is cleared only then and set otherwise, as the first
		// creation wrote the record, even when the process has started again since with the static
		// flag false. So a recreated activity runs the rest of onCreate again but skips the insert.
		if (savedInstanceState == null)
		{
			inserted = false;
		}
		else
		{
			inserted = true;
		}


		// The layout must be set before findViewById can find the pager a few lines below.
		setContentView(R.layout.activity_full_time);

		// get the support action bar and set the navigation mode
		final ActionBar actionBar = getSupportActionBar();
		// Tab navigation must be switched on before tabs are added in the loop at the end of this
		// method.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Create the adapter that will return a fragment for each of the
		// primary sections of the activity.
		mSectionsPagerAdapter = new SectionsPagerAdapter(
				getSupportFragmentManager());

		// Set up the ViewPager with the sections adapter.
		mViewPager = (ViewPager) findViewById(R.id.pager);
		// The pager asks this adapter for each page. The fragments it returns take their numbers
		// from the static fields assigned below, not from the intent.
		mViewPager.setAdapter(mSectionsPagerAdapter);

		// read the data passed via intent
		intent = getIntent();

		// A string extra comes back null when its key is absent. teamN and matchDate are only
		// displayed, but hOrW and weatherC are later compared with equalsIgnoreCase, so the caller
		// must supply them.
		teamN = intent.getStringExtra("TEAM_NAME");
		comp = intent.getStringExtra("COMPETITION");
		weatherC = intent.getStringExtra("WEATHER_CON");
		hOrW = intent.getStringExtra("GAME_LOCATION");
		matchDate = intent.getStringExtra("MATCH_DATE");
		
		// getIntExtra returns the default 0 for a missing key, so an absent count shows and is
		// stored as 0. The int result is boxed into the static Integer field.
		homeGoals = intent.getIntExtra("HOME_GOALS",0);
		awayGoals = intent.getIntExtra("AWAY_GOALS",0);
		
		// Keys without a prefix fill the first set, which the first-half pages and the stored
		// first-set values use.
		passMade = intent.getIntExtra("PASSES_MADE",0);
		passMissed = intent.getIntExtra("PASSES_MISSED",0);
		shotOn = intent.getIntExtra("SHOT_ON",0);
		shotOff = intent.getIntExtra("SHOT_OFF",0);
		tackleWon = intent.getIntExtra("TACKLE_WON",0);
		tackleLost = intent.getIntExtra("TACKLE_LOST",0);
		headerWon = intent.getIntExtra("HEADER_WON",0);
		headerLost = intent.getIntExtra("HEADER_LOST",0);
		intWon = intent.getIntExtra("INT_WON",0);
		intLost = intent.getIntExtra("INT_LOST",0);

		// The same ten names with a "2_" prefix fill the second set; a key spelt differently here
		// would silently read as 0.
		passMade2 = intent.getIntExtra("2_PASSES_MADE",0);
		passMissed2 = intent.getIntExtra("2_PASSES_MISSED",0);
		shotOn2 = intent.getIntExtra("2_SHOT_ON",0);
		shotOff2 = intent.getIntExtra("2_SHOT_OFF",0);
		tackleWon2 = intent.getIntExtra("2_TACKLE_WON",0);
		tackleLost2 = intent.getIntExtra("2_TACKLE_LOST",0);
		headerWon2 = intent.getIntExtra("2_HEADER_WON",0);
		headerLost2 = intent.getIntExtra("2_HEADER_LOST",0);
		intWon2 = intent.getIntExtra("2_INT_WON",0);
		intLost2 = intent.getIntExtra("2_INT_LOST",0);


		// The ten keys for the remaining five first-set pairs.
		gkWon = intent.getIntExtra("GK_WON",0);
		gkLost = intent.getIntExtra("GK_LOST",0);
		fkWon = intent.getIntExtra("FK_WON",0);
		fkLost = intent.getIntExtra("FK_LOST",0);
		ckWon = intent.getIntExtra("CK_WON",0);
		ckLost = intent.getIntExtra("CK_LOST",0);
		penWon = intent.getIntExtra("PEN_WON",0);
		penLost = intent.getIntExtra("PEN_LOST",0);
		offWon = intent.getIntExtra("OFF_WON",0);
		offLost = intent.getIntExtra("OFF_LOST",0);
		
		// Their "2_"-prefixed second-set partners.
		gkWon2 = intent.getIntExtra("2_GK_WON",0);
		gkLost2 = intent.getIntExtra("2_GK_LOST",0);
		fkWon2 = intent.getIntExtra("2_FK_WON",0);
		fkLost2 = intent.getIntExtra("2_FK_LOST",0);
		ckWon2 = intent.getIntExtra("2_CK_WON",0);
		ckLost2 = intent.getIntExtra("2_CK_LOST",0);
		penWon2 = intent.getIntExtra("2_PEN_WON",0);
		penLost2 = intent.getIntExtra("2_PEN_LOST",0);
		offWon2 = intent.getIntExtra("2_OFF_WON",0);
		offLost2 = intent.getIntExtra("2_OFF_LOST",0);

		// instantiate the database helper
		DatabaseHelper db = new DatabaseHelper(this);
		// instantiate the fixture data object and set attributes
		FixturesModel fm = new FixturesModel();
		// The fixture model carries the match details, plus goals seen from the team's side rather
		// than in home-away order.
		fm.setLocation(hOrW);
		fm.setWeatherCondition(weatherC);
		fm.setMatchDate(matchDate);
		fm.setTeamName(teamN);
		fm.setCompetition(comp);
		// At home, the team's goals are the home goals; otherwise the two are swapped. Example:
		// hOrW "A" with homeGoals 1 and awayGoals 3 gives scored 3 and conceded 1.
		if (hOrW.equalsIgnoreCase("H"))
		{
			fm.setGoalScored(homeGoals);
			fm.setGoalConceded(awayGoals);
		}
		else
		{
			fm.setGoalConceded(homeGoals);
			fm.setGoalScored(awayGoals);
		}
		
		// Stored in home-away order whatever the location, e.g. "1-3" for the example above. The
		// details page builds the same string for display.
		fm.setTotalScore(homeGoals.toString() + "-" + awayGoals.toString());
		
		// equals compares the boxed values. == on two Integer objects compares references and can
		// be false for equal counts outside the small range that Integer caches. Equal goals give
		// "D" whichever side the team played on.
		if(homeGoals.equals(awayGoals))
		{
			fm.setResult("D");
			resultG = "D";
		}
		else if(homeGoals>awayGoals)
		{
			// The home side scored more, so this counts as a win only when the team was at home.
			if(hOrW.equalsIgnoreCase("H"))
			{
				fm.setResult("W");
				resultG = "W";
			}
			else
			{
				fm.setResult("L");
				resultG = "L";
			}
		}
		else if(awayGoals>homeGoals)
		{
			// The away side scored more: a loss at home and a win for any other location. Example:
			// hOrW "A" with a 1-3 score lands here and sets "W".
			if(hOrW.equalsIgnoreCase("H"))
			{
				fm.setResult("L");
				resultG = "L";
			}
			else
			{
				fm.setResult("W");
				resultG = "W";
			}
		}
		else
		{
			fm.setResult("W");
			resultG = "W";
		}
		
		// instantiate the statistics model and start assigning attributes
		StatisticsModel sm = new StatisticsModel();
		// The statistics model takes all forty counters, with first-set and second-set values
		// going through separate setters. The int pair uses the setters numbered 1 and 2.
		sm.setHeaderLost(headerLost);
		sm.setHeaderLost2(headerLost2);
		sm.setHeaderWon(headerWon);
		sm.setHeaderWon2(headerWon2);
		sm.setMadePasses(passMade);
		sm.setMadePasses2(passMade2);
		sm.setMissedPasses(passMissed);
		sm.setMissedPasses2(passMissed2);
		sm.setOffShot(shotOff);
		sm.setOffShot2(shotOff2);
		sm.setOnShot(shotOn);
		sm.setOnShot2(shotOn2);
		sm.setTackleLost(tackleLost);
		sm.setTackleLost2(tackleLost2);
		sm.setTackleWon(tackleWon);
		sm.setTackleWon2(tackleWon2);
		sm.setIntWon1(intWon);
		sm.setIntWon2(intWon2);
		sm.setIntLost1(intLost);
		sm.setIntLost2(intLost2);
		
		// The remaining five pairs, again set per set so that the database keeps the halves apart.
		sm.setCkLost(ckLost);
		sm.setCkLost2(ckLost2);
		sm.setCkWon(ckWon);
		sm.setCkWon2(ckWon2);
		sm.setFkLost(fkLost);
		sm.setFkLost2(fkLost2);
		sm.setFkWon(fkWon);
		sm.setFkWon2(fkWon2);
		sm.setGkLost(gkLost);
		sm.setGkLost2(gkLost2);
		sm.setGkWon(gkWon);
		sm.setGkWon2(gkWon2);
		sm.setPenLost(penLost);
		sm.setPenLost2(penLost2);
		sm.setPenWon(penWon);
		sm.setPenWon2(penWon2);
		sm.setOffLost(offLost);
		sm.setOffLost2(offLost2);
		sm.setOffWon(offWon);
		sm.setOffWon2(offWon2);

		// The toast only appears together with a write, so on screen it confirms that a record was
		// actually created during this creation.
		if(inserted == false)
		{
			// create database record 
			db.createStatistic(fm, sm);
			// set flag to protect multiple inserts
			inserted = true;
			// inform user that insert has been done
			Toast.makeText(getApplicationContext(), "Fixture Inserted", Toast.LENGTH_SHORT).show();
		
		}
	
		// read back all stats records from the database
		db.getAllStats();

		// When swiping between different app sections, select the corresponding tab
		/* We iterate through the ViewPager's adapters fragments and add a new 
		 * tab for each fragment by using the tabs text and tab listener.
		 */
		mViewPager
		.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			// A swipe to a page selects the tab at the same index. This relies on the loop below
			// adding tabs in adapter order, so that the tab index equals the page index.
			@Override
			public void onPageSelected(int position) {
				actionBar.setSelectedNavigationItem(position);
			}
		});

		// For each of the sections in the app, add a tab to the action bar.
		for (int i = 0; i < mSectionsPagerAdapter.getCount(); i++) {
			// Create a tab with text corresponding to the page title defined by
			// the adapter. Also specify this Activity object, which implements
			// the TabListener interface, as the callback (listener) for when
			// this tab is selected.
			actionBar.addTab(actionBar.newTab()
					.setText(mSectionsPagerAdapter.getPageTitle(i))
					.setTabListener(this));
		}

		
	}
	
	
	// code to prevent back press on fulltime
	public void onBackPressed() {
		// Returning without calling the superclass stops the default handling, which would finish
		// the activity. Back therefore does not lead to the earlier match screens; the menu
		// buttons on the pages are the way out.
		return;
	}

	 /**
	  * Also consumes the back key at key-down, before the default key handling can act on it.
	  * Every other key is passed to the superclass unchanged.
	  */
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
	        if (keyCode == KeyEvent.KEYCODE_BACK ) 
	        {
	            // consume the back key
	            return true;
	        }

	        return super.onKeyDown(keyCode, event);    
	        
	    }


	/**
	 * tab.getPosition() equals the page index because each tab was added in adapter order by the
	 * loop in onCreate.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab,
			FragmentTransaction fragmentTransaction) {
		// When the given tab is selected, switch to the corresponding page in
		// the ViewPager.
		mViewPager.setCurrentItem(tab.getPosition());
	}

	/**
	 * Nothing needs undoing when a tab loses selection; the pager keeps its pages.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab,
			FragmentTransaction fragmentTransaction) {
	}

	/**
	 * Reselecting the current tab needs no change, because the pager is already on that page.
	 */
	@Override
	public void onTabReselected(ActionBar.Tab tab,
			FragmentTransaction fragmentTransaction) {
	}

	/**
	 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
	 * one of the four primary sections of the activity.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		/**
		 * The manager passed in is the activity's support fragment manager, which owns the page
		 * fragments the adapter returns.
		 */
		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Maps position 0 to the details page, and 1, 2 and 3 to the chart pages for the sets
		 * summed, the first set and the second set. The position is stored in each fragment's
		 * arguments. Any other position returns null, but getCount keeps the pager to 0 through 3.
		 */
		@Override
		public Fragment getItem(int position) {
			Fragment fragment = null;
			switch (position) {
			case 0:
				fragment = DetailsFragment.newInstance(position);
				break;

			case 1:
				fragment = WebviewBothHalf.newInstance(position);
				break;
				
			case 2:
				fragment= Webview1Half.newInstance(position);
				break;
				
			case 3:
				fragment= Webview2Half.newInstance(position);
				break;
			}
			return fragment;

		}

		/**
		 * Must agree with the cases in getItem and getPageTitle. onCreate adds one tab per count,
		 * so changing this without adding cases would produce tabs with null pages and titles.
		 */
		@Override
		public int getCount() {
			// Show 4 total pages.
			return 4;
		}

		/** 
		 * 
		 * @param position is the index of the tab / fragment clicked / being used
		 * @return the title to be displayed on the navigation tab given the position index
		 */
		@Override
		public CharSequence getPageTitle(int position) {
			// Upper-casing uses the default locale, so letters follow that language's case rules.
			// The title order matches the page order in getItem.
			Locale l = Locale.getDefault();
			switch (position) {
			case 0:
				return getString(R.string.full_time_info).toUpperCase(l);
				
			case 1:
				return getString(R.string.full_time_both).toUpperCase(l);

			case 2:
				return getString(R.string.full_time_one).toUpperCase(l);

			case 3:
				return getString(R.string.full_time_two).toUpperCase(l);

			}
			// Positions outside 0 to 3 get no title.
			return null;
		}
		
	}
	

	// **********End of Main****************************	
	
	
// **************  Pager Fragment ************************************


	/**
	 * A placeholder fragment showing the statistics as text: both halves
	 * summed for sections 0 and 1, first half for 2, second half for 3.
	 */
	public static class PlaceholderFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a fragment.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * The fragment framework needs a public no-argument constructor to re-create the fragment;
		 * the section number then comes back from the arguments.
		 */
		public PlaceholderFragment() {
		}

		/**
		 * The section number goes into the arguments bundle rather than a field, so it survives
		 * re-creation through the empty constructor.
		 */
		public static PlaceholderFragment newInstance(int sectionNumber) {
			PlaceholderFragment fragment = new PlaceholderFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// attachToRoot is false because the container adds the returned view itself.
			View rootView = inflater.inflate(R.layout.fragment_full_time,
					container, false);

			// initialise and assign back menu button
			final Button backMenu = (Button) rootView.findViewById(R.id.backMenu);

			// listener for back menu button
			backMenu.setOnClickListener(new View.OnClickListener() {

				// Starts HomeActivity on top of the current stack. This activity is not finished
				// here.
				public void onClick(View v) {
					// this will take back to the home activity
					Intent i = new Intent(getActivity(), HomeActivity.class);
					startActivity(i);
				}
			});

			TextView pM = (TextView) rootView.findViewById(R.id.pass);
			TextView pL = (TextView) rootView.findViewById(R.id.pass_lost);
			TextView sO = (TextView) rootView.findViewById(R.id.shot_made);
			TextView sOff = (TextView) rootView.findViewById(R.id.shot_lost);
			TextView tW = (TextView) rootView.findViewById(R.id.tackle_won);
			TextView tL = (TextView) rootView.findViewById(R.id.tackle_lost);
			TextView hW = (TextView) rootView.findViewById(R.id.header_won);
			TextView hL = (TextView) rootView.findViewById(R.id.header_lost);
			TextView possW = (TextView) rootView.findViewById(R.id.poss_made);
			TextView possL = (TextView) rootView.findViewById(R.id.poss_lost);
			TextView fkW = (TextView) rootView.findViewById(R.id.fk_made);
			TextView fkL = (TextView) rootView.findViewById(R.id.fk_lost);
			TextView ckW = (TextView) rootView.findViewById(R.id.ck_made);
			TextView ckL = (TextView) rootView.findViewById(R.id.ck_lost);
			TextView gkW = (TextView) rootView.findViewById(R.id.gk_made);
			TextView gkL = (TextView) rootView.findViewById(R.id.gk_lost);
			TextView pkW = (TextView) rootView.findViewById(R.id.pen_made);
			TextView pkL = (TextView) rootView.findViewById(R.id.pen_lost);
			TextView offW = (TextView) rootView.findViewById(R.id.off_made);
			TextView offL = (TextView) rootView.findViewById(R.id.off_lost);

			// The section number chooses the data: 0 and 1 show both sets summed, 2 shows the
			// first set and 3 shows the second. Any other value leaves the texts as the layout
			// defines them.
			int tab = getArguments().getInt(ARG_SECTION_NUMBER);

			if (tab == 0 || tab == 1)
			{
				// both halves summed
				pM.setText(String.valueOf(passMade + passMade2));
				// Each sum unboxes both fields and adds them as ints before String.valueOf turns
				// the result into text. For example, passMade 12 and passMade2 9 show "21".
				pL.setText(String.valueOf(passMissed + passMissed2));
				sO.setText(String.valueOf(shotOn + shotOn2));
				sOff.setText(String.valueOf(shotOff + shotOff2));
				tW.setText(String.valueOf(tackleWon + tackleWon2));
				tL.setText(String.valueOf(tackleLost + tackleLost2));
				hW.setText(String.valueOf(headerWon + headerWon2));
				hL.setText(String.valueOf(headerLost + headerLost2));
				// The poss_made and poss_lost views receive the int counters.
				possW.setText(String.valueOf(intWon + intWon2));
				possL.setText(String.valueOf(intLost + intLost2));
				fkW.setText(String.valueOf(fkWon + fkWon2));
				fkL.setText(String.valueOf(fkLost + fkLost2));
				gkW.setText(String.valueOf(gkWon + gkWon2));
				gkL.setText(String.valueOf(gkLost + gkLost2));
				ckW.setText(String.valueOf(ckWon + ckWon2));
				ckL.setText(String.valueOf(ckLost + ckLost2));
				pkW.setText(String.valueOf(penWon + penWon2));
				pkL.setText(String.valueOf(penLost + penLost2));
				offW.setText(String.valueOf(offWon + offWon2));
				offL.setText(String.valueOf(offLost + offLost2));
			}
			else if (tab == 2)
			{
				// first half
				pM.setText(passMade.toString());
				// These rows print the first set only, through Integer.toString on each boxed
				// field.
				pL.setText(passMissed.toString());
				sO.setText(shotOn.toString());
				sOff.setText(shotOff.toString());
				tW.setText(tackleWon.toString());
				tL.setText(tackleLost.toString());
				hW.setText(headerWon.toString());
				hL.setText(headerLost.toString());
				possW.setText(intWon.toString());
				possL.setText(intLost.toString());
				fkW.setText(fkWon.toString());
				fkL.setText(fkLost.toString());
				gkW.setText(gkWon.toString());
				gkL.setText(gkLost.toString());
				ckW.setText(ckWon.toString());
				ckL.setText(ckLost.toString());
				pkW.setText(penWon.toString());
				pkL.setText(penLost.toString());
				offW.setText(offWon.toString());
				offL.setText(offLost.toString());
			}
			else if (tab == 3)
			{
				// second half
				pM.setText(passMade2.toString());
				// Second set only; these are the same fields that SecondHalfFragment shows.
				pL.setText(passMissed2.toString());
				sO.setText(shotOn2.toString());
				sOff.setText(shotOff2.toString());
				tW.setText(tackleWon2.toString());
				tL.setText(tackleLost2.toString());
				hW.setText(headerWon2.toString());
				hL.setText(headerLost2.toString());
				possW.setText(intWon2.toString());
				possL.setText(intLost2.toString());
				fkW.setText(fkWon2.toString());
				fkL.setText(fkLost2.toString());
				gkW.setText(gkWon2.toString());
				gkL.setText(gkLost2.toString());
				ckW.setText(ckWon2.toString());
				ckL.setText(ckLost2.toString());
				pkW.setText(penWon2.toString());
				pkL.setText(penLost2.toString());
				offW.setText(offWon2.toString());
				offL.setText(offLost2.toString());
			}

			// The view carries both the counters and the wired menu button.
			return rootView;
		}
	}

	/**
	 * Fragment showing the second half statistics as text.
	 */
	public static class SecondHalfFragment extends Fragment {

		/**
		 * Key under which newInstance stores the section number.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * Public no-argument constructor for re-creation by the framework.
		 */
		public SecondHalfFragment() {
		}

		/**
		 * Builds the fragment with its section number placed in the arguments bundle.
		 */
		public static SecondHalfFragment newInstance(int sectionNumber) {
			SecondHalfFragment fragment = new SecondHalfFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Shares the fragment_full_time layout with the other text pages, so the same view ids
			// appear below.
			View rootView = inflater.inflate(R.layout.fragment_full_time,
					container, false);

			// initialise and assign back menu button
			final Button backMenu = (Button) rootView.findViewById(R.id.backMenu);

			// listener for back menu button
			backMenu.setOnClickListener(new View.OnClickListener() {

				// Opens HomeActivity and leaves this activity in place underneath.
				public void onClick(View v) {
					// this will take back to the home activity
					Intent i = new Intent(getActivity(), HomeActivity.class);
					startActivity(i);
				}
			});

			TextView pM = (TextView) rootView.findViewById(R.id.pass);
			TextView pL = (TextView) rootView.findViewById(R.id.pass_lost);
			TextView sO = (TextView) rootView.findViewById(R.id.shot_made);
			TextView sOff = (TextView) rootView.findViewById(R.id.shot_lost);
			TextView tW = (TextView) rootView.findViewById(R.id.tackle_won);
			TextView tL = (TextView) rootView.findViewById(R.id.tackle_lost);
			TextView hW = (TextView) rootView.findViewById(R.id.header_won);
			TextView hL = (TextView) rootView.findViewById(R.id.header_lost);
			TextView possW = (TextView) rootView.findViewById(R.id.poss_made);
			TextView possL = (TextView) rootView.findViewById(R.id.poss_lost);
			TextView fkW = (TextView) rootView.findViewById(R.id.fk_made);
			TextView fkL = (TextView) rootView.findViewById(R.id.fk_lost);
			TextView ckW = (TextView) rootView.findViewById(R.id.ck_made);
			TextView ckL = (TextView) rootView.findViewById(R.id.ck_lost);
			TextView gkW = (TextView) rootView.findViewById(R.id.gk_made);
			TextView gkL = (TextView) rootView.findViewById(R.id.gk_lost);
			TextView pkW = (TextView) rootView.findViewById(R.id.pen_made);
			TextView pkL = (TextView) rootView.findViewById(R.id.pen_lost);
			TextView offW = (TextView) rootView.findViewById(R.id.off_made);
			TextView offL = (TextView) rootView.findViewById(R.id.off_lost);

			// Every text shows a second-set counter directly, with no section check, e.g. shotOn2
			// 5 shows "5".
			pM.setText(passMade2.toString());
			pL.setText(passMissed2.toString());
			sO.setText(shotOn2.toString());
			sOff.setText(shotOff2.toString());
			tW.setText(tackleWon2.toString());
			tL.setText(tackleLost2.toString());
			hW.setText(headerWon2.toString());
			hL.setText(headerLost2.toString());
			possW.setText(intWon2.toString());
			possL.setText(intLost2.toString());
			fkW.setText(fkWon2.toString());
			fkL.setText(fkLost2.toString());
			gkW.setText(gkWon2.toString());
			gkL.setText(gkLost2.toString());
			ckW.setText(ckWon2.toString());
			ckL.setText(ckLost2.toString());
			pkW.setText(penWon2.toString());
			pkL.setText(penLost2.toString());
			offW.setText(offWon2.toString());
			offL.setText(offLost2.toString());

			// The view carries only second-set numbers.
			return rootView;
		}
	}

	/**
	 * Fragment showing the first half statistics as text.
	 */
	public static class FirstHalfFragment extends Fragment {

		/**
		 * Key under which newInstance stores the section number.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * Public no-argument constructor for re-creation by the framework.
		 */
		public FirstHalfFragment() {
		}

		/**
		 * Builds the fragment with its section number in the arguments bundle.
		 */
		public static FirstHalfFragment newInstance(int sectionNumber) {
			FirstHalfFragment fragment = new FirstHalfFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Same text layout and view ids as the other text pages.
			View rootView = inflater.inflate(R.layout.fragment_full_time,
					container, false);

			// initialise and assign back menu button
			final Button backMenu = (Button) rootView.findViewById(R.id.backMenu);

			// listener for back menu button
			backMenu.setOnClickListener(new View.OnClickListener() {

				// Opens HomeActivity; this activity stays in place.
				public void onClick(View v) {
					// this will take back to the home activity
					Intent i = new Intent(getActivity(), HomeActivity.class);
					startActivity(i);
				}
			});

			TextView pM = (TextView) rootView.findViewById(R.id.pass);
			TextView pL = (TextView) rootView.findViewById(R.id.pass_lost);
			TextView sO = (TextView) rootView.findViewById(R.id.shot_made);
			TextView sOff = (TextView) rootView.findViewById(R.id.shot_lost);
			TextView tW = (TextView) rootView.findViewById(R.id.tackle_won);
			TextView tL = (TextView) rootView.findViewById(R.id.tackle_lost);
			TextView hW = (TextView) rootView.findViewById(R.id.header_won);
			TextView hL = (TextView) rootView.findViewById(R.id.header_lost);
			TextView possW = (TextView) rootView.findViewById(R.id.poss_made);
			TextView possL = (TextView) rootView.findViewById(R.id.poss_lost);
			TextView fkW = (TextView) rootView.findViewById(R.id.fk_made);
			TextView fkL = (TextView) rootView.findViewById(R.id.fk_lost);
			TextView ckW = (TextView) rootView.findViewById(R.id.ck_made);
			TextView ckL = (TextView) rootView.findViewById(R.id.ck_lost);
			TextView gkW = (TextView) rootView.findViewById(R.id.gk_made);
			TextView gkL = (TextView) rootView.findViewById(R.id.gk_lost);
			TextView pkW = (TextView) rootView.findViewById(R.id.pen_made);
			TextView pkL = (TextView) rootView.findViewById(R.id.pen_lost);
			TextView offW = (TextView) rootView.findViewById(R.id.off_made);
			TextView offL = (TextView) rootView.findViewById(R.id.off_lost);

			// First-set counters only, printed with Integer.toString. Each holds a number once
			// onCreate has assigned it.
			pM.setText(passMade.toString());
			pL.setText(passMissed.toString());
			sO.setText(shotOn.toString());
			sOff.setText(shotOff.toString());
			tW.setText(tackleWon.toString());
			tL.setText(tackleLost.toString());
			hW.setText(headerWon.toString());
			hL.setText(headerLost.toString());
			possW.setText(intWon.toString());
			possL.setText(intLost.toString());
			fkW.setText(fkWon.toString());
			fkL.setText(fkLost.toString());
			gkW.setText(gkWon.toString());
			gkL.setText(gkLost.toString());
			ckW.setText(ckWon.toString());
			ckL.setText(ckLost.toString());
			pkW.setText(penWon.toString());
			pkL.setText(penLost.toString());
			offW.setText(offWon.toString());
			offL.setText(offLost.toString());

			// The view carries only first-set numbers.
			return rootView;
		}
	}

	/**
	 * Fragment showing the statistics of both halves summed as text.
	 */
	public static class BothFragment extends Fragment {

		/**
		 * Key under which newInstance stores the section number.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * Public no-argument constructor for re-creation by the framework.
		 */
		public BothFragment() {
		}

		/**
		 * Builds the fragment with its section number in the arguments bundle.
		 */
		public static BothFragment newInstance(int sectionNumber) {
			BothFragment fragment = new BothFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Same text layout and view ids as the other text pages.
			View rootView = inflater.inflate(R.layout.fragment_full_time,
					container, false);

			// initialise and assign back menu button
			final Button backMenu = (Button) rootView.findViewById(R.id.backMenu);

			// listener for back menu button
			backMenu.setOnClickListener(new View.OnClickListener() {

				// Opens HomeActivity; this activity stays in place.
				public void onClick(View v) {
					// this will take back to the home activity
					Intent i = new Intent(getActivity(), HomeActivity.class);
					startActivity(i);
				}
			});

			TextView pM = (TextView) rootView.findViewById(R.id.pass);
			TextView pL = (TextView) rootView.findViewById(R.id.pass_lost);
			TextView sO = (TextView) rootView.findViewById(R.id.shot_made);
			TextView sOff = (TextView) rootView.findViewById(R.id.shot_lost);
			TextView tW = (TextView) rootView.findViewById(R.id.tackle_won);
			TextView tL = (TextView) rootView.findViewById(R.id.tackle_lost);
			TextView hW = (TextView) rootView.findViewById(R.id.header_won);
			TextView hL = (TextView) rootView.findViewById(R.id.header_lost);
			TextView possW = (TextView) rootView.findViewById(R.id.poss_made);
			TextView possL = (TextView) rootView.findViewById(R.id.poss_lost);
			TextView fkW = (TextView) rootView.findViewById(R.id.fk_made);
			TextView fkL = (TextView) rootView.findViewById(R.id.fk_lost);
			TextView ckW = (TextView) rootView.findViewById(R.id.ck_made);
			TextView ckL = (TextView) rootView.findViewById(R.id.ck_lost);
			TextView gkW = (TextView) rootView.findViewById(R.id.gk_made);
			TextView gkL = (TextView) rootView.findViewById(R.id.gk_lost);
			TextView pkW = (TextView) rootView.findViewById(R.id.pen_made);
			TextView pkL = (TextView) rootView.findViewById(R.id.pen_lost);
			TextView offW = (TextView) rootView.findViewById(R.id.off_made);
			TextView offL = (TextView) rootView.findViewById(R.id.off_lost);

			// Each first-set counter is added to its second-set partner as ints. For example,
			// tackleWon 4 and tackleWon2 6 show "10" in the tackle_won view.
			pM.setText(String.valueOf(passMade + passMade2));
			pL.setText(String.valueOf(passMissed + passMissed2));
			sO.setText(String.valueOf(shotOn + shotOn2));
			sOff.setText(String.valueOf(shotOff + shotOff2));
			tW.setText(String.valueOf(tackleWon + tackleWon2));
			tL.setText(String.valueOf(tackleLost + tackleLost2));
			hW.setText(String.valueOf(headerWon + headerWon2));
			hL.setText(String.valueOf(headerLost + headerLost2));
			// As on the other text pages, the poss views receive the int sums.
			possW.setText(String.valueOf(intWon + intWon2));
			possL.setText(String.valueOf(intLost + intLost2));
			fkW.setText(String.valueOf(fkWon + fkWon2));
			fkL.setText(String.valueOf(fkLost + fkLost2));
			gkW.setText(String.valueOf(gkWon + gkWon2));
			gkL.setText(String.valueOf(gkLost + gkLost2));
			ckW.setText(String.valueOf(ckWon + ckWon2));
			ckL.setText(String.valueOf(ckLost + ckLost2));
			pkW.setText(String.valueOf(penWon + penWon2));
			pkL.setText(String.valueOf(penLost + penLost2));
			offW.setText(String.valueOf(offWon + offWon2));
			offL.setText(String.valueOf(offLost + offLost2));

			// The view carries only the summed numbers.
			return rootView;
		}
	}
	
	
// Start Fulltime Info
	/**
	 * Fragment showing the match details: opponent, date, score, result,
	 * location and weather.
	 */
	public static class DetailsFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a fragment.
		 */

		private static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * Public no-argument constructor for re-creation by the framework.
		 */
		public DetailsFragment() {
		}	

		/**
		 * Builds the fragment with its section number in the arguments bundle; the details shown
		 * below do not depend on it.
		 */
		public static DetailsFragment newInstance(int sectionNumber) {
			DetailsFragment fragment = new DetailsFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);						
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// view for the fragment to return
			View rootView = inflater.inflate(R.layout.activity_fulltime,
					container, false);			
						
			//set the team name
			TextView opp = (TextView) rootView.findViewById(R.id.oppNameFT);
			// Shows teamN as it arrived in the TEAM_NAME extra.
			opp.setText(teamN);

			// set date of game
			TextView dateG = (TextView) rootView.findViewById(R.id.dateG);
			
			// The date text is shown unchanged.
			dateG.setText(matchDate);
			
			// set the game score and result
			TextView score = (TextView) rootView.findViewById(R.id.scoreFT);
			// Builds the same home-away string that onCreate stored as the total score, e.g.
			// "1-3".
			score.setText(homeGoals.toString() + "-" + awayGoals.toString());
			
			TextView result = (TextView) rootView.findViewById(R.id.resultFT);
			
			// resultG is the letter "D", "W" or "L" derived in onCreate.
			result.setText(resultG);
			
			// A win paints both the result and the score green, and a loss paints them red. A draw
			// matches neither test, so it keeps the colours from the layout.
			if (resultG.equalsIgnoreCase("W"))
			{
				result.setTextColor(Color.GREEN);
				score.setTextColor(Color.GREEN);
			}
			else if (resultG.equalsIgnoreCase("L"))
			{
				result.setTextColor(Color.RED);
				score.setTextColor(Color.RED);				
			}
			
			// show the location of the game with the corresponding image
			ImageView location = (ImageView) rootView.
					findViewById(R.id.locationFT);
			
			// Lookup from location letter to drawable. The test below is case-insensitive but the
			// lookup uses the upper-case key, so "h" also shows the home icon.
			Map<String,Integer> map = new HashMap<String,Integer>();
          map.put("H", R.drawable.ic_home);
		  map.put("A", R.drawable.ic_away);

			// Any value other than H or A leaves whatever image the layout defines.
			if (hOrW.equalsIgnoreCase("H"))
					{
				location.setImageResource(map.get("H"));
					}
			else if (hOrW.equalsIgnoreCase("A"))
			{
				location.setImageResource(map.get("A"));
			}
			
		
			// show the weather with the corresponding image
			ImageView weather = (ImageView) rootView.
					findViewById(R.id.weatherFT);
			
			// The four weather words that have an icon. The tests below compare case-insensitively
			// and then use the lower-case key, so "Rain" also maps to the drizzle drawable.
			Map<String,Integer> map1 = new HashMap<String,Integer>();
			map1.put("sun", R.drawable.sunny);
			map1.put("rain", R.drawable.drizzle);
			map1.put("cloud", R.drawable.cloudy);
			map1.put("snow", R.drawable.snow);
			
			// Any other weather value keeps the layout's image. weatherC must not be null here,
			// because equalsIgnoreCase is called on it.
			if (weatherC.equalsIgnoreCase("sun"))
			{
				weather.setImageResource(map1.get("sun"));
			}
			else if (weatherC.equalsIgnoreCase("rain"))
			{
				weather.setImageResource(map1.get("rain"));
			}
			else if (weatherC.equalsIgnoreCase("cloud"))
			{
				weather.setImageResource(map1.get("cloud"));
			}
			else if (weatherC.equalsIgnoreCase("snow"))
			{
				weather.setImageResource(map1.get("snow"));
			}
			
			
			// initialise and assign back menu button
			final Button backMenu = (Button) rootView.findViewById(R.id.menuFT);

			// listener for back menu button
			backMenu.setOnClickListener(new View.OnClickListener() {

				// The details layout names its menu button menuFT, unlike the backMenu id used on
				// the other pages; pressing it starts HomeActivity.
				public void onClick(View v) {
					// menu button has been pressed
					// this will take back to the home activity
					Intent i = new Intent(getActivity(), HomeActivity.class);
					startActivity(i);

				}
			});

			
			// The view carries the details, the icons and the wired menu button.
			return rootView;
		}
	}

// Start BothWebview	
	/**
	 * WebView Connected class for Charts
	 */
	public static class WebviewBothHalf extends Fragment {

		/**
		 * Key under which newInstance stores the section number.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";
		private WebView webView;

		/**
		 * Public no-argument constructor for re-creation by the framework.
		 */
		public WebviewBothHalf() {
		}

		/**
		 * Builds the fragment with its section number in the arguments bundle.
		 */
		public static WebviewBothHalf newInstance(int sectionNumber) {
			WebviewBothHalf fragment = new WebviewBothHalf();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);

			fragment.setArguments(args);
			return fragment;
		}

		@SuppressLint("JavascriptInterface")
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// fragment_full_time1 holds the ten WebViews wv1 to wv10 and a backMenu button. All
			// three chart pages inflate this layout and fill the views in the same order.
			View v = inflater.inflate(R.layout.fragment_full_time1,
					container, false);


// added code to remove box from webview version of pie chart
			final WebView wv1=(WebView)v.findViewById(R.id.wv1);
			final WebView wv2=(WebView)v.findViewById(R.id.wv2);
			final WebView wv3=(WebView)v.findViewById(R.id.wv3);
			final WebView wv4=(WebView)v.findViewById(R.id.wv4);
			final WebView wv5=(WebView)v.findViewById(R.id.wv5);
			final WebView wv6=(WebView)v.findViewById(R.id.wv6);
			final WebView wv7=(WebView)v.findViewById(R.id.wv7);
			final WebView wv8=(WebView)v.findViewById(R.id.wv8);
			final WebView wv9=(WebView)v.findViewById(R.id.wv9);
			final WebView wv10=(WebView)v.findViewById(R.id.wv10);
			
			// With scrollbars off and the touch listener below, each chart sits still inside its
			// box.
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
			
			// Each WebView gets its own listener instance. The listener returns true only for
			// ACTION_MOVE, which consumes drags so the chart cannot be scrolled, while other touch
			// events still reach the page.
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



			// JavaScript is switched on before the load, so the asset page can run its scripts.
			wv1.getSettings().setJavaScriptEnabled(true);
			// The asset gets its data as query parameters: value1 and value2 are the slice sizes,
			// label1 and label2 name the slices, and title1 is the heading. The parentheses make
			// Java add the two ints before string concatenation. For example, passMade 12,
			// passMade2 9, passMissed 3 and passMissed2 4 give value1=21&value2=7; without the
			// parentheses the text would read 129 and 34.
			wv1.loadUrl("file:///android_asset/pie.html?value1="+ (passMade + passMade2)
					+ "&value2="+ (passMissed + passMissed2)
					+ "&label1=" + getString(R.string.tool_passComplete)
					+ "&label2=" + getString(R.string.tool_passIncomplete)
					+ "&title1=" + getString(R.string.rep_pass)
					);
			// The view is set to draw in a software layer after the load call, as is each chart
			// view below.
			wv1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);			
			

			wv2.getSettings().setJavaScriptEnabled(true);
			// Shot chart, with its own on-target and off-target labels from shot_onT and
			// shot_offT.
			wv2.loadUrl("file:///android_asset/pie.html?value1="
					+ (shotOn + shotOn2)
					+ "&value2="+ (shotOff + shotOff2)
					+ "&label1=" + getString(R.string.shot_onT)
					+ "&label2=" + getString(R.string.shot_offT)
					+ "&title1=" + getString(R.string.rep_shots)
					);
			wv2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);		
			

			wv3.getSettings().setJavaScriptEnabled(true);
			// Tackle chart. Ganada and lost label its two slices, as they do for the header and
			// int charts that follow.
			wv3.loadUrl("file:///android_asset/pie.html?value1="
					+ (tackleWon + tackleWon2)
					+ "&value2="+ (tackleLost + tackleLost2)
					+ "&label1=" + getString(R.string.Ganada)
					+ "&label2=" + getString(R.string.lost)
					+ "&title1=" + getString(R.string.rep_tckls)
					);
			wv3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);		

						wv4.getSettings().setJavaScriptEnabled(true);
			// Header chart, built from summed header counts.
			wv4.loadUrl("file:///android_asset/pie.html?value1="
					+ (headerWon + headerWon2)
					+ "&value2="+ (headerLost + headerLost2)
					+ "&label1=" + getString(R.string.Ganada)
					+ "&label2=" + getString(R.string.lost)
					+ "&title1=" + getString(R.string.rep_headers)
					);
			wv4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);		

			
			wv5.getSettings().setJavaScriptEnabled(true);
			// Int chart, built from summed int counts.
			wv5.loadUrl("file:///android_asset/pie.html?value1="
					+ (intWon + intWon2)
					+ "&value2="+ (intLost + intLost2)
					+ "&label1=" + getString(R.string.Ganada)
					+ "&label2=" + getString(R.string.lost)
					+ "&title1=" + getString(R.string.rep_int)
					);
			wv5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);							

			
			wv6.getSettings().setJavaScriptEnabled(true);
			// From here on, the five remaining pairs use rep_aw for the first slice and rep_con
			// for the second.
			wv6.loadUrl("file:///android_asset/pie.html?value1="
					+ (gkWon + gkWon2)
					+ "&value2="+ (gkLost + gkLost2)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_gk)
					);
			wv6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);					
			


			wv7.getSettings().setJavaScriptEnabled(true);
			// Summed ck pair, headed by rep_ck.
			wv7.loadUrl("file:///android_asset/pie.html?value1="
					+ (ckWon + ckWon2)
					+ "&value2="+ (ckLost + ckLost2)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_ck)
					);
			wv7.setLayerType(View.LAYER_TYPE_SOFTWARE, null);								


			wv8.getSettings().setJavaScriptEnabled(true);
			// Summed fk pair, headed by rep_fk.
			wv8.loadUrl("file:///android_asset/pie.html?value1="
					+ (fkWon + fkWon2)
					+ "&value2="+ (fkLost + fkLost2)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_fk)
					);
			wv8.setLayerType(View.LAYER_TYPE_SOFTWARE, null);			
			
			
			wv9.getSettings().setJavaScriptEnabled(true);
			// Summed pen pair, headed by rep_pen.
			wv9.loadUrl("file:///android_asset/pie.html?value1="
					+ (penWon + penWon2)
					+ "&value2="+ (penLost + penLost2)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_pen)
					);
			wv9.setLayerType(View.LAYER_TYPE_SOFTWARE, null);			
			
			
			wv10.getSettings().setJavaScriptEnabled(true);
			// Summed off pair, headed by rep_off; this is the last of the ten charts.
			wv10.loadUrl("file:///android_asset/pie.html?value1="
					+ (offWon + offWon2)
					+ "&value2="+ (offLost + offLost2)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_off)
					);
			wv10.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			
			
			//backMenu button
			final Button backMenu = (Button) v.findViewById(R.id.backMenu);

			// listener for back menu button
			backMenu.setOnClickListener(new View.OnClickListener() {

				// Opens HomeActivity; this activity stays in place.
				public void onClick(View v) {
					// menu button has been pressed
					// this will take back to the home activity
					Intent i = new Intent(getActivity(), HomeActivity.class);
					startActivity(i);  

				}
			});

			// The view holds the ten loading charts and the wired button.
			return v;
		}
		
	}
// Start Webview1H	
	/**
	 * WebView Connected class for Charts
	 */
	public static class Webview1Half extends Fragment {

		/**
		 * Key under which newInstance stores the section number.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";
		private WebView webView;

		/**
		 * Public no-argument constructor for re-creation by the framework.
		 */
		public Webview1Half() {
		}

		/**
		 * Builds the fragment with its section number in the arguments bundle.
		 */
		public static Webview1Half newInstance(int sectionNumber) {
			Webview1Half fragment = new Webview1Half();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);

			fragment.setArguments(args);
			return fragment;
		}

		@SuppressLint("JavascriptInterface")
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Same chart layout as the both-halves page, so wv1 to wv10 hold the same charts in
			// the same order.
			View v = inflater.inflate(R.layout.fragment_full_time1,
					container, false);


// added code to remove box from webview version of pie chart
			final WebView wv1=(WebView)v.findViewById(R.id.wv1);
			final WebView wv2=(WebView)v.findViewById(R.id.wv2);
			final WebView wv3=(WebView)v.findViewById(R.id.wv3);
			final WebView wv4=(WebView)v.findViewById(R.id.wv4);
			final WebView wv5=(WebView)v.findViewById(R.id.wv5);
			final WebView wv6=(WebView)v.findViewById(R.id.wv6);
			final WebView wv7=(WebView)v.findViewById(R.id.wv7);
			final WebView wv8=(WebView)v.findViewById(R.id.wv8);
			final WebView wv9=(WebView)v.findViewById(R.id.wv9);
			final WebView wv10=(WebView)v.findViewById(R.id.wv10);
			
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
			
			// The same drag-blocking listener as on the both-halves page, one instance per chart.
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



			// JavaScript is enabled before each load, as on the other chart pages.
			wv1.getSettings().setJavaScriptEnabled(true);
			// First set only: value1 and value2 take the fields directly. For example, passMade 12
			// and passMissed 3 give value1=12&value2=3.
			wv1.loadUrl("file:///android_asset/pie.html?value1="+ (passMade)
					+ "&value2="+ (passMissed)
					+ "&label1=" + getString(R.string.tool_passComplete)
					+ "&label2=" + getString(R.string.tool_passIncomplete)
					+ "&title1=" + getString(R.string.rep_pass)
					);
			wv1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);			
			

			wv2.getSettings().setJavaScriptEnabled(true);
			// Shot chart from the first-set on and off counts.
			wv2.loadUrl("file:///android_asset/pie.html?value1="
					+ (shotOn)
					+ "&value2="+ (shotOff)
					+ "&label1=" + getString(R.string.shot_onT)
					+ "&label2=" + getString(R.string.shot_offT)
					+ "&title1=" + getString(R.string.rep_shots)
					);
			wv2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);		
			

			wv3.getSettings().setJavaScriptEnabled(true);
			// Tackle chart from the first set, with the Ganada and lost labels.
			wv3.loadUrl("file:///android_asset/pie.html?value1="
					+ (tackleWon)
					+ "&value2="+ (tackleLost)
					+ "&label1=" + getString(R.string.Ganada)
					+ "&label2=" + getString(R.string.lost)
					+ "&title1=" + getString(R.string.rep_tckls)
					);
			wv3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);		

						wv4.getSettings().setJavaScriptEnabled(true);
			wv4.loadUrl("file:///android_asset/pie.html?value1="
					+ (headerWon)
					+ "&value2="+ (headerLost)
					+ "&label1=" + getString(R.string.Ganada)
					+ "&label2=" + getString(R.string.lost)
					+ "&title1=" + getString(R.string.rep_headers)
					);
			wv4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);		

			
			wv5.getSettings().setJavaScriptEnabled(true);
			wv5.loadUrl("file:///android_asset/pie.html?value1="
					+ (intWon)
					+ "&value2="+ (intLost)
					+ "&label1=" + getString(R.string.Ganada)
					+ "&label2=" + getString(R.string.lost)
					+ "&title1=" + getString(R.string.rep_int)
					);
			wv5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);							

			
			wv6.getSettings().setJavaScriptEnabled(true);
			// First of the five pairs labelled rep_aw and rep_con, using first-set values.
			wv6.loadUrl("file:///android_asset/pie.html?value1="
					+ (gkWon)
					+ "&value2="+ (gkLost)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_gk)
					);
			wv6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);					
			


			wv7.getSettings().setJavaScriptEnabled(true);
			wv7.loadUrl("file:///android_asset/pie.html?value1="
					+ (ckWon)
					+ "&value2="+ (ckLost)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_ck)
					);
			wv7.setLayerType(View.LAYER_TYPE_SOFTWARE, null);								


			wv8.getSettings().setJavaScriptEnabled(true);
			wv8.loadUrl("file:///android_asset/pie.html?value1="
					+ (fkWon)
					+ "&value2="+ (fkLost)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_fk)
					);
			wv8.setLayerType(View.LAYER_TYPE_SOFTWARE, null);			
			
			
			wv9.getSettings().setJavaScriptEnabled(true);
			wv9.loadUrl("file:///android_asset/pie.html?value1="
					+ (penWon)
					+ "&value2="+ (penLost)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_pen)
					);
			wv9.setLayerType(View.LAYER_TYPE_SOFTWARE, null);			
			
			
			wv10.getSettings().setJavaScriptEnabled(true);
			// Last first-set chart, for the off pair.
			wv10.loadUrl("file:///android_asset/pie.html?value1="
					+ (offWon)
					+ "&value2="+ (offLost)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_off)
					);
			wv10.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			
			
			//backMenu button
			final Button backMenu = (Button) v.findViewById(R.id.backMenu);

			// listener for back menu button
			backMenu.setOnClickListener(new View.OnClickListener() {

				// Opens HomeActivity; this activity stays in place.
				public void onClick(View v) {
					// menu button has been pressed
					// this will take back to the home activity
					Intent i = new Intent(getActivity(), HomeActivity.class);
					startActivity(i);  
				
				}
			});

			// The view holds the first-set charts and the wired button.
			return v;
		}
		
	}
	
// Start Webview2H	
	/**
	 * WebView Connected class for Charts
	 */
	public static class Webview2Half extends Fragment {

		/**
		 * Key under which newInstance stores the section number.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";
		private WebView webView;

		/**
		 * Public no-argument constructor for re-creation by the framework.
		 */
		public Webview2Half() {
		}

		/**
		 * Builds the fragment with its section number in the arguments bundle.
		 */
		public static Webview2Half newInstance(int sectionNumber) {
			Webview2Half fragment = new Webview2Half();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);

			fragment.setArguments(args);
			return fragment;
		}

		@SuppressLint("JavascriptInterface")
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Same chart layout again; only the query values differ from the other chart pages.
			View v = inflater.inflate(R.layout.fragment_full_time1,
					container, false);


// added code to remove box from webview version of pie chart
			final WebView wv1=(WebView)v.findViewById(R.id.wv1);
			final WebView wv2=(WebView)v.findViewById(R.id.wv2);
			final WebView wv3=(WebView)v.findViewById(R.id.wv3);
			final WebView wv4=(WebView)v.findViewById(R.id.wv4);
			final WebView wv5=(WebView)v.findViewById(R.id.wv5);
			final WebView wv6=(WebView)v.findViewById(R.id.wv6);
			final WebView wv7=(WebView)v.findViewById(R.id.wv7);
			final WebView wv8=(WebView)v.findViewById(R.id.wv8);
			final WebView wv9=(WebView)v.findViewById(R.id.wv9);
			final WebView wv10=(WebView)v.findViewById(R.id.wv10);
			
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
			
			// The same drag-blocking listener, one instance per chart.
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



			// JavaScript is enabled before each load, as on the other chart pages.
			wv1.getSettings().setJavaScriptEnabled(true);
			// Second set only. For example, passMade2 9 and passMissed2 4 give value1=9&value2=4.
			wv1.loadUrl("file:///android_asset/pie.html?value1="+ (passMade2)
					+ "&value2="+ (passMissed2)
					+ "&label1=" + getString(R.string.tool_passComplete)
					+ "&label2=" + getString(R.string.tool_passIncomplete)
					+ "&title1=" + getString(R.string.rep_pass)
					);
			wv1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);			
			

			wv2.getSettings().setJavaScriptEnabled(true);
			// Shot chart from the second-set on and off counts.
			wv2.loadUrl("file:///android_asset/pie.html?value1="
					+ (shotOn2)
					+ "&value2="+ (shotOff2)
					+ "&label1=" + getString(R.string.shot_onT)
					+ "&label2=" + getString(R.string.shot_offT)
					+ "&title1=" + getString(R.string.rep_shots)
					);
			wv2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);		
			

			wv3.getSettings().setJavaScriptEnabled(true);
			wv3.loadUrl("file:///android_asset/pie.html?value1="
					+ (tackleWon2)
					+ "&value2="+ (tackleLost2)
					+ "&label1=" + getString(R.string.Ganada)
					+ "&label2=" + getString(R.string.lost)
					+ "&title1=" + getString(R.string.rep_tckls)
					);
			wv3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);		

						wv4.getSettings().setJavaScriptEnabled(true);
			wv4.loadUrl("file:///android_asset/pie.html?value1="
					+ (headerWon2)
					+ "&value2="+ (headerLost2)
					+ "&label1=" + getString(R.string.Ganada)
					+ "&label2=" + getString(R.string.lost)
					+ "&title1=" + getString(R.string.rep_headers)
					);
			wv4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);		

			
			wv5.getSettings().setJavaScriptEnabled(true);
			wv5.loadUrl("file:///android_asset/pie.html?value1="
					+ (intWon2)
					+ "&value2="+ (intLost2)
					+ "&label1=" + getString(R.string.Ganada)
					+ "&label2=" + getString(R.string.lost)
					+ "&title1=" + getString(R.string.rep_int)
					);
			wv5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);							

			
			wv6.getSettings().setJavaScriptEnabled(true);
			// First of the five pairs labelled rep_aw and rep_con, using second-set values.
			wv6.loadUrl("file:///android_asset/pie.html?value1="
					+ (gkWon2)
					+ "&value2="+ (gkLost2)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_gk)
					);
			wv6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);					
			


			wv7.getSettings().setJavaScriptEnabled(true);
			wv7.loadUrl("file:///android_asset/pie.html?value1="
					+ (ckWon2)
					+ "&value2="+ (ckLost2)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_ck)
					);
			wv7.setLayerType(View.LAYER_TYPE_SOFTWARE, null);								


			wv8.getSettings().setJavaScriptEnabled(true);
			wv8.loadUrl("file:///android_asset/pie.html?value1="
					+ (fkWon2)
					+ "&value2="+ (fkLost2)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_fk)
					);
			wv8.setLayerType(View.LAYER_TYPE_SOFTWARE, null);			
			
			
			wv9.getSettings().setJavaScriptEnabled(true);
			wv9.loadUrl("file:///android_asset/pie.html?value1="
					+ (penWon2)
					+ "&value2="+ (penLost2)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_pen)
					);
			wv9.setLayerType(View.LAYER_TYPE_SOFTWARE, null);			
			
			
			wv10.getSettings().setJavaScriptEnabled(true);
			// Last second-set chart, for the off pair.
			wv10.loadUrl("file:///android_asset/pie.html?value1="
					+ (offWon2)
					+ "&value2="+ (offLost2)
					+ "&label1=" + getString(R.string.rep_aw)
					+ "&label2=" + getString(R.string.rep_con)
					+ "&title1=" + getString(R.string.rep_off)
					);
			wv10.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			
			
			//backMenu button
			final Button backMenu = (Button) v.findViewById(R.id.backMenu);

			// listener for back menu button
			backMenu.setOnClickListener(new View.OnClickListener() {

				// Opens HomeActivity; this activity stays in place.
				public void onClick(View v) {
					// menu button has been pressed
					// this will take back to the home activity
					Intent i = new Intent(getActivity(), HomeActivity.class);
					startActivity(i);  
				
				}
			});

			// The view holds the second-set charts and the wired button.
			return v;
		}
		
	}
	
// WebViewTouchListener to disable Scrolling

	// class to disable touch on web view after loading content on it
	public static class WebViewTouchListener implements View.OnTouchListener
	{             public boolean onTouch(View v, MotionEvent event)
	{                           return (event.getAction() == MotionEvent.ACTION_MOVE);    }}


	
	}
