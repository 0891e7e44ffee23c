/*
 * Backs a screen for selling shares of one company. loadInvestment must run first: it reads the
 * screen arguments, loads the matching investments from the repository, may add a temporary BOUGHT
 * investment, and picks the selected one. selectInvestment and updateAvailableQuantity then change
 * the selection and the sellable quantity. sellStock reads this shared LiveData state to store a
 * new or edited buying investment, then stores a SOLD record and logs an analytics event. The
 * screen observes every result through the public LiveData.
 */
package com.brarilor.trading.ui.stocks.sell

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.InvestmentStatus
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.getAvgPrice
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.CombinedLiveData
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.round
import com.brarilor.trading.ui._core.toResource
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job

class SellStockViewModel @Inject constructor(
    private val investmentRepository: InvestmentRepository,
    private val eventLoggerManager: AnalyticsTracker
) : BaseViewModel() {

    private val _investmentsLiveData = MutableLiveData<Resource<List<Investment>>>()
    private val _investmentLiveData = MutableLiveData<Investment?>()
    private val _saveOperationState = SingleLiveEvent<Resource<Investment>>()
    private val _date = MutableLiveData<Date?>()
    private val _allowEditQuantity = MutableLiveData(false)
    private val _allowEditBuyingPrice = MutableLiveData(false)
    /**
     * Unsold quantity of the selected investment, as the repository reports it.
     */
    private val _availableQuantity = MutableLiveData(0)
    /**
     * Change added on top of the unsold quantity. For a new investment it is the entered quantity;
     * when editing, it is the entered quantity minus the stored quantity.
     */
    private val _newInvestmentQuantity = MutableLiveData(0)

    /**
     * Null sides count as 0. For example, 10 unsold and a change of 3 show 13.
     */
    val availableQuantity: LiveData<Int> = CombinedLiveData(_availableQuantity, _newInvestmentQuantity) { it1, it2 ->
        return@CombinedLiveData (it1 ?: 0) + (it2 ?: 0)
    }

    val allowEditQuantity: LiveData<Boolean> get() = _allowEditQuantity

    val allowEditBuyingPrice: LiveData<Boolean> get() = _allowEditBuyingPrice

    val date: LiveData<Date?> get() = _date

    val investmentLiveData: LiveData<Investment?> get() = _investmentLiveData

    val investmentsLiveData: LiveData<Resource<List<Investment>>> get() = _investmentsLiveData

    val saveOperationState: LiveData<Resource<Investment>> get() = _saveOperationState

    /**
     * Stays null unless loadInvestment finds the symbol argument. While it is null nothing is
     * loaded.
     */
    private var companySymbol: String? = null

    private var selectedUid: String? = null

    /**
     * When true, the sale comes from a temporary investment that is not yet stored, and both
     * quantity and buying price start editable.
     */
    var createInvestment = false

    fun loadInvestment(arguments: Bundle?) {
        companySymbol = arguments?.getString("company_symbol")
        selectedUid = arguments?.getString("selected_uid")
        // A missing flag counts as false.
        createInvestment = arguments?.getBoolean("create_investment") ?: false
        companySymbol?.let {
            launch {
                _investmentsLiveData.value = Resource.loading()
                // An empty uid is passed when no selection was given.
                val quantity = investmentRepository.getUnsoldQuantity(selectedUid.orEmpty())
                _availableQuantity.value = quantity
                _allowEditQuantity.value = createInvestment
                _allowEditBuyingPrice.value = createInvestment
                // A new investment starts from an empty list. A given uid narrows the query;
                // otherwise every investment for the symbol is loaded.
                val investmentsResource = when {
                    createInvestment -> Resource.success(arrayListOf())
                    selectedUid != null -> investmentRepository.getInvestments(it, selectedUid.orEmpty()).toResource()
                    else -> investmentRepository.getInvestments(it).toResource()
                }

                //create dummy investment if required
                if (createInvestment) {
                    // The temporary investment becomes the selection and is placed first. The cast
                    // succeeds because this branch built the list with arrayListOf.
                    val investment = createTemporaryInvestment(arguments ?: Bundle())
                    selectedUid = investment.uid
                    (investmentsResource.data as? MutableList<Investment>)?.add(0, investment)
                }

                //notify observers
                _investmentsLiveData.value = investmentsResource

                //select the first investment with unsold shares if none is selected or nothing is available
                val investments = investmentsLiveData.value?.data
                // If nothing is selected, or the selection has nothing left to sell, the first
                // BOUGHT investment with unsold shares is picked. If there is none, the old
                // selection is kept.
                if (selectedUid == null || _availableQuantity.value == 0) {
                    selectedUid = (investments?.firstOrNull {
                        it.status == InvestmentStatus.BOUGHT && it.unsoldQuantity > 0
                    }?.uid) ?: selectedUid
                }

                //notify observers to update the current investment
                _investmentLiveData.value = investments?.firstOrNull {
                    it.uid == selectedUid
                }
            }
        }
    }

    fun selectInvestment(selectedUid: String?) {
        this.selectedUid = selectedUid
        _investmentLiveData.value = investmentsLiveData.value?.data?.firstOrNull { it.uid == this.selectedUid }
        // The change in _newInvestmentQuantity is left as it is, so availableQuantity still adds
        // it to the new investment's unsold quantity.
        _availableQuantity.value = investmentRepository.getUnsoldQuantity(this.selectedUid.orEmpty())
    }

    fun updateDate(date: Date) {
        _date.value = date
    }

    fun allowEditQuantity(isAllow: Boolean) {
        _allowEditQuantity.value = isAllow
    }

    fun allowEditBuyingPrice(isAllow: Boolean) {
        _allowEditBuyingPrice.value = isAllow
    }

    /**
     * Example: when editing an investment of quantity 10 and 15 is entered, the change is 5. When
     * neither case applies, nothing changes.
     */
    fun updateAvailableQuantity(newInvestmentQuantity: Int?) {
        when {
            createInvestment -> {
                _newInvestmentQuantity.value = newInvestmentQuantity ?: 0
            }
            allowEditQuantity.value == true -> {
                val currentQuantity = investmentLiveData.value?.quantity ?: 0
                _newInvestmentQuantity.value = (newInvestmentQuantity ?: 0) - currentQuantity
            }
        }
    }

    fun sellStock(newQuantity: Int, price: Double, buyingPrice: Double): Job = launch {
        _saveOperationState.value = Resource.loading()

        val nestedInvestments = investmentsLiveData.value?.data ?: arrayListOf()
        val investment = investmentLiveData.value

        // Without a selection the save reports an error and nothing is stored.
        if (investment == null) {
            _saveOperationState.value = Resource.error(NullPointerException())
            return@launch
        }

        var actualQuantity = newQuantity

        when {
            // A null userUID marks the temporary investment. It is stored with the entered values;
            // for example, 4 at 12.5 gives totalAmount 50.0.
            investment.userUID == null -> { //this investment is created by this transaction
                investment.quantity = newQuantity
                investment.price = buyingPrice
                investment.totalAmount = (investment.quantity * investment.price).round(2)
                investmentRepository.addInvestment(investment)
            }
            // Edits an existing investment. If the quantity was editable, the amount sold becomes
            // the whole of availableQuantity rather than newQuantity. For example, 6 unsold and a
            // quantity changed from 10 to 12 sells 8. If neither flag is set, the investment stays
            // unchanged and only the sale is stored.
            allowEditQuantity.value == true || allowEditBuyingPrice.value == true -> { //update an existing investment
                investment.quantity = newQuantity
                investment.price = buyingPrice
                investment.totalAmount = (investment.quantity * investment.price).round(2)
                if (allowEditQuantity.value == true) {
                    actualQuantity = availableQuantity.value ?: actualQuantity
                }
                investmentRepository.editInvestment(investment)
            }
        }

        // The investment's own nested list is used when it is non-null; otherwise the loaded list
        // is used.
        val averageBuyingPrice = investment.nestedInvestments?.getAvgPrice() ?: nestedInvestments.getAvgPrice()

        // The proceeds are stored as sellTotalAmount. totalAmount holds the cost basis, quantity
        // times the average buying price. For example, 4 sold at 20.0 with an average of 15.0
        // gives 80.0 and 60.0.
        val soldAmount = (actualQuantity * price).round(2)

        // boughtUID links the sale to its buying investment. The date is null unless updateDate
        // was called.
        val sold = Investment(
            companyName = investment.companyName,
            companySymbol = investment.companySymbol,
            stockExchangeName = investment.stockExchangeName,
            stockExchangeSymbol = investment.stockExchangeSymbol,
            quantity = actualQuantity,
            price = price,
            currency = investment.currency,
            totalAmount = actualQuantity * averageBuyingPrice,
            date = date.value,
            status = InvestmentStatus.SOLD,
            sellTotalAmount = soldAmount,
            boughtUID = investment.uid
        )

        // Only the result of storing the sale reaches observers. The result of adding or editing
        // the buying investment is not shown to them.
        _saveOperationState.value = investmentRepository.addInvestment(sold).toResource()

        val params = Bundle().apply {
            putString("user_id", investment.userUID)
            putString("investment_uid", investment.uid)
            putString("symbol", investment.companySymbol)
        }

        // Logged whatever the save result was. The user_id stays null for a temporary investment.
        eventLoggerManager.logEvent("investment_sold", params)
    }

    /**
     * The quantity and total start at zero and the date is the current time. The bundle price
     * fills both price and currentPrice. The new uid is random, so each call yields a distinct
     * investment.
     */
    private fun createTemporaryInvestment(bundle: Bundle): Investment {
        // Missing name, exchange or currency keys give null. A missing price gives 0.0 for both
        // price fields.
        return Investment(
            uid = UUID.randomUUID().toString(),
            companyName = bundle.getString("name"),
            companySymbol = companySymbol,
            stockExchangeName = bundle.getString("exchange_name"),
            stockExchangeSymbol = bundle.getString("exchange_symbol"),
            quantity = 0,
            price = bundle.getDouble("price"),
            currency = bundle.getString("currency"),
            totalAmount = 0.0,
            date = Date(),
            status = InvestmentStatus.BOUGHT,
            currentPrice = bundle.getDouble("price")
        )
    }
}
