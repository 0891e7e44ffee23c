/*
 * Checks the main shell: the bottom-navigation tabs, the dashboard cards and the Go Pro badge, the
 * exit prompt that cycles its offers, and the no-internet screen. Tab switches go through the
 * BottomNavigationView, and card taps go through AppDriver clicks. Subscription state is set
 * through a static hook on BillingClient and cleared in finally. Connectivity changes are made by
 * switching the default network on or off and calling every registered network callback.
 */
package com.brarilor.trading.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.brarilor.trading.AppDriver;
import com.brarilor.trading.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Main shell: bottom navigation, dashboard cards, the exit prompt, the no-internet screen. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    private static AppDriver firstRun() throws Exception {
        // later(1000) runs before firstRun, so start-up delays have passed before the first-run
        // screens are used.
        return new AppDriver(false).later(1000).firstRun();
    }

    /** A tap on a bottom-navigation tab. */
    private static String tab(AppDriver app, int id) {
        ((BottomNavigationView) app.view("bottom_navigation")).setSelectedItemId(id);
        // Selecting the item works like a tap on the tab; settle lets the navigation finish before
        // the screen is read.
        return app.settle().screen();
    }

    @Test
    public void bottomNavigationSwitchesBetweenTheTabs() throws Exception {
        AppDriver app = firstRun();
        assertEquals("HomeFragment", tab(app, R.id.nav_home));
        assertEquals("NewsFragment", tab(app, R.id.nav_news));
        assertEquals("TrendingFragment", tab(app, R.id.nav_trending));
        assertEquals("WatchlistFragment", tab(app, R.id.nav_watchlist));
        assertEquals("HomeMainFragment", tab(app, R.id.nav_home_main));
        app.click("ivAccount");
        assertEquals("AccountFragment", app.screen());
    }

    @Test
    public void dashboardCardsOpenTheirScreensAndGoProShowsOnlyWhenNotSubscribed() throws Exception {
        AppDriver app = firstRun();
        String[][] cards = {{"cvNews", "NewsFragment"}, {"cvTrending", "TrendingFragment"},
            {"cvWatchlist", "WatchlistFragment"}, {"ivAccount", "AccountFragment"}};
        for (String[] card : cards) {
            assertEquals(card[1], app.click(card[0]).screen());
            // Going back to the dashboard tab after each card means every card is tapped from the
            // same screen.
            tab(app, R.id.nav_home_main);
        }
        assertEquals("AddEditStocksFragment", app.click("cvAddSell").screen());
        app.back();
        assertEquals(View.VISIBLE, app.view("ivGetPro").getVisibility());
        assertTrue(app.click("ivGetPro").screen().startsWith("GetProAccount"));
        // The purchased SKU is set on the class itself, so it would carry into other tests if
        // finally did not clear it.
        BillingClient.setPurchasedSkuForTesting("subscribe_1_month");
        try {
            app.controller.pause().stop().destroy();
            // The badge is only checked on a new launch after the purchase.
            app = new AppDriver(false).later(1000);
            assertEquals("HomeMainFragment", app.screen());
            assertEquals(View.GONE, app.activity.findViewById(R.id.ivGetPro).getVisibility());
        } finally {
            BillingClient.setPurchasedSkuForTesting(null);
        }
    }

    @Test
    public void exitPromptCyclesItsOffersThenSharesTheApp() throws Exception {
        AppDriver app = firstRun();
        String[] headers = {app.activity.getString(R.string.lets_add_new_stocks),
            app.activity.getString(R.string.exit_read_about_news),
            app.activity.getString(R.string.must_have_tool_watchlist)};
        // Each back press shows the exit prompt with the next offer in turn; closing it returns to
        // the dashboard.
        for (String header : headers) {
            app.back();
            assertEquals("ExitFragment", app.screen());
            assertEquals(header, app.text("textHeader"));
            app.click("buttonClose");
            assertEquals("HomeMainFragment", app.screen());
        }
        // The fourth back press, after the three offers, shows the share prompt.
        app.back();
        assertEquals(app.activity.getString(R.string.share_exit_content), app.text("textHeader"));
        // A plain-text send handler is registered, so the share intent has an app to resolve to.
        app.installHandler(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        app.click("cardAction");
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        // The started intent is a chooser, with the actual share intent inside EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT),
            share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.brarilor.trading"));
        // the next exit offers stocks again; a tap on its card's button opens adding a stock
        app.click("buttonClose").back();
        assertEquals(headers[0], app.text("textHeader"));
        assertEquals("AddEditStocksFragment", app.tap("buttonAction").screen());
    }

    @Test
    public void noInternetScreenWhileOfflineThenBackToMain() throws Exception {
        AppDriver app = firstRun();
        ConnectivityManager cm = (ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The same Network object is passed to both the lost and the available callbacks.
        Network network = cm.getActiveNetwork();
        setOnline(app, false, network);
        assertEquals("NoInternetFragment", app.screen());
        setOnline(app, true, network);
        assertEquals("HomeMainFragment", app.screen());
    }

    private static void setOnline(AppDriver app, boolean online, Network network) {
        // A set, because the same callback can be registered on more than one of the contexts
        // below and must be called once.
        Set<ConnectivityManager.NetworkCallback> callbacks = new HashSet<>();
        // The activity, its application context and the test application can each return a
        // different ConnectivityManager, so callbacks are gathered from all three.
        for (Context c : new Context[] {app.activity, app.activity.getApplicationContext(), RuntimeEnvironment.getApplication()}) {
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setDefaultNetworkActive(online);
            callbacks.addAll(shadowOf(cm).getNetworkCallbacks());
        }
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            // onLost or onAvailable is called directly on each callback, since the switch alone
            // does not call them.
            if (online) callback.onAvailable(network); else callback.onLost(network);
        }
        // The screen change caused by the callbacks is posted, so settle runs before the caller
        // reads the screen.
        app.settle();
    }
}
