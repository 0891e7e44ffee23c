package com.brarilor.trading;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start, from its launcher activity: first run Splash → Select country → Onboarding → Main. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void firstRunChoosesCountryThenOnboardingThenMain() throws Exception {
        AppDriver app = new AppDriver(false);
        assertEquals("SelectCountryFragment", app.screen());
        app.click("usaOption").click("confirmButton");
        assertEquals("OnboardingFragment", app.screen());
        app.click("continueButton");
        assertEquals("HomeMainFragment", app.screen());
    }
}
