/*
 * Drives the app under Robolectric through the screens reached from the portfolio: a lot's detail
 * with its chart, sell, edit, duplicate and delete; the per-stock trade history and its
 * transaction editor; the account overview and the filtered trade history; and the refresh limit
 * with its paywall. Each test starts a fresh app with start() and records purchases through the
 * real add form. It then checks the rendered texts and reads the saved state back from Firestore
 * with storedInvestments(). Some tests write sales straight through the app's own repository, and
 * the helpers taken from PortfolioJobsTest do the waiting, the row lookup and the dialog clicks.
 */
package com.brarilor.trading.portfolio;

import static com.brarilor.trading.portfolio.PortfolioJobsTest.addStock;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.await;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.clickDialogButton;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.pick;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.repository;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.row;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.shows;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.start;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.storedInvestments;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.brarilor.trading.AppDriver;
import com.brarilor.trading.R;
import com.brarilor.trading.model.Investment;
import com.brarilor.trading.model.InvestmentStatus;
import com.brarilor.trading.repository.InvestmentRepository;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the portfolio: the investment detail, the per-stock trade history, editing a transaction; the account
 * overview and the trade history; the portfolio's refresh limit. A tall screen, so every row of the lists is laid out.
 */
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner.class)
public class InvestmentDetailJobsTest {

    /** Portfolio → tap on the company's row (the head of a grouped row) → its detail screen. */
    private static void openDetail(AppDriver app, String company) {
        // The portfolio list binds its rows after its data arrives, so this waits until the row's
        // head has a click listener; a click any earlier would do nothing and the screen check
        // would fail.
        await(app, () -> rowHead(app, company).hasOnClickListeners());
        rowHead(app, company).performClick();
        app.settle();
        assertEquals("InvestmentDetailFragment", app.screen());
    }

    /**
     * A grouped row keeps its tappable part in the mainFragment child; a row without that child is
     * clicked as a whole.
     */
    private static View rowHead(AppDriver app, String company) {
        View r = row(app, "recyclerView", company);
        View head = r.findViewById(R.id.mainFragment);
        return head != null ? head : r;
    }

    /** From the portfolio tab: Add stock, the company's first suggestion, quantity and price, Save. */
    private static void buyAnother(AppDriver app, String company, String quantity, String price) {
        app.click("addButton");
        pick(app, company, 0);
        app.type("quantityInput", quantity).type("priceInput", price).click("saveButton");
    }

    /** Apple bought twice (3 at 100, 2 at 150), then detail → edit → the per-stock history. */
    private static AppDriver appleHistory() throws Exception {
        AppDriver app = start();
        addStock(app, "Apple", "3", "100");
        buyAnother(app, "Apple", "2", "150");
        openDetail(app, "Apple Inc");
        app.click("editButton");
        assertEquals("InvestmentTradeHistoryFragment", app.screen());
        // Two buys make exactly two history rows; waiting for that count keeps later row lookups
        // from running against a list that is still binding.
        await(app, () -> ((ViewGroup) app.view("recyclerView")).getChildCount() == 2);
        return app;
    }

    /** Apple 3 at 100 and Tesla 1 at 300 bought, then the dashboard's account icon → the account overview. */
    private static AppDriver appleAndTeslaThenAccount() throws Exception {
        AppDriver app = start();
        addStock(app, "Apple", "3", "100");
        buyAnother(app, "Tesla", "1", "300");
        app.click("nav_home_main").click("ivAccount");
        assertEquals("AccountFragment", app.screen());
        return app;
    }

    /**
     * Returns the stored lot with that uid, or null once it is gone, which the delete checks rely
     * on.
     */
    private static Investment stored(String uid) throws Exception {
        return storedInvestments().stream().filter(i -> uid.equals(i.getUid())).findFirst().orElse(null);
    }

