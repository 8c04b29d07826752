/*
 * Runs each test once per app package. It builds activities by class name under that package with
 * Robolectric and drives them through clicks, dialog answers and main-looper idles. It then checks
 * the text the screens show, the intents they start with their extras, and the rows the database
 * keeps. Database classes are reached by reflection under the package name, so one body of code
 * works on either helper and its models. toHalfTime and toFullTime play a whole match with click
 * counts chosen so that every expected number follows from a button's index.
 */
package com.zalmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalmetro.matchstat.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/**
 * Drives both apps' screens as a coach would, one parameter a package: the two share their
 * layouts, so R's ids are the same in both.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AppsTest {

    /**
     * Each row is one package name. The runner builds the class once per row, passes the name to
     * the constructor, and the "{0}" pattern tags each case with it.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> packages() {
        return Arrays.asList(new Object[][] {{"com.zalmetro.matchstat"}, {"com.zalmetro.matchstatlite"}});
    }

    /**
     * Counter buttons in the order the tally helper clicks them. COUNTERS[i] pairs with
     * COUNTER_KEYS[i]: the i-th button gets i + first clicks, and its extra should carry that
     * count.
     */
    private static final int[] COUNTERS = {R.id.made_pass, R.id.missed_pass, R.id.on_shot, R.id.off_shot,
            R.id.won_tackle, R.id.lost_tackle, R.id.won_header, R.id.lost_header, R.id.won_poss, R.id.lost_poss};
    /**
     * Intent extra keys the first half uses for the counters. The second half uses the same keys
     * with a "2_" prefix.
     */
    private static final String[] COUNTER_KEYS = {"PASSES_MADE", "PASSES_MISSED", "SHOT_ON", "SHOT_OFF",
            "TACKLE_WON", "TACKLE_LOST", "HEADER_WON", "HEADER_LOST", "INT_WON", "INT_LOST"};
    /**
     * Set-piece buttons, paired by index with SET_PIECE_KEYS the way COUNTERS pairs with
     * COUNTER_KEYS.
     */
    private static final int[] SET_PIECES = {R.id.gkWon, R.id.gkLost, R.id.won_fk, R.id.lost_fk, R.id.won_c,
            R.id.lost_c, R.id.won_p, R.id.lost_p, R.id.won_off, R.id.lost_off};
    private static final String[] SET_PIECE_KEYS = {"GK_WON", "GK_LOST", "FK_WON", "FK_LOST", "CK_WON",
            "CK_LOST", "PEN_WON", "PEN_LOST", "OFF_WON", "OFF_LOST"};
    /** The ten charts in WebView order: the keys of value1 and value2, the labels and the title. */
    private static final String[][] CHART_KEYS = {{"PASSES_MADE", "PASSES_MISSED"}, {"SHOT_ON", "SHOT_OFF"},
            {"TACKLE_WON", "TACKLE_LOST"}, {"HEADER_WON", "HEADER_LOST"}, {"INT_WON", "INT_LOST"},
            {"GK_WON", "GK_LOST"}, {"CK_WON", "CK_LOST"}, {"FK_WON", "FK_LOST"}, {"PEN_WON", "PEN_LOST"},
            {"OFF_WON", "OFF_LOST"}};
    /**
     * For each chart, the string ids of label1, label2 and title1, in the same row order as
     * CHART_KEYS.
     */
    private static final int[][] CHART_TEXTS = {
            {R.string.tool_passComplete, R.string.tool_passIncomplete, R.string.rep_pass},
            {R.string.shot_onT, R.string.shot_offT, R.string.rep_shots},
            {R.string.Ganada, R.string.lost, R.string.rep_tckls},
            {R.string.Ganada, R.string.lost, R.string.rep_headers},
            {R.string.Ganada, R.string.lost, R.string.rep_int},
            {R.string.rep_aw, R.string.rep_con, R.string.rep_gk},
            {R.string.rep_aw, R.string.rep_con, R.string.rep_ck},
            {R.string.rep_aw, R.string.rep_con, R.string.rep_fk},
            {R.string.rep_aw, R.string.rep_con, R.string.rep_pen},
            {R.string.rep_aw, R.string.rep_con, R.string.rep_off}};
    /**
     * The chart WebViews in the same order, so assertCharts matches view i with row i of both
     * tables above.
     */
    private static final int[] CHARTS = {R.id.wv1, R.id.wv2, R.id.wv3, R.id.wv4, R.id.wv5, R.id.wv6, R.id.wv7,
            R.id.wv8, R.id.wv9, R.id.wv10};

    private final String pkg;
    /**
     * The Robolectric application. Screens are built against it, and its package manager and
     * strings supply the expected values.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    public AppsTest(String pkg) {
        this.pkg = pkg;
    }

    // ---- Jobs of the match flow

    @Test
    public void launcherOpensHomeWhoseButtonsOpenTheScreensAndBackStays() {
        // Asks the package manager which activities of this app answer a launcher MAIN intent.
        // Their class names are kept so a failing assert prints them.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<String> entries = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
            entries.add(info.activityInfo.name);
        }
        assertTrue(entries.toString(), entries.contains(pkg + ".HomeActivity"));
        Activity home = start(new Intent().setClassName(context, pkg + ".HomeActivity"));
        int[] buttons = {R.id.matchTool, R.id.matchStat, R.id.settings, R.id.about};
        String[] screens = {"PreMatchActivity", "StatsListActivity", "SettingsActivity", "AboutActivity"};
        // Each button must start just its own screen. started pops that intent, so the next pass
        // sees only the intent from its own click.
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            assertEquals(pkg + "." + screens[i], started(home).getComponent().getClassName());
        }
        // Back is sent both as a key event and through onBackPressed. After both, Home must still
        // not be finishing.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.onBackPressed();
        assertFalse(home.isFinishing());
    }

    @Test
    public void preMatchNeedsANameThenHandsTheChoicesToTheFirstHalf() {
        Activity pre = start(screen("PreMatchActivity"));
        // Finishing with the team name empty shows the team-name toast and starts nothing.
        click(pre, R.id.menuFT);
        assertEquals(context.getString(R.string.prematch_toast_teamname), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pre).getNextStartedActivity());

        // firstHalf picks away, cup and rain for Rovers and says Yes. The started intent must
        // carry each choice and today's date as dd-MM-yyyy.
        Intent first = firstHalf(pre);
        assertEquals(pkg + ".MatchDayFirstHalfActivity", first.getComponent().getClassName());
        assertEquals("Rovers", first.getStringExtra("TEAM_NAME"));
        assertEquals("A", first.getStringExtra("GAME_LOCATION"));
        assertEquals("Cup", first.getStringExtra("COMPETITION"));
        assertEquals("rain", first.getStringExtra("WEATHER_CON"));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), first.getStringExtra("MATCH_DATE"));
        assertTrue(pre.isFinishing());
    }

    @Test
    public void firstHalfCountsUndoesAndCarriesSetPiecesToHalfTime() {
        // Kept as a controller so the screen can be recreated mid-half.
        ActivityController<? extends Activity> firstHalf = controller(firstHalf(start(screen("PreMatchActivity"))));
        Activity first = firstHalf.get();
        // Undo with an empty history only shows the nothing-to-undo toast.
        click(first, R.id.undo);
        assertEquals(context.getString(R.string.undo_nothing), ShadowToast.getTextOfLatestToast());
        // Home is added twice and taken off three times, yet 0 is expected below, so the home
        // count must not drop under zero. Away ends at 1.
        click(first, R.id.homeAdd, 2);
        click(first, R.id.homeMinus, 3);
        click(first, R.id.awayAdd, 1);
        // Counter i gets i + 1 clicks, so made passes reads 1 and lost possession reads 10.
        tally(first, COUNTERS, 1);
        // Turning the device recreates the screen: the counts and their undo history stay.
        first = firstHalf.recreate().get();
        assertEquals("0", text(first, R.id.home_goals));
        assertEquals("1", text(first, R.id.away_goals));
        for (int i = 0; i < COUNTERS.length; i++) {
            assertEquals(String.valueOf(i + 1), text(first, COUNTERS[i]));
        }
        // The last click was the tenth on lost possession, so one undo leaves 9, even after the
        // recreation.
        click(first, R.id.undo);
        assertEquals("9", text(first, R.id.lost_poss));

        click(first, R.id.setPieces);
        ActivityController<? extends Activity> setPiecesScreen = controller(started(first));
        Activity setPieces = setPiecesScreen.get();
        // An undone first click must return the button to its "+" label rather than show a count.
        click(setPieces, R.id.gkWon);
        click(setPieces, R.id.undo);
        assertEquals("+", text(setPieces, R.id.gkWon));
        tally(setPieces, SET_PIECES, 1);
        // After recreation, undo still reaches the last set-piece click: lost offsides goes from
        // 10 to 9.
        setPieces = setPiecesScreen.recreate().get();
        click(setPieces, R.id.undo);
        assertEquals("9", text(setPieces, R.id.lost_off));
        // The set pieces button here leads to a new first-half screen, which must still show the
        // counts and goals from before.
        click(setPieces, R.id.setPieces);
        Activity back = start(started(setPieces));
        assertEquals("9", text(back, R.id.lost_poss));
        assertEquals("1", text(back, R.id.away_goals));

        // Ending the half asks first; yes() presses the dialog's positive button.
        click(back, R.id.fin1half);
        yes();
        Intent halfTime = started(back);
        assertEquals(pkg + ".MatchdayHalfTimeActivity", halfTime.getComponent().getClassName());
        // Every count is i + 1, except the two undone ones. Lost possession and lost offsides fall
        // from 10 to 9.
        Map<String, Integer> expected = counts("", 1);
        expected.put("INT_LOST", 9);
        expected.put("OFF_LOST", 9);
        for (Map.Entry<String, Integer> count : expected.entrySet()) {
            // A default of -1 makes a missing extra fail instead of reading as 0.
            assertEquals(count.getKey(), (int) count.getValue(), halfTime.getIntExtra(count.getKey(), -1));
        }
        assertEquals(0, halfTime.getIntExtra("HOME_GOALS", -1));
        assertEquals(1, halfTime.getIntExtra("AWAY_GOALS", -1));
        assertEquals("Rovers", halfTime.getStringExtra("TEAM_NAME"));
    }

    @Test
    public void halfTimeChartsTheFirstHalfAndCarriesItToTheSecond() {
        // toHalfTime plays the first half without undo, so each count is index + 1. Each of the
        // ten charts must have loaded its pie.html url with those numbers.
        Activity halfTime = start(toHalfTime());
        Map<String, Integer> first = counts("", 1);
        assertCharts(halfTime.getWindow().getDecorView(), first);
        click(halfTime, R.id.next_half);
        yes();
        Intent second = started(halfTime);
        assertEquals(pkg + ".MatchDaySecondHalfActivity", second.getComponent().getClassName());
        // Every first-half count must reach the second half unchanged.
        for (Map.Entry<String, Integer> count : first.entrySet()) {
            assertEquals(count.getKey(), (int) count.getValue(), second.getIntExtra(count.getKey(), -1));
        }
    }

    @Test
    public void secondHalfCountsUnderItsOwnKeysAndFinishesTheMatch() {
        // toFullTime adds a second half whose counts are index + 2 under the "2_" keys. It also
        // adds one home goal and three away, so the goals are 1 + 1 = 2 home and 0 + 3 = 3 away.
        Intent fullTime = toFullTime();
        assertEquals(pkg + ".FullTimeActivity", fullTime.getComponent().getClassName());
        Map<String, Integer> expected = counts("", 1);
        expected.putAll(counts("2_", 2));
        for (Map.Entry<String, Integer> count : expected.entrySet()) {
            assertEquals(count.getKey(), (int) count.getValue(), fullTime.getIntExtra(count.getKey(), -1));
        }
        assertEquals(2, fullTime.getIntExtra("HOME_GOALS", -1));
        assertEquals(3, fullTime.getIntExtra("AWAY_GOALS", -1));
    }

    @Test
    public void fullTimeSavesOnceShowsTheMatchAndReturnsHome() throws Exception {
        // Building FullTimeActivity saves the match, so exactly one FIXTURES row is expected.
        ActivityController<? extends Activity> controller = controller(toFullTime());
        FragmentActivity fullTime = (FragmentActivity) controller.get();
        SQLiteDatabase db = helper().getReadableDatabase();
        Cursor fixture = db.rawQuery("SELECT * FROM FIXTURES", null);
        assertEquals(1, fixture.getCount());
        fixture.moveToFirst();
        // Columns are read in FixturesModel's field order, skipping the date in column 6. The away
        // side's 2-3 is saved as 3 scored, 2 conceded, "2-3" and W.
        assertEquals("Rovers|A|3|2|2-3|W|Cup|rain", String.join("|", fixture.getString(1), fixture.getString(2),
                fixture.getString(3), fixture.getString(4), fixture.getString(5), fixture.getString(8),
                fixture.getString(7), fixture.getString(9)));
        // MADEPASSES and OFFTHEM hold the first half's first and last counts, 1 and 10. The
        // columns ending in 2 hold the second half's, 2 and 11.
        Cursor stats = db.rawQuery("SELECT MADEPASSES, OFFTHEM, MADEPASSES2, OFFTHEM2 FROM STATISTICS", null);
        assertEquals(1, stats.getCount());
        stats.moveToFirst();
        assertEquals("1 10 2 11", stats.getInt(0) + " " + stats.getInt(1) + " " + stats.getInt(2) + " " + stats.getInt(3));

        // Page 0 holds the match details. The away and rain choices must show as the ic_away and
        // drizzle drawables.
        View details = page(fullTime, 0);
        assertEquals("Rovers", text(details, R.id.oppNameFT));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), text(details, R.id.dateG));
        assertEquals("2-3", text(details, R.id.scoreFT));
        assertEquals("W", text(details, R.id.resultFT));
        assertEquals(R.drawable.ic_away, drawable(details, R.id.locationFT));
        assertEquals(R.drawable.drizzle, drawable(details, R.id.weatherFT));
        // Page 1 charts the two halves added together (passes made 1 + 2 = 3), pages 2 and 3 each
        // half. The second half's numbers use unprefixed keys so they line up with CHART_KEYS.
        Map<String, Integer> first = counts("", 1);
        Map<String, Integer> second = counts("", 2);
        Map<String, Integer> both = new HashMap<>();
        for (String key : first.keySet()) {
            both.put(key, first.get(key) + second.get(key));
        }
        assertCharts(page(fullTime, 1), both);
        assertCharts(page(fullTime, 2), first);
        assertCharts(page(fullTime, 3), second);

        // Recreating the screen must not save the match a second time.
        controller.recreate();
        assertEquals(1, db.rawQuery("SELECT * FROM FIXTURES", null).getCount());
        // A new process restoring the screen from its saved state: the static flag is false again.
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // The flag is static, so it is cleared by reflection with a null target. A fresh activity
        // is then built from the saved bundle, and the count must stay 1, so the saved state alone
        // has to hold off a second insert.
        Field inserted = fullTime.getClass().getDeclaredField("inserted");
        inserted.setAccessible(true);
        inserted.set(null, false);
        Robolectric.buildActivity(fullTime.getClass(), fullTime.getIntent()).setup(saved);
        assertEquals(1, db.rawQuery("SELECT * FROM FIXTURES", null).getCount());
        // The finish button on page 0 leads back to Home.
        click(page((FragmentActivity) controller.get(), 0), R.id.menuFT);
        assertEquals(pkg + ".HomeActivity", started(controller.get()).getComponent().getClassName());
    }

    @Test
    public void backOnACountingScreenAsksThenGoesHome() {
        // Each counting screen answers back with a dialog. Nothing starts before Yes; after it
        // Home starts and the screen finishes.
        for (String name : new String[] {"MatchDayFirstHalfActivity", "SetPiecesActivity",
                "MatchdayHalfTimeActivity", "MatchDaySecondHalfActivity", "SetPiecesSecond"}) {
            Activity screen = start(screen(name));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertNull(name, shadowOf(screen).getNextStartedActivity());
            yes();
            assertEquals(name, pkg + ".HomeActivity", started(screen).getComponent().getClassName());
            assertTrue(name, screen.isFinishing());
        }
    }

    /** Also the settings screen's vibration job. */
    @Test
    public void counterClicksVibrateOnlyWhileTheSettingIsOn() {
        // Clicking the box turns vibration on in the default preferences, which the first half
        // reads on each count.
        Activity settings = start(screen("SettingsActivity"));
        click(settings, R.id.vibrate);
        Activity first = start(screen("MatchDayFirstHalfActivity"));
        Vibrator vibrator = (Vibrator) first.getSystemService(Context.VIBRATOR_SERVICE);
        click(first, R.id.won_tackle);
        assertTrue(shadowOf(vibrator).isVibrating());
        // A counter click vibrates for 100 ms.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());

        // A new settings screen shows the stored true, so this click turns vibration off. The
        // shadow vibrator is reset so the earlier vibration is not seen.
        click(start(screen("SettingsActivity")), R.id.vibrate);
        ShadowVibrator.reset();
        click(start(screen("MatchDayFirstHalfActivity")), R.id.won_tackle);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    // ---- The three screens that Home opens

    @Test
    public void languageSettingShowsHomeInSpanishThenInEnglish() {
        // Home is one controller, paused and stopped while settings is open and restarted after.
        // The language change must therefore show on restart, not only on a newly built Home.
        ActivityController<? extends Activity> home = controller(new Intent().setClassName(context, pkg + ".HomeActivity"));
        String[] english = homeTexts(home.get());
        for (int language : new int[] {R.id.lang_es, R.id.lang_en}) {
            click(home.get(), R.id.settings);
            ActivityController<? extends Activity> settings = controller(started(home.get()));
            home.pause().stop();
            // Spanish first, then English. After English the labels must equal those read at the
            // start.
            click(settings.get(), language);
            settings.get().finish();
            home.restart().resume();
            if (language == R.id.lang_es) {
                assertEquals("[Nuevo partido, Partidos guardados, Ajustes, Acerca de]",
                        Arrays.toString(homeTexts(home.get())));
            }
        }
        assertEquals(Arrays.toString(english), Arrays.toString(homeTexts(home.get())));
    }

    @Test
    public void statsListShowsEachSavedMatch() {
        // With no match saved, the list has no rows.
        ListView empty = ((android.app.ListActivity) start(screen("StatsListActivity"))).getListView();
        assertEquals(0, empty.getAdapter().getCount());
        // Starting FullTimeActivity with these extras saves a fixture. The score text stays
        // home-away, so an away 4-0 lists as L and a home 1-1 as D.
        start(fullTimeIntent("Rovers", "H", 1, 1));
        start(fullTimeIntent("United", "A", 4, 0));
        ListView list = ((android.app.ListActivity) start(screen("StatsListActivity"))).getListView();
        ListAdapter rows = list.getAdapter();
        assertEquals(2, rows.getCount());
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        // Rows are expected in the order the matches were saved.
        String[] expected = {"Rovers " + today + " 1-1 D", "United " + today + " 4-0 L"};
        for (int i = 0; i < 2; i++) {
            View row = rows.getView(i, null, list);
            assertEquals(expected[i], text(row, R.id.oppNameFT) + " " + text(row, R.id.dateG) + " "
                    + text(row, R.id.scoreFT) + " " + text(row, R.id.resultFT));
        }
    }

    @Test
    public void aboutShowsTheNameAndWhatTheAppDoes() {
        Activity home = start(new Intent().setClassName(context, pkg + ".HomeActivity"));
        click(home, R.id.about);
        Activity about = start(started(home));
        // Each package must show its own app name.
        int name = pkg.endsWith("lite") ? R.string.app_name_lite : R.string.app_name;
        assertEquals(context.getString(name), text(about, R.id.about_name));
        // The about text may sit in any view, so every TextView in the window is searched.
        assertTrue(texts(about.getWindow().getDecorView()).contains(context.getString(R.string.about_text)));
    }

    // ---- The mended slips and the database calls

    @Test
    public void undoGivesEachPassButtonItsOwnLabelBack() {
        // On both halves, two pass clicks and two undos must give each pass button its own label
        // back, not the other's.
        for (String half : new String[] {"MatchDayFirstHalfActivity", "MatchDaySecondHalfActivity"}) {
            Activity screen = start(screen(half));
            click(screen, R.id.made_pass);
            click(screen, R.id.missed_pass);
            click(screen, R.id.undo, 2);
            assertEquals(half, context.getString(R.string.tool_passComplete), text(screen, R.id.made_pass));
            assertEquals(half, context.getString(R.string.tool_passIncomplete), text(screen, R.id.missed_pass));
        }
    }

    @Test
    public void getAllStatsReturnsTheSetPiecesOfBothHalves() throws Exception {
        // The helper and the models are the package's own classes, found by name.
        Object helper = helper();
        Object stats = model("StatisticsModel");
        String[] setPieces = {"GkWon", "GkLost", "FkWon", "FkLost", "CkWon", "CkLost", "PenWon", "PenLost", "OffWon", "OffLost"};
        // Set piece i gets i + 1 in the first half and i + 11 in the second, so any swapped column
        // shows as a wrong number.
        for (int i = 0; i < setPieces.length; i++) {
            call(stats, "set" + setPieces[i], i + 1);
            call(stats, "set" + setPieces[i] + "2", i + 11);
        }
        // createStatistic takes the fixture and its statistics together.
        call(helper, "createStatistic", fixture("Rovers"), stats);
        List<?> all = (List<?>) call(helper, "getAllStats");
        assertEquals(1, all.size());
        for (int i = 0; i < setPieces.length; i++) {
            assertEquals(setPieces[i], i + 1, call(all.get(0), "get" + setPieces[i]));
            assertEquals(setPieces[i] + "2", i + 11, call(all.get(0), "get" + setPieces[i] + "2"));
        }
    }

    @Test
    public void databaseReadsUpdatesListsAndCloses() throws Exception {
        SQLiteOpenHelper helper = helper();
        Object stats = model("StatisticsModel");
        call(stats, "setMadePasses", 7);
        call(stats, "setOffLost2", 3);
        call(helper, "createStatistic", fixture("Rovers"), stats);
        call(helper, "createStatistic", fixture("United"), model("StatisticsModel"));

        // getFixture takes the id as a string, and getStatistic takes an int. The fixture saved
        // first is id 1.
        Object saved = call(helper, "getFixture", "1");
        assertEquals("Rovers 1 2 1-2 L", call(saved, "getTeamName") + " " + call(saved, "getGoalScored") + " "
                + call(saved, "getGoalConceded") + " " + call(saved, "getTotalScore") + " " + call(saved, "getResult"));
        Object read = call(helper, "getStatistic", 1);
        assertEquals(7, call(read, "getMadePasses"));
        assertEquals(3, call(read, "getOffLost2"));
        // The statistic row points back at fixture 1.
        assertEquals(1, call(read, "getFixtureId"));
        // An unknown id must give a model whose counts are zero, not an error.
        assertEquals(0, call(call(helper, "getStatistic", 9), "getMadePasses"));

        call(saved, "setTeamName", "City");
        // updateFixture must report one row changed. Fixture 2 must keep its old name.
        assertEquals(1, call(helper, "updateFixture", saved));
        assertEquals("City", call(call(helper, "getFixture", "1"), "getTeamName"));
        assertEquals("United", call(call(helper, "getFixture", "2"), "getTeamName"));

        // The cast to Object makes varargs pass null as one argument instead of as the whole
        // array.
        assertEquals(2, ((Cursor) call(helper, "getAllStatsCursor", (Object) null)).getCount());
        Cursor fixtures = (Cursor) call(helper, "getAllFixtures");
        assertEquals(2, fixtures.getCount());
        fixtures.moveToFirst();
        // The fixtures cursor must carry _id, which the stats list's SimpleCursorAdapter needs.
        // The first row is id 1.
        assertEquals(1, fixtures.getInt(fixtures.getColumnIndex("_id")));

        // The database is opened first so that closeDB has an open handle whose state can be
        // checked.
        SQLiteDatabase db = helper.getReadableDatabase();
        call(helper, "closeDB");
        assertFalse(db.isOpen());
    }

    // ---- Helpers

    private Intent screen(String name) {
        return new Intent().setClassName(context, pkg + "." + name);
    }

    private ActivityController<? extends Activity> controller(Intent intent) {
        try {
            // The class is loaded from the intent's component, so one helper builds screens of
            // either package. setup takes the activity through create, start and resume until it
            // is visible.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private Activity start(Intent intent) {
        return controller(intent).get();
    }

    private static Intent started(Activity activity) {
        // Pops the next started intent, so each call sees a new one. It fails when nothing was
        // started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue("nothing was started", next != null);
        return next;
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            click(activity, id);
        }
    }

    /** Clicks the i-th view i + first times. */
    private static void tally(Activity activity, int[] ids, int first) {
        for (int i = 0; i < ids.length; i++) {
            // With first 1, ids[0] gets one click and ids[9] gets ten.
            click(activity, ids[i], i + first);
        }
    }

    private static void yes() {
        // Answers the most recent dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Collects the text of every TextView under view, depth first. Buttons are included, since
     * they are TextViews.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static String[] homeTexts(Activity home) {
        return new String[] {text(home, R.id.matchTool), text(home, R.id.matchStat), text(home, R.id.settings),
                text(home, R.id.about)};
    }

    private static int drawable(View root, int id) {
        // Gives the resource id the image's drawable was made from, so drawables are compared by
        // id.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Fills in the pre-match form (Rovers, away, cup, rain) and answers Yes. */
    private static Intent firstHalf(Activity pre) {
        ((TextView) pre.findViewById(R.id.oppName)).setText("Rovers");
        // menuFT asks for confirmation after the choices, and yes() answers it.
        for (int choice : new int[] {R.id.buttonAway, R.id.com_cup, R.id.imageButtonRain, R.id.menuFT}) {
            click(pre, choice);
        }
        yes();
        return started(pre);
    }

    /** The first half's counts: counter i clicked i + 1 times, set piece i as often. */
    private Intent toHalfTime() {
        // One home goal, then each counter and set piece index + 1, with no undo.
        Activity first = start(firstHalf(start(screen("PreMatchActivity"))));
        click(first, R.id.homeAdd, 1);
        tally(first, COUNTERS, 1);
        click(first, R.id.setPieces);
        Activity setPieces = start(started(first));
        tally(setPieces, SET_PIECES, 1);
        // The set pieces button leads back to a first-half screen, where the half is ended.
        click(setPieces, R.id.setPieces);
        Activity back = start(started(setPieces));
        click(back, R.id.fin1half);
        yes();
        return started(back);
    }

    /**
     * Then the second half's: counter i clicked i + 2 times, set piece i as often; the score 2-3.
     * Both screens are recreated, as on turning the device, before they are left.
     */
    private Intent toFullTime() {
        Activity halfTime = start(toHalfTime());
        click(halfTime, R.id.next_half);
        yes();
        ActivityController<? extends Activity> secondHalf = controller(started(halfTime));
        Activity second = secondHalf.get();
        click(second, R.id.homeAdd, 1);
        click(second, R.id.awayAdd, 3);
        tally(second, COUNTERS, 2);
        // The second half's screens are recreated before they are left, so counts must survive
        // recreation here too.
        second = secondHalf.recreate().get();
        click(second, R.id.setPieces);
        ActivityController<? extends Activity> setPiecesScreen = controller(started(second));
        tally(setPiecesScreen.get(), SET_PIECES, 2);
        Activity setPieces = setPiecesScreen.recreate().get();
        // The undo takes back the last click, on lost offsides, and the next click puts it back.
        // Lost offsides still ends at 9 + 2 = 11.
        click(setPieces, R.id.undo);
        click(setPieces, R.id.lost_off);
        click(setPieces, R.id.setPieces);
        Activity back = start(started(setPieces));
        click(back, R.id.fin2half);
        yes();
        return started(back);
    }

    /** Every count of a half played as above, under its keys with the given prefix. */
    private static Map<String, Integer> counts(String prefix, int first) {
        // For example, counts("2_", 2) maps 2_PASSES_MADE to 2 and 2_OFF_LOST to 11.
        Map<String, Integer> counts = new HashMap<>();
        for (int i = 0; i < 10; i++) {
            counts.put(prefix + COUNTER_KEYS[i], i + first);
            counts.put(prefix + SET_PIECE_KEYS[i], i + first);
        }
        return counts;
    }

    private void assertCharts(View root, Map<String, Integer> counts) {
        for (int i = 0; i < CHARTS.length; i++) {
            // The exact url chart i must load: pie.html with the two counts, the two labels and
            // the title joined as plain query values.
            String url = "file:///android_asset/pie.html?value1=" + counts.get(CHART_KEYS[i][0])
                    + "&value2=" + counts.get(CHART_KEYS[i][1])
                    + "&label1=" + context.getString(CHART_TEXTS[i][0])
                    + "&label2=" + context.getString(CHART_TEXTS[i][1])
                    + "&title1=" + context.getString(CHART_TEXTS[i][2]);
            assertEquals(url, shadowOf((WebView) root.findViewById(CHARTS[i])).getLastLoadedUrl());
        }
    }

    private static View page(FragmentActivity fullTime, int position) {
        // Moving the pager and idling makes it create that page's fragment. The tag below is the
        // one FragmentPagerAdapter gives its pages.
        android.support.v4.view.ViewPager pager = fullTime.findViewById(R.id.pager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return fullTime.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    private Intent fullTimeIntent(String team, String location, int home, int away) {
        // Only the match details and the goals are given, with no counts. That is enough for the
        // screen to save a fixture.
        return screen("FullTimeActivity").putExtra("TEAM_NAME", team).putExtra("GAME_LOCATION", location)
                .putExtra("WEATHER_CON", "sun").putExtra("COMPETITION", "League")
                .putExtra("MATCH_DATE", new SimpleDateFormat("dd-MM-yyyy").format(new Date()))
                .putExtra("HOME_GOALS", home).putExtra("AWAY_GOALS", away);
    }

    private SQLiteOpenHelper helper() {
        try {
            // Built by name under the package so that package's helper is used; its constructor
            // takes just a Context.
            return (SQLiteOpenHelper) Class.forName(pkg + ".sqllite.DatabaseHelper")
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Object model(String name) throws Exception {
        return Class.forName(pkg + ".sqllite." + name).getConstructor().newInstance();
    }

    /** An away fixture lost 1-2. */
    private Object fixture(String team) throws Exception {
        Object fixture = model("FixturesModel");
        call(fixture, "setTeamName", team);
        call(fixture, "setLocation", "A");
        call(fixture, "setGoalScored", 1);
        call(fixture, "setGoalConceded", 2);
        call(fixture, "setTotalScore", "1-2");
        call(fixture, "setResult", "L");
        return fixture;
    }

    /**
     * Invokes the first public method with this name and argument count, whatever its parameter
     * types. Boxed ints reach int parameters through invoke's unboxing.
     */
    private static Object call(Object target, String name, Object... args) throws Exception {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
