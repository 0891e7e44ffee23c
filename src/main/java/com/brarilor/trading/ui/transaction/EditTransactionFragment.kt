/*
 * Lets the user edit or delete one stored investment transaction: quantity, price, buy/sell
 * status, date and time. onViewCreated passes the arguments to the view model, wires the click
 * listeners and observers, then asks the view model to load the transaction. The first loaded
 * value fills the form once, and only then are the change listeners attached. Date, time and
 * delete results come back from dialog destinations through the back stack entry's
 * savedStateHandle. Edits set the view model's unsavedChanged flag, which onBackPressed checks so
 * that the first back press only warns.
 */
package com.brarilor.trading.ui.transaction

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.InvestmentStatus
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.delay

class EditTransactionFragment : ViewModelFragment() {

    /**
     * Formats the date text from dateLiveData; timeFormat below does the same for the time text
     * from timeLiveData.
     */
    @Inject
    @Named
    lateinit var dateFormat: DateFormat

    @Inject
    @Named
    lateinit var timeFormat: DateFormat

    override val layoutRes = R.layout.fragment_edit_transaction

    override val viewModel: EditTransactionViewModel by injectViewModels()

    /**
     * Reset to false in onViewCreated, so each new view fills its form from the loaded transaction
     * exactly once.
     */
    private var formFilled = false

