/*
 * Runs the news screen: a news list, a stock search box with suggestions, a stock list, and three
 * filter spinners whose choices are written into the view model. onViewCreated attaches the
 * adapters, wires the listeners and registers observers on the view model's live data, then asks
 * the view model to load news, stocks and the three filter lists. Results come back through those
 * observers into the lazily created adapters. Any text in the search box hides the header and
 * spinners until the text is cleared. A swipe only reveals a refresh button, and startRefreshTimer
 * keeps that button disabled while it counts down.
 */
package com.brarilor.trading.ui.news

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshWithoutButton
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.api.model.news.NewsFilter
import com.brarilor.trading.model.Status
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.adapter.SpaceItemDecoration
import com.brarilor.trading.ui._core.adapter.spinner.NewsSpinnerAdapter
import com.brarilor.trading.ui._core.findNavControllerSafe
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.getDrawableCompat
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.widget.ClearableAutoCompleteTextView
import com.brarilor.trading.ui._core.widget.RecyclerViewWithDataObserver
import com.brarilor.trading.ui._core.widget.RefreshMessageView
import com.brarilor.trading.ui._core.widget.StockSpinner
import com.brarilor.trading.ui.news.adapter.NewsAdapter
import com.brarilor.trading.ui.news.adapter.stock.StockAdapter
import com.brarilor.trading.ui.stocks.add.adapter.StockSearchAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import timber.log.Timber

class NewsFragment : ViewModelFragment() {

    override val layoutRes = R.layout.fragment_news

    override val viewModel: NewsViewModel by injectViewModels()

    /**
     * Resolved once, on first use; it may be null, and then onBackPressed does nothing.
     */
    private val mainNavController: NavController? by lazy {
        findNavControllerSafe(R.id.nav_host)
    }

    /**
     * The adapter shares the view model's loadingNews list and searchFilter, so it reads the view
     * model's data rather than a copy of the list.
     */
    internal val adapter: NewsAdapter by lazy {
        NewsAdapter(
            NewsItemClickListener(this),
            items = viewModel.loadingNews,
            searchFilter = viewModel.searchFilter
        )
    }

    /**
     * The suggestions start empty. searchTerm is pushed in later by the searchTermLiveData
     * observer.
     */
    internal val searchAdapter: StockSearchAdapter by lazy {
        StockSearchAdapter(
            requireContext(),
            R.layout.list_item_news_stock_search,
            mutableListOf(),
            viewModel.filter
        )
    }

    internal val stockAdapter: StockAdapter by lazy {
        StockAdapter(
            StockFilterItemClickListener(this),
            items = mutableListOf()
        )
    }

    /**
     * Takes its context from the spinner in the current view, so requireView() throws if this is
     * first touched while no view exists.
     */
    internal val mostPopularAdapter: NewsSpinnerAdapter by lazy {
        NewsSpinnerAdapter(requireView().spinner_most_popular.context, mutableListOf(), R.string.most_popular, R.layout.list_item_spinner_news_header)
    }

    internal val stocksAdapter: NewsSpinnerAdapter by lazy {
        NewsSpinnerAdapter(requireView().spinner_your_stocks.context, mutableListOf(), R.string.your_stocks, R.layout.list_item_spinner_news_header)
    }

    internal val providersAdapter: NewsSpinnerAdapter by lazy {
        NewsSpinnerAdapter(requireView().spinner_providers.context, mutableListOf(), R.string.providers, R.layout.list_item_spinner_news_header)
    }

    /**
     * Set by a spinner selection and cleared at the end of every checkIfEmpty. An empty result
     * therefore prompts the reset-filter hint only once per selection.
     */
    private var showEmptyNotification = false

    /**
     * Holds the running refresh countdown so that a new countdown can cancel the previous one.
     */
    internal var timerJob: Job? = null

    /**
     * Created once and reused. It is attached in onResume and detached in onPause.
     */
    private val itemAnimator: DefaultItemAnimator by lazy {
        NewsItemAnimatorFactory()
    }

