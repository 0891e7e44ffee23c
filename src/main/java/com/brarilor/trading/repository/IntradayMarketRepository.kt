/*
 * Fetches intraday price bars for a symbol from Marketstack and falls back to Alpha Vantage only
 * when the Marketstack call reports failure. A successful Marketstack result is narrowed to the
 * saved exchange MICs when any are saved, then has updateYesterdayPrice applied to its bars before
 * it is returned. The fallback wraps the Alpha Vantage bars in a new StockResult built from the
 * caller's symbol and exchange.
 */
package com.brarilor.trading.repository

import com.brarilor.trading.api.model.marketstack.ApiError
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.api.model.marketstack.StockResult
import com.brarilor.trading.api.model.marketstack.updateYesterdayPrice
import com.brarilor.trading.repository._core.ApiException
import com.brarilor.trading.repository._core.Result

import javax.inject.Inject

class IntradayMarketRepository @Inject constructor(
    private val marketStackService: MarketStackRepository,
    private val stockExchangesRepository: StockExchangesRepository,
    private val alphaVantageService: AlphaVantageRepository
) {

    suspend fun intraday(
        symbol: String,
        exchange: String,
        interval: String = "30min",
        sort: String = "DESC",
        limit: Int = 1000,
        offset: Int = 0,
        date: String,
    ): Result<StockResult> {

        val marketstackServiceResp =
            marketStackService.fetchIntradayStock(symbol, interval, sort, limit, offset, date)

        //region If Marketstack request is successful
        if (marketstackServiceResp.isSuccess) {

            // Filtering runs only when at least one MIC is saved; with none saved, every bar is
            // kept.
            if (stockExchangesRepository.savedMics.isNotEmpty()) {

                marketstackServiceResp.value?.data?.intraday =
                    marketstackServiceResp.value?.data?.intraday?.filter {
                        stockExchangesRepository.savedMics
                            .contains(it?.exchange)
                    }

                // Filtering can empty the list even when the request succeeded; a null or empty
                // result is then raised as a "404" ApiException instead of returning a success
                // with no bars.
                if (marketstackServiceResp.value?.data?.intraday.isNullOrEmpty()) {
                    // This throws out of the function rather than returning a failure, so an empty
                    // filtered list never triggers the Alpha Vantage fallback.
                    throw ApiException(ApiError("404"))
                }
            }

            marketstackServiceResp.value?.data?.intraday?.updateYesterdayPrice(
                ignoreSameDay = true
            )

            return marketstackServiceResp

        }
        //endregion

        //else get data from alphavantage
        val alphaVantageServiceResp = alphaVantageService.intraday(symbol, interval, "TIME_SERIES_INTRADAY")
        return if (alphaVantageServiceResp.isSuccess) {
            alphaVantageServiceResp.let {
                val alphaResp = it.value?.data
                // The exchange argument is used only on this path; the Marketstack branch never
                // reads it.
                val stock = Stock(
                    symbol = symbol,
                    exchangeMic = exchange,
                    intraday = alphaResp
                )
                val stockResult = StockResult(stock, null, null)

                val responseValue = Result.success(stockResult)
                // An explicit timestamp pattern is passed here, while the Marketstack branch
                // relies on the default pattern.
                responseValue.value?.data?.intraday?.updateYesterdayPrice(
                    ignoreSameDay = true,
                    pattern = "yyyy-MM-dd HH:mm:ss"
                )
                responseValue
            }
        } else {
            // Falls back to a bare Exception when the failed result carries none, so the returned
            // failure always has an exception.
            Result.failure(alphaVantageServiceResp.exception ?: Exception())
        }
    }
}
