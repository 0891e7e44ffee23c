/*
 * Robolectric tests that run the whole app through AppDriver against the market-data server and
 * check what it leaves behind: rows in its Room file (read with plain SQLite), watchlist documents
 * in Firestore, toasts, dialogs and the texts of the shown screen. Every test but the last builds
 * a fresh AppDriver through `started()`, so it gets a new activity and passes the first-run
 * screens before navigating. Background work is waited on by `await`, which moves the app's
 * main-looper clock forward in 1 s steps. Objects inside the app are reached by reflection on its
 * component. The billing purchase is a static test setting, so the two tests that set it reset it
 * in `finally`. The very tall screen qualifier lets lists lay out more rows as child views, which
 * `row` can then find.
 */
package com.brarilor.trading.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.trading.AppDriver;
import com.brarilor.trading.StockApp;
import com.brarilor.trading.ViewIds;
import com.brarilor.trading.di.AppComponentImpl;
import com.brarilor.trading.api.model.marketstack.Data;
import com.brarilor.trading.api.model.marketstack.DataKt;
import com.brarilor.trading.api.model.marketstack.Stock;
import com.brarilor.trading.api.model.marketstack.StockResult;
import com.brarilor.trading.model.Resource;
import com.brarilor.trading.model.Watchlist;
import com.brarilor.trading.repository.IntradayMarketRepository;
import com.brarilor.trading.repository._core.Result;
import com.brarilor.trading.ui.trending.detail.TrendingDetailFragment;
import com.android.billingclient.api.BillingClient;
import com.brarilor.trading.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.MarketDataServer;

