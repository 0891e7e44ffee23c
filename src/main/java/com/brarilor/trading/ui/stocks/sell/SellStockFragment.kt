/*
 * Screen for selling a held stock: a spinner lists BOUGHT investments, and picking one (or the
 * investment loaded from the arguments) fills the quantity, selling price, current price and date
 * fields from the view model. onViewCreated wires listeners first, then observers, and only then
 * asks the view model to load, so the spinner already has its adapter when data arrives. Lock
 * icons on the quantity and price fields open an unlock dialog. That dialog's answer, like the
 * date picker's, comes back through the current back stack entry's savedStateHandle. The sell
 * button runs a chain of checks and calls sellStock only when all of them pass; a successful save
 * navigates to the result screen with the investment uid.
 */
package com.brarilor.trading.ui.stocks.sell

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brarilor.trading.R
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.InvestmentStatus
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.getFormattedSymbol
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.setTextColorRes
import com.brarilor.trading.ui.stocks.sell.adapter.TransactionAdapter
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * Acts as its own spinner selection listener, so each pick in the list is forwarded to the view
 * model by uid.
 */
class SellStockFragment: ViewModelFragment(), AdapterView.OnItemSelectedListener {

    override val viewModel by injectViewModels<SellStockViewModel>()

    override val layoutRes = R.layout.fragment_sell_stock

    /**
     * Both injected formats are handed only to the transaction adapter for its rows; this screen's
     * own date field uses a short default-locale format in updateDate instead.
     */
    @Inject
    @Named
    lateinit var dateFormat: DateFormat
    @Inject
    @Named
    lateinit var timeFormat: DateFormat

    /**
     * Built lazily because requireContext() needs an attached fragment; it starts empty and is
     * filled by onInvestmentsSuccess. Being a fragment property, it survives view recreation.
     */
    private val adapter by lazy {
        TransactionAdapter(requireContext(), mutableListOf(), dateFormat, timeFormat)
    }

