/*
 * Runs each account job through the app's own screens with AppDriver, then checks the outcome in
 * FirebaseAuth and Firestore, toasts or field errors. Each test begins with no accounts and a
 * first run, which leaves a current anonymous user. Accounts that must exist beforehand are
 * created through auth and then signed out before the app starts.
 */
package com.brarilor.trading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brarilor.trading.AppDriver;
import com.brarilor.trading.model.Investment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Accounts: sign up (e-mail, Google), log in (e-mail, Google, migration), reset password, account settings, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * This is the default instance, the one the app's getInstance calls return too, so users that
     * the app creates show up here.
     */
    private final FirebaseAuth auth = FirebaseAuth.getInstance();

    @Before
    public void noAccounts() {
        // Runs before every test, so users created by one test never reach the next.
        auth.resetForTesting();
    }

    /** First run, then Settings from the account screen's toolbar. */
    private static AppDriver settings() throws Exception {
        // After firstRun the app is on the dashboard with a current user, whose uid tests read.
        return openSettings(new AppDriver(false).firstRun());
    }

    /** From the dashboard's account icon (or the account screen itself), the account toolbar's settings item. */
    private static AppDriver openSettings(AppDriver app) {
        // The account screen already has the toolbar; from elsewhere, the dashboard's account icon
        // opens it.
        if (!"AccountFragment".equals(app.screen())) app.click("ivAccount");
        app.click("action_settings");
        assertEquals("SettingsFragment", app.screen());
        return app;
    }

    private static AppDriver signUpWithEmail(AppDriver app, String name, String email, String password) {
        app.click("signUpSettingTextView").click("signUpEmailButton");
        return app.type("etName", name).type("etEmail", email).type("etPassword", password).click("btnContinueWithEmail");
    }

    /** Answers Google's account picker the app launched, with the device account it carries. */
    private static AppDriver answerGoogle(AppDriver app) {
        ShadowActivity activity = shadowOf(app.activity);
        // Takes the picker intent that the app started for a result; if the app started none,
        // picker is null and this throws.
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        // The request intent goes back as the result data, so the app reads the account it put
        // there itself.
        activity.receiveResult(picker.intent, Activity.RESULT_OK, picker.intent);
        return app.settle();
    }

    private static String passwordError(AppDriver app, String password) {
        app.type("etPassword", password);
        // Reads the error from the TextInputLayout, not the EditText that name and e-mail use;
        // null means the password passes.
        CharSequence error = ((TextInputLayout) app.view("passwordLayout")).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void signUpWithEmailLinksTheAnonymousUser() throws Exception {
        AppDriver app = settings();
        // Read before sign-up, so the equal uid afterwards shows that the anonymous user was
        // upgraded, not replaced.
        String anonymousUid = auth.getCurrentUser().getUid();
        signUpWithEmail(app, "Ann Lee", "ann@example.com", "Secret123");
        assertEquals("Logged in successfully", ShadowToast.getTextOfLatestToast());
        FirebaseUser user = auth.getCurrentUser();
        assertEquals(anonymousUid, user.getUid());
        assertFalse(user.isAnonymous());
        assertEquals("Ann Lee", user.getDisplayName());
        assertEquals("ann@example.com", user.getEmail());
    }

    @Test
    public void signUpFormRulesShowEachMessageAndATakenEmailIsRefused() throws Exception {
        auth.createUserWithEmailAndPassword("taken@example.com", "Secret123");
        auth.signOut();
        AppDriver app = settings();
        app.click("signUpSettingTextView").click("signUpEmailButton");
        // Errors show while typing: a blank name fails first, then each rule in turn.
        assertEquals("Please enter your full name", ((TextView) app.type("etName", " ").view("etName")).getError().toString());
        app.type("etName", "Bo");
        assertEquals("Please enter your e-mail", ((TextView) app.type("etEmail", " ").view("etEmail")).getError().toString());
        assertEquals("Invalid e-mail", ((TextView) app.type("etEmail", "bo@").view("etEmail")).getError().toString());
        app.type("etEmail", "taken@example.com");
        String mix = "The password must contain a lowercase letter, an uppercase letter and a digit";
        assertEquals("Please enter a password", passwordError(app, " "));
        // Seven characters fail on length; the next three each lack one class of character, and
        // "Abcdefg1" has eight characters with all three.
        assertEquals("The password must have at least 8 characters", passwordError(app, "Abc1234"));
        assertEquals(mix, passwordError(app, "abcdefg1"));
        assertEquals(mix, passwordError(app, "ABCDEFG1"));
        assertEquals(mix, passwordError(app, "Abcdefgh"));
        assertNull(passwordError(app, "Abcdefg1"));
        app.click("btnContinueWithEmail");
        assertEquals("This e-mail is registered already", ShadowToast.getTextOfLatestToast());
        // The refused sign-up leaves the anonymous user and the form in place.
        assertTrue(auth.getCurrentUser().isAnonymous());
        assertEquals("SignUpEmailFragment", app.screen());
    }

    @Test
    public void googleSignUpThenGoogleAccountSettingsShowDetails() throws Exception {
        AppDriver app = settings();
        String anonymousUid = auth.getCurrentUser().getUid();
        answerGoogle(app.click("signUpSettingTextView").click("googleSignInButton"));
        FirebaseUser user = auth.getCurrentUser();
        assertEquals(anonymousUid, user.getUid());
        assertFalse(user.isAnonymous());
        openSettings(app).click("accountSettingsTextView");
        assertEquals("AccountSettingsGoogleFragment", app.screen());
        // The text list is the failure message, so a miss shows what was on screen.
        assertTrue(app.texts().toString(), app.texts().toString().contains(user.getEmail()));
        assertTrue(app.texts().toString().contains(user.getDisplayName()));
    }

    @Test
    public void emailAccountSettingsChangeNameEmailAndPassword() throws Exception {
        AppDriver app = settings();
        signUpWithEmail(app, "Ann Lee", "ann@example.com", "Secret123");
        openSettings(app).click("accountSettingsTextView");
        assertEquals("AccountSettingsFragment", app.screen());
        assertEquals("ann@example.com", app.text("editTextEmailId"));
        app.type("editTextFullName", "Ann Smith").type("editTextEmailId", "ann.smith@example.com")
                .type("editTextPassword", "Better456").click("buttonSave");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("SettingsFragment", app.screen());
        assertEquals("Ann Smith", auth.getCurrentUser().getDisplayName());
        auth.signOut();
        assertTrue(auth.signInWithEmailAndPassword("ann.smith@example.com", "Better456").isSuccessful());
    }

    @Test
    public void logOutShowsSignUpAndLaterStartsStayThereUntilGoogleLogIn() throws Exception {
        AppDriver app = settings();
        answerGoogle(app.click("signUpSettingTextView").click("googleSignInButton"));
        String accountUid = auth.getCurrentUser().getUid();
        // The second click finds the view with the same id name that the first click brought up;
        // view() searches a showing dialog before the activity.
        openSettings(app).click("logOutButton").click("logOutButton");
        assertNull(auth.getCurrentUser());
        assertEquals("SignUpFragment", app.screen());
        app.back();
        // Back from SignUp finishes the activity, and the next start happens with no user at all.
        assertTrue(app.activity.isFinishing());
        app.controller.pause().stop().destroy();
        app = new AppDriver(false).later(1000);
        assertEquals("SignUpFragment", app.screen());
        assertNull(auth.getCurrentUser());
        answerGoogle(app.click("loginButton").click("googleSignInButton"));
        // Google log-in after a restart returns the same account uid as before.
        assertEquals(accountUid, auth.getCurrentUser().getUid());
        assertEquals("HomeMainFragment", app.screen());
    }

    @Test
    public void emailLogInRefusesAWrongPasswordThenMigratesTheChosenData() throws Exception {
        FirebaseUser account = auth.createUserWithEmailAndPassword("cy@example.com", "Secret123").getResult().getUser();
        auth.signOut();
        AppDriver app = settings();
        String anonymousUid = auth.getCurrentUser().getUid();
        // An investment owned by the anonymous user, so that migration has something to move.
        Investment bought = new Investment();
        bought.setUid("inv-" + anonymousUid);
        bought.setUserUID(anonymousUid);
        bought.setCompanySymbol("AAPL");
        FirebaseFirestore.getInstance().collection("investments").document(bought.getUid()).set(bought);
        app.click("signUpSettingTextView").click("loginButton").click("emailLoginButton");
        app.type("emailInput", "cy@example.com").type("passwordInput", "Wrong1234").click("logInButton");
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast());
        app.type("passwordInput", "Secret123").click("logInButton");
        assertEquals("SuggestMigrationDialogFragment", app.screen());
        ((CheckBox) app.view("investmentsCheckBox")).setChecked(true);
        app.click("migrateButton");
        assertEquals(account.getUid(), auth.getCurrentUser().getUid());
        // Exactly one investment now carries the account's uid, the one that moved.
        assertEquals(1, FirebaseFirestore.getInstance().collection("investments")
                .whereEqualTo("userUID", account.getUid()).get().getResult().getDocuments().size());
        assertEquals("Logged in successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetPasswordRefusesAnInvalidEmailAndSendsToAValidOne() throws Exception {
        auth.createUserWithEmailAndPassword("di@example.com", "Secret123");
        auth.signOut();
        AppDriver app = settings();
        app.click("signUpSettingTextView").click("loginButton").click("emailLoginButton").click("forgotPasswordButton");
        assertEquals("ResetPasswordFragment", app.screen());
        // No dot after the domain, so the address is refused on the field and nothing is sent.
        app.type("email_input", "di@example").click("reset");
        assertEquals("Invalid e-mail", ((TextView) app.view("email_input")).getError().toString());
        app.type("email_input", "di@example.com").click("reset");
        assertEquals("Sent", ShadowToast.getTextOfLatestToast());
        // A single reset mail went to the valid address only.
        assertEquals("[di@example.com]", auth.getSentPasswordResetEmails().toString());
    }
}
