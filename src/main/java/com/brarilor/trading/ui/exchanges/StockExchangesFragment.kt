/*
 * Shows a list of exchanges the user can tick, and saves the ticked ones. When the view is
 * created, it connects the list to a lazily built adapter, observes the view model's exchange data
 * and then asks the view model to load it. The save button reads the selection back from the
 * adapter and hands the MIC set to the view model. It then enqueues a one-time PreloadWorker and
 * returns to the previous screen.
 */
package com.brarilor.trading.ui.exchanges

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Exchange
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.widget.RecyclerViewWithEmpty
import com.brarilor.trading.ui.exchanges.adapter.ExchangeRecyclerViewAdapter
import com.brarilor.trading.worker.PreloadWorker
import kotlinx.coroutines.delay

class StockExchangesFragment : ViewModelFragment() {

    override val layoutRes: Int = R.layout.fragment_select_stock_exchanges

    override val viewModel: StockExchangesViewModel by injectViewModels()

    /**
     * Built once per fragment instance and starts with an empty list. It outlives each view, which
     * is why onDestroyView detaches it.
     */
    val adapter by lazy { ExchangeRecyclerViewAdapter(object : OnItemClickListener<Exchange> {
        override fun onItemClick(
            item: Exchange,
            position: Int
        ) {
            // Clicks on single exchanges need no handling here
        }
    }, ArrayList()) }

    override fun onBackPressed() {
        navController?.popBackStack()
    }

    override fun onDestroyView() {
        // Detaching before the view is torn down means the long-lived adapter and the destroyed
        // RecyclerView stop referencing each other.
        view?.findViewById<RecyclerViewWithEmpty?>(ViewIds.recyclerView)?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.findViewById<RecyclerViewWithEmpty?>(ViewIds.recyclerView)
            ?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        this.view?.findViewById<RecyclerViewWithEmpty?>(ViewIds.recyclerView)?.adapter = adapter

        this.view?.findViewById<MaterialButton?>(ViewIds.saveButton)?.setOnClickListener {
            launch {
                // Keeps the MIC of every ticked item. toSet drops duplicates, so two ticked items
                // sharing a MIC give one entry, and nothing ticked gives an empty set.
                val selectedIsins = adapter.items
                    .filter { it.isSelected }
                    .map { it.mic }
                    .toSet()
                viewModel.updateSelectedExchanges(selectedIsins)
                showToast(R.string.saved)
                launchWorkers()
                // Waits 1.5 s after the toast before navigating back.
                delay(1500)
                onBackPressed()
            }
        }

        viewModel.exchangesLiveData.observe(viewLifecycleOwner) {
            // Both the data branch and the error branch attach the empty view, so it is attached
            // after a failed load as well.
            handleResourceData(it,
                { data: List<Exchange> ->
                    adapter.updateItems(data)
                    this.view?.findViewById<RecyclerViewWithEmpty?>(ViewIds.recyclerView)?.setEmptyView(
                        this.view?.findViewById<View?>(ViewIds.emptyView))
                },
                { _, _ ->
                    this.view?.findViewById<RecyclerViewWithEmpty?>(ViewIds.recyclerView)?.setEmptyView(
                        this.view?.findViewById<View?>(ViewIds.emptyView))
                })
        }

        // Runs after the observer is registered, so the loading state and the result reach the
        // adapter.
        viewModel.loadExchanges()
    }

    fun launchWorkers() {
        val constraints = Constraints.Builder()
            .build()

        val workRequest = OneTimeWorkRequestBuilder<PreloadWorker>()
            .setConstraints(constraints)
            .addTag("preloading_stocks")
            .build()

        activity?.let { WorkManager.getInstance(it) }?.enqueue(workRequest)?.result
    }
}
