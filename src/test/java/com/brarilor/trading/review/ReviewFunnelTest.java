/*
 * Checks the review funnel the splash opens on a later launch: Like app leads either to Rate app
 * or to Feedback. Launches are simulated by destroying the activity and building a new AppDriver,
 * so whatever the previous run saved to the "Course App" preferences carries over. stored reads
 * Firestore collections so sent documents can be counted and searched. The survey is reached by
 * navigating to its destination directly, and the fallback that opens the store listing is checked
 * on a bare ReviewRepository.
 */
package com.brarilor.trading.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.RadioGroup;

import com.brarilor.trading.AppDriver;
import com.brarilor.trading.R;
import com.brarilor.trading.preferences.AppPreferences;
import com.brarilor.trading.repository.ReviewRepository;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Review funnel (Like app → Rate app / Feedback) reached by the splash's review rule, and the survey screen. */
@RunWith(RobolectricTestRunner.class)
public class ReviewFunnelTest {

    /** Each test starts as a new install: no account left signed in by another test of this JVM. */
    @Before
    public void newInstall() {
        FirebaseAuth.getInstance().resetForTesting();
    }

    /** Starts the app as often as a user would to reach the fourth open, the first one through the first run. */
    private static AppDriver openFourTimes() throws Exception {
        // The first open goes through the first run; each pass of the loop reopens once, so the
        // app ends on the fourth open. The check inside runs for the first and second opens: when
        // open is 2 or 3, app still holds the previous open.
        AppDriver app = firstRun();
        for (int open = 2; open <= 4; open++) {
            if (open < 4) assertNotEquals("LikeAppFragment", app.screen());
            app = reopen(app);
        }
        return app;
    }

    private static AppDriver firstRun() throws Exception {
        return new AppDriver(false).firstRun();
    }

    private static AppDriver reopen(AppDriver app) throws Exception {
        // The old activity is taken down fully before a new driver starts, as when the user leaves
        // and comes back.
        app.controller.pause().stop().destroy();
        return new AppDriver(false);
    }

    private static SharedPreferences prefs(AppDriver app) {
        // The flags below are read from this preferences file, the one the app writes them to.
        return app.activity.getSharedPreferences("Course App", Context.MODE_PRIVATE);
    }

    private static List<DocumentSnapshot> stored(String collection) throws Exception {
        // getResult is read at once without waiting, so the query task must already be complete;
        // an unfinished task throws IllegalStateException.
        QuerySnapshot s = FirebaseFirestore.getInstance().collection(collection).get().getResult();
        return s.getDocuments();
    }

    private static String toast(AppDriver app, int res) {
        return app.activity.getString(res);
    }

    @Test
    public void likeAppYesRatesTheAppThroughTheReviewFlow() throws Exception {
        AppDriver app = openFourTimes();
        assertEquals("LikeAppFragment", app.screen());
        app.click("buttonLike");
        assertEquals("RateAppFragment", app.screen());
        app.click("buttonRate");
        // The rated flag is already stored when Rate is tapped, before the review flow comes back.
        assertTrue(prefs(app).getBoolean("app_rated", false));
        // back from the review dialog: thanks, then Main
        app.controller.pause().resume();
        app.settle();
        assertEquals(toast(app, R.string.thanks_rate_app), ShadowToast.getTextOfLatestToast());
        assertEquals("HomeMainFragment", app.screen());
        // rated: the next open asks no more
        assertNotEquals("LikeAppFragment", reopen(app).screen());
    }

    @Test
    public void likeAppNoSendsFeedbackOnlyWhenAllQuestionsAreAnswered() throws Exception {
        AppDriver app = openFourTimes();
        app.click("buttonFeedback");
        assertEquals("FeedbackFragment", app.screen());
        // Counting first makes the check independent of documents stored earlier in this JVM.
        int before = stored("feedbacks").size();
        answer(app, "question1Group", 0);
        answer(app, "question3Group", 1);
        app.click("sendButton");
        // Two of the three groups answered: the send is refused with a toast, nothing is stored
        // and the flag stays false.
        assertEquals(toast(app, R.string.answer_on_all_questions), ShadowToast.getTextOfLatestToast());
        assertEquals("FeedbackFragment", app.screen());
        assertEquals(before, stored("feedbacks").size());
        assertFalse(prefs(app).getBoolean("feedback_sent", false));

        answer(app, "question2Group", 0);
        String question2 = app.text("question2Text");
        app.click("sendButton");
        List<DocumentSnapshot> docs = stored("feedbacks");
        assertEquals(before + 1, docs.size());
        // The newest document is turned into a map so its text can be searched for the question
        // and the device info.
        String doc = docs.get(docs.size() - 1).toObject(java.util.Map.class).toString();
        assertTrue(doc, doc.contains(question2) && doc.contains("deviceInfo"));
        assertTrue(prefs(app).getBoolean("feedback_sent", false));
        assertEquals(toast(app, R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
        assertEquals("HomeMainFragment", app.screen());
        assertNotEquals("LikeAppFragment", reopen(app).screen());
    }

    /**
     * Clicks the child at that index of the group, which checks that option.
     */
    private static void answer(AppDriver app, String group, int option) {
        ((RadioGroup) app.view(group)).getChildAt(option).performClick();
    }

    @Test
    public void surveyStoresTheChosenOptionAndText() throws Exception {
        AppDriver app = firstRun();
        // the splash never routes to the survey: reached by its destination id
        app.activity.getNavController().navigate(R.id.surveyFragment);
        app.settle();
        assertEquals("SurveyFragment", app.screen());
        int before = stored("survey").size();
        // Sending with no option chosen is refused, and nothing is stored.
        app.click("sendButton");
        assertEquals(toast(app, R.string.please_select_one_option), ShadowToast.getTextOfLatestToast());
        assertEquals(before, stored("survey").size());

        app.click("surveyRadioButton").type("feedbackEditText", "price alerts please");
        app.click("sendButton");
        List<DocumentSnapshot> docs = stored("survey");
        assertEquals(before + 1, docs.size());
        String doc = docs.get(docs.size() - 1).toObject(java.util.Map.class).toString();
        // The chosen radio button is stored as its key, together with the typed text.
        assertTrue(doc, doc.contains("alert_notification") && doc.contains("price alerts please"));
        assertTrue(prefs(app).getBoolean("survey_sent", false));
        assertEquals("HomeMainFragment", app.screen());
    }

    /** Without a ReviewInfo (the review request failed) the store listing is opened and the app counts as rated. */
    @Test
    public void reviewFallsBackToTheStoreListing() throws Exception {
        // A bare Activity is enough here, since the repository is given its own ReviewManager and
        // preferences.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReviewRepository reviews = new ReviewRepository(
                ReviewManagerFactory.create(activity), new AppPreferences(activity.getApplicationContext()));
        // launchReview is a suspend function, so from Java it is called inside a coroutine
        // launched on the main dispatcher, with the continuation passed on. The null argument is
        // the missing ReviewInfo.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> reviews.launchReview(activity, null, (kotlin.coroutines.Continuation) cont));
        // Running the main looper until idle lets the launched coroutine finish before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The fallback opens the store's details page for this app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(reviews.hasRated());
    }
}
