/*
 * Checks the rules of the latest-price, news and historical-price repositories, using the same
 * instances the app's dependency component hands to its screens. provided reaches the component
 * through reflection: the application's private appComponent method, then the named provider field
 * of AppComponentImpl. Every test starts as a new user past the first run, so the stored
 * preferences and caches start out fresh. Calls to suspend functions are made with runBlocking, so
 * each assertion sees a finished result.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.AppDriver
import com.brarilor.trading.StockApp
import com.brarilor.trading.api.model.marketstack.DataResult
import com.brarilor.trading.di.AppComponentImpl
import com.brarilor.trading.model.Interval
import com.brarilor.trading.model.IntervalType
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Repository rules the price and news jobs rest on, through the repositories of the app's own component. */
@RunWith(RobolectricTestRunner::class)
class RepositorySlipsTest {

    private lateinit var app: AppDriver

    @Before
    fun startedAsANewUser() {
        FirebaseAuth.getInstance().signOut()
        // The driver must exist before provided is called, since the component is read from its
        // activity's application.
        app = AppDriver(false).firstRun()
    }

    /** The instance the app's component holds (the same one the screens get). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(field: String): T {
        // appComponent is private on StockApp, so it is made accessible and invoked reflectively
        // on the running application.
        val component = StockApp::class.java.getDeclaredMethod("appComponent").apply { isAccessible = true }
            .invoke(app.activity.application)
        // The cast to Provider<T> is unchecked, so a wrong T only fails where the caller first
        // uses the result.
        return (AppComponentImpl::class.java.getDeclaredField(field).apply { isAccessible = true }
            .get(component) as Provider<T>).get()
    }

    @Test
    fun latestDataForNoSymbolsAnswersAnEmptyResultAtOnce() {
        val latest = provided<LatestDataRepository>("latestDataRepositoryProvider")
        // An empty symbol set yields a DataResult with all three fields null.
        assertEquals(DataResult(null, null, null), runBlocking { latest.latestData(emptySet<String>()) }.value)
    }

    @Test
    fun latestDataForSymbolsReturnsTheFreshQuotesOfThoseSymbolsOnly() {
        val latest = provided<LatestDataRepository>("latestDataRepositoryProvider")
        // The first call for the first symbol leaves it cached for the later calls in this test.
        assertEquals(listOf("AAPL"), runBlocking { latest.latestData(setOf("AAPL")) }.value?.data?.map { it.symbol })
        // AAPL is cached now; asking for MSFT alone gives MSFT's fetched quote, not the cache
        val msft = runBlocking { latest.latestData(setOf("MSFT")) }.value?.data
        assertEquals(listOf("MSFT"), msft?.map { it.symbol })
        // The price must be the fetched quote's 415.2; a missing value becomes 0.0, which fails
        // the comparison.
        assertEquals(415.2, msft?.get(0)?.priceValue ?: 0.0, 0.0)
        // a cached symbol with one that isn't: each once, the cached one keeping its yesterday's price
        val mixed = runBlocking { latest.latestData(setOf("AAPL", "NVDA")) }.value?.data
        // setOf keeps insertion order, so the answer must list the cached symbol first and the new
        // one second, each once.
        assertEquals(listOf("AAPL", "NVDA"), mixed?.map { it?.symbol })
        assertTrue(mixed?.get(0)?.yesterdayPrice != null)
    }

    @Test
    fun mostPopularFilterChecksTheStoredPeriod() {
        val news = provided<NewsRepository>("newsRepositoryProvider")
        val checked = { runBlocking { news.mostPopularFilter() }.value?.map { it.text to it.isChecked } }
        // With nothing stored, the week period is the one checked.
        assertEquals(listOf("Today" to false, "This week" to true), checked())
        // Setting the period to "today" must move the check to the other option on the next call.
        news.selectedPeriod = "today"
        assertEquals(listOf("Today" to true, "This week" to false), checked())
    }

    @Test
    fun historicalDataFromAlphaVantageKeepsTheIntervalsWindow() {
        val historical = provided<HistoricalDataRepository>("historicalDataRepositoryProvider")
        // Marketstack refuses the request (negative offset), so Alpha Vantage's daily series (100 days) answers,
        // cut to the week's 7
        val week = runBlocking {
            // The negative offset makes the first source refuse, so the fallback answers; the 7
            // checked below is the one-week interval's size, cut from the fallback's longer
            // series.
            historical.historicalData(Interval(1, IntervalType.Week, "1W"), "PETR4.SA", "", offset = -1, exchange = "BVMF")
        }
        assertEquals(7, week.value?.data?.intraday?.size)
    }
}
