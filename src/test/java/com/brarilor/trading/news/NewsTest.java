/*
 * Walks the news tab from the app's start: choosing a country, opening the tab, filtering by
 * provider, stock chip and search, the refresh limit, and opening an item in the browser. Each
 * test resets the Firebase sign-in state first so nothing carries over. The list is read from the
 * adapter's items, while chips are found among the rows laid out. Spinners are set by selection,
 * and resource ids are looked up by name at run time.
 */
package com.brarilor.trading.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.trading.AppDriver;
import com.brarilor.trading.api.model.news.NewsFilter;
import com.brarilor.trading.api.model.news.stock_news.NewsData;
import com.brarilor.trading.ui.news.adapter.NewsAdapter;
import com.brarilor.trading.ui.news.adapter.stock.StockAdapter;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 14 (news tab) and job 15 (opening an item), from the app's start with the news stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private static AppDriver openNews(String country) throws Exception {
        // After the reset, the clicks go through the country choice, its confirmation and the
        // continue step before opening the news card.
        FirebaseAuth.getInstance().resetForTesting();
        AppDriver app = new AppDriver(false);
        app.click(country).click("confirmButton").click("continueButton").click("cvNews");
        assertEquals("NewsFragment", app.screen());
        return app;
    }

    private static List<NewsData> news(AppDriver app) {
        // Items come from the adapter, so the whole current list counts, including rows not laid
        // out.
        return ((NewsAdapter) ((RecyclerView) app.view("newsRv")).getAdapter()).getItems();
    }

    private static List<String> titles(AppDriver app) {
        return news(app).stream().map(NewsData::getTitle).collect(Collectors.toList());
    }

    /** Picks the spinner entry with that symbol, as a tap in its drop-down does. */
    private static void pick(AppDriver app, String spinner, String symbol) {
        Spinner s = (Spinner) app.view(spinner);
        for (int i = 0; i < s.getCount(); i++) {
            // Entries are NewsFilter objects matched by symbol; the first match is selected and
            // the method returns, so a later duplicate is never picked.
            if (((NewsFilter) s.getItemAtPosition(i)).getSymbol().equals(symbol)) {
                s.setSelection(i);
                app.settle();
                return;
            }
        }
        throw new AssertionError(symbol + " not in " + spinner);
    }

    private static View chip(AppDriver app, String symbol) {
        RecyclerView rv = (RecyclerView) app.view("stockRv");
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only laid-out chips are searched, by the exact text of their symbolText view.
            if (((android.widget.TextView) rv.getChildAt(i).findViewById(id(app, "symbolText"))).getText().toString().equals(symbol)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no chip " + symbol);
    }

    private static int id(AppDriver app, String name) {
        // getIdentifier returns 0 when no id has that name.
        return app.activity.getResources().getIdentifier(name, "id", app.activity.getPackageName());
    }

    @Test
    public void newsTabListsAndFiltersByProviderAndRemembersIt() throws Exception {
        AppDriver app = openNews("usaOption");
        // the Yahoo list and the StockNewsAPI items, defaults as chips
        assertTrue(titles(app).toString(), titles(app).contains("Apple beats earnings estimates on strong iPhone sales"));
        // Comparing the size with the distinct count fails on any title that appears twice.
        assertEquals("no article twice", titles(app).size(), titles(app).stream().distinct().count());
        // Each texts entry is the quoted text followed by a hash and the view id, so this checks
        // that TSLA is shown in a symbolText view.
        assertTrue(app.texts().contains("\"TSLA\" #symbolText"));

        // a provider in the header filters the list, and is remembered when the tab is opened again
        pick(app, "spinner_providers", "Reuters");
        assertTrue(news(app).stream().allMatch(n -> "Reuters".equals(n.getSourceName())));
        // Leaving and reopening the tab rebuilds it, and both the header title and the filtered
        // items must show that the provider was kept.
        app.back();
        app.click("cvNews");
        assertEquals("Providers: Reuters", ((android.widget.TextView) app.view("spinner_providers").findViewById(id(app, "textTitle"))).getText().toString());
        assertTrue(news(app).stream().allMatch(n -> "Reuters".equals(n.getSourceName())));
    }

    @Test
    public void stockChipFiltersByTickerAndAnEmptyCombinationOffersAReset() throws Exception {
        AppDriver app = openNews("usaOption");
        // Tapping a chip narrows the list to that ticker's news, here exactly one headline.
        chip(app, "AAPL").performClick();
        app.settle();
        assertEquals(List.of("Apple beats earnings estimates on strong iPhone sales"), titles(app));

        // Reuters has no AAPL news: the empty state offers to reset the filters, which brings the news back
        pick(app, "spinner_providers", "Reuters");
        // The chip and the provider together leave no item, which is when the reset button becomes
        // visible.
        assertTrue(titles(app).toString(), news(app).isEmpty());
        assertEquals(View.VISIBLE, app.view("resetFilterButton").getVisibility());
        app.click("resetFilterButton");
        assertTrue(titles(app).toString(), titles(app).contains("Tesla deliveries fall short as price cuts weigh"));
        // The reset clears the provider too, as the header title shows.
        assertEquals("Providers: All", ((android.widget.TextView) app.view("spinner_providers").findViewById(id(app, "textTitle"))).getText().toString());
    }

    private static List<String> chips(AppDriver app) {
        // Reads the chips from the adapter's items in order, so the comparison below checks order
        // as well as content.
        return ((StockAdapter) ((RecyclerView) app.view("stockRv")).getAdapter()).getItems().stream()
                .map(NewsFilter::getSymbol).collect(Collectors.toList());
    }

    @Test
    public void chipsAreTheUsersInvestmentsAndWatchlistAndFilterTheirNews() throws Exception {
        FirebaseAuth.getInstance().resetForTesting();
        AppDriver app = new AppDriver(false).firstRun();
        // Microsoft as an investment (dashboard → add), Meta on the watchlist (search → add)
        app.click("cvAddSell");
        app.type("searchInput", "Micro").pick("searchInput", 0);
        // The price arrives after the pick, so up to 20 settles wait for it before saving.
        for (int i = 0; i < 20 && app.text("priceInput").isEmpty(); i++) app.settle(); // the market's price
        app.type("quantityInput", "1").click("saveButton");
        app.click("nav_watchlist");
        app.type("searchInput", "Meta").pick("searchInput", 0);
        app.click("btnOk").click("nav_news");
        assertEquals("NewsFragment", app.screen());
        // The investment's chip comes before the watchlist's.
        assertEquals(List.of("MSFT", "META"), chips(app));

        chip(app, "MSFT").performClick();
        app.settle();
        assertEquals(List.of("Nvidia and Microsoft extend their AI partnership"), titles(app));
    }

    @Test
    public void searchBoxFindsTheNewsOfATypedStock() throws Exception {
        AppDriver app = openNews("usaOption");
        AutoCompleteTextView search = (AutoCompleteTextView) app.view("autoCompleteTextView");
        app.type("autoCompleteTextView", "Tesla");
        // Suggestions load after typing, so up to 10 settles wait for at least one.
        for (int i = 0; i < 10 && search.getAdapter().getCount() == 0; i++) app.settle();
        assertTrue(search.isShown()); // the chips and spinners hide while the search has text; the field stays
        assertEquals("TSLA", ((com.brarilor.trading.api.model.marketstack.Stock) search.getAdapter().getItem(0)).getSymbol());
        app.pick("autoCompleteTextView", 0);
        assertFalse(news(app).isEmpty());
        // After the pick, every item must list TSLA in its tickers; an item without tickers fails
        // this.
        assertTrue(titles(app).toString(), news(app).stream().allMatch(n -> n.getTickers() != null && n.getTickers().contains("TSLA")));
        // the text deleted by hand: the header is back and the news list is no longer the search's
        app.type("autoCompleteTextView", "");
        assertTrue(app.view("clHeader").isShown());
        // At least one item without TSLA shows the list is no longer the search's.
        assertTrue(titles(app).toString(), news(app).stream().anyMatch(n -> n.getTickers() == null || !n.getTickers().contains("TSLA")));
    }

    @Test
    public void brazilSearchFindsTheNewsOfATickerWithItsSuffix() throws Exception {
        AppDriver app = openNews("brazilOption");
        app.type("autoCompleteTextView", "Vale").pick("autoCompleteTextView", 0);
        // In the Brazil setup, picking the stock by name lists exactly its one headline.
        assertEquals(List.of("Vale sobe com minerio de ferro mais caro"), titles(app));
    }

    @Test
    public void refreshAgainWithin30sShowsTheCountdownAndTheProLink() throws Exception {
        AppDriver app = openNews("usaOption");
        // Pulling and then tapping refresh starts the countdown: after 1000 ms the label reads 30
        // s and the button is disabled.
        app.pull("newsSwipeRefresh").click("refreshButton").later(1000);
        assertEquals("Refresh in 30 s", app.text("refreshButton"));
        assertFalse(app.view("refreshButton").isEnabled());
        app.click("timerHint");
        assertTrue(app.screen(), app.screen().startsWith("GetProAccount"));
        // The paywall gets news as its type, telling it which tab sent the user.
        assertEquals("news", app.shownFragment().getArguments().getString("type"));
    }

    @Test
    public void openingAnItemAsksOnceThenOpensTheBrowserElseWarns() throws Exception {
        AppDriver app = openNews("brazilOption");
        NewsData first = news(app).get(0);
        RecyclerView rv = (RecyclerView) app.view("newsRv");
        rv.getChildAt(0).performClick();
        app.settle();
        // Opening the first item shows a dialog; ticking the box before opening means later items
        // skip the dialog.
        app.click("autoRefreshCheckBox").click("openNewsButton");
        // Robolectric records the started intent instead of running it, so the next started
        // activity is the VIEW intent with the item's URL.
        Intent intent = shadowOf(app.activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(first.getNewsUrl(), intent.getDataString());

        // "don't ask again": the next item opens at once; without a browser the code's warning is shown
        shadowOf(app.activity.getApplication()).checkActivities(true);
        // With activities checked, Robolectric throws ActivityNotFoundException when nothing can
        // handle the intent; the app answers with its toast and stays on the news screen.
        rv.getChildAt(0).performClick();
        app.settle();
        assertEquals("NewsFragment", app.screen());
        assertEquals("Please install a web browser to open this page", ShadowToast.getTextOfLatestToast());
    }
}