/** Market data: preload + exchanges, trending, search, watchlist, the chart, indices (stand-in server, Room, Firestore). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class MarketDataJobsTest {

    /**
     * Runs before each test and signs out any Firebase user a previous test left. `watch` and
     * `watchlistDocs` both key on the uid of whichever user is current after `started()`.
     */
    @Before
    public void newUser() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Uses a quiet driver with no screen logging, then taps the country, confirm and onboarding
     * buttons.
     */
    private static AppDriver started() throws Exception {
        return new AppDriver(false).firstRun();
    }

    /** Runs the app until the condition holds (background work: WorkManager, Retrofit), at most ~30 s. */
    private static void await(AppDriver app, String what, BooleanSupplier condition) {
        // Checks the condition before each round and stops once it holds, for at most 40 rounds.
        // Each `later(1000)` moves the main looper's clock by 1000 ms and then settles on wall
        // time, so up to 40 s of app time can pass; a condition met after 3 rounds ends the loop
        // at i = 3.
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            app.later(1000); // the app's own delays (Marketstack's 800 ms spacing) pass on its clock
        }
        // Checks the condition one last time after the loop; the failure message carries the
        // screen, its texts and the latest toast.
        assertTrue(what + " on " + app.screen() + ": " + app.texts() + " toast " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    /** Stocks in the app's Room file, per exchange MIC ("" = exchanges table row count). */
    private static int roomCount(AppDriver app, String sql) {
        // Opens the app's `stock.db` read-only on its own connection for each call, apart from
        // Room's connection. The `finally` closes it whether the query succeeds or fails.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.activity.getDatabasePath("stock.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, null)) {
            // Returns the first column of the first row, which is the count for a `count(*)`
            // query, or 0 when no row comes back.
            return c.moveToFirst() ? c.getInt(0) : 0;
        } catch (RuntimeException e) {
            // Any query error, such as a table that does not exist yet, counts as 0, so a polling
            // `await` keeps waiting instead of failing at once.
            return 0;
        } finally {
            db.close();
        }
    }

    /** The row of a list whose texts include the given text. */
    private static View row(AppDriver app, String listId, String text) {
        // Only the list's current child views are searched, which for a RecyclerView are the rows
        // it has laid out.
        ViewGroup list = (ViewGroup) app.view(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            // Needs an exact text match on one of the row's TextViews; the first child that has it
            // wins.
            if (texts.contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row \"" + text + "\" in #" + listId + ": " + app.texts());
    }

    private static void collect(View v, List<String> out) {
        // Unlike `AppDriver.texts`, this takes every TextView, hidden or empty ones included, with
        // its plain text.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static boolean shows(AppDriver app, String text) {
        // Is a substring match against entries shaped like `"B3" #id`, so a quoted text or an id
        // name containing the string both count.
        return app.texts().stream().anyMatch(t -> t.contains(text));
    }

    /** An object the app's component holds (the same instance the screens get). */
    @SuppressWarnings("unchecked")
    static <T> T provided(AppDriver app, String field) throws Exception {
        // Calls StockApp's non-public `appComponent` method, then reads the `AppComponentImpl`
        // field named by the caller. That field holds a javax.inject `Provider`, and its `get()`
        // returns the object.
        Method m = StockApp.class.getDeclaredMethod("appComponent");
        m.setAccessible(true);
        Object component = m.invoke(app.activity.getApplication());
        Field f = AppComponentImpl.class.getDeclaredField(field);
        f.setAccessible(true);
        return ((Provider<T>) f.get(component)).get();
    }

    private static int watchlistDocs() throws Exception {
        // Reads the Firestore query task's result right away and counts the `watchlist` documents
        // whose `userUID` is the current user's uid.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        return FirebaseFirestore.getInstance().collection("watchlist").whereEqualTo("userUID", uid).get().getResult()
                .getDocuments().size();
    }

    @Test
    public void preloadFillsRoomAndExchangesScreenSavesASelectionThatIsPreloaded() throws Exception {
        AppDriver app = started();
        // Waits until Room holds 4 exchanges and 11 stocks across XNAS and XNYS.
        await(app, "exchanges and US stocks preloaded", () -> roomCount(app, "select count(*) from stock_exchange") == 4
                && roomCount(app, "select count(*) from stock where exchange_mic in ('XNAS','XNYS')") == 11);
        // Before any selection is saved, no B3 (BVMF) stock is in Room.
        assertEquals(0, roomCount(app, "select count(*) from stock where exchange_mic = 'BVMF'"));

        // The route to the exchanges screen: account, then settings, then the current-exchanges
        // setting.
        app.click("ivAccount").click("action_settings").click("currentStockExchangesSettingTextView");
        assertEquals("StockExchangesFragment", app.screen());
        await(app, "exchanges listed", () -> shows(app, "B3"));
        // Taps the NYSE and B3 rows of the exchanges list before saving.
        row(app, "recyclerView", "NYSE").performClick();
        row(app, "recyclerView", "B3").performClick();
        app.click("saveButton");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Saving must load B3's 5 stocks into Room and return to Settings, and both must hold at
        // the same check.
        await(app, "B3 stocks preloaded, back on Settings", () -> roomCount(app, "select count(*) from stock where exchange_mic = 'BVMF'") == 5
                && app.screen().equals("SettingsFragment"));
    }

    @Test
    public void trendingListsMoversByExchangeAndDetailAddsAndRemovesWatchlist() throws Exception {
        AppDriver app = started();
        app.click("nav_trending");
        assertEquals("TrendingFragment", app.screen());
        await(app, "movers listed", () -> shows(app, "Top losers"));
        Spinner filter = (Spinner) app.view("spinnerFilter");
        // Selects the spinner position whose item equals "NYSE"; if no item matches, the selection
        // stays as it was.
        for (int i = 0; i < filter.getCount(); i++) {
            if ("NYSE".equals(filter.getItemAtPosition(i))) filter.setSelection(i);
        }
        // Settles so the list redraws under the new filter; KO must then show and AAPL must not.
        app.settle();
        assertTrue(shows(app, "KO"));
        assertFalse(shows(app, "AAPL"));

        row(app, "recyclerView", "KO").performClick();
        app.settle();
        assertEquals("TrendingDetailFragment", app.screen());
        await(app, "chart header", () -> shows(app, "Coca-Cola"));
        app.click("id_add");
        assertEquals("Added to the watchlist", ShadowToast.getTextOfLatestToast());
        // The detail's add button must leave exactly one watchlist document for this user.
        assertEquals(1, watchlistDocs());
        row(app, "recyclerView", "KO").performClick();
        app.settle();
        // Opening KO again must turn the button's label into removal, and a tap must bring the
        // count back to 0.
        assertEquals("Remove from watchlist", app.text("id_add"));
        app.click("id_add");
        assertEquals(0, watchlistDocs());
        row(app, "recyclerView", "KO").performClick();
        // The edit button of the detail opens the add-stock form with KO picked and the server's
        // 62.1 as its price.
        app.settle().click("id_edit");
        assertPickedOnForm(app, "Coca-Cola Company", "KO", "62.1");
    }

    @Test
    public void trendingDetailRestoredWithANewViewModelLoadsItsStockAndAddsIt() throws Exception {
        AppDriver app = started();
        app.click("nav_trending");
        await(app, "movers listed", () -> shows(app, "AAPL"));
        row(app, "recyclerView", "AAPL").performClick();
        app.settle();
        // Reads the view model of the shown detail fragment and holds once its stock resource
        // carries data. The same supplier is reused after the restore, with the new fragment and
        // view model.
        BooleanSupplier stockLoaded = () -> {
            Resource<Stock> stock = ((TrendingDetailFragment) app.shownFragment()).getViewModel().getStockLiveData().getValue();
            return stock != null && stock.getData() != null;
        };
        await(app, "stock loaded", stockLoaded);
        app.restore(); // the arguments now hold the stock's name; the view model is new
        await(app, "stock loaded again", stockLoaded);
        app.click("id_add");
        assertEquals("Added to the watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals(1, watchlistDocs());
    }

    /** The add-stock form with the stock picked: company, symbol and the server's latest close as price. */
    private static void assertPickedOnForm(AppDriver app, String company, String symbol, String price) {
        // Checks the form's screen, its company text and its symbol text, whose last word must be
        // the symbol.
        assertEquals("AddEditStocksFragment", app.screen());
        assertEquals(company, app.text("searchInput"));
        // The price arrives after the form shows, so it is awaited before being compared.
        await(app, "price of " + symbol, () -> app.text("priceInput").length() > 0);
        assertTrue(app.text("symbolText"), app.text("symbolText").endsWith(" " + symbol));
        assertEquals(price, app.text("priceInput"));
    }

    /**
     * Writes a watchlist document straight to Firestore with id symbol plus uid (for example "KO"
     * + uid) and price 100.0, without waiting on the write. The exchange name may be null.
     */
    private static void watch(String symbol, String name, String mic, String exchange) {
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Watchlist w = new Watchlist();
        w.setUid(symbol + uid);
        w.setUserUID(uid);
        w.setCompanySymbol(symbol);
        w.setCompanyName(name);
        w.setExchangeSymbol(mic);
        w.setExchangeName(exchange);
        w.setPrice(100.0);
        FirebaseFirestore.getInstance().collection("watchlist").document(w.getUid()).set(w);
    }

    @Test
    public void addAsInvestmentFromSearchAndFromWatchlistDetailOpensTheFormWithThatStock() throws Exception {
        AppDriver app = started();
        watch("KO", "Coca-Cola Company", "XNYS", "NYSE");
        app.click("nav_watchlist");
        await(app, "KO listed", () -> shows(app, "Coca-Cola Company"));
        row(app, "watchlistRecycler", "Coca-Cola Company").performClick();
        app.settle().click("addStockButton");
        // The form opened from the watchlist detail gets "watchlist" as its `type` argument.
        assertEquals("watchlist", app.shownFragment().getArguments().getString("type"));
        assertPickedOnForm(app, "Coca-Cola Company", "KO", "62.1");

        app.back().back().back(); // the form (unsaved: twice), the detail
        assertEquals("WatchlistFragment", app.screen());
        // `pick` waits until the suggestions hold index 0 and then calls the field's item-click
        // listener for it.
        app.type("searchInput", "Micro").pick("searchInput", 0);
        await(app, "chart of the pick", () -> shows(app, "MSFT"));
        app.click("btnAdd");
        assertPickedOnForm(app, "Microsoft Corporation", "MSFT", "415.2");
    }

    @Test
    public void searchOfAListedTickerWithoutPricesOffersToAddItToTheWatchlistAnyway() throws Exception {
        AppDriver app = started();
        app.click("nav_watchlist");
        // The search only offers NWLS once its row is preloaded into Room.
        await(app, "NWLS preloaded", () -> roomCount(app, "select count(*) from stock where symbol = 'NWLS'") == 1);
        app.type("searchInput", "Newlist").pick("searchInput", 0);
        await(app, "ticker-not-found dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's text names the symbol and the 1M interval that had no data.
        assertEquals("No data found for NWLS (1M). Add it to the watchlist anyway?", app.text("tickerNotFoundText"));
        app.click("addAnywayButton");
        await(app, "added", () -> "Added to the watchlist".equals(ShadowToast.getTextOfLatestToast())); // its price asked of Marketstack too
        assertEquals("WatchlistFragment", app.screen());
        assertEquals(1, watchlistDocs());
    }

    @Test
    public void watchlistRefreshWithin30SecondsCountsDownAndLinksToProUnlessSubscribed() throws Exception {
        AppDriver app = started();
        app.click("nav_watchlist");
        // Fires the layout's refresh listener directly, as at the end of a pull gesture.
        app.pull("swipeRefresh");
        app.click("buttonRefresh").click("refreshMessage"); // within 30 s of the tab's own load
        // The paywall opens, and it gets "watchlist" as its `type` argument.
        assertTrue(app.screen(), app.screen().startsWith("GetProAccount"));
        assertEquals("watchlist", app.shownFragment().getArguments().getString("type"));
        app.back();
        assertEquals("WatchlistFragment", app.screen());

        // Back on the watchlist, a pull then a refresh disables the button. After 1 s more of app
        // time it counts down, and after 30 s more it reads "Refresh" again, is enabled, and the
        // pro link is hidden.
        app.pull("swipeRefresh");
        app.click("buttonRefresh");
        assertFalse(app.view("buttonRefresh").isEnabled());
        app.later(1000);
        assertEquals("Refresh in 30 s", app.text("buttonRefresh"));
        app.later(30000);
        assertEquals("Refresh", app.text("buttonRefresh"));
        assertTrue(app.view("buttonRefresh").isEnabled());
        assertFalse(app.view("refreshMessage").isShown());

        // The purchase is a static test setting, so `finally` clears it even when an assertion
        // fails, keeping later tests unsubscribed.
        BillingClient.setPurchasedSkuForTesting("subscribe_1_month");
        try {
            app.controller.pause().resume(); // the billing session's purchase query
            app.settle().click("buttonRefresh"); // a subscriber's refresh is not limited
            assertFalse(app.view("buttonRefresh").isShown());
        } finally {
            BillingClient.setPurchasedSkuForTesting(null);
        }
    }

    @Test
    public void watchlistSearchAddsWithPriceAndDetailRemoves() throws Exception {
        AppDriver app = started();
        app.click("nav_watchlist");
        assertEquals("WatchlistFragment", app.screen());
        app.type("searchInput", "Micro").pick("searchInput", 0);
        assertEquals("SearchFragment", app.screen());
        await(app, "chart of the pick", () -> shows(app, "MSFT"));
        app.click("btnOk");
        assertEquals("Added to the watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals("WatchlistFragment", app.screen());
        await(app, "price shown", () -> shows(app, "415.2"));

        row(app, "watchlistRecycler", "Microsoft Corporation").performClick();
        app.settle();
        assertEquals("WatchlistDetailFragment", app.screen());
        app.click("removeButton");
        assertEquals("Removed from the watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals(0, watchlistDocs());
    }

    @Test
    public void chartLoadsEachIntervalMarksAPointAndTellsRiseFromFall() throws Exception {
        AppDriver app = started();
        app.click("nav_trending");
        await(app, "movers listed", () -> shows(app, "Top losers"));
        // Takes the symbol from the first view with id `tickerText` in the view tree, which is the
        // first laid-out row.
        String symbol = app.text("tickerText");
        row(app, "recyclerView", symbol).performClick();
        app.settle();
        await(app, "intervals", () -> shows(app, "1Y"));
        RecyclerView intervals = (RecyclerView) app.view("intervalsList");
        LineChart chart = (LineChart) app.view("lineChart");
        TextView percentage = (TextView) app.view("percentageText");
        List<Integer> counts = new ArrayList<>();
        // Taps the first six interval entries. Each tap must give a chart of more than one point,
        // and its sign and colour must follow the data: the last entry above the first means a "+"
        // text in emerald, otherwise red_orange.
        for (int i = 0; i < 6; i++) {
            intervals.getChildAt(i).performClick();
            app.settle();
            List<Entry> entries = entries(chart);
            counts.add(entries.size());
            boolean rise = entries.get(entries.size() - 1).getY() > entries.get(0).getY();
            assertEquals(percentage.getText().toString(), rise, percentage.getText().toString().startsWith("+"));
            assertEquals(app.activity.getColor(rise ? R.color.emerald : R.color.red_orange), percentage.getCurrentTextColor());
        }
        // Every count must exceed 1, and at least 5 of the 6 must differ; for example [2, 3, 3, 4,
        // 5, 6] has 5 distinct values and passes.
        assertTrue(counts.toString(), counts.stream().allMatch(n -> n > 1) && counts.stream().distinct().count() >= 5);

        // a touch on the chart marks the nearest point: its date and value
        chart.layout(0, 0, 800, 400);
        // Touches at x = 799, the right edge of the 800-pixel-wide layout, halfway down. The test
        // expects the highlight to land on the last entry.
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 799, 200, 0));
        // Draws the chart once, because the library refreshes the marker's content while drawing
        // the highlight.
        chart.draw(new Canvas(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888)));
        View marker = chart.getMarker();
        Entry last = entries(chart).get(entries(chart).size() - 1);
        assertEquals(String.valueOf(last.getY()), ((TextView) marker.findViewById(R.id.markerValue)).getText().toString());
        // The entry's x is read as epoch milliseconds, and its year in the default time zone must
        // appear in the marker's date.
        String year = new java.text.SimpleDateFormat("yyyy", java.util.Locale.US).format(new java.util.Date((long) last.getX()));
        assertTrue(((TextView) marker.findViewById(R.id.markerDate)).getText().toString().contains(year));
    }

    /**
     * Copies the entries of the chart's first data set, in index order.
     */
    private static List<Entry> entries(LineChart chart) {
        List<Entry> out = new ArrayList<>();
        for (int i = 0; i < chart.getData().getDataSetByIndex(0).getEntryCount(); i++) {
            out.add(chart.getData().getDataSetByIndex(0).getEntryForIndex(i));
        }
        return out;
    }

    private static JsonObject server(String pathAndQuery) throws Exception {
        try (java.io.InputStream in = new URL(MarketDataServer.baseUrl() + pathAndQuery).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    @Test
    public void portfolioTabShowsIndicesFromTheServer() throws Exception {
        AppDriver app = started();
        app.click("nav_home");
        assertEquals("HomeFragment", app.screen());
        // Reads the newest GSPC.INDX close straight from the server's end-of-day endpoint.
        double close = server("marketstack/v1/eod?symbols=GSPC.INDX&sort=DESC&limit=1&access_key=k")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("close").getAsDouble();
        View gspc = row(app, "indicesRecyclerView", "GSPC");
        // The row must show that close formatted as US dollars with grouping and two decimals, for
        // example 4512.3 as "$4,512.30".
        assertEquals(String.format(java.util.Locale.US, "$%,.2f", close), ((TextView) gspc.findViewById(R.id.priceText)).getText().toString());
    }

    @Test
    public void sixthWatchlistItemOpensThePaywallUnlessSubscribed() throws Exception {
        AppDriver app = started();
        // Five watchlist documents are written before the tab opens, so the pick below would be
        // the sixth.
        for (String symbol : new String[] {"AAPL", "MSFT", "AMZN", "TSLA", "NVDA"}) watch(symbol, symbol, "XNAS", null);
        app.click("nav_watchlist");
        await(app, "five items listed", () -> shows(app, "NVDA"));
        app.type("searchInput", "Coca").pick("searchInput", 0);
        await(app, "KO picked", () -> shows(app, "KO"));
        app.click("btnOk");
        // An unsubscribed user's sixth add opens the paywall and writes nothing, so the count
        // stays at 5.
        assertTrue(app.screen(), app.screen().startsWith("GetProAccount"));
        assertEquals(5, watchlistDocs());

        BillingClient.setPurchasedSkuForTesting("subscribe_1_month");
        try {
            // Pausing and resuming re-runs the billing purchase query; then back returns to the
            // search screen, and the same add now succeeds, bringing the count to 6.
            app.controller.pause().resume();
            app.back();
            assertEquals("SearchFragment", app.screen());
            app.click("btnOk");
            assertEquals("Added to the watchlist", ShadowToast.getTextOfLatestToast());
            assertEquals(6, watchlistDocs());
        } finally {
            BillingClient.setPurchasedSkuForTesting(null);
        }
    }

    /**
     * Calls the repository's suspend function from Java through `runBlocking`: the lambda passes
     * the continuation as the last argument. The call asks for descending order, limit 1000 and
     * offset 0.
     */
    private static Result<StockResult> intraday(IntradayMarketRepository repo, String symbol, String interval) throws Exception {
        // as the chart asks for a day outside the USA: the exchange MIC, then the country code in the last argument
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repo.intraday(symbol, "XNAS", interval, "DESC", 1000, 0, "BR", cont));
    }

    @Test
    public void intradayReadsMarketstackThroughRetrofitAndFallsBackToAlphaVantage() throws Exception {
        AppDriver app = started();
        IntradayMarketRepository repo = provided(app, "intradayMarketRepositoryProvider");
        // Marketstack's answer carries the company name, and its first intraday bar must match the
        // server's newest bar in both close (within 1e-9) and date.
        Stock marketstack = intraday(repo, "AAPL", "30min").getValue().getData();
        assertEquals("Apple Inc", marketstack.getName());
        JsonObject raw = server("marketstack/v1/tickers/AAPL/intraday?interval=30min&sort=DESC&limit=1&access_key=k");
        JsonObject newest = raw.getAsJsonObject("data").getAsJsonArray("intraday").get(0).getAsJsonObject();
        assertEquals(newest.get("close").getAsDouble(), marketstack.getIntraday().get(0).getClose(), 1e-9);
        assertEquals(newest.get("date").getAsString(), marketstack.getIntraday().get(0).getDate());

        // Marketstack has no "60min" bars (422): Alpha Vantage answers, the stock named by the caller's arguments
        Stock alphaVantage = intraday(repo, "AAPL", "60min").getValue().getData();
        // The fallback result has no name; its exchange MIC is the "XNAS" the caller passed.
        assertEquals(null, alphaVantage.getName());
        assertEquals("XNAS", alphaVantage.getExchangeMic());
        assertFalse(alphaVantage.getIntraday().isEmpty());
    }

    @Test
    public void yesterdaysPriceSkipsSameDayBarsAndDayChangeFollowsIt() {
        // The bars are newest first: two on 03-05, one on 03-04 and one on 03-01.
        List<Data> bars = Arrays.asList(new Gson().fromJson("["
                + "{\"date\":\"2024-03-05T16:00:00+0000\",\"close\":110.004},"
                + "{\"date\":\"2024-03-05T10:00:00+0000\",\"close\":104},"
                + "{\"date\":\"2024-03-04T16:00:00+0000\",\"close\":100},"
                + "{\"date\":\"2024-03-01T16:00:00+0000\",\"close\":120}]", Data[].class));
        // With the flag true, each bar takes the close of the first later bar on an earlier day.
        // Both 03-05 bars get 03-04's 100, skipping the same-day 104. The 03-04 bar gets 03-01's
        // 120. The last bar has no older bar and gets null.
        DataKt.updateYesterdayPrice(bars, true, "yyyy-MM-dd'T'HH:mm:ss+SSSS");
        assertEquals(Arrays.asList(100.0, 100.0, 120.0, null),
                Arrays.asList(bars.get(0).getYesterdayPrice(), bars.get(1).getYesterdayPrice(), bars.get(2).getYesterdayPrice(), bars.get(3).getYesterdayPrice()));
        // (110.004 − 100) / 100 gives 10.004 %, shown as "+10.0%". (100 − 120) / 120 gives −16.67
        // % after rounding. A null yesterday price shows "0.0%".
        assertEquals("+10.0%", bars.get(0).getFormattedDayChangePercentage());
        assertEquals(10.0, bars.get(0).getDayChangeValue(), 0);
        assertEquals("-16.67%", bars.get(2).getFormattedDayChangePercentage());
        assertEquals("0.0%", bars.get(3).getFormattedDayChangePercentage());
        // With the flag false, the newest bar takes the very next bar's close, 104, even though it
        // is on the same day.
        DataKt.updateYesterdayPrice(bars, false, "yyyy-MM-dd'T'HH:mm:ss+SSSS");
        assertEquals(104.0, bars.get(0).getYesterdayPrice(), 0);

        // the watchlist row: today's price against yesterday's close, not against the price when added
        Watchlist w = new Watchlist();
        // The price when added, 50, must play no part: 110 against yesterday's 100 gives +10, and
        // 90 gives −10 % and no profit.
        w.setPrice(50.0);
        w.setCurrentPrice(110.0);
        w.setYesterdayPrice(100.0);
        assertEquals(10.0, w.getDayChangeValue(), 0);
        assertEquals("+10.0%", w.getFormattedDayChangePercentage());
        w.setCurrentPrice(90.0);
        assertFalse(w.isDayChangeProfit());
        assertEquals("-10.0%", w.getFormattedDayChangePercentage());
    }
}
