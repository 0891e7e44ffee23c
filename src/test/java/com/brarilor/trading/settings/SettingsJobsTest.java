/*
 * Checks the Settings hub: changing the country, changing the language with activity recreation,
 * the rows that open sub-screens, and the contact form. settings() signs out, runs the first run
 * and walks from the dashboard to Settings, so each test starts from the same screen. Timed waits
 * through later() cover the app's own delays: the saved message, the recreation and the sent
 * dialog closing itself. Leaving the app is done by destroying the activity and building a new
 * driver, which reads the stored choices.
 */
package com.brarilor.trading.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.brarilor.trading.AppDriver;
import com.brarilor.trading.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings hub and its screens: country, language, about, contact us. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** First run (USA), then Dashboard → Account → Settings. */
    private static AppDriver settings() throws Exception {
        FirebaseAuth.getInstance().signOut(); // a new user: the app signs in anonymously
        // later(1000) runs before firstRun, giving the start-up work time to finish first.
        AppDriver app = new AppDriver(false).later(1000).firstRun();
        app.click("ivAccount").click("action_settings");
        assertEquals("SettingsFragment", app.screen());
        return app;
    }

    @Test
    public void countryChangedFromSettingsChangesDashboardAndTabs() throws Exception {
        AppDriver app = settings();
        app.click("currentCountrySettingTextView");
        assertEquals("SelectCountryFragment", app.screen());
        app.click("brazilOption").click("confirmButton");
        assertEquals(app.activity.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        // The saved toast comes first; the return to Settings only happens after a delay.
        assertEquals("SettingsFragment", app.later(1500).screen());
        app.controller.pause().stop().destroy();
        // A new launch reads the stored country, so the dashboard is checked on the new activity.
        app = new AppDriver(false).later(1000);
        assertEquals("HomeMainFragment", app.screen());
        // With the second country chosen, the trending card is hidden and the trending tab is gone
        // from the bottom menu, so findItem returns null.
        assertEquals(View.GONE, app.activity.findViewById(R.id.cvTrending).getVisibility());
        assertTrue(app.text("tvNewsDescription").contains(app.activity.getString(R.string.brazil)));
        assertNull(((BottomNavigationView) app.view("bottom_navigation")).getMenu().findItem(R.id.nav_trending));
    }

    @Test
    public void settingsRowsOpenTheirScreens() throws Exception {
        AppDriver app = settings();
        // Each pair is a row to tap and the start of the screen name it must open.
        String[][] rows = {{"currentCountrySettingTextView", "SelectCountryFragment"},
            {"languageSettingTextView", "LanguageFragment"},
            {"currentStockExchangesSettingTextView", "StockExchangesFragment"},
            {"termsPoliciesSettingTextView", "AboutUsFragment"},
            {"contactUsSettingTextView", "ContactUsFragment"},
            {"manageProSubscriptionTextView", "GetProAccount"},
            {"signUpSettingTextView", "SignUpFragment"}};
        for (String[] row : rows) {
            // Only the start of the name is compared, since the paywall screen's name has a
            // suffix.
            String shown = app.click(row[0]).screen(); // the paywall: GetProAccount(Free)Fragment
            assertTrue(row[0] + " → " + shown, shown.startsWith(row[1]));
            assertEquals("SettingsFragment", app.back().screen());
        }
        // About: contact us, and its close action
        app.click("termsPoliciesSettingTextView");
        assertEquals("ContactUsFragment", app.click("contactUsButton").screen());
        app.back();
        assertEquals("SettingsFragment", app.click("action_close").screen());
    }

    @Test
    public void languageIsSavedAndTheActivityRecreatedInIt() throws Exception {
        AppDriver app = settings();
        Object before = app.activity;
        app.click("languageSettingTextView").click("radio_button_spanish").click("buttonSave");
        app.later(1500);
        // A new activity instance shows the language change was applied by recreating the
        // activity.
        assertTrue(before != app.activity);
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", app.activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("SettingsFragment", app.screen());
        // The quoted form matches a whole texts() entry starting with the translated label.
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("\"País\"")));
        app.click("languageSettingTextView");
        assertTrue(((android.widget.RadioButton) app.view("radio_button_spanish")).isChecked());
        // Choosing the default language goes back to English, both in the locale and in the
        // labels.
        app.click("radioDefaultLanguage").click("buttonSave").later(1500);
        assertEquals("en", Locale.getDefault().getLanguage());
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("\"Country\"")));
    }

    @Test
    public void contactUsSendsAMailThenShowsMessageWasSent() throws Exception {
        AppDriver app = settings();
        // Registers a handler for the mailto intent, so sending finds an app to open.
        app.installHandler(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        app.click("contactUsSettingTextView").type("emailInput", "ana@example.com").type("commentInput", "Nice app");
        app.click("sendButton");
        Intent mail = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {app.activity.getString(R.string.contact_us_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The mail body is the comment, a blank line, then the sender's email.
        assertEquals("Nice app\n\nana@example.com", mail.getStringExtra(Intent.EXTRA_TEXT));
        // back from the mail app: the "message was sent" dialog, closing by itself, back to Settings
        app.controller.pause().resume();
        app.settle();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.dialogContainer);
        assertTrue(dialog != null);
        // The dialog closes by itself; after 2500 the screen is Settings again.
        assertEquals("SettingsFragment", app.later(2500).screen());
    }

    @Test
    public void contactUsRejectsAMissingOrInvalidEmailAnEmptyCommentAndNoMailApp() throws Exception {
        AppDriver app = settings().click("contactUsSettingTextView");
        // Each case gives an email, a comment, the field that must show the error and the expected
        // error text. The one-space comment counts as empty.
        String[][] cases = {{"", "x", "emailInput", app.activity.getString(R.string.enter_email)},
            {"ana@", "x", "emailInput", app.activity.getString(R.string.invalid_email)},
            {"ana@example.com", " ", "commentInput", app.activity.getString(R.string.enter_comment)}};
        for (String[] c : cases) {
            app.type("emailInput", c[0]).type("commentInput", c[1]).click("sendButton");
            // String.valueOf turns a missing error into "null", so the failure shows what was
            // found.
            assertEquals(c[3], String.valueOf(((TextView) app.view(c[2])).getError()));
            // None of the rejected forms start any activity.
            assertNull(shadowOf(app.activity).getNextStartedActivity());
        }
        // a valid form but no mail app on the device: the app's message, nothing started
        app.type("commentInput", "Nice app").click("sendButton");
        assertEquals(app.activity.getString(R.string.intent_cannot_resolve), ShadowToast.getTextOfLatestToast());
        assertEquals("ContactUsFragment", app.screen());
    }
}
