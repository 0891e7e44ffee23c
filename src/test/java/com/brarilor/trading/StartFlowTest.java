/*
 * Checks the start flow screen by screen by the simple names of the fragments shown, and then
 * starts a second activity to see that a finished first run is skipped.
 */
package com.brarilor.trading;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start, from its launcher activity: first run Splash → Select country → Onboarding → Main;
 * the next start → Main. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void firstRunChoosesCountryThenOnboardingThenMain() throws Exception {
        AppDriver app = new AppDriver(false).later(1000); // a user kept by the auth stand-in: the 1 s splash
        assertEquals("SelectCountryFragment", app.screen());
        app.click("usaOption").click("confirmButton");
        assertEquals("OnboardingFragment", app.screen());
        app.click("continueButton");
        assertEquals("HomeMainFragment", app.screen());
        // a second start in the same process, the country chosen: straight to Main
        app.controller.pause().stop().destroy();
        // The new driver builds a new AppDriver activity within this test's application, and
        // later(1000) passes the splash again before the screen is read.
        app = new AppDriver(false).later(1000);
        assertEquals("HomeMainFragment", app.screen());
    }
}
