/*
 * Checks the Sell flows from the portfolio tab by driving real screens through AppDriver and
 * reading the stored investments afterwards. Shared helpers from PortfolioJobsTest add a lot, poll
 * with await and locate list rows, and this class's own static helpers cover choosing the stock
 * type, picking a listed company and picking a lot. Each test starts a fresh app with start(),
 * buys through the add form, then sells and checks the result screen, the stored SOLD and BOUGHT
 * records and how the holding is listed afterwards. The helpers expect to be called in flow order:
 * chooseStockType, then tapAddedStock, then pickLot.
 */
package com.brarilor.trading.portfolio;

import static com.brarilor.trading.portfolio.PortfolioJobsTest.addStock;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.await;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.pick;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.row;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.start;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.storedInvestments;
import static com.brarilor.trading.portfolio.PortfolioJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarilor.trading.AppDriver;
import com.brarilor.trading.R;
import com.brarilor.trading.model.Investment;
import com.brarilor.trading.model.InvestmentStatus;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sell jobs from the portfolio tab's Sell button: pick an added or any stock, the sell form, its result. */
@RunWith(RobolectricTestRunner.class)
public class SellJobsTest {

    /** Portfolio tab's Sell → the stock-type dialog: that option, Select. */
    static void chooseStockType(AppDriver app, String option) {
        // Opens the stock-type dialog, then fails at once if another screen came up, so later
        // clicks never land on the wrong fragment.
        app.click("sellButton");
        assertEquals("SelectStockTypeDialogFragment", app.screen());
        app.click(option).click("buttonSelect");
    }

    /** Pick an added stock: taps the company's row once listed, after checking the unsold count it shows. */
    static void tapAddedStock(AppDriver app, String name, String count) {
        // Only valid right after chooseStockType with the added-stocks option; the list fills
        // asynchronously, hence the await before looking up the row.
        assertEquals("SelectAddedStockFragment", app.screen());
        await(app, () -> texts(app.view("rvSearchStocks")).contains(name));
        View row = row(app, "rvSearchStocks", name);
        // Wrapping the count in the separators makes it match one whole entry, so "3 stocks"
        // cannot match inside "13 stocks"; the row's texts become the failure message.
        assertTrue(texts(row), texts(row).contains("|" + count + "|"));
        row.performClick();
        // The row click navigates by posted work, so settle must run before the screen check.
        app.settle();
        assertEquals("SellStockFragment", app.screen());
    }

    /** Sell form: chooses the lot at that position of the lot spinner. */
    static void pickLot(AppDriver app, int position, String quantity) {
        ((Spinner) app.view("titleSpinner")).setSelection(position);
        // Changing the spinner selection updates the form by posted work; this gives it time to
        // run before polling for the chosen lot's quantity.
        app.later(50);
        await(app, () -> app.text("quantityEditText").equals(quantity));
    }

    /**
     * The same formatted string the form shows under the quantity, e.g. with 3 in the
     * available-stocks format.
     */
    static String available(AppDriver app, int count) {
        return app.activity.getString(R.string.format_available_stocks, count);
    }

    static Investment stored(InvestmentStatus status) throws Exception {
        // Returns the first stored investment with that status, in storedInvestments order; throws
        // NoSuchElementException when none has it.
        return storedInvestments().stream().filter(i -> i.getStatus() == status).findFirst().get();
    }

    @Test
    public void sellingALotAtAPickedDateAndPriceShowsTheProfitAndEmptiesTheHolding() throws Exception {
        AppDriver app = start();
        addStock(app, "Apple", "3", "100");
        chooseStockType(app, "radio_button_added_stocks");
        tapAddedStock(app, "Apple Inc", "3 stocks");
        // An added lot prefills its own quantity, here the 3 bought in addStock.
        await(app, () -> app.text("quantityEditText").equals("3"));
        assertFalse(app.view("quantityEditText").isEnabled()); // the lot's quantity, locked
        assertEquals(available(app, 3), app.text("quantityError"));
        assertEquals("195.71", app.text("currentPriceEditText")); // the market's price to start with

        Calendar day = Calendar.getInstance();
        // Ten days back, so the chosen date is clearly not today's default.
        day.add(Calendar.DAY_OF_YEAR, -10);
        app.click("dateEditText");
        // The date field opens a DatePickerDialog; the shadow hands back the latest dialog shown
        // so its date can be set directly.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        // The field must show the picked day in the default locale's short date format.
        assertEquals(DateFormat.getDateInstance(DateFormat.SHORT).format(day.getTime()), app.text("dateEditText"));
        assertTrue(app.view("currentPriceEditText").isEnabled()); // the selling price is the user's to type
        // Selling 3 at 120 after buying 3 at 100: 3 × 120 = 360 total, 360 − 300 = 60 profit,
        // which the result screen must show as "$60.00".
        app.type("currentPriceEditText", "120").click("sellButton");

        assertEquals("SellStockResultFragment", app.screen());
        // The profit line fills in asynchronously, so its text is awaited before anything on the
        // result screen is read.
        await(app, () -> app.text("textProfit").length() > 0);
        assertEquals(app.activity.getString(R.string.format_successful_sold, "Apple Inc"), app.text("textTitle"));
        assertEquals(app.activity.getString(R.string.format_made_profit, "$60.00"), app.text("textProfit"));
        Investment sold = stored(InvestmentStatus.SOLD);
        assertEquals(3, sold.getQuantity());
        assertEquals(360.0, sold.getSellTotalAmount(), 0.001);
        // The sale links to its buy through the bought investment's uid.
        assertEquals(stored(InvestmentStatus.BOUGHT).getUid(), sold.getBoughtUID());
        // Only the short-format day is compared, since the stored date may also hold a time of
        // day.
        assertEquals(DateFormat.getDateInstance(DateFormat.SHORT).format(day.getTime()),
                DateFormat.getDateInstance(DateFormat.SHORT).format(sold.getDate()));

        // nothing left of the lot: it lists 0 stocks and offers to buy it again
        app.back();
        chooseStockType(app, "radio_button_added_stocks");
        assertEquals("SelectAddedStockFragment", app.screen());
        // After the whole lot is sold the company is still listed, but with 0 stocks.
        await(app, () -> texts(app.view("rvSearchStocks")).contains("|0 stocks|"));
        row(app, "rvSearchStocks", "Apple Inc").performClick();
        app.settle();
        assertEquals("AllStocksSoldDialogFragment", app.screen());
        // Choosing to buy again must land on the add form with the company already filled into the
        // search.
        app.click("radio_button_buy").click("buttonConfirm");
        assertEquals("AddEditStocksFragment", app.screen());
        assertEquals("Apple Inc", app.text("searchInput"));
    }

