/*
 * Holds the shared Robolectric helpers that every portfolio test uses, along with tests for adding
 * a stock, the grouped portfolio list, the five-stock cap and the reminder dialog. start() signs
 * out and runs a fresh app through its first run. The add helpers drive the form through
 * AppDriver, while await, row and shows read the rendered view tree. storedInvestments and
 * repository reach past the UI to Firestore and to the app's dependency graph. Every helper reads
 * from a driver or from the current Firebase user, so start(), or signing out and building an
 * AppDriver, must come first.
 */
package com.brarilor.trading.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.trading.AppDriver;
import com.brarilor.trading.R;
import com.brarilor.trading.StockApp;
import com.brarilor.trading.ViewIds;
import com.brarilor.trading.di.AppComponentImpl;
import com.brarilor.trading.model.Investment;
import com.brarilor.trading.model.InvestmentStatus;
import com.brarilor.trading.repository.InvestmentRepository;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The portfolio jobs, run from the app's start as a user does: add, edit, sell, history, account. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioJobsTest {

    /** Starts the app as a new (anonymous) user and passes the first run to the dashboard. */
    static AppDriver start() throws Exception {
        // Signing out before the driver is built makes the first run begin with a new anonymous
        // user, whose uid storedInvestments filters on.
        FirebaseAuth.getInstance().signOut();
        // Setting the app.verbose system property turns on verbose driver output.
        AppDriver app = new AppDriver(Boolean.getBoolean("app.verbose"));
        app.firstRun();
        assertEquals("HomeMainFragment", app.screen());
        return app;
    }

    /** Types a search into the company field and picks the suggestion at that position. */
    static void pick(AppDriver app, String text, int position) {
        app.type("searchInput", text).pick("searchInput", position);
        // Picking a suggestion fills the price from the market after a delay; waiting for a
        // non-empty price keeps the typing that follows from racing it.
        await(app, () -> app.text("priceInput").length() > 0);
    }

    static void await(AppDriver app, BooleanSupplier condition) {
        // Settles the driver up to 20 times and stops early once the condition holds, then asserts
        // it with the screen name and all visible texts in the failure message.
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) app.settle();
        assertTrue("condition not met on " + app.screen() + ": " + app.texts(), condition.getAsBoolean());
    }

    /** The row of a list whose texts include the given text. */
    static View row(AppDriver app, String listId, String text) {
        ViewGroup list = (ViewGroup) app.view(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches by substring on the row's joined texts, so the first row that contains the
            // text wins; only children the list has laid out are searched.
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row \"" + text + "\" in #" + listId + ": " + app.texts());
    }

    static String texts(View v) {
        // Each TextView's text ends with a bar so that neighbouring texts cannot join into a false
        // match; other views give their children's texts depth first, and a view with no text
        // gives an empty string.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    static boolean shows(AppDriver app, String text) {
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    /**
     * Presses a button on the most recently shown AlertDialog and settles, so the dialog to answer
     * must be the last one opened.
     */
    static void clickDialogButton(AppDriver app, int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        app.settle();
    }

    /** The app's own InvestmentRepository (the instance its screens get). */
    static InvestmentRepository repository(AppDriver app) throws Exception {
        // StockApp's appComponent method and AppComponentImpl's provider field are private, so
        // both are opened by reflection, and renaming either breaks this lookup.
        Method m = StockApp.class.getDeclaredMethod("appComponent");
        m.setAccessible(true);
        Object component = m.invoke(app.activity.getApplication());
        Field f = AppComponentImpl.class.getDeclaredField("investmentRepositoryProvider");
        f.setAccessible(true);
        // The cast is unchecked because the field's generic type is erased at runtime.
        return ((Provider<InvestmentRepository>) f.get(component)).get();
    }

    /** Dashboard → add: pick a company, quantity and price; saved, back on the portfolio. */
    static void addStock(AppDriver app, String search, String quantity, String price) {
        app.click("cvAddSell");
        assertEquals("AddEditStocksFragment", app.screen());
        pick(app, search, 0);
        app.type("quantityInput", quantity).type("priceInput", price).click("saveButton");
    }

    static List<Investment> storedInvestments() throws Exception {
        // getCurrentUser() is null when no one is signed in, so this must run after start().
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        List<Investment> out = new ArrayList<>();
        for (DocumentSnapshot doc : FirebaseFirestore.getInstance().collection("investments")
                .whereEqualTo("userUID", uid).get().getResult().getDocuments()) {
            out.add(doc.toObject(Investment.class));
        }
        return out;
    }

    static String string(AppDriver app, int id) {
        return app.activity.getString(id);
    }

    @Test
    public void addStockValidatesThenSavesUnderTheUser() throws Exception {
        AppDriver app = start();
        app.click("cvAddSell").click("saveButton");
        // Validation checks company, then quantity, then price, and each failure stops the save
        // with its own toast.
        assertEquals(string(app, R.string.validation_company_name), ShadowToast.getTextOfLatestToast());
        pick(app, "Apple", 0);
        assertEquals("195.71", app.text("priceInput"));
        app.click("saveButton");
        assertEquals(string(app, R.string.validation_quantity), ShadowToast.getTextOfLatestToast());
        app.type("quantityInput", "3");
        // The total follows the inputs: 3 × 195.71 = 587.13.
        assertEquals("587.13", app.text("totalAmountInput"));
        app.type("priceInput", "").click("saveButton");
        assertEquals(string(app, R.string.validation_price), ShadowToast.getTextOfLatestToast());
        app.type("priceInput", "100").click("saveButton");
        assertEquals(string(app, R.string.investment_created), ShadowToast.getTextOfLatestToast());
        assertEquals("HomeFragment", app.screen());
        List<Investment> stored = storedInvestments();
        assertEquals(1, stored.size());
        assertEquals("AAPL", stored.get(0).getCompanySymbol());
        // The saved cost is 3 × 100 = 300 because the market price was replaced by 100.
        assertEquals(300.0, stored.get(0).getTotalAmount(), 0.001);
    }

    @Test
    public void portfolioGroupsLotsTogglesAndMenuDuplicatesAndDeletes() throws Exception {
        AppDriver app = start();
        addStock(app, "Apple", "3", "100");
        assertEquals("HomeFragment", app.screen());
        // the current price is the market's, not the price paid
        await(app, () -> shows(app, "Apple Inc") && shows(app, "195.71"));
        // The toggle's first label is kept to prove that the click changes it.
        String daysGain = app.text("daysGainToggle");
        app.click("daysGainToggle");
        assertEquals(string(app, R.string.total_profit_loss_now), app.text("daysGainToggle"));
        assertTrue(!daysGain.equals(app.text("daysGainToggle")));
        app.click("investmentsToggle");
        assertEquals(string(app, R.string.net_worth_now), app.text("investmentsToggle"));
        await(app, () -> ((ViewGroup) app.view("indicesRecyclerView")).getChildCount() > 0);

        app.click("moreButton").click("buttonDuplicate");
        assertEquals("AddEditStocksFragment", app.screen());
        assertEquals("3", app.text("quantityInput"));
        app.click("saveButton");
        assertEquals("HomeFragment", app.screen());
        assertEquals(2, storedInvestments().size());
        await(app, () -> shows(app, "Apple Inc"));
        // Taps the group's arrow and lets the expansion run for 500 ms before its height is
        // measured.
        app.tap("arrow").later(500); // the group opens on its two lots
        assertTrue(app.view("fragmentExpansion").getHeight() > 0);
        assertEquals(2, ((ViewGroup) app.view("recycledPoolView")).getChildCount());

        app.click("more").click("buttonDelete");
        clickDialogButton(app, AlertDialog.BUTTON_POSITIVE);
        // One confirmed delete from the group's menu leaves no lots, so both lots of the group are
        // removed.
        assertEquals(0, storedInvestments().size());
    }

    @Test
    public void sixthDistinctStockWithoutProOpensThePaywallAndSavesNothing() throws Exception {
        AppDriver app = start();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The five lots are written straight to Firestore under this user, each with its symbol as
        // document id and uid, so the app starts at the five-stock cap.
        for (String symbol : new String[] {"MSFT", "AMZN", "GOOGL", "TSLA", "NVDA"}) { // stored earlier
            Investment held = new Investment();
            held.setUid(symbol);
            held.setUserUID(uid);
            held.setCompanySymbol(symbol);
            held.setQuantity(1);
            held.setPrice(10.0);
            held.setTotalAmount(10.0);
            held.setDate(new Date());
            FirebaseFirestore.getInstance().collection("investments").document(symbol).set(held);
        }
        app.click("nav_home");
        // Waits until the list adapter holds all five, which shows the app has read them before
        // the add.
        await(app, () -> ((RecyclerView) app.view("recyclerView")).getAdapter().getItemCount() == 5);
        app.click("addButton");
        pick(app, "Apple", 0);
        app.type("quantityInput", "1").type("priceInput", "100").click("saveButton");
        assertTrue(app.screen(), app.screen().startsWith("GetProAccount")); // or its free-trial variant
        // The type argument tells the paywall why it opened.
        assertEquals("five_stocks", app.shownFragment().getArguments().getString("type"));
        assertEquals(5, storedInvestments().size());
        assertTrue(storedInvestments().stream().noneMatch(i -> "AAPL".equals(i.getCompanySymbol())));
    }

    @Test
    public void reminderDialogWhenDueLeadsToAddingAStock() throws Exception {
        FirebaseAuth.getInstance().signOut();
        // Sets the reminder's last-shown time 3 × 86,400,000 ms (three days) back, so the first
        // run finds the reminder due and shows it instead of the dashboard.
        RuntimeEnvironment.getApplication().getSharedPreferences("Course App", Context.MODE_PRIVATE).edit()
                .putLong("last_showing_notification_dialog", System.currentTimeMillis() - 3 * 86_400_000L).commit();
        AppDriver app = new AppDriver(false);
        app.firstRun();
        assertEquals("StockNotificationDialogFragment", app.screen());
        app.click("buttonAddStock");
        assertEquals("AddEditStocksFragment", app.screen());
    }
}
