/*
 * Backs a screen that adds, edits or duplicates a stock investment. handleData reads the screen
 * arguments and sets the mode; getInvestment then loads an existing investment into
 * editInvestment. As the user types, the filter launches searches whose results reach
 * filterResult. Picking a stock copies its fields into this view model and fetches its price for
 * the chosen date through requestHistory and updateStock. calculateTotalAmount and save then work
 * from these shared fields, and analytics events are logged throughout.
 */
package com.brarilor.trading.ui.stocks.add

import android.os.Bundle
import android.widget.Filter

import androidx.lifecycle.MutableLiveData

import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.api.model.marketstack.StockSearchResult
import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.repository.LatestDataRepository
import com.brarilor.trading.repository.StockSearchRepository
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.Status
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.round
import com.brarilor.trading.ui._core.toResource

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Job

class AddStocksViewModel @Inject constructor(
    private val stockSearchRepository: StockSearchRepository,
    private val investmentRepository: InvestmentRepository,
    private val latestDataRepository: LatestDataRepository,
    private val eventLoggerManager: AnalyticsTracker
) : BaseViewModel() {

    var symbol: String? = null
    var stockName: String? = null
    var stockExchangeSymbol: String? = null
    var stockExchangeName: String? = null
    var date: Date? = null
    /**
     * Setting this to true also clears clickBackPressAgain. Setting it to false leaves
     * clickBackPressAgain as it is.
     */
    var unsavedChanged = false
        set(value) {
            field = value
            if (value) clickBackPressAgain = false
        }
    var clickBackPressAgain: Boolean = false
    var isDateSelected = false

    private var investmentId: String? = null
    /**
     * Stays Add until handleData runs, so handleData must come before getInvestment or save.
     */
    var mode: Mode = Mode.Add

    /**
     * When true the mode is Add even though an investment id was given. getInvestment still loads
     * that investment, and addInvestment passes the flag on to the repository.
     */
    private var duplicate = false

    val filterResult = SingleLiveEvent<Resource<StockSearchResult>>()
    val stockResult = SingleLiveEvent<Resource<Stock?>>()
    /**
     * This is a MutableLiveData rather than a SingleLiveEvent because editInvestment() reads its
     * held value back later and mutates that object in place.
     */
    val editInvestment = MutableLiveData<Resource<Investment?>>()
    val totalAmount = SingleLiveEvent<Resource<Double>>()
    val saveOperationState = SingleLiveEvent<Resource<Investment>>()
    // notify command live data that search term has been commited, at least 2 chars long
    val searchTermLiveData = SingleLiveEvent<String>()

    /**
     * Written only by updateStock, from the data of each published resource.
     */
    var stock: Stock? = null
    /**
     * Gates requestHistory, which does nothing while this is false. onStockSelected sets it back
     * to true, and requestHistory clears it once a fetch is launched.
     */
    var shouldRequestHistory = true

    /**
     * Kept so that cancelRequestHistory can stop an in-flight price fetch.
     */
    private var requestHistoryJob: Job? = null

    /**
     * Android calls performFiltering on a worker thread. This filter only launches a coroutine and
     * returns nothing itself, so results arrive through filterResult and searchTermLiveData.
     */
    val filter = object : Filter() {

        private var searchJob: Job? = null

        override fun convertResultToString(resultValue: Any): String {
            return ((resultValue as Stock)).name.orEmpty()
        }

        override fun performFiltering(
            primeConstraint: CharSequence?
        ): FilterResults {
            if (primeConstraint != null && primeConstraint.isNotBlank()) {
                val constraint = primeConstraint.trim()
                // Text is trimmed before the length check, so "  a " becomes "a" and is ignored,
                // while "ap" starts a search.
                if (constraint.length >= 2 && constraint != stock?.name) {
                    // cancel previous search
                    searchJob?.let {
                        it.cancel()
                        searchJob = null
                    }
                    // launch in view model scope
                    searchJob = launch {
                        filterResult.value = Resource.loading()
                        val searchTerm = constraint.toString().trim()
                        searchTermLiveData.value = searchTerm
                        filterResult.value = stockSearchRepository.search(searchTerm).toResource()
                        logSearchEvent(searchTerm)
                    }
                }
            }
            // Always returns an empty FilterResults, which is why publishResults has nothing to
            // do.
            return FilterResults()
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        }

    }

    private fun logSearchEvent(searchTerm: String) {
        val bundle = Bundle()
        bundle.putString("search_term", searchTerm)
        eventLoggerManager.logEvent("stock_search", bundle)
    }

    val price: Double?
        get() {
            return stock?.freshData?.priceValue
        }

    val stockExchangeFormatted: String
        get() {
            // A name "X" gives "X:". A null name gives an empty string.
            return stockExchangeName?.plus(":") ?: ""
        }

    /**
     * For example, 3 and 12.5 give 37.5, passed through round(2). With a zero price and a known
     * symbol, it tries a price fetch. It then clears shouldRequestHistory even if requestHistory
     * launched nothing, for instance because no date was set, so another fetch needs
     * onStockSelected to re-arm the flag.
     */
    fun calculateTotalAmount(quantity: Int, price: Double) {
        if (quantity == 0 || price == 0.0) {
            // since 0 * 40 = 0 and 50 * 0 = 0 we can just avoid execute extra statements
            if (price == 0.0 && symbol != null) {
                requestHistory()
                shouldRequestHistory = false
            }
            totalAmount.value = Resource.success(0.0)
        } else {
            // Loading and success are set one right after the other, so observers may see both
            // states in turn.
            totalAmount.value = Resource.loading()
            totalAmount.value = Resource.success((quantity.toDouble() * price).round(2))
            sendTotalAmountEvent()
        }
    }

    fun cancelRequestHistory() {
        requestHistoryJob?.let {
            it.cancel()
            requestHistoryJob = null
        }
    }

    /**
     * After handleData, this condition holds whenever an investment id was passed, in both Edit
     * and duplicate mode.
     */
    fun getInvestment() {
        if (investmentId != null && (mode != Mode.Add || duplicate)) {
            launch {
                editInvestment.value = Resource.loading()
                editInvestment.value = investmentRepository.getInvestment(investmentId ?: "").toResource()
            }
        }
    }

    /**
     * For example, an id with duplicate false gives Edit. The same id with duplicate true, or no
     * id at all, gives Add.
     */
    fun handleData(args: Bundle) {
        investmentId = args.getString("investment_id")
        duplicate = args.getBoolean("duplicate")
        mode = if (investmentId == null || duplicate) Mode.Add else Mode.Edit
    }

    /**
     * The price fetch only happens if a date has already been set. Otherwise requestHistory
     * returns and the flag stays armed.
     */
    fun onStockSelected(selectedStock: Stock) {
        symbol = selectedStock.symbol
        stockName = selectedStock.name
        stockExchangeSymbol = selectedStock.stockExchange?.mic
        stockExchangeName = selectedStock.stockExchange?.name
        shouldRequestHistory = true
        requestHistory()
        eventLoggerManager.logEvent("stock_selected")
    }

    /**
     * Needs the flag, a symbol and a date, and skips while a fetch is already loading. The price
     * event is logged and the flag cleared when the fetch launches, not when its result arrives.
     */
    fun requestHistory() {
        if (shouldRequestHistory) {
            if (symbol != null && date != null) {
                if (stockResult.value?.status != Status.Loading) {
                    requestHistoryJob = launch {
                        updateStock(Resource.loading())
                        updateStock(latestDataRepository.latestData(
                            symbol ?: "",
                            stockName ?: "",
                            date ?: Date(),
                            exchangeMic = stockExchangeSymbol ?: "",
                            exchangeName = stockExchangeName ?: "").toResource())
                    }
                    sendPriceEvent()
                    shouldRequestHistory = false
                }
            }
        }
    }

    private fun sendPriceEvent() {
        eventLoggerManager.logEvent("price_fetched")
    }

    /**
     * The stock field always mirrors the data of the latest resource, including loading and failed
     * ones.
     */
    fun updateStock(stock: Resource<Stock?>) {
        this.stock = stock.data
        stockResult.value = stock
    }

    fun save(quantity: Int, price: Double, totalPrice: Double) {
        clickBackPressAgain = false
        if (mode == Mode.Add) {
            addInvestment(quantity, price, totalPrice)
        } else {
            editInvestment(quantity, price, totalPrice)
        }
    }

    /**
     * The company symbol and currency come from the fetched stock, not from the symbol field. The
     * created event is logged only when the repository result has Success status.
     */
    private fun addInvestment(quantity: Int, price: Double, totalAmount: Double) {
        launch {
            saveOperationState.value = Resource.loading()
            val investment = Investment(
                companyName = stockName,
                companySymbol = stock?.symbol,
                stockExchangeName = this@AddStocksViewModel.stockExchangeName,
                stockExchangeSymbol = this@AddStocksViewModel.stockExchangeSymbol,
                currency = stock?.stockExchange?.currency?.code,
                quantity = quantity,
                price = price,
                totalAmount = totalAmount,
                date = this@AddStocksViewModel.date
            )
            saveOperationState.value = investmentRepository.addInvestment(investment, duplicate).toResource()
            if (saveOperationState.value?.status == Status.Success) {
                sendSavedEvent()
                val bundle = Bundle().apply {
                    putString("user_id", investment.userUID)
                    putString("investment_uid", investment.uid)
                    putString("symbol", investment.companySymbol)
                }
                eventLoggerManager.logEvent("investment_created", bundle)
            }
        }
    }

    private fun editInvestment(quantity: Int, price: Double, totalAmount: Double) {
        // With no loaded investment, this returns without publishing any save state.
        editInvestment.value?.data ?: return
        launch {
            saveOperationState.value = Resource.loading()
            // Name, symbol and currency keep their old values when the new ones are null. The
            // exchange fields and the date are overwritten even with null.
            editInvestment.value?.data?.let {
                it.companyName = this@AddStocksViewModel.stockName ?: it.companyName
                it.companySymbol = stock?.symbol ?: it.companySymbol
                it.stockExchangeName = this@AddStocksViewModel.stockExchangeName
                it.stockExchangeSymbol = this@AddStocksViewModel.stockExchangeSymbol
                it.currency = stock?.stockExchange?.currency?.code ?: it.currency
                it.quantity = quantity
                it.price = price
                it.totalAmount = totalAmount
                it.date = this@AddStocksViewModel.date
            }
            // The mutated object held in editInvestment is the one sent to the repository.
            saveOperationState.value = (investmentRepository.editInvestment(editInvestment.value?.data!!)).toResource()
        }

    }

    private fun sendSavedEvent() {
        eventLoggerManager.logEvent("saved_in_database")
    }

    private fun sendTotalAmountEvent() {
        eventLoggerManager.logEvent("total_amount_calculated")
    }

    /**
     * Only records the date. A price fetch still needs a separate call to requestHistory.
     */
    fun updateDate(date: Date) {
        this.isDateSelected = true
        this.date = date
    }

    /**
     * The event is logged only for a non-zero length.
     */
    fun sendQuantityEvent(length: Int) {
        if (length != 0) {
            eventLoggerManager.logEvent("quantity_added")
        }
    }

    fun sendDateEvent() {
        eventLoggerManager.logEvent("date_selected")
    }

    fun sendSaveButtonEvent() {
        eventLoggerManager.logEvent("save_button_pressed")
    }
}