    val decimalFormat by lazy {
        DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US)).apply {
            maximumFractionDigits = 2
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setListeners must run first so the spinner has its adapter and listener before observers
        // push a selection into it, and loading starts last so every observer is already
        // registered.
        setListeners()
        addObservers()
        viewModel.loadInvestment(arguments)
    }

    private fun addObservers() {
        // Only the success path is handled here; onInvestmentsSuccess filters the list before it
        // reaches the spinner.
        viewModel.investmentsLiveData.observe(viewLifecycleOwner) {
            handleResourceData(it, this::onInvestmentsSuccess)
        }
        viewModel.investmentLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // Matches by uid against the spinner's current items, so the investments list must
            // already be loaded for the selection to land on the right row.
            val selectedIdx = adapter.items.indexOfFirst { investment -> investment.uid == it.uid }
            view?.findViewById<AppCompatSpinner>(R.id.titleSpinner)?.setSelection(selectedIdx)
            // When createInvestment is set, the spinner is disabled and gets the gray disabled
            // background; otherwise it stays selectable with the collapsed background.
            view?.findViewById<AppCompatSpinner>(R.id.titleSpinner)?.isEnabled = !viewModel.createInvestment
            if (viewModel.createInvestment) {
                view?.findViewById<AppCompatSpinner>(R.id.titleSpinner)
                    ?.setBackgroundResource(R.drawable.spinner_gray_disabled)
            }
            else
            {
                view?.findViewById<AppCompatSpinner>(R.id.titleSpinner)
                    ?.setBackgroundResource(R.drawable.spinner_gray_collapsed)
            }
            view?.findViewById<AppCompatTextView>(R.id.stockName)?.text = it.companyName
            // The label is the exchange name, a colon, then the formatted symbol; null parts
            // become empty text rather than hiding the label.
            view?.findViewById<AppCompatTextView>(R.id.stockCode)?.text =
                "${it.stockExchangeName ?: ""}: ${(it.companySymbol ?: "").getFormattedSymbol()}"
            view?.findViewById<TextInputEditText>(R.id.quantityEditText)
                ?.setText(it.quantity.toString())
            view?.findViewById<TextInputEditText>(R.id.sellingPriceEditText)
                ?.setText(decimalFormat.format(it.price))
            view?.findViewById<AppCompatEditText>(R.id.currentPriceEditText)
                ?.setText(decimalFormat.format(it.currentPrice))
            // Each newly delivered investment resets the sell date to now, which updateDate also
            // stores in the view model.
            updateDate(Date())
        }
        // Unlocked: the field is enabled and the end icon removed. Locked: the field is disabled
        // and shows a lock icon, and its old click listener is cleared before
        // setOnQuantityLockListener installs the dialog launchers.
        viewModel.allowEditQuantity.observe(viewLifecycleOwner) {
            if (it)
            {
                view?.findViewById<TextInputEditText>(R.id.quantityEditText)?.isEnabled = true
                view?.findViewById<TextInputLayout>(R.id.quantityLayout)?.endIconDrawable = null
                view?.findViewById<TextInputLayout>(R.id.quantityLayout)?.setEndIconOnClickListener(null)
            }
            else
            {
                view?.findViewById<TextInputEditText>(R.id.quantityEditText)?.isEnabled = false
                view?.findViewById<TextInputLayout>(R.id.quantityLayout)?.setEndIconDrawable(R.drawable.ic_lock)
                view?.findViewById<TextInputLayout>(R.id.quantityLayout)?.setEndIconOnClickListener(null)
                setOnQuantityLockListener()
            }
        }
        // Same lock pattern for the selling price field, driven by the view model's buying-price
        // flag.
        viewModel.allowEditBuyingPrice.observe(viewLifecycleOwner) {
            if (it)
            {
                view?.findViewById<TextInputEditText>(R.id.sellingPriceEditText)?.isEnabled = true
                view?.findViewById<TextInputLayout>(R.id.sellingPriceLayout)?.endIconDrawable = null
                view?.findViewById<TextInputLayout>(R.id.sellingPriceLayout)?.setEndIconOnClickListener(null)
            }
            else
            {
                view?.findViewById<TextInputEditText>(R.id.sellingPriceEditText)?.isEnabled = false
                view?.findViewById<TextInputLayout>(R.id.sellingPriceLayout)?.setEndIconDrawable(R.drawable.ic_lock)
                setOnBuyingPriceLockListener()
            }
        }
        // Any change to the available count rewrites the line under the quantity field, replacing
        // an error message shown there.
        viewModel.availableQuantity.observe(viewLifecycleOwner) {
            showQuantityHint()
        }
        viewModel.saveOperationState.observe(viewLifecycleOwner) {
            // On a successful save, only the investment uid is passed on to the result screen.
            handleResourceData(it, onSuccess = { investment ->
                navController?.let { controller ->
                    controller.navigateSafe(
                        R.id.action_sellStockFragment_to_sellStockResultFragment,
                        bundleOf("uid" to investment.uid)
                    )
                }
            })
        }
        // Dialog results arrive as bundles; the "handled" flag keeps each one from being applied twice
        navController?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Bundle>("date")
            ?.observe(viewLifecycleOwner) { bundle ->
                if (bundle.getBoolean("handled")) return@observe

                // Writing into the delivered Bundle changes the very instance the LiveData keeps,
                // so a redelivery after view recreation sees the flag already set.
                bundle.putBoolean("handled", true)
                hideKeyboard()
                // The date travels as a Serializable under its own "date" key inside the bundle.
                val newDate = bundle.getSerializable("date") as Date
                updateDate(newDate)
            }
        navController?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Bundle>("unlock_field")
            ?.observe(viewLifecycleOwner) {
                if (it.getBoolean("handled")) return@observe

                it.putBoolean("handled", true)
                // Each key is optional, so one result can unlock quantity, buying price, or both;
                // a missing key leaves that flag untouched.
                if (it.containsKey("quantity"))
                    viewModel.allowEditQuantity(it.getBoolean("quantity"))
                if (it.containsKey("buying_price"))
                    viewModel.allowEditBuyingPrice(it.getBoolean("buying_price"))
            }
    }

    private fun onInvestmentsSuccess(investments: List<Investment>) {
        // Filtered before reaching the adapter, so spinner positions index only BOUGHT
        // investments, which onItemSelected relies on.
        adapter.updateItems(investments.filter {
            it.status == InvestmentStatus.BOUGHT
        })
    }

    private fun openDatePickerDialog() {
        // Opens the picker at the date the view model already holds, or at the current time when
        // none is set yet.
        val millis = viewModel.date.value?.time ?: System.currentTimeMillis()
        navController?.let {
            it.navigateSafe(
                R.id.action_sellStockFragment_to_datePickerDialogFragment,
                Bundle().apply { putLong("time_millis", millis) }
            )
        }
    }

    private fun setListeners() {
        view?.findViewById<AppCompatSpinner>(R.id.titleSpinner)?.adapter = adapter
        view?.findViewById<AppCompatSpinner>(R.id.titleSpinner)?.onItemSelectedListener = this
        view?.findViewById<AppCompatImageView>(R.id.getDateButton)?.setOnClickListener { openDatePickerDialog() }
        view?.findViewById<AppCompatTextView>(R.id.dateEditText)?.requestFocus()
        view?.findViewById<AppCompatTextView>(R.id.dateEditText)?.setOnClickListener { openDatePickerDialog() }
        view?.findViewById<TextInputEditText>(R.id.quantityEditText)!!.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or non-integer text is sent as null: "12" sends 12, while "" and "1.5"
                // send null. The hint is redrawn only when the message line is already visible, so
                // typing swaps a shown error back to the available count.
                viewModel.updateAvailableQuantity(s?.toString()?.toIntOrNull())
                if (view?.findViewById<AppCompatTextView>(R.id.quantityError)?.visibility == View.VISIBLE)
                    showQuantityHint()
            }
        })
        view?.findViewById<MaterialButton>(R.id.sellButton)?.setOnClickListener { onSellClicked() }
    }


    private fun onSellClicked() {
        // Empty or unparseable fields fall back to 0 or 0.0, which the checks below reject. The
        // first failing check wins: it shows its message and focuses its field.
        val quantity = view?.findViewById<AppCompatEditText>(R.id.quantityEditText)?.text?.toString()?.toIntOrNull() ?: 0
        val buyingPrice = view?.findViewById<AppCompatEditText>(R.id.sellingPriceEditText)?.text?.toString()?.toDoubleOrNull() ?: 0.0
        val currentPrice = view?.findViewById<AppCompatEditText>(R.id.currentPriceEditText)?.text?.toString()?.toDoubleOrNull() ?: 0.0
        val availableQuantity = viewModel.availableQuantity.value ?: 0
        // Clamped copy used only in messages, so a negative availability is shown as 0.
        val availableStocks = availableQuantity.coerceAtLeast(0)

        if (viewModel.date.value == null) {
            showToast(R.string.validation_selling_date)
            view?.findViewById<AppCompatTextView>(R.id.dateEditText)?.requestFocus()
        }
        else if (quantity == 0) {
            showQuantityError(getString(R.string.validation_quantity))
            showToast(R.string.validation_quantity)
            view?.findViewById<TextInputEditText>(R.id.quantityEditText)?.requestFocus()
        }
        else if (viewModel.allowEditQuantity.value != true && quantity > availableQuantity) {
            val errMsg = getString(R.string.format_validation_quantity_max, availableStocks)
            showQuantityError(errMsg)
            showToast(errMsg)
            view?.findViewById<TextInputEditText>(R.id.quantityEditText)?.requestFocus()
        }
        else if (viewModel.allowEditQuantity.value == true && availableQuantity <= 0) {
            val errMsg = getString(R.string.format_validation_quantity_max, availableStocks)
            showQuantityError(errMsg)
            showToast(errMsg)
            view?.findViewById<TextInputEditText>(R.id.quantityEditText)?.requestFocus()
        }
        else if (buyingPrice == 0.0) {
            showToast(R.string.validation_price)
            view?.findViewById<TextInputEditText>(R.id.sellingPriceEditText)?.requestFocus()
        }
        else if (currentPrice == 0.0) {
            showToast(R.string.validation_price)
            view?.findViewById<AppCompatEditText>(R.id.currentPriceEditText)?.requestFocus()
        }
        else {
            // Arguments go in the order quantity, current price, then the price read from the
            // selling price field.
            viewModel.sellStock(quantity, currentPrice, buyingPrice)
        }
    }

    /**
     * Puts unlock-dialog launchers on the end icons of both layouts and tags each with a "type"
     * that matches a key the "unlock_field" observer reads back.
     */
    private fun setOnBuyingPriceLockListener()
    {
        view?.findViewById<TextInputLayout>(R.id.quantityLayout)?.setEndIconOnClickListener {
            navController?.let {
                it.navigateSafe(
                    R.id.action_sellStockFragment_to_unlockFieldDialogFragment,
                    bundleOf("type" to "quantity")
                )
            }
        }
        view?.findViewById<TextInputLayout>(R.id.sellingPriceLayout)?.setEndIconOnClickListener {
            navController?.let {
                it.navigateSafe(
                    R.id.action_sellStockFragment_to_unlockFieldDialogFragment,
                    bundleOf("type" to "buying_price")
                )
            }
        }
    }

    /**
     * Installs the same two launchers as setOnBuyingPriceLockListener, whichever field was locked.
     */
    private fun setOnQuantityLockListener()
    {
        view?.findViewById<TextInputLayout>(R.id.quantityLayout)?.setEndIconOnClickListener {
            navController?.let {
                it.navigateSafe(
                    R.id.action_sellStockFragment_to_unlockFieldDialogFragment,
                    bundleOf("type" to "quantity")
                )
            }
        }
        view?.findViewById<TextInputLayout>(R.id.sellingPriceLayout)?.setEndIconOnClickListener {
            navController?.let {
                it.navigateSafe(
                    R.id.action_sellStockFragment_to_unlockFieldDialogFragment,
                    bundleOf("type" to "buying_price")
                )
            }
        }
    }

    /**
     * Error and hint share one text view; the error look adds the error background, red-orange
     * text and a warning icon on the right.
     */
    private fun showQuantityError(errMsg: String) {
        view?.findViewById<AppCompatEditText>(R.id.quantityEditText)?.setBackgroundResource(R.drawable.edit_text_error_selector)
        view?.findViewById<AppCompatTextView>(R.id.quantityError)?.text = errMsg
        view?.findViewById<AppCompatTextView>(R.id.quantityError)?.setTextColorRes(R.color.red_orange)
        view?.findViewById<AppCompatTextView>(R.id.quantityError)
            ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0)
        view?.findViewById<AppCompatTextView>(R.id.quantityError)?.visibility = View.VISIBLE
    }

    /**
     * Restores hint styling on the shared line (normal background, white text, no icon) and shows
     * the available count clamped at 0.
     */
    private fun showQuantityHint() {
        val quantity = viewModel.availableQuantity.value?.coerceAtLeast(0) ?: 0
        val hint = getString(R.string.format_available_stocks, quantity)
        view?.findViewById<AppCompatEditText>(R.id.quantityEditText)?.setBackgroundResource(R.drawable.edit_text_selector)
        view?.findViewById<AppCompatTextView>(R.id.quantityError)?.text = hint
        view?.findViewById<AppCompatTextView>(R.id.quantityError)?.setTextColorRes(R.color.white)
        view?.findViewById<AppCompatTextView>(R.id.quantityError)
            ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        view?.findViewById<AppCompatTextView>(R.id.quantityError)?.visibility = View.VISIBLE
    }

    private fun updateDate(date: Date) {
        viewModel.updateDate(date)
        // Shown with the default-locale short date format rather than the injected formats, while
        // the view model receives the full Date.
        val dateString = DateFormat.getDateInstance(DateFormat.SHORT).format(date)
        view?.findViewById<AppCompatTextView>(R.id.dateEditText)?.text = dateString
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, idx: Int, id: Long) {
        // idx comes from the spinner backed by this adapter, so it indexes the filtered list.
        val uid = adapter.getItem(idx).uid
        viewModel.selectInvestment(uid)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) { }

    override fun onBackPressed() {
        // Back goes up the navigation graph.
        navController?.navigateUp()
    }

    override fun onDestroyView() {
        // The adapter outlives the view as a lazy fragment property, so the old spinner is
        // detached from it before teardown.
        view?.findViewById<AppCompatSpinner>(R.id.titleSpinner)?.adapter = null
        super.onDestroyView()
    }
}
