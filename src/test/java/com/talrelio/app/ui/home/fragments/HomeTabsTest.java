/*
 * Robolectric tests that tap each tab of the main screen and check the lists loaded from a
 * ContentServer started fresh for every test on a free local port. show opens the activity once
 * per test, taps a tab and uses await until the fragment shows a list or an error text. tap binds
 * one tile, clicks it, and checks both the screen started and the item passed along. Preferences
 * written by set decide the user token and whether ads appear, so they must be written before the
 * tab they affect is shown.
 */
package com.talrelio.app.ui.home.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import com.sun.net.httpserver.HttpServer;
import com.talrelio.app.ui.home.activities.*;
import com.talrelio.app.ui.views.InfoView;
import java.lang.reflect.Field;
import java.util.*;
import java.util.function.BooleanSupplier;
import models.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import server.ContentServer;
import today.khmerpress.thaitvs.R;

/** The home tabs, served by the stub content server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    HttpServer server;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back below to build the api.url address;
        // the data file path is relative to the working directory.
        server = ContentServer.start(0, "stubs/server/data.json");
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        set("token_key", "demo-token");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * commit writes synchronously, so the value is in place before the next tab or screen reads
     * it.
     */
    void set(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString(key, value).commit();
    }

    /** Taps a tab label; waits for its list or failure. */
    <T> T show(int tab) throws Exception {
        // Built once per test, so later show calls switch tabs on the same activity.
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        activity.tabLayout.getChildAt(tab).performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        InfoView info = activity.findViewById(R.id.info_view);
        // An adapter means the list arrived; text in the info view means the load failed, as with
        // the 403 answer below.
        await(() -> list.getAdapter() != null || info.text.length() > 0);
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Up to 250 rounds of 20 ms, about 5 seconds, each running what the main looper has queued so
     * that network callbacks can deliver; the final assertion fails the test if the condition
     * never held.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Tile i starts screen with its item as extra. */
    void tap(RecyclerView list, int i, Class<?> screen, String extra) {
        // View type 0 builds a plain tile, bound by hand to item i before it is clicked.
        RecyclerView.ViewHolder tile = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(tile, i);
        tile.itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // assertSame needs the very object from the adapter's list, not an equal copy.
        assertSame(((adapters.StationsAdapter) list.getAdapter()).list.get(i), intent.getSerializableExtra(extra));
    }

    @Test
    public void stationsGridWithAdRowOpensAndReloads() throws Exception {
        set("ad_status", "1");
        StationsFragment f = show(0);
        List shown = f.stations;
        assertEquals(6, shown.size());
        assertEquals(3, f.layoutManager.getSpanSizeLookup().getSpanSize(3));
        tap(f.recyclerView, 2, TVPlayerActivity.class, "stations");
        tap(f.recyclerView, 5, WebViewActivity.class, "stations");
        // SwipeRefreshLayout keeps its listener in a private field, read by reflection to fire a
        // refresh as a swipe would.
        Field swipe = f.swipeRefresh.getClass().getDeclaredField("mListener");
        swipe.setAccessible(true);
        ((OnRefreshListener) swipe.get(f.swipeRefresh)).onRefresh();
        // A different list object of the same size shows that the reload replaced the list rather
        // than adding to it.
        await(() -> f.stations != shown && f.stations.size() == 6);
    }

    @Test
    public void adEntryFromThreeStationsUp() throws Exception {
        set("ad_status", "1");
        StationsFragment f = show(0);
        // Three stations gain an ad entry at index 3, making four entries; two stations are left
        // as they are, so the ad needs at least three.
        List three = new ArrayList(List.of(new Station(), new Station(), new Station()));
        List two = new ArrayList(three.subList(0, 2));
        StationsFragment.showStations(f, three);
        StationsFragment.showStations(f, two);
        assertTrue(three.get(3) instanceof StationItem);
        assertEquals(2, two.size());
    }

    @Test
    public void myTvByTokenAndRefusal() throws Exception {
        assertEquals(2, ((StationsFragment) show(1)).stations.size());
        set("token_key", "unknown");
        // With an unknown token the server finds no user list and answers 403, which the tab shows
        // as its error text.
        assertEquals("Error 403", ((StationsFragment) show(1)).infoView.text.getText().toString());
    }

    @Test
    public void moviesPageOneAndPlay() throws Exception {
        MoviesFragment f = show(2);
        assertEquals(4, f.items.size());
        tap(f.recyclerView, 1, WebPlayerActivity.class, "movie");
    }

    @Test
    public void booksPageByPageWithBanner() throws Exception {
        set("ad_status", "1");
        BooksFragment f = show(3);
        assertEquals(1, f.adBottomLayout.getChildCount());
        assertEquals(4, f.items.size());
        // A downward scroll of 9 pixels asks for the next page: the first page brought 4 books,
        // the second brings the total to 6, and a further request sets loaded.
        f.scrollListener.onScrolled(f.recyclerView, 0, 9);
        await(() -> f.items.size() == 6);
        f.scrollListener.onScrolled(f.recyclerView, 0, 9);
        await(() -> f.loaded);
        f.scrollListener.onScrolled(f.recyclerView, 0, 9);
        // Once loaded is set, scrolling starts no more requests.
        assertFalse(f.loading);
        set("ad_status", "0");
        // Showing the tab again reads ads off this time, so no banner is added.
        assertEquals(0, ((BooksFragment) show(3)).adBottomLayout.getChildCount());
    }

    @Test
    public void pagesWithBannersAndOpen() throws Exception {
        PagesFragment f = show(4);
        assertEquals(2, f.items.size());
        // A product of 1 means each of the two layouts holds exactly one banner.
        assertEquals(1, f.adTopLayout.getChildCount() * f.adBottomLayout.getChildCount());
        tap(f.recyclerView, 1, WebViewActivity.class, "stations");
    }
}