    //region Class-specific
    private fun addObservers() {
        // A null search term becomes an empty string.
        viewModel.searchTermLiveData.observe(viewLifecycleOwner, Observer {
            searchAdapter.searchTerm = it ?: ""
        })

        viewModel.newsLiveData.observe(viewLifecycleOwner, Observer {
            // Loading errors go to RefreshErrorHandler. Successful results go to NewsListObserver.
            handleResourceData(it, NewsListObserver(this), RefreshErrorHandler(this))
        })

        viewModel.stocksLiveData.observe(viewLifecycleOwner, Observer {
            handleResourceData(it, NewsStockFiltersObserver(this))
        })


        viewModel.filterResult.observe(viewLifecycleOwner) {
            // A failed stock search resets the filter, and resetFilter reloads the whole news
            // list. The search loading indicator is driven by the two action objects.
            handleResourceData(it, SearchResultObserver(this), onError = { _, _ -> resetFilter() }, onLoading = ShowSearchLoadingAction(this), onHideLoading = HideSearchLoadingAction(this))
        }

        viewModel.mostPopularLiveData.observe(viewLifecycleOwner, Observer {
            handleResourceData(it, MostPopularFiltersObserver(this))
        })

        viewModel.yourStocksLiveData.observe(viewLifecycleOwner, Observer {
            handleResourceData(it, StocksFiltersObserver(this))
        })

        viewModel.providersLiveData.observe(viewLifecycleOwner, Observer {
            handleResourceData(it, ProvidersFiltersObserver(this))
        })
    }

    /**
     * Called from the news list's data observer once a load has succeeded or failed. When the list
     * is empty in search mode, it shows the empty notice. When the list is empty after a spinner
     * selection, it shows a toast and the reset button. When the list has items, it stops the
     * refresh indicator and hides both the notice and the button.
     */
    private fun checkIfEmpty() {
        if (adapter.itemCount == 0) {
            if (isSearchEnabled()) {
                view?.listEmptyNotification?.visibility = View.VISIBLE
            } else if (showEmptyNotification) {
                showToast(getString(R.string.empty_news_reset_filter))
                view?.resetFilterButton?.visibility = View.VISIBLE
            }
        } else {
            view?.newsSwipeRefresh?.isRefreshing = false
            view?.resetFilterButton?.visibility = View.GONE
            view?.listEmptyNotification?.visibility = View.GONE
        }
        // Cleared on every call, so a later empty list that no new selection caused shows no
        // toast.
        showEmptyNotification = false
    }

    /**
     * With the header gone, a small top padding keeps the list from touching the search box.
     * showHeader removes that padding again.
     */
    private fun hideHeader() {
        view?.clHeader?.visibility = View.GONE
        view?.spinner_most_popular?.visibility = View.GONE
        view?.spinner_providers?.visibility = View.GONE
        view?.spinner_your_stocks?.visibility = View.GONE
        view?.newsSwipeRefresh?.setPadding(0, resources.getDimensionPixelOffset(R.dimen.offset_small), 0, 0)
    }

    private fun isSearchEnabled(): Boolean {
        // Returns false when there is no view, because the null text counts as blank.
        return !view?.autoCompleteTextView?.text.isNullOrBlank()
    }

    /**
     * Clears the filters in the view model, then reloads the news from scratch.
     */
    private fun resetFilter() {
        viewModel.resetFilter()
        viewModel.loadNews()
        view?.newsSwipeRefresh?.isRefreshing = false
        view?.resetFilterButton?.visibility = View.GONE
    }

