/*
 * Runs the screen for adding a stock investment or editing one: the user picks a stock by search,
 * sets a date, and enters a quantity and price, and the screen validates these and saves them.
 * onViewCreated passes the arguments to the view model, attaches the search adapter, installs the
 * listeners and observers, and then asks for the investment to edit. Text watchers push price and
 * quantity edits into the view model, and the view model's LiveData streams (search results,
 * stock, total amount, save state, investment being edited) drive the views. Navigation back-stack
 * savedStateHandle keys exchange data with other screens: "date", "search_stock", "leave_page" and
 * "main_navigation". The shared unsavedChanged and clickBackPressAgain flags decide whether
 * onBackPressed leaves the screen at once or asks for a second press.
 */
package com.brarilor.trading.ui.stocks.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.api.model.marketstack.Data
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.Status
import com.brarilor.trading.repository._core.UnexpectedException
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.getFormattedSymbol
import com.brarilor.trading.ui._core.getStock
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.widget.ClearableAutoCompleteTextView
import com.brarilor.trading.ui.stocks.add.adapter.StockSearchAdapter

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.delay

class AddEditStocksFragment : ViewModelFragment() {

    override val layoutRes: Int
        get() = R.layout.fragment_add_edit_stocks

    override val viewModel: AddStocksViewModel by injectViewModels()