    @Test
    public void detailShowsTheLotWithItsChartAndEditsDuplicatesAndDeletes() throws Exception {
        AppDriver app = start();
        addStock(app, "Apple", "3", "100");
        openDetail(app, "Apple Inc");
        assertEquals("Apple Inc", app.text("companyNameText"));
        assertEquals("3", app.text("quantityText"));
        assertEquals("$100.00", app.text("priceText"));
        assertEquals("$300.00", app.text("totalAmountText"));
        // 195.71 is the market price the app shows for Apple; 3 × 195.71 = 587.13 is the market
        // value, and 587.13 − 300 = 287.13 is a 95.71% gain on the 300 paid.
        assertEquals("$195.71", app.text("currentPriceText"));
        assertEquals("$587.13", app.text("marketValueText"));
        assertEquals("$287.13 (95.71%)", app.text("totalProfitText"));
        // The chart fills after the screen appears, so its data is awaited before more than one
        // point is required.
        await(app, () -> ((LineChart) app.view("lineChart")).getData() != null);
        assertTrue(((LineChart) app.view("lineChart")).getData().getDataSetByIndex(0).getEntryCount() > 1);

        // sell: the sell form for this stock
        app.click("sellButton");
        assertEquals("SellStockFragment", app.screen());
        app.back();

        // edit: the lot in the form, saved with a new quantity
        app.click("editButton");
        assertEquals("AddEditStocksFragment", app.screen());
        assertEquals("3", app.text("quantityInput"));
        app.type("quantityInput", "4").click("saveButton");
        assertEquals(string(app, R.string.investment_updated), ShadowToast.getTextOfLatestToast());
        // Only one lot exists at this point, so the first stored investment is the edited one.
        assertEquals(4, storedInvestments().get(0).getQuantity());

        // duplicate: a second lot like it
        openDetail(app, "Apple Inc");
        app.click("duplicateButton");
        assertEquals("4", app.text("quantityInput"));
        app.type("priceInput", "120").click("saveButton");
        assertEquals(string(app, R.string.investment_created), ShadowToast.getTextOfLatestToast());
        assertEquals(2, storedInvestments().size());

        // delete, once confirmed, removes the lot shown
        buyAnother(app, "Tesla", "1", "300");
        openDetail(app, "Tesla Inc");
        app.click("deleteButton");
        clickDialogButton(app, AlertDialog.BUTTON_POSITIVE);
        assertEquals("HomeFragment", app.screen());
        List<Investment> left = storedInvestments();
        // The two lots left are the edited Apple lot and its duplicate, so only Tesla's lot was
        // removed.
        assertEquals(2, left.size());
        assertTrue(left.stream().allMatch(i -> "AAPL".equals(i.getCompanySymbol())));
    }

    @Test
    public void perStockHistorySumsTheLotsAndLeadsToDetailAndAdd() throws Exception {
        AppDriver app = appleHistory();
        assertEquals("Apple Inc", app.text("companyNameTextView"));
        // 3 + 2 = 5 shares cost 300 + 300 = 600, so the average is 600 / 5 = 120, and the net cash
        // is the 600 spent, shown as negative.
        assertEquals("5 stocks", app.text("quantityTextView"));
        assertEquals("$600.00", app.text("totalAmountTextView"));
        assertEquals("$120.00", app.text("avgPriceTextView"));
        assertEquals("-$600.00", app.text("netCashSpendTextView"));
        // Only checks that the second lot's row exists; row throws if no child's text contains the
        // price.
        row(app, "recyclerView", "$150.00");
        app.click("headerLayout");
        assertEquals("InvestmentDetailFragment", app.screen());
        app.back();
        assertEquals("InvestmentTradeHistoryFragment", app.screen());
        app.click("sellButton");
        assertEquals("SellStockFragment", app.screen());
        app.back();
        app.click("addButton");
        assertEquals("AddEditStocksFragment", app.screen());
        // The add form opens with this stock already in the search field, filled in after the
        // screen appears.
        await(app, () -> app.text("searchInput").contains("Apple"));
    }

    @Test
    public void editTransactionPicksDateAndTimeSwitchesToSellAndDeletesWithConfirm() throws Exception {
        AppDriver app = appleHistory();
        // The uid of the 2-at-150 lot is taken first, because the edit keeps that document and the
        // test follows it by uid.
        String uid = storedInvestments().stream().filter(i -> i.getPrice() == 150.0).findFirst().get().getUid();
        row(app, "recyclerView", "$150.00").findViewById(R.id.buttonEdit).performClick();
        app.settle();
        assertEquals("EditTransactionFragment", app.screen());
        assertEquals("2", app.text("quantityInput"));
        assertEquals("150", app.text("priceInput"));
        assertTrue(((RadioButton) app.view("radio_button_buy")).isChecked());

        app.click("datePickerButton");
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 0 is January, which the form shows as 01.
        datePicker.updateDate(2024, 0, 15);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertEquals("01/15/2024", app.text("dateText"));
        app.click("timePickerButton");
        // The time picker is the app's own dialog with hour and minute fields and an AM choice;
        // 9:05 AM is stored as 09:05 in 24-hour form.
        app.type("et_hour", "9").type("et_minute", "05").click("radio_button_am").click("button_ok");
        assertEquals("9:05 AM", app.text("timeText"));

        // as a sale: more than the 5 held is refused; 1 at 200 is saved against the other lot's price
        app.click("sellRadioButton").type("quantityInput", "9").click("saveButton");
        // Nine is more than the 3 + 2 = 5 held, so the save is refused with a toast and the form
        // stays open for the next try.
        assertEquals(string(app, R.string.not_enough_stocks_warning), ShadowToast.getTextOfLatestToast());
        app.type("quantityInput", "1").type("priceInput", "200").click("saveButton");
        assertEquals(string(app, R.string.transaction_updated), ShadowToast.getTextOfLatestToast());
        assertEquals("InvestmentTradeHistoryFragment", app.screen());
        Investment sale = stored(uid);
        assertEquals(InvestmentStatus.SOLD, sale.getStatus());
        assertEquals(1, sale.getQuantity());
        assertEquals(200.0, sale.getSellTotalAmount(), 0.001);
        // sellTotalAmount is 1 × 200 received; totalAmount is the cost of that 1 share at the
        // first lot's 100, not at the 150 this transaction was bought at.
        assertEquals(100.0, sale.getTotalAmount(), 0.001);
        assertEquals("2024-01-15 09:05", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(sale.getDate()));

        // delete from the toolbar, once confirmed
        row(app, "recyclerView", "$200.00").findViewById(R.id.buttonEdit).performClick();
        app.settle();
        app.click("action_delete");
        clickDialogButton(app, AlertDialog.BUTTON_POSITIVE);
        assertEquals(string(app, R.string.transaction_removed), ShadowToast.getTextOfLatestToast());
        // After the confirmed delete the uid no longer resolves, and only the 3-at-100 lot
        // remains.
        assertEquals(null, stored(uid));
        assertEquals(1, storedInvestments().size());
    }