    @Test
    public void sellFormSwitchesLotsRefusesMoreThanTheLotHoldsAndUnlocksTheQuantity() throws Exception {
        AppDriver app = start();
        addStock(app, "Apple", "3", "100");
        // A second lot of 2 at the same price, so the company totals 5 across two lots: 3 + 2.
        app.click("addButton"); // a second lot at the same price
        pick(app, "Apple", 0);
        app.type("quantityInput", "2").type("priceInput", "100").click("saveButton");
        chooseStockType(app, "radio_button_added_stocks");
        tapAddedStock(app, "Apple Inc", "5 stocks");
        await(app, () -> app.text("quantityEditText").equals("3"));
        // Position 1 is the second lot of 2; selling it leaves 3 listed.
        pickLot(app, 1, "2");
        assertEquals(available(app, 2), app.text("quantityError"));
        app.click("sellButton");
        assertEquals("SellStockResultFragment", app.screen());

        app.back();
        chooseStockType(app, "radio_button_added_stocks");
        tapAddedStock(app, "Apple Inc", "3 stocks");
        // The lot at position 1 still shows its quantity of 2, but nothing of it is left to sell.
        pickLot(app, 1, "2"); // the lot already sold
        app.click("sellButton");
        // The refusal quotes 0 as the maximum, and the same text shows both as a toast and under
        // the quantity.
        String refusal = app.activity.getString(R.string.format_validation_quantity_max, 0);
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        assertEquals(refusal, app.text("quantityError"));
        assertEquals("SellStockFragment", app.screen());
        // Two buys and one sale; the refused sale stored nothing.
        assertEquals(3, storedInvestments().size());

        // The end icon's view id is looked up by name at runtime; getIdentifier returns 0 if no
        // such id exists.
        int lock = app.activity.getResources().getIdentifier("text_input_end_icon", "id", app.activity.getPackageName());
        app.view("quantityLayout").findViewById(lock).performClick();
        app.settle();
        assertEquals("UnlockFieldDialogFragment", app.screen());
        assertEquals(app.activity.getString(R.string.edit_quantity), app.text("textTitle"));
        app.click("buttonUnlock");
        assertEquals("SellStockFragment", app.screen());
        // Unlocking through the dialog makes the quantity editable again.
        assertTrue(app.view("quantityEditText").isEnabled());
    }

    @Test
    public void sellingAStockNotHeldRecordsItsBuyAndTheSaleAtALoss() throws Exception {
        AppDriver app = start();
        app.click("nav_home");
        chooseStockType(app, "radioButtonNewStocks");
        assertEquals("SearchStockFragment", app.screen());
        app.type("etSearch", "Tesla");
        // A search row becomes tappable only once its price has loaded, so the wait is for both
        // the name and a non-empty price.
        await(app, () -> texts(app.view("rvSearchStocks")).contains("Tesla Inc")
                && ((TextView) row(app, "rvSearchStocks", "Tesla Inc").findViewById(R.id.stockPrice)).length() > 0);
        row(app, "rvSearchStocks", "Tesla Inc").performClick(); // rows are tappable once priced
        app.settle();
        assertEquals("SellStockFragment", app.screen());
        assertTrue(app.view("quantityEditText").isEnabled()); // a new lot: its quantity and buying price are typed
        // The buying price is set 50 above the current price, so each share is sold at a loss of
        // 50.
        BigDecimal buyingPrice = new BigDecimal(app.text("currentPriceEditText")).add(BigDecimal.valueOf(50));
        // The buying price is typed into the field named sellingPriceEditText; 2 shares at a loss
        // of 50 each make the $100.00 loss checked below.
        app.type("quantityEditText", "2").type("sellingPriceEditText", buyingPrice.toPlainString()).click("sellButton");

        assertEquals("SellStockResultFragment", app.screen());
        await(app, () -> app.text("textProfit").length() > 0);
        assertEquals(app.activity.getString(R.string.unsuccessful_sold), app.text("textTitle"));
        assertEquals(app.activity.getString(R.string.format_lost_profit, "$100.00"), app.text("textProfit"));
        List<Investment> stored = storedInvestments();
        // Selling a stock that was not held stores two records: a buy made for the sale and the
        // sale itself.
        assertEquals(2, stored.size());
        Investment bought = stored(InvestmentStatus.BOUGHT);
        assertEquals("TSLA", bought.getCompanySymbol());
        assertEquals(2, bought.getQuantity());
        assertEquals(bought.getUid(), stored(InvestmentStatus.SOLD).getBoughtUID());
        assertEquals(2, stored(InvestmentStatus.SOLD).getQuantity());
    }
}
