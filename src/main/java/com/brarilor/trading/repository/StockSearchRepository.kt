/*
 * Finds stocks by trying three sources in order: the local database through StockDao, then
 * MarketStack, then Alpha Vantage. Each step is used only if the one before it found nothing
 * usable. saveStocksToLocalDatabase fills the local database for each saved exchange, and that
 * data is what the local step searches. The local and MarketStack results keep only stocks with a
 * non-blank name whose exchange MIC is among the saved MICs. Alpha Vantage matches are returned
 * without that filter and without any exchange data.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.api.model.marketstack.StockExchange
import com.brarilor.trading.api.model.marketstack.StockSearchResult
import com.brarilor.trading.db.dao.StockDao
import com.brarilor.trading.db.dao.StockExchangeDao
import com.brarilor.trading.repository._core.Result
import javax.inject.Inject

class StockSearchRepository @Inject constructor(
    private val marketStackService: MarketStackRepository,
    private val stockExchangesRepository: StockExchangesRepository,
    private val stockExchangeDao: StockExchangeDao,
    private val stockDao: StockDao,
    private val alphaVantageService: AlphaVantageRepository
) {
    suspend fun saveStocksToLocalDatabase(){
        // A saved MIC counts as already populated when findByExchangeMic returns anything for it,
        // so that exchange is not downloaded again.
        val stockMicsWithoutSavedStocks = stockExchangesRepository.savedMics.filterNot {
            stockDao.findByExchangeMic(it).isNotEmpty()
        }

        // Each remaining MIC is fetched with an empty query, a 10,000 limit and rate limiting off.
        // A failed response becomes an empty list, so the loop still goes on to the other MICs.
        stockMicsWithoutSavedStocks.forEach { mic ->
            val stocks = marketStackService.searchStocks(
                query = "",
                exchange = mic,
                limit = 10_000,
                offset = 0,
                useRateLimit = false
            ).getOrNull()?.data?.filterNotNull() ?: emptyList()

            stockDao.insert(stocks.toEntityStocks())
        }
    }
    suspend fun search(
        query: String,
        limit: Int = 1000,
        offset: Int = 0
    ): Result<StockSearchResult> {
        // check db
        val local = StockSearchResult(
            stockDao.search(query).toApiStocks(), null, null
        ).apply {
            // Null stocks, stocks with blank names and stocks whose exchangeMic is not a saved MIC
            // are dropped here.
            data = data?.filter { stock -> stock?.name?.isNotBlank() == true && stockExchangesRepository.savedMics.contains(stock.exchangeMic) }
            data?.forEach { stock ->
                if (stock == null) return@forEach
                // A stock with no MIC is looked up under "", and when no exchange matches,
                // stockExchange stays null.
                stock.stockExchange = stockExchangeDao.findByMic(stock.exchangeMic ?: "").firstOrNull()?.toApiStockExchange()
            }
        }

        // An empty local result falls through to MarketStack, just as a null one does.
        if (!local.data.isNullOrEmpty()) {
            return Result.success(local)
        }

        // check marketstack
        val remote = marketStackService.searchStocks(
            query = query,
            exchange = "",
            limit = limit,
            offset = offset,

        )

        if (remote.isSuccess) {
            // A stock passes if either its nested exchange MIC or its exchangeMic is saved. The
            // filter changes the data inside the successful Result before it is returned. A failed
            // MarketStack search is not returned but falls through to Alpha Vantage.
            return remote.apply { getOrNull()?.data = getOrNull()?.data?.filter { stock -> stock?.name?.isNotBlank() == true && (stockExchangesRepository.savedMics.contains(stock.stockExchange?.mic) || stockExchangesRepository.savedMics.contains(stock.exchangeMic) )} }
        }

        // check alphavantage
        val alphaResult = alphaVantageService.search(query)
        if (alphaResult.isSuccess) {
            val data = alphaResult.getOrNull()
            // A missing symbol becomes "".
            val stocks = data?.bestMatches?.map { match ->
                Stock(symbol = match.symbol ?: "", name = match.name)
            }
            return Result.success(StockSearchResult(stocks, null, null))
        } else {
            // When the failure has no exception, a plain Exception is used instead.
            return Result.failure(alphaResult.exceptionOrNull() ?: Exception())
        }
    }

    /**
     * This goes straight to MarketStack and does not check the local database.
     */
    suspend fun getStock(symbol: String): Result<Stock> {
        return marketStackService.fetchTicker(symbol)
    }

    private fun com.brarilor.trading.db.entity.Stock.toApiStock(): Stock {
        return Stock(symbol = symbol, name = name, exchangeMic = exchangeMic)
    }

    private fun com.brarilor.trading.db.entity.StockExchange.toApiStockExchange(): StockExchange {
        return StockExchange(acronym = acronym, mic = mic, name = name)
    }

    private fun List<com.brarilor.trading.db.entity.Stock>.toApiStocks() = map { it.toApiStock() }

    /**
     * Only the nested exchange's MIC is stored, so a stock without stockExchange is saved with a
     * null MIC even if its exchangeMic is set.
     */
    private fun Stock.toEntityStock(): com.brarilor.trading.db.entity.Stock {
        return com.brarilor.trading.db.entity.Stock(symbol, name, stockExchange?.mic)
    }

    private fun List<Stock>.toEntityStocks() = map { it.toEntityStock() }
}
