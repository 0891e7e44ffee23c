/*
 * Robolectric tests that start the app again and again and check which first screen the splash
 * picks, and what runs once at launch. Each routing step commits flags and counters to the "Course
 * App" preferences, then calls reopen, so the next splash reads the new values. The purchased SKU
 * is static state in BillingClient, so it is cleared in a finally block.
 */
package com.brarilor.trading.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.startup.AppInitializer;

import com.android.billingclient.api.BillingClient;
import com.brarilor.trading.AppDriver;
import com.brarilor.trading.initializer.FirebaseAnalyticsInitializer;
import com.brarilor.trading.initializer.FirebaseAppInitializer;
import com.brarilor.trading.initializer.FirebaseAuthInitializer;
import com.brarilor.trading.initializer.FirebaseFirestoreInitializer;
import com.brarilor.trading.initializer.MobileAdsInitializer;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;

/** The splash's routing rules on later starts, and what runs at the app's start (initializers, logging). */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {

    /**
     * Ends the old activity through pause, stop and destroy, then returns a new driver. Later
     * calls must use the returned driver, because the old activity is gone.
     */
    private static AppDriver reopen(AppDriver app) throws Exception {
        app.controller.pause().stop().destroy();
        return new AppDriver(false).later(1000);
    }

    /**
     * Reads through the driver's current activity, so after each reopen it must be given the new
     * driver.
     */
    private static SharedPreferences prefs(AppDriver app) {
        return app.activity.getSharedPreferences("Course App", Context.MODE_PRIVATE);
    }

    @Test
    public void splashRoutesByReviewPaywallSubscriptionOnboardingAndLogOut() throws Exception {
        AppDriver app = new AppDriver(false).later(1000).firstRun();
        // the 4th open, not rated, no feedback sent → the review funnel
        prefs(app).edit().putInt("app_opens_count", 3).commit();
        // commit() writes at once, so the value is stored before this teardown and the next splash
        // reads it.
        app = reopen(app);
        assertEquals("LikeAppFragment", app.screen());
        // rated, from the 5th open, not subscribed → the paywall
        prefs(app).edit().putBoolean("app_rated", true).commit();
        app = reopen(app);
        assertTrue(app.screen(), app.screen().startsWith("GetProAccount"));
        // subscribed → Main
        BillingClient.setPurchasedSkuForTesting("subscribe_1_month");
        // The finally block clears the static SKU even if the assertion fails, so later steps and
        // tests see no subscription.
        try {
            app = reopen(app);
            assertEquals("HomeMainFragment", app.screen());
        } finally {
            BillingClient.setPurchasedSkuForTesting(null);
        }
        // a country chosen again on a first run: onboarding is not shown a second time
        prefs(app).edit().putBoolean("country_selected", false).putInt("app_opens_count", 0).commit();
        app = reopen(app);
        assertEquals("SelectCountryFragment", app.screen());
        app.click("brazilOption").click("confirmButton");
        assertEquals("HomeMainFragment", app.screen());
        // after an explicit log-out → sign-up
        FirebaseAuth.getInstance().signOut();
        prefs(app).edit().putBoolean("was_log_out", true).commit();
        app = reopen(app);
        assertEquals("SignUpFragment", app.screen());
    }

    @Test
    public void startupInitializersRunAndLoggingIsPlantedOnce() throws Exception {
        // Timber's trees are static and shared by tests in the same process, so they are removed
        // here and the count below starts from zero.
        Timber.uprootAll();
        AppDriver app = new AppDriver(false);
        // the manifest's androidx.startup provider ran every initializer it lists
        AppInitializer initializer = AppInitializer.getInstance(RuntimeEnvironment.getApplication());
        for (Class<?> c : new Class<?>[] {FirebaseAppInitializer.class, FirebaseAuthInitializer.class,
                FirebaseFirestoreInitializer.class, FirebaseAnalyticsInitializer.class, MobileAdsInitializer.class}) {
            // The raw Class cast fits isEagerlyInitialized's bounded parameter type. The simple
            // name is the failure message.
            assertTrue(c.getSimpleName(), initializer.isEagerlyInitialized((Class) c));
        }
        assertEquals(1, Timber.treeCount());
        reopen(app);
        // The count must still be 1 after a second launch, so a tree is not planted again when a
        // new activity starts.
        assertEquals(1, Timber.treeCount());
    }
}