    private fun setListeners() {
        view?.autoCompleteTextView?.setAdapter(searchAdapter)
        // A chosen suggestion is passed to the view model by its position. The search icon becomes
        // a back arrow, and tapping that icon runs onClear.
        view?.autoCompleteTextView?.setOnItemClickListener { _, _, position, _ ->
            view?.autoCompleteTextView?.hideSoftInput()
            view?.autoCompleteTextView?.hideClearButton()
            view?.autoCompleteTextView?.setSearchDrawable(context?.getDrawableCompat(R.drawable.ic_arrow_back))
            viewModel.onStockSelected(position)
        }
        view?.autoCompleteTextView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any non-blank text switches to search mode and hides the header; clearing to
                // blank shows the header again, reloads the news and resets the icon.
                if (!s?.toString().isNullOrBlank()) {
                    view?.autoCompleteTextView?.setSearchDrawable(context?.getDrawableCompat(R.drawable.ic_search))
                    hideHeader()
                } else {
                    if (view?.clHeader?.visibility != View.VISIBLE) {
                        showHeader()
                        viewModel.loadNews()
                    }
                    view?.autoCompleteTextView?.onClear?.invoke()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        view?.autoCompleteTextView?.setOnLeftIconClicked {
            view?.autoCompleteTextView?.onClear?.invoke()
        }

        // Clearing text that was present lets the text watcher restore the header and reload, so
        // a repeated clear on an empty field just resets the icon.
        view?.autoCompleteTextView?.onClear = {
            if (!view?.autoCompleteTextView?.text?.toString().isNullOrBlank()) {
                view?.autoCompleteTextView?.clearText()
                view?.autoCompleteTextView?.hideSoftInput()
            }
            view?.autoCompleteTextView?.setSearchDrawable(context?.getDrawableCompat(R.drawable.ic_search))
        }
        view?.newsSwipeRefresh?.setProgressBackgroundColorSchemeColor(requireContext().getColorCompat(android.R.color.transparent))
        // In search mode a swipe just stops the indicator. Otherwise the swipe only reveals the
        // refresh button, and news loads when that button is clicked.
        view?.newsSwipeRefresh?.setOnRefreshListener {
            if (!isSearchEnabled()) {
                showRefreshButton()
            } else {
                view?.newsSwipeRefresh?.isRefreshing = false
            }
        }
        view?.refreshButton?.setOnClickListener {
            // Marks this load as a refresh operation, unlike the plain loads used on start and on
            // reset.
            viewModel.loadNews(refreshOperation = true)
        }
        view?.resetFilterButton?.setOnClickListener {
            resetFilter()
        }
        view?.timerHint?.setOnClickListener {
            // Goes to the pro-account screen with type "news" in the arguments.
            navController?.navigateSafe(R.id.action_mainFragment_to_getProAccountFragment, bundleOf("type" to "news"))
        }
        view?.spinner_most_popular?.adapter = mostPopularAdapter
        // While the dropdown is open, the spinner switches to its expanded background and shows
        // its corner view. Closing the dropdown reverses both.
        view?.spinner_most_popular?.setListener(object : StockSpinner.OnSpinnerEventsListener{
            override fun onSpinnerOpened(spinner: Spinner) {
                view?.spinner_most_popular?.setBackgroundResource(R.drawable.spinner_gray_expanded)
                view?.viewCorner2?.visibility = View.VISIBLE
            }

            override fun onSpinnerClosed(spinner: Spinner) {
                view?.spinner_most_popular?.setBackgroundResource(R.drawable.spinner_gray_collapsed)
                view?.viewCorner2?.visibility = View.GONE
            }
        })
        view?.spinner_most_popular?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Set before the null check, so an empty position still arms the empty-result
                // toast.
                showEmptyNotification = true
                val selectedItem = (mostPopularAdapter.getItem(position) ?: return) as NewsFilter
                // Keeps at most one item checked: the item flagged before is unflagged, then the
                // new one is flagged. The flags are changed in place on the list held by the live
                // data.
                val currentlyCheckedItem = viewModel.mostPopularLiveData.value?.data?.find { it.isChecked }
                currentlyCheckedItem?.isChecked = false
                selectedItem.isChecked = true
                // The chosen item's symbol becomes the view model's most-popular filter.
                viewModel.mostPopularFilter = selectedItem.symbol
                launch {
                    scrollListToTopAfterDelay10(this@NewsFragment)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        }

        view?.spinner_your_stocks?.adapter = stocksAdapter
        view?.spinner_your_stocks?.setListener(object : StockSpinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened(spinner: Spinner) {
                view?.spinner_your_stocks?.setBackgroundResource(R.drawable.spinner_gray_expanded)
                view?.viewCorner?.visibility = View.VISIBLE
            }

            override fun onSpinnerClosed(spinner: Spinner) {
                view?.spinner_your_stocks?.setBackgroundResource(R.drawable.spinner_gray_collapsed)
                view?.viewCorner?.visibility = View.GONE
            }

        })
        view?.spinner_your_stocks?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showEmptyNotification = true
                // Works like the most-popular spinner, but against yourStocksLiveData and
                // yourStocksFilter.
                val selectedItem = (stocksAdapter.getItem(position) ?: return) as NewsFilter
                val currentlyCheckedItem = viewModel.yourStocksLiveData.value?.data?.find { it.isChecked }
                currentlyCheckedItem?.isChecked = false
                selectedItem.isChecked = true
                viewModel.yourStocksFilter = selectedItem.symbol
                launch {
                    scrollListToTopAfterDelay12(this@NewsFragment)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        }
        try {
            // Reads the private mPopup field of AppCompatSpinner by reflection so the providers
            // dropdown can be capped at 500 pixels. If the field is missing or has a different
            // type, the cast yields null and nothing changes; any exception is only logged.
            val popup = AppCompatSpinner::class.java.getDeclaredField("mPopup")
            popup.isAccessible = true
            val popupWindow: ListPopupWindow? = popup.get(view?.spinner_providers) as? ListPopupWindow
            popupWindow?.height = 500
        } catch (e: Exception) {
            Timber.d(e)
        }


        view?.spinner_providers?.adapter = providersAdapter
        view?.spinner_providers?.setListener(object : StockSpinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened(spinner: Spinner) {
                view?.spinner_providers?.setBackgroundResource(R.drawable.spinner_gray_expanded)
                view?.viewCorner3?.visibility = View.VISIBLE
            }

            override fun onSpinnerClosed(spinner: Spinner) {
                view?.spinner_providers?.setBackgroundResource(R.drawable.spinner_gray_collapsed)
                view?.viewCorner3?.visibility = View.GONE
            }

        })
        view?.spinner_providers?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showEmptyNotification = true
                // Works like the other two spinners, but against providersLiveData and
                // providerFilter.
                val selectedItem = (providersAdapter.getItem(position) ?: return) as NewsFilter
                val currentlyCheckedItem = viewModel.providersLiveData.value?.data?.find { it.isChecked }
                currentlyCheckedItem?.isChecked = false
                selectedItem.isChecked = true
                viewModel.providerFilter = selectedItem.symbol
                launch {
                    scrollListToTopAfterDelay14(this@NewsFragment)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        }

    }

    private fun showHeader() {
        view?.clHeader?.visibility = View.VISIBLE
        view?.spinner_most_popular?.visibility = View.VISIBLE
        view?.spinner_providers?.visibility = View.VISIBLE
        view?.spinner_your_stocks?.visibility = View.VISIBLE
        view?.newsSwipeRefresh?.setPadding(0, 0, 0, 0)
    }

    /**
     * Turns swipe-to-refresh off and shows an enabled refresh button, so the next load happens
     * only on a button click.
     */
    internal fun showRefreshButton() {
        view?.newsSwipeRefresh?.isRefreshing = false
        view?.newsSwipeRefresh?.isEnabled = false
        view?.refreshButton?.isEnabled = true
        view?.refreshButton?.visibility = View.VISIBLE
        view?.refreshButton?.setText(R.string.refresh)
    }

    /**
     * The hint hides after ten seconds, and nothing cancels that. The countdown waits one second
     * before each label. For example, seconds = 3 shows 3, 2 and 1, then "refresh" after four
     * seconds in all, and only then enables the button again.
     */
    internal fun startRefreshTimer(seconds: Int) {
        view?.timerHint?.visibility = View.VISIBLE
        // The hint disappears again after ten seconds
        launch {
            delay(10000L)
            view?.timerHint?.visibility = View.INVISIBLE
        }
        // Cancelling first leaves one countdown at a time writing to the button.
        timerJob?.cancel()
        timerJob = launch {
            view?.refreshButton?.isEnabled = false
            for (i in seconds downTo 0) {
                delay(1000L)
                val title = if (i == 0) getString(R.string.refresh) else getString(R.string.format_refresh, i)
                view?.refreshButton?.text = title
            }
            view?.refreshButton?.isEnabled = true
        }
    }
    //endregion

    //region Override methods
    override fun onBackPressed() {
        // popBackStack returns false when nav_home_main is not on the back stack, so the code then
        // navigates to it. A null controller skips both steps.
        if (mainNavController?.popBackStack(R.id.nav_home_main, false) == false) {
            mainNavController?.navigateSafe(R.id.nav_home_main)
        }
    }

    override fun onDestroyView() {
        // The adapters live in lazy fields for the whole fragment, so they are detached from the
        // views before the view is destroyed. A new view attaches the same instances again.
        viewModel.resetLastRefreshOperation()
        view?.spinner_most_popular?.adapter = null
        view?.spinner_your_stocks?.adapter = null
        view?.spinner_providers?.adapter = null
        view?.stockRv?.adapter = null
        view?.newsRv?.adapter = null
        view?.autoCompleteTextView?.setAdapter(null)
        super.onDestroyView()
    }
    //endregion

    override fun onResume() {
        super.onResume()
        // The item animator is attached only while the fragment is resumed.
        view?.newsRv?.itemAnimator = itemAnimator
    }

    override fun onPause() {
        view?.newsRv?.itemAnimator = null
        super.onPause()
    }

    //region External methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.newsRv?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        view.newsRv?.adapter = adapter
        // Runs only after the news load has succeeded or failed. During loading an empty list does
        // not count as empty.
        view.newsRv?.setCheckIfEmpty {
            if (viewModel.newsLiveData.value?.status == Status.Success || viewModel.newsLiveData.value?.status == Status.Error) {
                checkIfEmpty()
            }
        }
        view.stockRv?.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.offset_small)))
        view.stockRv?.adapter = stockAdapter
        // Listeners and observers are set up before the loads start, so every result finds its
        // adapter attached and its observer registered.
        setListeners()
        addObservers()
        viewModel.loadNews()
        viewModel.loadStocks()
        viewModel.loadYourStocksFilter()
        viewModel.loadMostPopularFilter()
        viewModel.loadProvidersFilter()
    }

    /**
     * If no app can open the URL, startActivity throws ActivityNotFoundException, and a toast asks
     * the user to install a browser.
     */
    fun openWebPage(url: String) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        } catch (ex: ActivityNotFoundException) {
            showToast(getString(R.string.install_web_brower_warning))
        }
    }
    //endregion
}