    val decimalFormat: DecimalFormat by lazy {
        DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US)).apply {
            maximumFractionDigits = 2
        }
    }

    /**
     * Lazy because requireContext needs an attached fragment. It starts with an empty list and is
     * filled by the filterResult observer.
     */
    private val adapter by lazy {
        StockSearchAdapter(requireContext(), R.layout.list_item_stock_search, mutableListOf(), viewModel.filter)
    }

    /**
     * Kept in a field so onDestroyView can remove this exact instance from the price input.
     */
    private val priceTextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text counts as 0.0. Quantity is read from the other field,
                // with 0 as its fallback.
                val price = s?.toString()?.toDoubleOrNull() ?: 0.0
                val quantity = view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.text?.toString()?.toIntOrNull() ?: 0

                // Keep the stock's closing price in sync with the entered price
                if (viewModel.stock?.freshData == null) {
                    // With no fresh data, the end-of-day list is replaced by a single entry whose
                    // close is the typed price. For example, typing "12.5" gives eod = [Data(close
                    // = 12.5)].
                    viewModel.stock?.eod = mutableListOf(Data(close = price))
                } else {
                    viewModel.stock?.freshData?.close = price
                }
                // The computed total is written to the total input only by the totalAmount
                // observer in addObservers.
                viewModel.calculateTotalAmount(quantity, price)
                // Programmatic setText on the price input also runs this watcher, so filling the
                // price from a stock or an investment marks the form as changed.
                viewModel.unsavedChanged = true
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is dropped with the view and registered
     * again when the view is recreated.
     */
    private fun addObservers() {
        viewModel.searchTermLiveData.observe(viewLifecycleOwner) { searchTerm ->
            adapter.searchTerm = searchTerm ?: ""
        }

        // A finished search replaces the adapter items and posts a success with a null stock.
        // While loading, the search spinner takes the place of the clear button.
        viewModel.filterResult.observe(viewLifecycleOwner) { resource ->
            handleResourceData(resource, { result ->
                result.data?.let { adapter.updateItems(it) }
                viewModel.updateStock(Resource.success(null))
            }, onLoading = {
                view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.hideClearButton()
                view?.findViewById<ProgressBar>(ViewIds.searchProgressBar)?.visibility = View.VISIBLE
            }, onHideLoading = {
                view?.findViewById<ProgressBar>(ViewIds.searchProgressBar)?.visibility = View.INVISIBLE
                view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.showClearButton()
            })
        }

        viewModel.stockResult.observe(viewLifecycleOwner) { resource ->
            handleResourceData(resource, { stock ->
                view?.findViewById<AppCompatEditText>(ViewIds.priceInput)?.setText(decimalFormat.format(viewModel.price ?: 0.0))
                view?.findViewById<AppCompatEditText>(ViewIds.priceInput)?.isEnabled = true
                view?.findViewById<AppCompatEditText>(ViewIds.totalAmountInput)?.isEnabled = true
                view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.isEnabled = true
                view?.findViewById<AppCompatTextView>(ViewIds.symbolText)?.text =
                    "${viewModel.stockExchangeFormatted} ${stock?.symbol.orEmpty().getFormattedSymbol()}"
                hideProgressBar()
            }, onError = { _, message ->
                view?.findViewById<AppCompatEditText>(ViewIds.priceInput)?.isEnabled = false
                view?.findViewById<AppCompatEditText>(ViewIds.totalAmountInput)?.isEnabled = false
                view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.isEnabled = false
                view?.findViewById<AppCompatEditText>(ViewIds.priceInput)?.setText("")
                view?.findViewById<AppCompatTextView>(ViewIds.symbolText)?.text = ""
                if (message.orEmpty().isNotBlank()) {
                    // The progress bar is hidden only when the error carries a non-blank message.
                    hideProgressBar()
                }
            }, onLoading = {
                view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.isEnabled = true
                view?.findViewById<AppCompatEditText>(ViewIds.totalAmountInput)?.visibility = View.INVISIBLE
                view?.findViewById<ProgressBar>(ViewIds.stockProgressBar)?.visibility = View.VISIBLE
            }, onHideLoading = {
                view?.findViewById<AppCompatEditText>(ViewIds.totalAmountInput)?.visibility = View.VISIBLE
                view?.findViewById<ProgressBar>(ViewIds.stockProgressBar)?.visibility = View.INVISIBLE
                view?.findViewById<MaterialCardView>(ViewIds.loadingCard)?.visibility = View.INVISIBLE
                view?.findViewById<MaterialButton>(ViewIds.cancelButton)?.visibility = View.VISIBLE
                view?.findViewById<MaterialButton>(ViewIds.saveButton)?.visibility = View.VISIBLE
            })
        }

        // Only Success writes the total. Loading and error states leave the field unchanged.
        viewModel.totalAmount.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.Success) {
                view?.findViewById<AppCompatEditText>(ViewIds.totalAmountInput)?.setText(decimalFormat.format(resource.data))
            }
        }

        // The date picker returns its result through the current entry's savedStateHandle as a
        // Bundle holding a Date under "date". setListeners also posts here directly.
        val dateData = navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("date")

        dateData?.observe(viewLifecycleOwner) { data ->
            val date = data.getSerializable("date") as Date
            updateDate(date)
            val text = "${viewModel.stockExchangeFormatted} ${viewModel.stock?.symbol.orEmpty().getFormattedSymbol()}"
            view?.findViewById<AppCompatTextView>(ViewIds.symbolText)?.text = text
            // The date result triggers the event and history request only once
            if (!data.getBoolean("handled")) {
                data.putBoolean("handled", true)
                viewModel.sendDateEvent()
                viewModel.shouldRequestHistory = true
                viewModel.requestHistory()
            }
        }

        viewModel.saveOperationState.observe(viewLifecycleOwner) { resource ->
            handleResource(resource, {
                if (viewModel.mode == Mode.Add) {
                    showToast(R.string.investment_created)
                } else {
                    showToast(R.string.investment_updated)
                }
                hideProgressBar()
                viewModel.unsavedChanged = false
                // The pop runs first, so currentBackStackEntry is mainFragment when
                // "main_navigation" is written. Its value asks that screen to show the portfolio.
                navController?.popBackStack(R.id.mainFragment, false)
                navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("main_navigation")?.value = bundleOf("screen" to "portfolio")
            }, { error, message ->
                if (error is UnexpectedException) {
                    navController?.navigateSafe(R.id.action_addEditStocksFragment_to_getProAccountFragment, bundleOf("type" to "five_stocks"))
                } else {
                    showToast(message)
                }
            })
        }

        viewModel.editInvestment.observe(viewLifecycleOwner) { resource ->
            handleResourceData(resource, { investment ->
                if (investment != null) {
                    // A null investment, as in add mode, leaves the form untouched.
                    updateInvestment(investment)
                }
            })
        }

        // The screen that opened this one hands over a chosen stock on its own savedStateHandle.
        // The value is read once here, not observed.
        val searchStock = navController?.previousBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("search_stock")
        val value = searchStock?.value

        if (value != null) {
            // A handed-over stock gets today's date and starts a history request at once.
            updateDate(Date())
            val stock = value.getStock()
            viewModel.symbol = stock.symbol
            viewModel.stockName = stock.name
            viewModel.stockExchangeSymbol = stock.stockExchange?.mic
            viewModel.stockExchangeName = stock.stockExchange?.name
            // Passing false as the filter argument sets the text without opening the suggestion
            // dropdown.
            view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.setText(stock.name, false)
            viewModel.shouldRequestHistory = true
            viewModel.requestHistory()
        }

        val leavePageLiveData = navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("leave_page")
        leavePageLiveData?.observe(viewLifecycleOwner) {
            // Both flags are cleared first so onBackPressed takes the navigateUp branch.
            if (it) {
                viewModel.clickBackPressAgain = false
                viewModel.unsavedChanged = false
                onBackPressed()
            }
        }
    }

    private fun hideQuantityError() {
        view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.setBackgroundResource(R.drawable.edit_text)
        view?.findViewById<AppCompatTextView>(ViewIds.quantityErrorText)?.visibility = View.INVISIBLE
    }

    private fun hideSearchClose() {
        view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.hideClearButton()
    }

    private fun openDatePickerDialog() {
        // The picker opens on the chosen date, or on the current time when none is set yet.
        val timeMillis = viewModel.date?.time ?: System.currentTimeMillis()
        navController?.navigateSafe(R.id.action_addStocksFragment_to_datePickerDialogFragment, bundleOf("time_millis" to timeMillis))
    }

    private fun setListeners() {
        view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.setOnItemClickListener { _, _, position, _ ->
            view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.hideSoftInput()
            // Choosing a stock before any date posts today's date to the "date" LiveData, where
            // the date observer applies it.
            if (!viewModel.isDateSelected) {
                val date = Date()
                navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("date")?.value = bundleOf("date" to date)
                viewModel.shouldRequestHistory = true
                viewModel.requestHistory()
            }
            hideSearchClose()
            // An item missing at this position ends the handler, but the date posting and history
            // request above have already run.
            val selectedItem = adapter.getItem(position) ?: return@setOnItemClickListener
            viewModel.onStockSelected(selectedItem)
            viewModel.unsavedChanged = true
        }

        view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.setOnClear {
            // Clearing the search cancels any pending history request and resets symbol, exchange
            // and stock, so a later save fails the stock check.
            viewModel.cancelRequestHistory()
            viewModel.shouldRequestHistory = false
            viewModel.symbol = null
            viewModel.stockExchangeSymbol = null
            viewModel.updateStock(Resource.success(null))
            view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.clearText()
            view?.findViewById<AppCompatTextView>(ViewIds.symbolText)?.text = ""
        }

        view?.findViewById<AppCompatImageView>(ViewIds.dateIcon)?.setOnClickListener {
            openDatePickerDialog()
        }

        view?.findViewById<AppCompatTextView>(ViewIds.dateText)?.setOnClickListener {
            openDatePickerDialog()
        }

        // requireView is safe only because setListeners is called from onViewCreated.
        requireView().findViewById<AppCompatEditText>(ViewIds.priceInput).addTextChangedListener(priceTextWatcher)

        requireView().findViewById<AppCompatEditText>(ViewIds.quantityInput).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (viewModel.stock?.freshData == null) {
                    viewModel.stock?.eod = mutableListOf(Data(close = 0.0))
                }
                val quantity = s?.toString()?.toIntOrNull() ?: 0
                val price = view?.findViewById<AppCompatEditText>(ViewIds.priceInput)?.text?.toString()?.toDoubleOrNull() ?: 0.0
                viewModel.sendQuantityEvent(quantity)
                viewModel.calculateTotalAmount(quantity, price)
                viewModel.unsavedChanged = true

                // A quantity error shown by a failed save disappears on the next quantity edit.
                if (view?.findViewById<AppCompatTextView>(ViewIds.quantityErrorText)?.visibility == View.VISIBLE) {
                    hideQuantityError()
                }
            }
        })

        // The total is derived from quantity and price, so a tap only explains that it cannot be
        // edited.
        requireView().findViewById<AppCompatEditText>(ViewIds.totalAmountInput).setOnClickListener {
            showToast(R.string.total_amount_edit_restriction)
        }

        requireView().findViewById<MaterialButton>(ViewIds.cancelButton).setOnClickListener {
            viewModel.clickBackPressAgain = false
            onBackPressed()
        }

        requireView().findViewById<MaterialButton>(ViewIds.saveButton).setOnClickListener {
            // The save event is sent on every tap, even when validation then fails or the stock is
            // still loading.
            viewModel.sendSaveButtonEvent()

            // While the stock is still loading, show the waiting card instead of validating
            if (view?.findViewById<ProgressBar>(ViewIds.stockProgressBar)?.visibility == View.VISIBLE) {
                view?.findViewById<MaterialCardView>(ViewIds.loadingCard)?.visibility = View.VISIBLE
                view?.findViewById<MaterialButton>(ViewIds.cancelButton)?.visibility = View.INVISIBLE
                view?.findViewById<MaterialButton>(ViewIds.saveButton)?.visibility = View.INVISIBLE
                return@setOnClickListener
            }

            val quantity = view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.text?.toString()?.toIntOrNull() ?: 0
            val price = view?.findViewById<AppCompatEditText>(ViewIds.priceInput)?.text?.toString()?.toDoubleOrNull() ?: 0.0
            val totalAmount = view?.findViewById<AppCompatEditText>(ViewIds.totalAmountInput)?.text?.toString()?.toDoubleOrNull() ?: 0.0

            // Checks run in this order and stop at the first failure. For example, with a stock
            // and date set, quantity "abc" parses to 0 and reports the quantity error even when
            // the price is also empty.
            when {
                viewModel.stock == null -> {
                    showToast(R.string.validation_company_name)
                    view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.requestFocus()
                }
                !viewModel.isDateSelected -> {
                    showToast(R.string.validation_investment_date)
                    view?.findViewById<AppCompatTextView>(ViewIds.dateText)?.requestFocus()
                }
                quantity == 0 -> {
                    showQuantityError()
                    showToast(R.string.validation_quantity)
                    view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.requestFocus()
                }
                price == 0.0 -> {
                    showToast(R.string.validation_price)
                    view?.findViewById<AppCompatEditText>(ViewIds.priceInput)?.requestFocus()
                }
                totalAmount == 0.0 -> {
                    showToast(R.string.validation_total_amount)
                    view?.findViewById<AppCompatEditText>(ViewIds.totalAmountInput)?.requestFocus()
                }
                else -> viewModel.save(quantity, price, totalAmount)
            }
        }
    }

    private fun showQuantityError() {
        view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.setBackgroundResource(R.drawable.edit_text_error)
        view?.findViewById<AppCompatTextView>(ViewIds.quantityErrorText)?.visibility = View.VISIBLE
    }

    /**
     * Writes the date to the view model and shows it in the default locale's short style. It
     * always marks the form as changed.
     */
    private fun updateDate(date: Date) {
        viewModel.updateDate(date)
        val formattedDate = DateFormat.getDateInstance(DateFormat.SHORT).format(date)
        view?.findViewById<AppCompatTextView>(ViewIds.dateText)?.text = formattedDate
        viewModel.unsavedChanged = true
    }

    /**
     * Fills the form from a saved investment. The setText calls fire both text watchers, which set
     * unsavedChanged.
     */
    private fun updateInvestment(investment: Investment) {
        view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.setText(investment.companyName, false)
        viewModel.stockName = investment.companyName
        viewModel.stockExchangeName = investment.stockExchangeName
        viewModel.stockExchangeSymbol = investment.stockExchangeSymbol
        val stock = investment.getStock()
        viewModel.updateStock(Resource.success(stock))
        investment.date?.let { date -> updateDate(date) }
        view?.findViewById<AppCompatEditText>(ViewIds.quantityInput)?.setText("${investment.quantity}")
        view?.findViewById<AppCompatEditText>(ViewIds.priceInput)?.setText(decimalFormat.format(investment.price))
        view?.findViewById<AppCompatEditText>(ViewIds.totalAmountInput)?.setText(decimalFormat.format(investment.totalAmount))
        // These flags must be set last so they override the unsavedChanged writes made by
        // updateDate and the watchers. With clickBackPressAgain true, the first back press in edit
        // mode only shows the toast.
        viewModel.clickBackPressAgain = true
        viewModel.unsavedChanged = false
    }

    override fun onBackPressed() {
        // Any unsaved edit, or a freshly loaded edit, turns the first press into a toast that
        // clears both flags. The next press, with no edits in between, navigates up.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window background is set before the superclass inflates the layout.
        activity?.window?.setBackgroundDrawableResource(R.color.black)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the view still exists. The price watcher is
        // removed and the adapter detached from the search field.
        view?.findViewById<AppCompatEditText>(ViewIds.priceInput)?.removeTextChangedListener(priceTextWatcher)
        view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.setAdapter(null)
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Closes any open suggestion dropdown when the screen stops.
        view?.findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.dismissDropDown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are handled first so that mode is known when the toolbar title is picked.
        arguments?.let { viewModel.handleData(it) }
        requireView().findViewById<Toolbar>(ViewIds.toolbar)?.setTitle(
            if (viewModel.mode == Mode.Add) R.string.add_stock else R.string.edit_stock
        )
        requireView().findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.setAdapter(adapter)
        requireView().findViewById<ClearableAutoCompleteTextView>(ViewIds.searchInput)?.setSearchDrawable(null)
        setListeners()
        addObservers()
        // Runs last so the watchers and observers that the loaded investment triggers are already
        // attached.
        viewModel.getInvestment()
    }
}
