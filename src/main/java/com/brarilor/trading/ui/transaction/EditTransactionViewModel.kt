/*
 * Backs a screen that edits or deletes one stored investment transaction, identified by a uid.
 * handleArgs must run before loadTransaction, which fetches the transaction and all investments
 * for its company symbol and publishes loading and then result states through LiveData. save
 * merges the date and time pickers, recomputes amounts for a sale, updates the linked bought
 * record and writes the edit back. deleteTransaction removes the record by uid, and each operation
 * runs as a launched coroutine Job.
 */
package com.brarilor.trading.ui.transaction

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.InvestmentStatus
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.getAvgPrice
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.repository._core.Result
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.round
import com.brarilor.trading.ui._core.toResource

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Job

class EditTransactionViewModel @Inject constructor(
    private val investmentRepository: InvestmentRepository
): BaseViewModel() {

    /**
     * Setting this to true clears clickBackPressAgain, so any new change requires the back-press
     * confirmation to start over.
     */
    var unsavedChanged = false
        set(value) {
            field = value
            if (value) {
                clickBackPressAgain = false
            }
        }

    var uid = ""

    var clickBackPressAgain = false

    var currentTransactionQuantity = 0
    var availableStocks = 0

    val dateLiveData = MutableLiveData<Date>()

    val timeLiveData = MutableLiveData<Date>()

    private val investmentsLiveData = MutableLiveData<Resource<List<Investment>>>()

    val transactionLiveData = MutableLiveData<Resource<Investment?>>()

    val saveOperation = MutableLiveData<Resource<Investment>>()
    val deleteOperation = MutableLiveData<Resource<Investment>>()

    val statusVisibility = MutableLiveData<Boolean>()

    /**
     * If the "uid" key is absent, uid keeps its previous value, which starts as the empty default.
     */
    fun handleArgs(args: Bundle) {
        args.getString("uid")?.also {
            uid = it
        }
    }

    fun loadTransaction(): Job = launch {
        transactionLiveData.value = Resource.loading()
        val result: Result<Investment?> = investmentRepository.getInvestment(uid)
        val transaction = result.value
        val companySymbol = transaction?.companySymbol.orEmpty()

        // If no transaction is found, the symbol is empty. save later depends on this cached list
        // and stops early when it is missing or empty.
        investmentsLiveData.value = investmentRepository.getInvestments(companySymbol).toResource()
        currentTransactionQuantity = transaction?.quantity ?: 0
        availableStocks = investmentRepository.getHoldingQuantity(companySymbol)

        // The status control is hidden only when the net quantity is exactly 1.
        statusVisibility.value = investmentRepository.getNetQuantity(companySymbol) != 1

        // This is published last, so its observers run after the quantities, the cached list and
        // the visibility flag are already set.
        transactionLiveData.value = result.toResource()
    }

    fun deleteTransaction(): Job = launch {
        deleteOperation.value = Resource.loading()
        val result = investmentRepository.removeInvestmentByUid(uid, false)
        deleteOperation.value = result.toResource()
    }

    fun save(quantity: Int, price: Double, status: InvestmentStatus): Job = launch {
        // Nothing happens, not even a loading state, until a transaction has been loaded.
        transactionLiveData.value?.data?.also { transaction ->
            saveOperation.value = Resource.loading()
            val list = investmentsLiveData.value?.data ?: return@launch
            // The first investment in the company list supplies the nested investments used for
            // the average price.
            val oldTransaction = list.firstOrNull() ?: return@launch

            val cal = Calendar.getInstance()
            // The day comes from the date picker, then the stored date, then the current time. The
            // time of day is copied in below.
            cal.time = dateLiveData.value ?: transaction.date ?: Date()

            val calTime = Calendar.getInstance()
            calTime.time = timeLiveData.value ?: transaction.date ?: Date()

            // Only hour, minute and second are copied, so the milliseconds come from the date
            // value.
            cal.set(Calendar.HOUR_OF_DAY, calTime.get(Calendar.HOUR_OF_DAY))
            cal.set(Calendar.MINUTE, calTime.get(Calendar.MINUTE))
            cal.set(Calendar.SECOND, calTime.get(Calendar.SECOND))

            if (status == InvestmentStatus.SOLD) {
                // This transaction is removed from the nested list, so the average price excludes
                // the sale itself. Without nested data, the whole company list is averaged.
                val newNestedTransactions = oldTransaction.nestedInvestments?.toMutableList()
                    ?.apply { removeAll { it.uid == transaction.uid } }

                val oldAvgPrice =
                    newNestedTransactions?.getAvgPrice() ?: list.getAvgPrice()
                // For example, an average of 10.0 with quantity 3 gives a cost of 30.0, and a
                // price of 12.5 gives a sell total of round(37.5, 2) = 37.5.
                val totalAmount = oldAvgPrice * quantity
                val sellTotalAmount = round(quantity * price, 2)

                transaction.totalAmount = totalAmount
                transaction.sellTotalAmount = sellTotalAmount
            }

            transaction.quantity = quantity
            transaction.price = price
            transaction.status = status
            transaction.date = cal.time


            // Update the linked bought transaction with the new quantity and total amount
            investmentRepository.getInvestment(transaction.boughtUID.orEmpty()).value?.also { boughtInvestment ->
                boughtInvestment.quantity = quantity
                boughtInvestment.calculateTotalAmount()
                investmentRepository.editInvestment(boughtInvestment)
            }

            // Bought entries are recomputed from the new quantity and price. Sold entries keep the
            // amounts set above.
            if (status == InvestmentStatus.BOUGHT) {
                transaction.calculateTotalAmount()
            }

            val result = investmentRepository.editInvestment(transaction)
            saveOperation.value = result.toResource()
        }
    }

}