// Views of fragment_news, looked up by their ids.
private val View.spinner_most_popular get() = findViewById<StockSpinner>(R.id.spinner_most_popular)
/**
 * Each of these properties calls findViewById on every access; none of them caches the view.
 */
private val View.spinner_your_stocks get() = findViewById<StockSpinner>(R.id.spinner_your_stocks)
private val View.spinner_providers get() = findViewById<StockSpinner>(R.id.spinner_providers)
private val View.viewCorner get() = findViewById<View>(R.id.viewCorner)
private val View.viewCorner2 get() = findViewById<View>(R.id.viewCorner2)
private val View.viewCorner3 get() = findViewById<View>(R.id.viewCorner3)
private val View.clHeader get() = findViewById<View>(R.id.clHeader)
private val View.autoCompleteTextView get() = findViewById<ClearableAutoCompleteTextView>(R.id.autoCompleteTextView)
private val View.newsSwipeRefresh get() = findViewById<SwipeRefreshWithoutButton>(R.id.newsSwipeRefresh)
/**
 * The news list's view type provides setCheckIfEmpty, which onViewCreated uses to run
 * checkIfEmpty.
 */
private val View.newsRv get() = findViewById<RecyclerViewWithDataObserver>(R.id.newsRv)
private val View.stockRv get() = findViewById<RecyclerView>(R.id.stockRv)
private val View.refreshButton get() = findViewById<MaterialButton>(R.id.refreshButton)
private val View.resetFilterButton get() = findViewById<MaterialButton>(R.id.resetFilterButton)
private val View.timerHint get() = findViewById<RefreshMessageView>(R.id.timerHint)
private val View.listEmptyNotification get() = findViewById<TextView>(R.id.listEmptyNotification)