    val decimalFormat by lazy {
        DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US)).apply {
            maximumFractionDigits = 2
        }
    }

    private fun addObservers() {
        viewModel.transactionLiveData.observe(viewLifecycleOwner) { resource ->
            handleResourceData(
                resource,
                { transaction: Investment? ->
                    transaction?.takeIf { !formFilled }?.let {
                        formFilled = true
                        // Seeded only when still null, so a date or time the user already picked
                        // is not overwritten; both take the same Date from the transaction.
                        if (viewModel.dateLiveData.value == null) viewModel.dateLiveData.value = it.date
                        if (viewModel.timeLiveData.value == null) viewModel.timeLiveData.value = it.date

                        updateTransaction(transaction)

                        // This watcher is added after updateTransaction sets the loaded quantity,
                        // so filling the form does not mark it as changed. The form is filled
                        // only once per view.
                        view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(editable: Editable?) {
                                // Typing clears a quantity error shown by a failed save.
                                if (view?.findViewById<AppCompatTextView>(ViewIds.quantityError)?.visibility == View.VISIBLE) {
                                    hideQuantityError()
                                }

                                // Empty or non-numeric text counts as 0.
                                val quantity = view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.text?.toString()?.toIntOrNull() ?: 0

                                // Any state other than the buy button being checked, including no
                                // selection, is treated as SOLD.
                                val status = if (view?.findViewById<RadioGroup>(ViewIds.statusGroup)?.checkedRadioButtonId == R.id.radio_button_buy) {
                                    InvestmentStatus.BOUGHT
                                } else {
                                    InvestmentStatus.SOLD
                                }
                                val availableStocks = availableStocks(status, quantity)
                                // Set to true when the edited values leave a non-negative stock
                                // count, as computed by availableStocks.
                                viewModel.statusVisibility.value = availableStocks >= 0
                                // Any edit to the quantity marks the form as changed.
                                viewModel.unsavedChanged = true
                            }

                            override fun beforeTextChanged(
                                sequence: CharSequence?,
                                i: Int,
                                i1: Int,
                                i2: Int
                            ) = Unit

                            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
                        })
                    }
                }
            )
        }

        viewModel.dateLiveData.observe(viewLifecycleOwner) { date ->
            date?.let {
                updateDate(it)
            }
        }

        viewModel.timeLiveData.observe(viewLifecycleOwner) { date ->
            date?.let {
                updateTime(it)
            }
        }

        // The "handled" flag is written into the same Bundle, so if the LiveData delivers that
        // Bundle again, the date is not applied a second time.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("date")?.observe(viewLifecycleOwner) { result ->
            if (result.getBoolean("handled")) return@observe

            result.putBoolean("handled", true)
            hideKeyboard()
            viewModel.dateLiveData.value = result.getSerializable("date") as Date
            viewModel.unsavedChanged = true
        }

        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Date>("time")?.observe(viewLifecycleOwner) { result ->
            hideKeyboard()
            viewModel.timeLiveData.value = result
            viewModel.unsavedChanged = true
        }

        // The key is removed after deleting; a repeated delivery of the same Bundle then reads
        // false and does not delete again.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("confirm_delete")?.observe(viewLifecycleOwner) {
            if (it.getBoolean("confirm_delete")) {
                viewModel.deleteTransaction()
                it.remove("confirm_delete")
            }
        }

        viewModel.saveOperation.observe(viewLifecycleOwner) { resource ->
            handleResource(resource, {
                // On success, clearing unsavedChanged before onBackPressed lets that call navigate
                // up at once instead of showing the warning.
                showToast(R.string.transaction_updated)
                viewModel.unsavedChanged = false
                onBackPressed()
            })
        }

        viewModel.deleteOperation.observe(viewLifecycleOwner) { resource ->
            handleResource(resource, {
                showToast(R.string.transaction_removed)
                viewModel.unsavedChanged = false
                onBackPressed()
            })
        }

        viewModel.statusVisibility.observe(viewLifecycleOwner) { }
    }

    // Stocks left once this transaction is applied with the given status and quantity
    private fun availableStocks(status: InvestmentStatus, quantity: Int): Int {
        // The result is viewModel.availableStocks adjusted by the loaded transaction's quantity
        // and the new quantity. With availableStocks 10: a sell of 3 edited to a buy of 5 gives
        // 10+3+5=18; a buy of 4 changed to 6 gives 10+(6-4)=12.
        return if (status == InvestmentStatus.BOUGHT) {
            if (viewModel.transactionLiveData.value?.data?.status == InvestmentStatus.SOLD) {
                viewModel.availableStocks + viewModel.currentTransactionQuantity + quantity
            } else {
                viewModel.availableStocks + (quantity - viewModel.currentTransactionQuantity)
            }
        } else {
            // Continuing with availableStocks 10: a sell of 3 changed to 5 gives 10-(5-3)=8; a buy
            // of 4 changed to a sell of 5 gives (10-4)-5=1. A negative result blocks saving.
            val sameStatus = viewModel.transactionLiveData.value?.data?.status == status

            if (sameStatus) {
                viewModel.availableStocks - (quantity - viewModel.currentTransactionQuantity)
            } else {
                (viewModel.availableStocks - viewModel.currentTransactionQuantity) - quantity
            }
        }
    }

    /**
     * Undoes showQuantityError: restores the normal background and hides the message without
     * removing it from the layout.
     */
    private fun hideQuantityError() {
        view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.setBackgroundResource(R.drawable.edit_text)
        view?.findViewById<AppCompatTextView>(ViewIds.quantityError)?.visibility = View.INVISIBLE
    }

    private fun setListeners() {
        view?.findViewById<Toolbar>(ViewIds.toolbar)?.setOnMenuItemClickListener { item ->
            when(item.itemId) {
                R.id.action_delete -> {
                    // The fragment's own arguments are forwarded, so the delete dialog receives
                    // the same transaction arguments.
                    navController?.navigateSafe(R.id.action_editTransactionFragment_to_deleteTransactionDialogFragment, arguments)
                    true
                }
                else -> false
            }
        }

        view?.findViewById<AppCompatImageView>(ViewIds.datePickerButton)?.setOnClickListener {
            // Falls back to the current time when no date is set yet; the time picker below does
            // the same.
            val timeMillis = viewModel.dateLiveData.value?.time ?: System.currentTimeMillis()

            navController?.navigateSafe(R.id.action_editTransactionFragment_to_datePickerDialogFragment,
                bundleOf("time_millis" to timeMillis))
        }

        view?.findViewById<AppCompatImageView>(ViewIds.timePickerButton)?.setOnClickListener {
            val timeMillis = viewModel.timeLiveData.value?.time ?: System.currentTimeMillis()

            navController?.navigateSafe(R.id.action_editTransactionFragment_to_timePickerDialogFragment,
                bundleOf("time_millis" to timeMillis))
        }

        view?.findViewById<MaterialButton>(ViewIds.saveButton)?.setOnClickListener {
            // Unparseable input becomes 0 or 0.0, which the checks below reject.
            val quantity = view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.text?.toString()?.toIntOrNull() ?: 0
            val price = view?.findViewById<AppCompatEditText>(ViewIds.priceInput)?.text?.toString()?.toDoubleOrNull() ?: 0.0
            val status = if (view?.findViewById<RadioGroup>(ViewIds.statusGroup)?.checkedRadioButtonId == R.id.radio_button_buy) {
                InvestmentStatus.BOUGHT
            } else {
                InvestmentStatus.SOLD
            }

            val availableStocks = availableStocks(status, quantity)

            // Checked in order: quantity first, then price, then stock, so only the first failure
            // is reported.
            when {
                quantity == 0 -> {
                    showQuantityError()
                    showToast(R.string.validation_quantity)
                    view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.requestFocus()
                }
                price == 0.0 -> {
                    showToast(R.string.validation_price)
                    view?.findViewById<AppCompatEditText>(ViewIds.priceInput)?.requestFocus()
                }
                availableStocks < 0 ->
                    showToast(R.string.not_enough_stocks_warning)
                else -> {
                    // The values are handed to the view model; the saveOperation observer then
                    // shows the result and leaves the screen.
                    viewModel.save(quantity, price, status)
                }
            }
        }

        view?.findViewById<MaterialButton>(ViewIds.cancelButton)?.setOnClickListener {
            onBackPressed()
        }
    }

    private fun showQuantityError() {
        view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.setBackgroundResource(R.drawable.edit_text_error)
        view?.findViewById<AppCompatTextView>(ViewIds.quantityError)?.visibility = View.VISIBLE
    }

    private fun updateDate(date: Date) {
        view?.findViewById<AppCompatTextView>(ViewIds.dateText)?.text = dateFormat.format(date)
    }

    private fun updateTime(date: Date) {
        view?.findViewById<AppCompatTextView>(ViewIds.timeText)?.text = timeFormat.format(date)
    }

    private fun updateTransaction(investment: Investment) {
        // Filling these fields happens before the quantity watcher is attached, so it does not
        // mark the form as changed.
        view?.findViewById<AppCompatEditText>(ViewIds.priceInput)?.setText(decimalFormat.format(investment.price))
        view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.setText(investment.quantity.toString())

        when (investment.status) {
            InvestmentStatus.BOUGHT -> view?.findViewById<MaterialRadioButton>(ViewIds.buyRadioButton)?.isChecked = true
            InvestmentStatus.SOLD -> view?.findViewById<MaterialRadioButton>(ViewIds.sellRadioButton)?.isChecked = true
            else -> {}
        }

        // Installed after the loaded status is checked, so the programmatic check does not count
        // as a user change.
        view?.findViewById<RadioGroup>(ViewIds.statusGroup)?.setOnCheckedChangeListener { _, _ ->
            viewModel.unsavedChanged = true
        }
    }

    override fun onBackPressed() {
        // The first back press with changes only shows a warning and clears both flags; the next
        // press then reaches navigateUp.
        if (viewModel.unsavedChanged || viewModel.clickBackPressAgain) {
            launch {
                showToast(R.string.click_back_press_again)
                viewModel.clickBackPressAgain = false
                viewModel.unsavedChanged = false
                delay(200)
            }
        } else {
            navController?.navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Runs before loadTransaction, so the view model has its arguments before loading.
            viewModel.handleArgs(it)
        }

        formFilled = false
        // Listeners and observers are set up before the load starts, so transactionLiveData is
        // observed when its result arrives.
        setListeners()
        addObservers()
        viewModel.loadTransaction()
    }
}