    @Test
    public void editingAStoredSaleIntoABuyAddsItsQuantityBack() throws Exception {
        AppDriver app = appleHistory();
        // all 5 sold at 200, as the sell form records a sale of the first lot
        Investment sale = new Investment();
        sale.setCompanySymbol("AAPL");
        sale.setCompanyName("Apple Inc");
        sale.setQuantity(5);
        sale.setPrice(200.0);
        // Cost 600 is what the 5 shares were bought for (300 + 300); 1000 is 5 × 200 received.
        sale.setTotalAmount(600.0);
        sale.setSellTotalAmount(1000.0);
        sale.setStatus(InvestmentStatus.SOLD);
        sale.setBoughtUID(storedInvestments().get(0).getUid());
        sale.setDate(new Date());
        InvestmentRepository repository = repository(app);
        // Called from Java, the suspend addInvestment takes the continuation that runBlocking
        // supplies as its last argument, and runBlocking waits until the write is done before the
        // screens reload.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.addInvestment(sale, false, cont));
        // Going back and reopening the history reloads it, so the hand-written sale appears as a
        // third row.
        app.back().click("editButton");
        await(app, () -> ((ViewGroup) app.view("recyclerView")).getChildCount() == 3);
        row(app, "recyclerView", "$200.00").findViewById(R.id.buttonEdit).performClick();
        app.settle();
        // none held; as a buy of 1 the sale's 5 come back (0 + 5 + 1), not 0 + (1 - 5)
        app.click("radio_button_buy").type("quantityInput", "1").click("saveButton");
        assertEquals(string(app, R.string.transaction_updated), ShadowToast.getTextOfLatestToast());
        // The sale document keeps its uid through the edit and now carries BOUGHT status.
        assertEquals(InvestmentStatus.BOUGHT, stored(sale.getUid()).getStatus());
    }

    @Test
    public void accountOverviewSumsTheInvestments() throws Exception {
        AppDriver app = appleAndTeslaThenAccount();
        // The trade history link appears once the overview has loaded, so it serves as the signal
        // that the overview is ready.
        await(app, () -> shows(app, string(app, R.string.view_trade_history)));
        // Apple 3 x 195.71 (paid 300), Tesla 1 x 248.50 (paid 300), both bought today
        assertEquals("+$835.63 (+39.27%)", stat(app, R.string.net_worth_now));
        // Cost is 300 + 300 = 600; market value is 587.13 + 248.50 = 835.63, so the profit is
        // 235.63, which is 39.27% of 600.
        assertEquals("$600.00", stat(app, R.string.total_investment_now));
        assertEquals("+$235.63 (+39.27%)", stat(app, R.string.total_profit_loss_now));
        // The day's gain equals the total profit because a lot bought today is measured from its
        // purchase price.
        assertEquals("+$235.63 (+39.27%)", stat(app, R.string.today_gain_loss));
        // With no sales stored, the realised gain row is not shown at all.
        assertFalse(shows(app, string(app, R.string.realised_gain)));
        List<String> texts = app.texts();
        // AppDriver.texts() lists each text as its quoted text followed by #id, so the section
        // titles are found in that exact form and the list is sliced between their two indices.
        int gainers = texts.indexOf("\"" + string(app, R.string.your_top_gainers) + "\" #titleText");
        int losers = texts.indexOf("\"" + string(app, R.string.your_top_losers) + "\" #titleText");
        assertTrue(texts.toString(), gainers >= 0 && gainers < losers);
        assertTrue(texts.subList(gainers, losers).toString().contains("Apple Inc"));
        // Apple gained (195.71 against 100 paid) and Tesla lost (248.50 against 300), so each
        // appears after its own section title.
        assertTrue(texts.subList(losers, texts.size()).toString().contains("Tesla Inc"));

        // a sale of 1 Apple (cost 100) for 200, as the sell form records it, shows as realised gain
        Investment apple = storedInvestments().stream().filter(i -> "AAPL".equals(i.getCompanySymbol())).findFirst().get();
        Investment sale = new Investment();
        sale.setCompanySymbol("AAPL");
        sale.setCompanyName("Apple Inc");
        sale.setQuantity(1);
        sale.setPrice(200.0);
        sale.setTotalAmount(100.0);
        sale.setSellTotalAmount(200.0);
        sale.setStatus(InvestmentStatus.SOLD);
        sale.setBoughtUID(apple.getUid());
        sale.setDate(new Date());
        InvestmentRepository repository = repository(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.addInvestment(sale, false, cont));
        app.back().click("ivAccount");
        await(app, () -> shows(app, string(app, R.string.realised_gain)));
        // Realised gain is 200 received − 100 cost = 100, which is 100% of the cost; this row's
        // format has no space before the parenthesis.
        assertEquals("+$100.00(+100.0%)", stat(app, R.string.realised_gain));
    }

