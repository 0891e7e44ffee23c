/*
 * Loads market news for the news screen and builds the filter lists it offers. For Brazil,
 * newsList queries the Bing search service with the BR market. Elsewhere it merges a Yahoo feed,
 * loaded once and filtered locally, with a fresh page from the stock-news service. Each article's
 * publish date is parsed into epoch milliseconds, falling back to 0 when the date is missing or
 * does not parse. The selected period, stock and provider live in AppPreferences and act as
 * defaults for newsList. Provider names seen in fetched articles collect in providerFilters, so
 * providersFilter lists providers beyond "All" only after news has been loaded.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.R
import com.brarilor.trading.api.model.news.NewsFilter
import com.brarilor.trading.api.model.news.stock_news.NewsData
import com.brarilor.trading.data.ResourceProvider
import com.brarilor.trading.model2.BingNewsApi
import com.brarilor.trading.model2.StockNewsApi
import com.brarilor.trading.model2.YahooFinanceApi
import com.brarilor.trading.preferences.AppPreferences
import com.brarilor.trading.repository._core.RefreshTimeoutException
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.repository._core.safeCall
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

/**
 * Singleton, so the throttle timestamps, caches and collected provider filters are one shared
 * state for every caller in the injected graph.
 */
@Singleton
class NewsRepository @Inject constructor(
    private val yahooFinanceService: YahooFinanceApi,
    private val investmentRepository: InvestmentRepository,
    private val watchlistRepository: WatchlistRepository,
    private val preferences: AppPreferences,
    private val resourceManager: ResourceProvider,
    private val stockNewsService: StockNewsApi,
    private val countryRepository: CountryRepository,
    private val bingNewsService: BingNewsApi,
    private val subscriptionRepository: SubscriptionRepository
) {

    /**
     * Epoch time of the last newsList call that passed the throttle. Forced refreshes by users
     * without an active purchase are rejected within 30 s of it, and a value of 0 lets the next
     * call through.
     */
    private var lastRefreshTime = 0L
    /**
     * The 'Z' is matched as a literal and not read as a zone, so the UTC time zone is set
     * explicitly to read the stamp as UTC.
     */
    private val streamDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
    /**
     * Stock-news dates carry no zone, so they are read in the device's default time zone.
     */
    private val articleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT) }
    /**
     * Bing dates are also read in the default zone. Parsing with a ParsePosition stops at the end
     * of the pattern, so trailing text after the seconds is ignored.
     */
    private val bingDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT) }

    /**
     * Yahoo articles, fetched only while this list is empty. Nothing in this class clears it, so
     * after one non-empty fetch the same feed is only re-filtered.
     */
    private val cachedNews = mutableListOf<NewsData>()
    /**
     * Stock-news articles from the last non-Brazil newsList call. getNews serves them directly,
     * and non-async calls reuse them for 30 s.
     */
    val latestNews = mutableListOf<NewsData>()
    /**
     * Provider filters gathered from every article batch. A source name is added only if no entry
     * already has it as symbol, and mutableSetOf keeps insertion order.
     */
    private val providerFilters: MutableSet<NewsFilter> = mutableSetOf()

    /**
     * This and the four properties below hold no copy; each read and write goes straight to
     * AppPreferences.
     */
    var selectedPeriod: String
        get() = preferences.mostPopularFilter
        set(value) {
            preferences.mostPopularFilter = value
        }
    var selectedProvider: String
        get() = preferences.providerFilter
        set(value) {
            preferences.providerFilter = value
        }
    var isNotifyEnabled: Boolean
        get() = preferences.isShowNewsIpg
        set(value) {
            preferences.isShowNewsIpg = value
        }
    var isAutoRefreshEnabled: Boolean
        get() = preferences.isShowNewsPermissionDialog
        set(value) {
            preferences.isShowNewsPermissionDialog = value
        }

    var selectedStock: String
        get() = preferences.yourStocksFilter
        set(value) {
            preferences.yourStocksFilter = value
        }

    /**
     * One filter per distinct symbol/name pair of the current investments. The pair is
     * deduplicated, not the symbol, so one symbol with two names yields two entries. Null parts
     * become empty strings, and a null value gives an empty list.
     */
    private suspend fun stocksFromInvestments(selected: String): List<NewsFilter> {
        return investmentRepository.getAllInvestments()
            .value?.map { Pair(it.companySymbol, it.companyName) }
            ?.distinct()
            ?.map {
                // TODO: how to change currently selected?
                NewsFilter(selected == it.first, it.second ?: String.empty(), it.first ?: String.empty())
            } ?: listOf()
    }

    /**
     * Same construction as stocksFromInvestments, fed from the watchlist.
     */
    private suspend fun stocksFromWatchlist(selected: String): List<NewsFilter> {
        return watchlistRepository.getAllWatchlist()
            .value?.map { Pair(it.companySymbol, it.companyName) }
            ?.distinct()
            ?.map {
                // TODO: how to change currently selected?
                NewsFilter(selected == it.first, it.second ?: String.empty(), it.first ?: String.empty())
            } ?: listOf()
    }

    /**
     * Fixed tickers used when the user has neither investments nor watchlist entries; label and
     * symbol are the ticker itself.
     */
    private fun brazilianStockFilters(selected: String): List<NewsFilter> {
        return mutableListOf(
            NewsFilter(selected == "PETR4", "PETR4", "PETR4"),
            NewsFilter(selected == "ITUB4", "ITUB4", "ITUB4"),
            NewsFilter(selected == "BBDC4", "BBDC4", "BBDC4"),
            NewsFilter(selected == "ABEV3", "ABEV3", "ABEV3"),
            NewsFilter(selected == "BBAS3", "BBAS3", "BBAS3")
        )
    }

    private fun usStockFilters(selected: String): List<NewsFilter> {
        return mutableListOf(
            NewsFilter(selected == "AAPL", "AAPL", "AAPL"),
            NewsFilter(selected == "TSLA", "TSLA", "TSLA"),
            NewsFilter(selected == "AMZN", "AMZN", "AMZN"),
            NewsFilter(selected == "GOOGL", "GOOGL", "GOOGL"),
            NewsFilter(selected == "FB", "FB", "FB")
        )
    }

    /**
     * Apply local filters to news list
     */
    private fun filterNews(
        newsList: List<NewsData>,
        period: String,
        stock: String,
        provider: String
    ): List<NewsData> {
        // Keeps an article only when both checks pass, and a blank argument disables its check.
        // Provider must equal sourceName exactly, while stock is a case-insensitive substring of
        // any ticker: "AAP" matches "AAPL", and an article with null tickers fails whenever a
        // stock is set.
        return newsList.filter { news ->
            // Filter by provider if specified
            val matchesProvider = provider.isBlank() || news.sourceName == provider
            // Filter by stock if specified
            val matchesStock = stock.isBlank() || news.tickers?.any { it?.contains(stock, ignoreCase = true) == true } == true
            matchesProvider && matchesStock
        }
    }

    private suspend fun getBrazilianNews(
        period: String,
        stock: String,
        provider: String
    ): Result<List<NewsData>> {
        // Stock and provider are joined with '+', so stock "PETR4" and provider "X" give
        // "PETR4+X". Either one alone is used as is, and both blank fall back to a general market
        // query.
        val query = if (stock.isNotBlank() && provider.isNotBlank()) {
            "$stock+$provider"
        } else if (stock.isNotBlank()) {
            stock
        } else if (provider.isNotBlank()) {
            provider
        } else {
            "stock+market"
        }

        val response = bingNewsService.searchNews(
            query = query,
            market = "BR"
        )

        // A failed response becomes a failure Result with its exception, or a bare Exception if
        // none is attached.
        return if (response.isSuccess) {
            val news = response.value?.value ?: listOf()
            news.forEach {
                // Parsing with a ParsePosition returns null instead of throwing, which leaves the
                // article's time at 0.
                val publishedDate = bingDateFormat.parse(it.datePublished ?: String.empty(), ParsePosition(0))
                it.timeInMilliseconds = publishedDate?.time ?: 0
            }

            // The Bing article name serves as both id and title, and tickers stay null.
            // Afterwards, unseen provider names are added to providerFilters, each checked only if
            // it equals the current provider.
            val articles = news.map { article ->
                NewsData(
                    id = article.name,
                    0,
                    date = article.datePublished,
                    imageUrl = article.image?.thumbnail?.contentUrl,
                    newsUrl = article.url,
                    "",
                    sourceName = article.provider?.firstOrNull()?.name,
                    text = article.description,
                    tickers = null,
                    title = article.name,
                    null,
                    "Article",
                    timeInMilliseconds = article.timeInMilliseconds
                )
            }

            // TODO: how to update filters when local filtering is applied?
            providerFilters.addAll(articles
                .filter { currentNews -> !providerFilters.any { it.symbol == currentNews.sourceName } }
                .mapNotNull { it.sourceName }
                .distinct()
                .map { NewsFilter(provider == it, it, it) })

            Result.success(articles)
        } else {
            Result.failure(response.exception ?: Exception())
        }
    }

    /**
     * Collects up to five ticker filters. Investments come first and the watchlist fills the
     * remaining slots, so three investments leave room for two watchlist entries. The
     * LinkedHashSet keeps that order and drops entries equal to ones already added, which can
     * leave fewer than five.
     */
    suspend fun stocksFilter(): Result<List<NewsFilter>> = safeCall(Dispatchers.IO) {
        val selected = selectedStock
        val stocks = LinkedHashSet<NewsFilter>()
        stocks.addAll(stocksFromInvestments(selected).take(5))
        if (stocks.isEmpty() || stocks.count() < 5) {
            stocks.addAll(stocksFromWatchlist(selected).take(5 - stocks.count()))
        }
        // Only when both sources give nothing does the country code choose a fixed list: "US" gets
        // US tickers, and every other code gets the Brazilian ones.
        if (stocks.isEmpty()) {
            if (countryRepository.countryCode == "US") {
                stocks.addAll(usStockFilters(selected))
            } else {
                stocks.addAll(brazilianStockFilters(selected))
            }
        }

        return@safeCall stocks.toMutableList()
    }

    /**
     * Unlike stocksFilter, this lists every investment, with no cap and no watchlist fill. They
     * follow an "All" entry with an empty symbol, which is checked when no stock is selected.
     */
    suspend fun yourStocksFilter(): Result<List<NewsFilter>> = safeCall(Dispatchers.IO) {
        val selected = selectedStock
        val stocks = mutableListOf(
            NewsFilter(
                selected.isBlank(),
                resourceManager.getString(R.string.all),
                String.empty()
            )
        )
        stocks.addAll(stocksFromInvestments(selected))
        return@safeCall stocks
    }

    /**
     * Lets the next forced newsList call pass the 30 s throttle.
     */
    fun resetRefreshTime() {
        lastRefreshTime = 0
    }

    suspend fun mostPopularFilter(): Result<List<NewsFilter>> = safeCall(Dispatchers.IO) {
        val thisWeek = resourceManager.getString(R.string.this_week)
        val today = resourceManager.getString(R.string.today)
        // Each entry shows the localized label, and its checked state is found by comparing
        // selectedPeriod with the "today" or "this_week" key.
        return@safeCall mutableListOf(
            NewsFilter(selectedPeriod == "today", today, "today"),
            NewsFilter(selectedPeriod == "this_week", thisWeek, "this_week")
        )
    }

    /**
     * Time the non-Brazil path last completed. A non-async newsList within 30 s of it reuses
     * latestNews instead of calling the stock-news service.
     */
    private var lastFetchTime = 0L

    suspend fun newsList(
        period: String = this.selectedPeriod,
        stock: String = this.selectedStock,
        provider: String = this.selectedProvider,
        async: Boolean = true,
        forced: Boolean = false,
    ): Result<List<NewsData>> {
        val now = System.currentTimeMillis()
        // Only forced calls by users without an active purchase are throttled. With the last call
        // at 100_000 ms and now at 120_000 ms, 20_000 < 30_000, so the call fails and
        // lastRefreshTime stays unchanged. Every other call restarts the window, so a plain load
        // also blocks a forced refresh for 30 s.
        if (forced && !subscriptionRepository.hasActivePurchase()) {
            if (now - lastRefreshTime < 30_000) {
                return Result.failure(RefreshTimeoutException(30_000))
            }
            lastRefreshTime = now
        } else {
            lastRefreshTime = now
        }

        // Brazil returns the Bing result directly and never touches cachedNews, latestNews or
        // lastFetchTime.
        if (countryRepository.countryName == "Brazil") {
            return getBrazilianNews(period, stock, provider)
        } else {
            // The Yahoo feed is only loaded while the local cache is empty
            if (cachedNews.isEmpty()) {
                val response = yahooFinanceService.getNewsList()
                // A failed Yahoo fetch fails the whole call, so no stock-news articles are fetched
                // either.
                if (!response.isSuccess) {
                    return Result.failure(response.exception ?: Exception())
                }

                // An empty stream leaves the cache empty, so the next call tries Yahoo again.
                val result = response.value?.newsData?.main?.stream ?: listOf()
                result.forEach {
                    // Entries without content get no parsed time and are stamped with the current
                    // time in the mapping below. Entries whose date fails to parse get 0.
                    val content = it.content ?: return@forEach
                    val publishedDate = streamDateFormat.parse(content.pubDate ?: String.empty(), ParsePosition(0))
                    content.timeInMilliseconds = publishedDate?.time ?: 0
                }

                val articles = result.map {
                    NewsData(
                        id = it.id,
                        0,
                        date = it.content?.pubDate,
                        imageUrl = it.content?.thumbnail?.resolutions?.firstOrNull()?.url,
                        newsUrl = it.content?.clickThroughUrl?.url,
                        "",
                        sourceName = it.content?.provider?.displayName,
                        text = it.content?.summary,
                        tickers = it.content?.finance?.stockTickers?.map { ticker -> ticker.symbol },
                        title = it.content?.title,
                        null,
                        "Article",
                        timeInMilliseconds = it.content?.timeInMilliseconds
                            ?: System.currentTimeMillis()
                    )
                }
                cachedNews.addAll(articles)
            }
            // Cached Yahoo articles are filtered locally on every call. The stock-news articles
            // added below are not; only the ticker and source parameters sent to the service
            // narrow them.
            var filteredNews = filterNews(cachedNews, period, stock, provider).toMutableList()

            // Map period to daysBack for Stock News API
            val daysBack = when (period) {
                "this_week" -> 7
                "this_month" -> 30
                else -> 1
            }

            // With async, the service is always called. Otherwise the previous batch is reused
            // while it is under 30 s old and non-empty. A stock selects the ticker endpoint and no
            // stock the general category; a response without a value adds no articles instead of
            // failing.
            val firstLevelArticles = (if (async) {
                when {
                    // If we have a specific ticker and it's not "all", use the ticker-based endpoint
                    stock.isNotBlank() -> {
                        // A null country name falls back to "USA".
                        val country = countryRepository.countryName ?: "USA"
                        val tickerResponse = stockNewsService.getNews(
                            ticker = stock,
                            sourceName = provider, // Use provider as source filter
                            country = country,
                            pageSize = 50,
                            sortBy = "rank",
                            daysBack = daysBack
                        )
                        tickerResponse.value?.newsData ?: listOf()
                    }
                    // Otherwise use the category endpoint
                    else -> {
                        val categoryResponse =
                            stockNewsService.getCategoryNews(
                                category = "general", // Default category
                                sourceName = provider, // Use provider as source filter
                                pageSize = 50,
                                sortBy = "rank",
                                daysBack = daysBack
                            )
                        categoryResponse.value?.newsData ?: listOf()
                    }
                }
            } else {
                if (System.currentTimeMillis() - lastFetchTime < 30_000 && latestNews.isNotEmpty()) {
                    latestNews
                } else when {
                    // If we have a specific ticker and it's not "all", use the ticker-based endpoint
                    stock.isNotBlank() -> {
                        val country = countryRepository.countryName ?: "USA"
                        val tickerResponse = stockNewsService.getNews(
                            ticker = stock,
                            sourceName = provider, // Use provider as source filter
                            country = country,
                            pageSize = 50,
                            sortBy = "rank",
                            daysBack = daysBack
                        )
                        tickerResponse.value?.newsData ?: listOf()
                    }
                    // Otherwise use the category endpoint
                    else -> {
                        val categoryResponse =
                            stockNewsService.getCategoryNews(
                                category = "general", // Default category
                                sourceName = provider, // Use provider as source filter
                                pageSize = 50,
                                sortBy = "rank",
                                daysBack = daysBack
                            )
                        categoryResponse.value?.newsData ?: listOf()
                    }
                }
            }).toMutableList()
            // toMutableList made a copy, so clearing latestNews below cannot empty a reused batch
            // taken from it. Reused articles have their dates parsed again.
            firstLevelArticles.forEach {
                val publishedDate = articleDateFormat.parse(it.date ?: String.empty(), ParsePosition(0))
                it.timeInMilliseconds = publishedDate?.time ?: 0
            }
            latestNews.clear()
            latestNews.addAll(firstLevelArticles)
            filteredNews.addAll(firstLevelArticles)

            // TODO: how to update filters when local filtering is applied?
            providerFilters.addAll(filteredNews
                .filter { currentNews -> !providerFilters.any { it.symbol == currentNews.sourceName } }
                .mapNotNull { it.sourceName }
                .distinct()
                .map { NewsFilter(provider == it, it, it) })

            // Set only on this successful path; a Yahoo failure keeps the previous time.
            lastFetchTime = System.currentTimeMillis()
            // Cached and fresh articles are returned together, and any article without a link is
            // dropped.
            return Result.success(filteredNews.filter { !it.newsUrl.isNullOrBlank() })
        }
    }

    /**
     * Serves latestNews when it is filled, or else runs newsList with the persisted selections.
     * The Brazil path never fills latestNews, so there every call fetches.
     */
    suspend fun getNews(): Result<List<NewsData>> {
        return if (latestNews.isEmpty()) {
            newsList()
        } else {
            Result.success(latestNews)
        }
    }

    /**
     * Puts an "All" entry first, then every collected provider. The checked state is reset against
     * the current selection by changing the shared NewsFilter objects held in providerFilters.
     */
    suspend fun providersFilter(): Result<List<NewsFilter>> = safeCall(Dispatchers.IO) {
        val selected = selectedProvider
        val providers = mutableListOf(
            NewsFilter(
                selected.isBlank(),
                resourceManager.getString(R.string.all),
                String.empty()
            )
        )
        providerFilters.forEach { it.isChecked = selected == it.symbol }
        providers.addAll(providerFilters)

        return@safeCall providers
    }
}

/**
 * File-private helper returning an empty string, used as the non-null default for nullable text.
 */
private fun String.Companion.empty() = ""
