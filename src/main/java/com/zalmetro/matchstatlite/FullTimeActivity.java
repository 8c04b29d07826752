/*
 * Shows the full-time summary of one recorded match and stores that match once in the local
 * database. onCreate copies the team, competition, weather, location, date, both goal counts and
 * forty first- and second-half counters from the launching intent into static fields. It then
 * derives a W, D or L letter, fills a FixturesModel and a StatisticsModel, and passes both to
 * DatabaseHelper.createStatistic unless the static inserted flag is already set.
 * SectionsPagerAdapter supplies four pages, kept in step with the action bar tabs: a details view,
 * then three pages that load pie.html into ten web views each, for the whole match, the first half
 * and the second half. Every nested fragment reads the shared static fields when it builds its
 * view, so onCreate must fill them first. The back key is swallowed, and the menu buttons open
 * HomeActivity.
 */
package com.zalmetro.matchstatlite;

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

import com.zalmetro.matchstatlite.sqllite.DatabaseHelper;
import com.zalmetro.matchstatlite.sqllite.FixturesModel;
import com.zalmetro.matchstatlite.sqllite.StatisticsModel;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FullTimeActivity extends ActionBarActivity implements ActionBar.TabListener {

	/**
	 * Builds the screen, copies the intent extras into the static fields, stores the fixture once,
	 * and finally adds one action bar tab per adapter page. The order matters. The models are
	 * filled from the static fields, so the extras must be read before them. The tabs are added
	 * last, after mViewPager is set, because adding a tab can select it and onTabSelected calls
	 * mViewPager.setCurrentItem.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(R.string.en_title_activity_fullTime));

		// Check whether we're recreating a previously destroyed instance
		if (savedInstanceState == null) {
			// Set default values
			inserted = false;
		} else {
			// The first creation wrote the match, even if the process has started again since.
			inserted = true;
		}

		// Must run before the findViewById call for the pager below; without this content view
		// that lookup finds nothing and setAdapter would be called on null.
		setContentView(R.layout.activity_full_time);

		final ActionBar actionBar = getSupportActionBar();
		// Tab navigation mode is what makes the addTab calls at the end of onCreate show the four
		// page titles as action bar tabs.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Create the adapter that will return a fragment for each of the
		// primary sections of the activity.
		mSectionsPagerAdapter = new SectionsPagerAdapter(
				getSupportFragmentManager());

		// Set up the ViewPager with the sections adapter.
		mViewPager = (ViewPager) findViewById(R.id.pager);
		// The adapter is attached before the static fields are filled below; the fragments read
		// those fields only when their views are built, not here.
		mViewPager.setAdapter(mSectionsPagerAdapter);

		// getIntExtra falls back to 0 when a key is missing, so an absent counter simply reads as
		// zero. getStringExtra has no default and returns null for a missing key.
		intent = getIntent();
		this.teamN = intent.getStringExtra("TEAM_NAME");
		this.comp = intent.getStringExtra("COMPETITION");
		this.weatherC = intent.getStringExtra("WEATHER_CON");
		// GAME_LOCATION must be present, because hOrW is dereferenced with equalsIgnoreCase below
		// and in DetailsFragment, and null would throw NullPointerException there. Any value other
		// than H, in any case, is handled as an away game for goals and result.
		this.hOrW = intent.getStringExtra("GAME_LOCATION");
		this.matchDate = intent.getStringExtra("MATCH_DATE");
		// Goals stay in home-then-away order in these two fields; the branch further down maps
		// them onto scored and conceded from the team's side.
		this.homeGoals = intent.getIntExtra("HOME_GOALS", 0);
		this.awayGoals = intent.getIntExtra("AWAY_GOALS", 0);

		// first half
		this.passMade = intent.getIntExtra("PASSES_MADE", 0);
		this.passMissed = intent.getIntExtra("PASSES_MISSED", 0);
		this.shotOn = intent.getIntExtra("SHOT_ON", 0);
		this.shotOff = intent.getIntExtra("SHOT_OFF", 0);
		this.tackleWon = intent.getIntExtra("TACKLE_WON", 0);
		this.tackleLost = intent.getIntExtra("TACKLE_LOST", 0);
		this.headerWon = intent.getIntExtra("HEADER_WON", 0);
		this.headerLost = intent.getIntExtra("HEADER_LOST", 0);
		this.intWon = intent.getIntExtra("INT_WON", 0);
		this.intLost = intent.getIntExtra("INT_LOST", 0);
		// second half
		this.passMade2 = intent.getIntExtra("2_PASSES_MADE", 0);
		this.passMissed2 = intent.getIntExtra("2_PASSES_MISSED", 0);
		this.shotOn2 = intent.getIntExtra("2_SHOT_ON", 0);
		this.shotOff2 = intent.getIntExtra("2_SHOT_OFF", 0);
		this.tackleWon2 = intent.getIntExtra("2_TACKLE_WON", 0);
		this.tackleLost2 = intent.getIntExtra("2_TACKLE_LOST", 0);
		this.headerWon2 = intent.getIntExtra("2_HEADER_WON", 0);
		this.headerLost2 = intent.getIntExtra("2_HEADER_LOST", 0);
		this.intWon2 = intent.getIntExtra("2_INT_WON", 0);
		this.intLost2 = intent.getIntExtra("2_INT_LOST", 0);

		// first half
		this.gkWon = intent.getIntExtra("GK_WON", 0);
		this.gkLost = intent.getIntExtra("GK_LOST", 0);
		this.fkWon = intent.getIntExtra("FK_WON", 0);
		this.fkLost = intent.getIntExtra("FK_LOST", 0);
		this.ckWon = intent.getIntExtra("CK_WON", 0);
		this.ckLost = intent.getIntExtra("CK_LOST", 0);
		this.penWon = intent.getIntExtra("PEN_WON", 0);
		this.penLost = intent.getIntExtra("PEN_LOST", 0);
		this.offWon = intent.getIntExtra("OFF_WON", 0);
		this.offLost = intent.getIntExtra("OFF_LOST", 0);
		// second half
		this.gkWon2 = intent.getIntExtra("2_GK_WON", 0);
		this.gkLost2 = intent.getIntExtra("2_GK_LOST", 0);
		this.fkWon2 = intent.getIntExtra("2_FK_WON", 0);
		this.fkLost2 = intent.getIntExtra("2_FK_LOST", 0);
		this.ckWon2 = intent.getIntExtra("2_CK_WON", 0);
		this.ckLost2 = intent.getIntExtra("2_CK_LOST", 0);
		this.penWon2 = intent.getIntExtra("2_PEN_WON", 0);
		this.penLost2 = intent.getIntExtra("2_PEN_LOST", 0);
		this.offWon2 = intent.getIntExtra("2_OFF_WON", 0);
		this.offLost2 = intent.getIntExtra("2_OFF_LOST", 0);


		// A new helper is created on each onCreate with this activity as its context; it is used
		// only for the insert and the getAllStats call below.
		DatabaseHelper db = new DatabaseHelper(this);
		FixturesModel fm = new FixturesModel();

		fm.setLocation(hOrW);
		fm.setWeatherCondition(weatherC);
		fm.setMatchDate(matchDate);
		fm.setTeamName(teamN);
		fm.setCompetition(comp);
		// Maps home-away goals onto the team's own view. For example, with hOrW "A", homeGoals 3
		// and awayGoals 1, the team scored 1 and conceded 3. The comparison ignores case, so "h"
		// also counts as home.
		if (hOrW.equalsIgnoreCase("H")) {
			fm.setGoalScored(homeGoals);
			fm.setGoalConceded(awayGoals);
		} else {
			fm.setGoalConceded(homeGoals);
			fm.setGoalScored(awayGoals);
		}
		// The stored total always lists home goals first, whichever side the team played on, so
		// homeGoals 3 and awayGoals 1 give "3-1" for both a home and an away game.
		fm.setTotalScore(homeGoals.toString() + "-" + awayGoals.toString());
		// Integer.equals compares values. Comparing two boxed Integers with == would compare
		// references and could miss a draw once the cached small-value range is passed.
		if (homeGoals.equals(awayGoals)) {
			fm.setResult("D");
			resultG = "D";
		} else {
			// The result letter is from the team's side. With homeGoals 2 and awayGoals 1, hOrW
			// "H" gives W and hOrW "A" gives L. resultG keeps the same letter so that
			// DetailsFragment can show and colour it without the database.
			if (homeGoals > awayGoals) {
				if (hOrW.equalsIgnoreCase("H")) {
					fm.setResult("W");
					resultG = "W";
				} else {
					fm.setResult("L");
					resultG = "L";
				}

			} else {

				if (awayGoals > homeGoals) {
					if (hOrW.equalsIgnoreCase("H")) {
						fm.setResult("L");
						resultG = "L";
					} else {
						fm.setResult("W");
						resultG = "W";
					}
				} else {
					fm.setResult("W");
					resultG = "W";
				}
			}
		}

		// Carries every counter of both halves separately rather than totals: the setters ending
		// in 2 take second-half values, while interceptions use setIntWon1 and setIntLost1 for the
		// first half.
		StatisticsModel sm = new StatisticsModel();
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

		// Both models are complete by now, so the single createStatistic call stores the fixture
		// and its statistics together. The flag flips only after that call returns, so if the call
		// throws, the flag stays false.
		if (inserted == false) {
			db.createStatistic(fm, sm);
			inserted = true;
			// The toast appears only when a row was actually written.
			Toast.makeText(getApplicationContext(), "Fixture Inserted", Toast.LENGTH_SHORT)
					.show();
		}
		db.getAllStats();

		// Swiping the pager moves the selected tab, and onTabSelected does the reverse, which
		// keeps pager and tabs in step in both directions.
		mViewPager
				.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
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

	/**
	 * Left empty so the system back action does nothing on this screen; the menu buttons in the
	 * fragments open HomeActivity instead.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Returning true marks the back key as handled, so the default handling that leads to
	 * onBackPressed is skipped. Every other key goes to the superclass unchanged.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Reselecting the tab already shown needs no action, because the pager is already on that
	 * page.
	 */
	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

	}

	/**
	 * Tab positions equal pager indices because onCreate adds the tabs in adapter order, from 0 to
	 * getCount() - 1.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// When the given tab is selected, switch to the corresponding page in
		// the ViewPager.
		mViewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

	}

	/**
	 * Maps the page indices 0 to 3 to fragments and tab titles. getItem, getPageTitle and getCount
	 * must agree on those four positions. It is an inner class, not static, so getPageTitle can
	 * call the activity's getString.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Page 0 is DetailsFragment, 1 the whole-match WebviewBothHalf, 2 Webview1Half and 3
		 * Webview2Half. A position outside 0 to 3 falls through and returns null; getCount keeps
		 * the pager from asking for one.
		 */
		@Override
		public Fragment getItem(int position) {
			// getItem is called to instantiate the fragment for the given page.
			Fragment fragment = null;
			switch (position) {
			case 0:
				fragment = DetailsFragment.newInstance(position);
				break;
			case 1:
				fragment = WebviewBothHalf.newInstance(position);
				break;
			case 2:
				fragment = Webview1Half.newInstance(position);
				break;
			case 3:
				fragment = Webview2Half.newInstance(position);
				break;
			}
			return fragment;
		}

		/**
		 * Must match the cases in getItem and getPageTitle. The tab loop in onCreate also uses
		 * this count, so it adds exactly four tabs.
		 */
		@Override
		public int getCount() {
			// Show 4 total pages.
			return 4;
		}

		/**
		 * Titles are upper-cased with the device's default locale, so locales with their own
		 * casing rules change the shown text. An unknown position returns null.
		 */
		@Override
		public CharSequence getPageTitle(int position) {
			Locale l = Locale.getDefault();
			String s = null;
			switch (position) {
			case 0:
				s = getString(R.string.full_time_info).toUpperCase(l);
				break;
			case 1:
				s = getString(R.string.full_time_both).toUpperCase(l);
				break;
			case 2:
				s = getString(R.string.full_time_one).toUpperCase(l);
				break;
			case 3:
				s = getString(R.string.full_time_two).toUpperCase(l);
				break;
			}
			return s;
		}
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a fragment.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * Returns a new instance of this fragment for the given section number.
		 */
		public static PlaceholderFragment newInstance(int sectionNumber) {
			// The section number travels in the arguments bundle, which the framework keeps when
			// it recreates a fragment; onCreateView reads it back from there.
			PlaceholderFragment fragment = new PlaceholderFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		/**
		 * A public constructor with no arguments is needed so the framework can recreate the
		 * fragment by reflection; any per-instance data has to go through newInstance and the
		 * arguments.
		 */
		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			// attachToRoot is false because the pager adds the returned view to the container
			// itself.
			View rootView = inflater.inflate(R.layout.fragment_full_time,
					container, false);

			Button backMenu = (Button) rootView.findViewById(R.id.backMenu);

			// Opens HomeActivity with a plain intent and no flags.
			backMenu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(getActivity(), HomeActivity.class);
					startActivity(i);
				}
			});

			// Each statistic has two views, a won/made one and a lost/missed one, and the tab
			// branch below fills these pairs.
			TextView pM = (TextView) rootView.findViewById(R.id.pass);
			TextView pL = (TextView) rootView.findViewById(R.id.pass_lost);

			TextView sO = (TextView) rootView.findViewById(R.id.shot_made);
			TextView sOff = (TextView) rootView.findViewById(R.id.shot_lost);

			TextView tW = (TextView) rootView.findViewById(R.id.tackle_won);
			TextView tL = (TextView) rootView.findViewById(R.id.tackle_lost);

			TextView hW = (TextView) rootView.findViewById(R.id.header_won);
			TextView hL = (TextView) rootView.findViewById(R.id.header_lost);

			// The poss_ views show the interception counters intWon and intLost.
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

			// 0 and 1 show whole-match totals, 2 shows the first half and 3 the second half. Any
			// other number leaves the layout's default text.
			int tab = getArguments().getInt(ARG_SECTION_NUMBER);

			// Whole-match values are the sum of both halves, unboxed from the static Integer
			// fields. For example, passMade 12 and passMade2 9 give "21". A field still null at
			// this point would throw NullPointerException during unboxing.
			if (tab == 0 || tab == 1) {

				pM.setText(String.valueOf((passMade + passMade2)));
				pL.setText(String.valueOf((passMissed + passMissed2)));

				sO.setText(String.valueOf((shotOn + shotOn2)));
				sOff.setText(String.valueOf((shotOff + shotOff2)));

				tW.setText(String.valueOf((tackleWon + tackleWon2)));
				tL.setText(String.valueOf((tackleLost + tackleLost2)));

				hW.setText(String.valueOf((headerWon + headerWon2)));
				hL.setText(String.valueOf((headerLost + headerLost2)));

				possW.setText(String.valueOf((intWon + intWon2)));
				possL.setText(String.valueOf((intLost + intLost2)));

				fkW.setText(String.valueOf((fkWon + fkWon2)));
				fkL.setText(String.valueOf((fkLost + fkLost2)));

				gkW.setText(String.valueOf((gkWon + gkWon2)));
				gkL.setText(String.valueOf((gkLost + gkLost2)));

				ckW.setText(String.valueOf((ckWon + ckWon2)));
				ckL.setText(String.valueOf((ckLost + ckLost2)));

				pkW.setText(String.valueOf((penWon + penWon2)));
				pkL.setText(String.valueOf((penLost + penLost2)));

				offW.setText(String.valueOf((offWon + offWon2)));
				offL.setText(String.valueOf((offLost + offLost2)));

			} else if (tab == 2) {
				// The half pages call toString on the Integer fields directly, which also needs
				// onCreate to have filled them first.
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

			} else if (tab == 3) {

				// Same views as the first-half branch, filled from the fields with the 2 suffix.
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

			}

			return rootView;
		}
	}

	/**
	 * Shows only the second-half counters, in the same layout and view pairs as
	 * PlaceholderFragment; it stores a section number but shows the same values whatever that
	 * number is.
	 */
	public static class SecondHalfFragment extends Fragment {
		private static final String ARG_SECTION_NUMBER = "section_number";

		public SecondHalfFragment() {
		}

		/**
		 * Same arguments pattern as the other fragments, so the framework can recreate the
		 * fragment with its section number.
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
			View rootView = inflater.inflate(R.layout.fragment_full_time,
					container, false);

			Button backMenu = (Button) rootView.findViewById(R.id.backMenu);

			backMenu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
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

			// Same pairs and order as the tab 3 branch of PlaceholderFragment; toString needs
			// every one of these fields to be set.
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

			return rootView;
		}
	}

	/**
	 * Shows only the first-half counters, in the same layout as PlaceholderFragment, whatever its
	 * section number.
	 */
	public static class FirstHalfFragment extends Fragment {
		private static final String ARG_SECTION_NUMBER = "section_number";

		public FirstHalfFragment() {
		}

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
			View rootView = inflater.inflate(R.layout.fragment_full_time,
					container, false);

			Button backMenu = (Button) rootView.findViewById(R.id.backMenu);

			backMenu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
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

			// Same pairs and order as the tab 2 branch of PlaceholderFragment.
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

			return rootView;
		}
	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class BothFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a fragment.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * Returns a new instance of this fragment for the given section number.
		 */
		public static BothFragment newInstance(int sectionNumber) {
			BothFragment fragment = new BothFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		public BothFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_full_time,
					container, false);

			Button backMenu = (Button) rootView.findViewById(R.id.backMenu);

			backMenu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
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


				// Always shows the sums of both halves, like tabs 0 and 1 of PlaceholderFragment;
				// for example tackleWon 4 and tackleWon2 6 display "10".
				pM.setText(String.valueOf((passMade + passMade2)));
				pL.setText(String.valueOf((passMissed + passMissed2)));

				sO.setText(String.valueOf((shotOn + shotOn2)));
				sOff.setText(String.valueOf((shotOff + shotOff2)));

				tW.setText(String.valueOf((tackleWon + tackleWon2)));
				tL.setText(String.valueOf((tackleLost + tackleLost2)));

				hW.setText(String.valueOf((headerWon + headerWon2)));
				hL.setText(String.valueOf((headerLost + headerLost2)));

				possW.setText(String.valueOf((intWon + intWon2)));
				possL.setText(String.valueOf((intLost + intLost2)));

				fkW.setText(String.valueOf((fkWon + fkWon2)));
				fkL.setText(String.valueOf((fkLost + fkLost2)));

				gkW.setText(String.valueOf((gkWon + gkWon2)));
				gkL.setText(String.valueOf((gkLost + gkLost2)));

				ckW.setText(String.valueOf((ckWon + ckWon2)));
				ckL.setText(String.valueOf((ckLost + ckLost2)));

				pkW.setText(String.valueOf((penWon + penWon2)));
				pkL.setText(String.valueOf((penLost + penLost2)));

				offW.setText(String.valueOf((offWon + offWon2)));
				offL.setText(String.valueOf((offLost + offLost2)));


			return rootView;
		}
	}

	/**
	 * Page 0. It shows teamN, the match date, the home-first score, the result letter and the
	 * location and weather icons, all from the static fields set in onCreate, plus a menu button.
	 */
	public static class DetailsFragment extends Fragment {
		private static final String ARG_SECTION_NUMBER = "section_number";

		public DetailsFragment() {
		}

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
			// Inflates activity_fulltime, a different layout from the activity_full_time content
			// view that holds the pager.
			View rootView = inflater.inflate(R.layout.activity_fulltime,
					container, false);
			// score
			TextView opp = (TextView) rootView.findViewById(R.id.oppNameFT);
			opp.setText(teamN);
			TextView dateG = (TextView) rootView.findViewById(R.id.dateG);
			dateG.setText(matchDate);
			TextView score = (TextView) rootView.findViewById(R.id.scoreFT);
			// Same home-first format as the stored total, so a 0-2 away win still reads "0-2",
			// shown in green.
			score.setText(homeGoals.toString() + "-" + awayGoals.toString());

			TextView result = (TextView) rootView.findViewById(R.id.resultFT);
			result.setText(resultG);

			// W turns both the result and the score green, and L turns them red; D keeps the
			// layout's text color. resultG must have been set by onCreate before this view is
			// built, or equalsIgnoreCase throws on null.
			if (resultG.equalsIgnoreCase("W")) {
				result.setTextColor(Color.GREEN);
				score.setTextColor(Color.GREEN);
			} else {
				if (resultG.equalsIgnoreCase("L")) {
					result.setTextColor(Color.RED);
					score.setTextColor(Color.RED);
				}
			}
			/* LOCATION */
			ImageView location = (ImageView) rootView
					.findViewById(R.id.locationFT);
			// The map is rebuilt on each view creation. The if chain looks up only keys it has
			// just matched, so map.get never returns null here. Any location other than H or A
			// leaves the layout's image in place.
			Map<String, Integer> map = new HashMap<String, Integer>();
			map.put("H", R.drawable.ic_home);
			map.put("A", R.drawable.ic_away);
			if (hOrW.equalsIgnoreCase("H")) {
				location.setImageResource(map.get("H"));
			} else {
				if (hOrW.equalsIgnoreCase("A")) {
					location.setImageResource(map.get("A"));
				}
			}

			/* WEATHER */
			ImageView weather = (ImageView) rootView
					.findViewById(R.id.weatherFT);
			// Matching ignores case, so "Rain" also selects R.drawable.drizzle. Values other than
			// sun, rain, cloud and snow leave the layout's image, and a null weatherC throws at
			// the first comparison.
			Map<String, Integer> map1 = new HashMap<String, Integer>();
			map1.put("sun", R.drawable.sunny);
			map1.put("rain", R.drawable.drizzle);
			map1.put("cloud", R.drawable.cloudy);
			map1.put("snow", R.drawable.snow);
			if (weatherC.equalsIgnoreCase("sun")) {
				weather.setImageResource(map1.get("sun"));
			} else {
				if (weatherC.equalsIgnoreCase("rain")) {
					weather.setImageResource(map1.get("rain"));
				} else {
					if (weatherC.equalsIgnoreCase("cloud")) {
						weather.setImageResource(map1.get("cloud"));
					} else {
						if (weatherC.equalsIgnoreCase("snow")) {
							weather.setImageResource(map1.get("snow"));
						}
					}
				}
			}

			// This layout names its menu button menuFT rather than backMenu, but the click does
			// the same thing as on the other pages.
			Button backMenu = (Button) rootView.findViewById(R.id.menuFT);

			backMenu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(getActivity(), HomeActivity.class);
					startActivity(i);
				}
			});

			return rootView;
		}
	}

	/**
	 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
	 * one of the sections/tabs/pages.
	 */

	SectionsPagerAdapter mSectionsPagerAdapter;

	/**
	 * The {@link android.support.v4.view.ViewPager} that will host the section
	 * contents.
	 */
	ViewPager mViewPager;
	/**
	 * Holds the launching intent once onCreate has run; the extras are read from it only inside
	 * onCreate.
	 */
	Intent intent = null;

	/**
	 * Static so that the static nested fragments can read these values without a reference to the
	 * activity. They are shared across the process and overwritten by each onCreate. resultG is
	 * the only one derived rather than read from the intent.
	 */
	static String teamN = null, comp = null, weatherC = null, hOrW = null,
			matchDate = null, resultG = null;

	/**
	 * First-half page: ten web views, each loading the bundled pie.html with one pair of
	 * first-half counters, their two labels and a title.
	 */
	public static class Webview1Half extends Fragment {

		private static final String ARG_SECTION_NUMBER = "section_number";
		private WebView webView;

		/**
		 * Same arguments pattern as the other fragments; onCreateView here does not read the
		 * section number.
		 */
		public static Webview1Half newInstance(int sectionNumber) {
			Webview1Half fragment = new Webview1Half();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		public Webview1Half() {
		}

		@SuppressLint("JavascriptInterface")
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			// fragment_full_time1 is shared by all three pie.html pages, so it must hold wv1 to
			// wv10 and backMenu for every one of them.
			final View v = inflater.inflate(R.layout.fragment_full_time1,
					container, false);

			final WebView wv1 = (WebView) v.findViewById(R.id.wv1);
			final WebView wv2 = (WebView) v.findViewById(R.id.wv2);
			final WebView wv3 = (WebView) v.findViewById(R.id.wv3);
			final WebView wv4 = (WebView) v.findViewById(R.id.wv4);
			final WebView wv5 = (WebView) v.findViewById(R.id.wv5);
			final WebView wv6 = (WebView) v.findViewById(R.id.wv6);
			final WebView wv7 = (WebView) v.findViewById(R.id.wv7);
			final WebView wv8 = (WebView) v.findViewById(R.id.wv8);
			final WebView wv9 = (WebView) v.findViewById(R.id.wv9);
			final WebView wv10 = (WebView) v.findViewById(R.id.wv10);
			// Scroll bars are hidden on all ten views; together with the touch listeners below,
			// this keeps each view fixed in place.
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

			// Each web view gets a WebViewTouchListener, which blocks drags but lets taps through.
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

			// JavaScript is switched on before loadUrl. The query passes value1 and value2 as the
			// two counts, label1 and label2 as their localized names, and title1 as the heading.
			// For example, passMade 12 and passMissed 3 make the query start value1=12&value2=3.
			wv1.getSettings().setJavaScriptEnabled(true);
			wv1.loadUrl("file:///android_asset/pie.html?value1=" + passMade
					+ "&value2=" + passMissed + "&label1="
					+ this.getString(R.string.tool_passComplete) + "&label2="
					+ this.getString(R.string.tool_passIncomplete) + "&title1="
					+ this.getString(R.string.rep_pass));
			// Renders this web view on a software layer rather than a hardware one; every one of
			// the ten views gets the same call after its load.
			wv1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv2.getSettings().setJavaScriptEnabled(true);
			wv2.loadUrl("file:///android_asset/pie.html?value1=" + shotOn
					+ "&value2=" + shotOff + "&label1="
					+ this.getString(R.string.shot_onT) + "&label2="
					+ this.getString(R.string.shot_offT) + "&title1="
					+ this.getString(R.string.rep_shots));
			wv2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv3.getSettings().setJavaScriptEnabled(true);
			// Tackles, headers and interceptions share the Ganada and lost label pair; the five
			// views from wv6 on use rep_aw and rep_con instead.
			wv3.loadUrl("file:///android_asset/pie.html?value1=" + tackleWon
					+ "&value2=" + tackleLost + "&label1="
					+ this.getString(R.string.Ganada) + "&label2="
					+ this.getString(R.string.lost) + "&title1="
					+ this.getString(R.string.rep_tckls));
			wv3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv4.getSettings().setJavaScriptEnabled(true);
			wv4.loadUrl("file:///android_asset/pie.html?value1=" + headerWon
					+ "&value2=" + headerLost + "&label1="
					+ this.getString(R.string.Ganada) + "&label2="
					+ this.getString(R.string.lost) + "&title1="
					+ this.getString(R.string.rep_headers));
			wv4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv5.getSettings().setJavaScriptEnabled(true);
			wv5.loadUrl("file:///android_asset/pie.html?value1=" + intWon
					+ "&value2=" + intLost + "&label1="
					+ this.getString(R.string.Ganada) + "&label2="
					+ this.getString(R.string.lost) + "&title1="
					+ this.getString(R.string.rep_int));
			wv5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv6.getSettings().setJavaScriptEnabled(true);
			// The last five views take the gk, ck, fk, pen and off pairs. wv7 gets the ck counters
			// and wv8 the fk counters, which is not the order in which the fields are declared.
			wv6.loadUrl("file:///android_asset/pie.html?value1=" + gkWon
					+ "&value2=" + gkLost + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_gk));
			wv6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv7.getSettings().setJavaScriptEnabled(true);
			wv7.loadUrl("file:///android_asset/pie.html?value1=" + ckWon
					+ "&value2=" + ckLost + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_ck));
			wv7.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv8.getSettings().setJavaScriptEnabled(true);
			wv8.loadUrl("file:///android_asset/pie.html?value1=" + fkWon
					+ "&value2=" + fkLost + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_fk));
			wv8.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv9.getSettings().setJavaScriptEnabled(true);
			wv9.loadUrl("file:///android_asset/pie.html?value1=" + penWon
					+ "&value2=" + penLost + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_pen));
			wv9.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv10.getSettings().setJavaScriptEnabled(true);
			wv10.loadUrl("file:///android_asset/pie.html?value1=" + offWon
					+ "&value2=" + offLost + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_off));
			wv10.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			// Same menu button as on the other pages; its listener's parameter hides the outer v,
			// which is harmless because the listener does not use either one.
			Button backMenu = (Button) v.findViewById(R.id.backMenu);

			backMenu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(getActivity(), HomeActivity.class);
					startActivity(i);
				}
			});

			return v;
		}
	}

	/**
	 * Second-half page: same layout, labels and view order as Webview1Half, but built from the
	 * counters with the 2 suffix.
	 */
	public static class Webview2Half extends Fragment {

		private static final String ARG_SECTION_NUMBER = "section_number";
		private WebView webView;

		public static Webview2Half newInstance(int sectionNumber) {
			Webview2Half fragment = new Webview2Half();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		public Webview2Half() {
		}

		@SuppressLint("JavascriptInterface")
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			final View v = inflater.inflate(R.layout.fragment_full_time1,
					container, false);

			final WebView wv1 = (WebView) v.findViewById(R.id.wv1);
			final WebView wv2 = (WebView) v.findViewById(R.id.wv2);
			final WebView wv3 = (WebView) v.findViewById(R.id.wv3);
			final WebView wv4 = (WebView) v.findViewById(R.id.wv4);
			final WebView wv5 = (WebView) v.findViewById(R.id.wv5);
			final WebView wv6 = (WebView) v.findViewById(R.id.wv6);
			final WebView wv7 = (WebView) v.findViewById(R.id.wv7);
			final WebView wv8 = (WebView) v.findViewById(R.id.wv8);
			final WebView wv9 = (WebView) v.findViewById(R.id.wv9);
			final WebView wv10 = (WebView) v.findViewById(R.id.wv10);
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

			wv1.getSettings().setJavaScriptEnabled(true);
			// String concatenation turns an Integer into its decimal text; a null field would
			// appear in the query as the text null instead of throwing.
			wv1.loadUrl("file:///android_asset/pie.html?value1=" + passMade2
					+ "&value2=" + passMissed2 + "&label1="
					+ this.getString(R.string.tool_passComplete) + "&label2="
					+ this.getString(R.string.tool_passIncomplete) + "&title1="
					+ this.getString(R.string.rep_pass));
			wv1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv2.getSettings().setJavaScriptEnabled(true);
			wv2.loadUrl("file:///android_asset/pie.html?value1=" + shotOn2
					+ "&value2=" + shotOff2 + "&label1="
					+ this.getString(R.string.shot_onT) + "&label2="
					+ this.getString(R.string.shot_offT) + "&title1="
					+ this.getString(R.string.rep_shots));
			wv2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv3.getSettings().setJavaScriptEnabled(true);
			wv3.loadUrl("file:///android_asset/pie.html?value1=" + tackleWon2
					+ "&value2=" + tackleLost2 + "&label1="
					+ this.getString(R.string.Ganada) + "&label2="
					+ this.getString(R.string.lost) + "&title1="
					+ this.getString(R.string.rep_tckls));
			wv3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv4.getSettings().setJavaScriptEnabled(true);
			wv4.loadUrl("file:///android_asset/pie.html?value1=" + headerWon2
					+ "&value2=" + headerLost2 + "&label1="
					+ this.getString(R.string.Ganada) + "&label2="
					+ this.getString(R.string.lost) + "&title1="
					+ this.getString(R.string.rep_headers));
			wv4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv5.getSettings().setJavaScriptEnabled(true);
			wv5.loadUrl("file:///android_asset/pie.html?value1=" + intWon2
					+ "&value2=" + intLost2 + "&label1="
					+ this.getString(R.string.Ganada) + "&label2="
					+ this.getString(R.string.lost) + "&title1="
					+ this.getString(R.string.rep_int));
			wv5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv6.getSettings().setJavaScriptEnabled(true);
			wv6.loadUrl("file:///android_asset/pie.html?value1=" + gkWon2
					+ "&value2=" + gkLost2 + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_gk));
			wv6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv7.getSettings().setJavaScriptEnabled(true);
			wv7.loadUrl("file:///android_asset/pie.html?value1=" + ckWon2
					+ "&value2=" + ckLost2 + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_ck));
			wv7.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv8.getSettings().setJavaScriptEnabled(true);
			wv8.loadUrl("file:///android_asset/pie.html?value1=" + fkWon2
					+ "&value2=" + fkLost2 + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_fk));
			wv8.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv9.getSettings().setJavaScriptEnabled(true);
			wv9.loadUrl("file:///android_asset/pie.html?value1=" + penWon2
					+ "&value2=" + penLost2 + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_pen));
			wv9.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv10.getSettings().setJavaScriptEnabled(true);
			wv10.loadUrl("file:///android_asset/pie.html?value1=" + offWon2
					+ "&value2=" + offLost2 + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_off));
			wv10.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			Button backMenu = (Button) v.findViewById(R.id.backMenu);

			backMenu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(getActivity(), HomeActivity.class);
					startActivity(i);
				}
			});

			return v;
		}
	}

	/**
	 * Whole-match page: same ten views and labels as the half pages, with each value being the sum
	 * of both halves.
	 */
	public static class WebviewBothHalf extends Fragment {

		private static final String ARG_SECTION_NUMBER = "section_number";
		private WebView webView;

		public static WebviewBothHalf newInstance(int sectionNumber) {
			WebviewBothHalf fragment = new WebviewBothHalf();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		public WebviewBothHalf() {
		}

		@SuppressLint("JavascriptInterface")
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {

			final View v = inflater.inflate(R.layout.fragment_full_time1,
					container, false);

			final WebView wv1 = (WebView) v.findViewById(R.id.wv1);
			final WebView wv2 = (WebView) v.findViewById(R.id.wv2);
			final WebView wv3 = (WebView) v.findViewById(R.id.wv3);
			final WebView wv4 = (WebView) v.findViewById(R.id.wv4);
			final WebView wv5 = (WebView) v.findViewById(R.id.wv5);
			final WebView wv6 = (WebView) v.findViewById(R.id.wv6);
			final WebView wv7 = (WebView) v.findViewById(R.id.wv7);
			final WebView wv8 = (WebView) v.findViewById(R.id.wv8);
			final WebView wv9 = (WebView) v.findViewById(R.id.wv9);
			final WebView wv10 = (WebView) v.findViewById(R.id.wv10);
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

			wv1.getSettings().setJavaScriptEnabled(true);
			// Both halves are unboxed and added before String.valueOf, so unlike on the per-half
			// pages, a null counter throws here. For example, passMade 12 plus passMade2 9 sends
			// value1=21.
			wv1.loadUrl("file:///android_asset/pie.html?value1="
					+ String.valueOf((passMade + passMade2)) + "&value2="
					+ String.valueOf((passMissed + passMissed2)) + "&label1="
					+ this.getString(R.string.tool_passComplete) + "&label2="
					+ this.getString(R.string.tool_passIncomplete) + "&title1="
					+ this.getString(R.string.rep_pass));

			wv1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv2.getSettings().setJavaScriptEnabled(true);
			wv2.loadUrl("file:///android_asset/pie.html?value1="
					+ String.valueOf((shotOn + shotOn2)) + "&value2="
					+ String.valueOf((shotOff + shotOff2)) + "&label1="
					+ this.getString(R.string.shot_onT) + "&label2="
					+ this.getString(R.string.shot_offT) + "&title1="
					+ this.getString(R.string.rep_shots));

			wv2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv3.getSettings().setJavaScriptEnabled(true);
			wv3.loadUrl("file:///android_asset/pie.html?value1="
					+ String.valueOf((tackleWon + tackleWon2)) + "&value2="
					+ String.valueOf((tackleLost + tackleLost2)) + "&label1="
					+ this.getString(R.string.Ganada) + "&label2="
					+ this.getString(R.string.lost) + "&title1="
					+ this.getString(R.string.rep_tckls));
			wv3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv4.getSettings().setJavaScriptEnabled(true);
			wv4.loadUrl("file:///android_asset/pie.html?value1="
					+ String.valueOf((headerWon + headerWon2)) + "&value2="
					+ String.valueOf((headerLost + headerLost2)) + "&label1="
					+ this.getString(R.string.Ganada) + "&label2="
					+ this.getString(R.string.lost) + "&title1="
					+ this.getString(R.string.rep_headers));
			wv4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv5.getSettings().setJavaScriptEnabled(true);
			wv5.loadUrl("file:///android_asset/pie.html?value1="
					+ String.valueOf((intWon + intWon2)) + "&value2="
					+ String.valueOf((intLost + intLost2)) + "&label1="
					+ this.getString(R.string.Ganada) + "&label2="
					+ this.getString(R.string.lost) + "&title1="
					+ this.getString(R.string.rep_int));
			wv5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv6.getSettings().setJavaScriptEnabled(true);
			wv6.loadUrl("file:///android_asset/pie.html?value1="
					+ String.valueOf((gkWon + gkWon2)) + "&value2="
					+ String.valueOf((gkLost + gkLost2)) + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_gk));
			wv6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv7.getSettings().setJavaScriptEnabled(true);
			wv7.loadUrl("file:///android_asset/pie.html?value1="
					+ String.valueOf((ckWon + ckWon2)) + "&value2="
					+ String.valueOf((ckLost + ckLost2)) + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_ck));
			wv7.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv8.getSettings().setJavaScriptEnabled(true);
			wv8.loadUrl("file:///android_asset/pie.html?value1="
					+ String.valueOf((fkWon + fkWon2)) + "&value2="
					+ String.valueOf((fkLost + fkLost2)) + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_fk));
			wv8.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv9.getSettings().setJavaScriptEnabled(true);
			wv9.loadUrl("file:///android_asset/pie.html?value1="
					+ String.valueOf((penWon + penWon2)) + "&value2="
					+ String.valueOf((penLost + penLost2)) + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_pen));
			wv9.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			wv10.getSettings().setJavaScriptEnabled(true);
			wv10.loadUrl("file:///android_asset/pie.html?value1="
					+ String.valueOf((offWon + offWon2)) + "&value2="
					+ String.valueOf((offLost + offLost2)) + "&label1="
					+ this.getString(R.string.rep_aw) + "&label2="
					+ this.getString(R.string.rep_con) + "&title1="
					+ this.getString(R.string.rep_off));
			wv10.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			Button backMenu = (Button) v.findViewById(R.id.backMenu);

			backMenu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(getActivity(), HomeActivity.class);
					startActivity(i);
				}
			});

			return v;
		}
	}

	// Consumes move events so the chart web views cannot be scrolled.
	public static class WebViewTouchListener implements View.OnTouchListener {
		/**
		 * Returns true only for ACTION_MOVE, so moves are consumed before the WebView handles
		 * them. Down, up and other actions return false and go on to the view's own handling, so a
		 * tap still reaches the page. A drag of DOWN, MOVE, MOVE, UP has only its two MOVE events
		 * stopped.
		 */
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return (event.getAction() == MotionEvent.ACTION_MOVE);
		}
	}

	/**
	 * Boxed counters that stay null until onCreate assigns them; getIntExtra never returns null,
	 * so after onCreate each one holds a number, 0 if its extra was missing. The fields ending in
	 * 2 hold second-half values, and homeGoals and awayGoals keep home-then-away order. Every
	 * nested fragment reads them directly.
	 */
	static Integer passMade = null, passMissed = null, shotOn = null,
			shotOff = null, tackleWon = null, tackleLost = null,
			headerWon = null, headerLost = null, intWon = null, intLost = null,
			passMade2 = null, passMissed2 = null, shotOn2 = null,
			shotOff2 = null, tackleWon2 = null, tackleLost2 = null,
			headerWon2 = null, headerLost2 = null, intWon2 = null,
			intLost2 = null, gkWon = null, gkLost = null, fkWon = null,
			fkLost = null, ckWon = null, ckLost = null, penWon = null,
			penLost = null, offWon = null, offLost = null, gkWon2 = null,
			gkLost2 = null, fkWon2 = null, fkLost2 = null, ckWon2 = null,
			ckLost2 = null, penWon2 = null, penLost2 = null, offWon2 = null,
			offLost2 = null, homeGoals = null, awayGoals = null;
	/**
	 * Static, so it outlives a single activity instance. onCreate resets it to false only when
	 * savedInstanceState is null and sets it otherwise, so a recreated activity does not store the
	 * same fixture again.
	 */
	static Boolean inserted = false;

}