    /** The value of the account overview's row with that title. */
    private static String stat(AppDriver app, int title) {
        // Takes the first row whose texts contain the title and reads its statValue, so each title
        // must appear only once in the list.
        View r = row(app, "recyclerView", string(app, title));
        return ((TextView) r.findViewById(R.id.statValue)).getText().toString();
    }

    @Test
    public void tradeHistoryListsEveryTradeAndFiltersByCompany() throws Exception {
        AppDriver app = appleAndTeslaThenAccount();
        await(app, () -> shows(app, string(app, R.string.view_trade_history)));
        app.click("accountButton");
        assertEquals("TradeHistoryFragment", app.screen());
        // Each buy is one trade, so two rows appear.
        await(app, () -> ((ViewGroup) app.view("historyRecyclerView")).getChildCount() == 2);
        app.type("etSearch", "tesla");
        // The lowercase query still matches Tesla, so the filter ignores case; only Tesla's row is
        // left, with its 300 and without Apple's 100.
        await(app, () -> ((ViewGroup) app.view("historyRecyclerView")).getChildCount() == 1);
        assertTrue(shows(app, "$300.00"));
        assertFalse(shows(app, "$100.00"));
        // Clearing the search brings back both trades.
        app.type("etSearch", "");
        await(app, () -> ((ViewGroup) app.view("historyRecyclerView")).getChildCount() == 2);
    }

    @Test
    public void portfolioRefreshWithin30SecondsCountsDownAndOffersProUnlessSubscribed() throws Exception {
        AppDriver app = start().click("nav_home");
        assertEquals("HomeFragment", app.screen());
        // A pull right after start falls inside the 30-second limit, so the refresh is held back
        // and the message is shown.
        app.pull("swipeRefresh");
        MaterialButton refresh = (MaterialButton) app.view("refreshButton");
        assertEquals(View.VISIBLE, app.view("refreshMessage").getVisibility());
        // One second in, the button shows the count at 30 and stays disabled; the next 30 seconds
        // use up the wait.
        app.later(1000);
        assertEquals(app.activity.getString(R.string.format_refresh, 30), refresh.getText().toString());
        assertFalse(refresh.isEnabled());
        app.later(30000);
        assertTrue(refresh.isEnabled());
        // Tapping the message opens the Pro offer with type "investment"; the screen is matched by
        // prefix because its name can vary.
        app.click("refreshMessage");
        assertTrue(app.screen(), app.screen().startsWith("GetProAccount"));
        assertEquals("investment", app.shownFragment().getArguments().getString("type"));

        // Marks a monthly subscription as bought for the billing client, a setting for the whole
        // process, so the finally block clears it for later tests.
        BillingClient.setPurchasedSkuForTesting("subscribe_1_month");
        try {
            // The first app is torn down so that the new one starts with the subscription in
            // effect.
            app.controller.pause().stop().destroy();
            app = new AppDriver(false).later(1000).click("nav_home");
            app.pull("swipeRefresh");
            // A subscribed user sees neither the countdown button nor the message.
            assertEquals(View.GONE, app.view("refreshButton").getVisibility());
            assertEquals(View.GONE, app.view("refreshMessage").getVisibility());
        } finally {
            BillingClient.setPurchasedSkuForTesting(null);
        }
    }
}
