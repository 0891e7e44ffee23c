/*
 * Shows a list of investments and picks one of two layouts for each row, using the layout resource
 * ID as the view type. Rows with nested entries get InvestmentWithNestedViewHolder, which receives
 * the one recycled-view pool held here. The two mode strings, daysGainType and investmentsType,
 * are public vars. Each bind copies their current values into the holder, so a change shows on
 * rows bound after it.
 */
package com.brarilor.trading.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarilor.trading.R
import com.brarilor.trading.model.Investment
import com.brarilor.trading.ui._core.adapter.BaseDiffCallback
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import java.text.DateFormat
import java.text.DecimalFormat

class InvestmentRecyclerViewAdapter(
    clickListener: OnInvestmentClickListener,
    items: List<Investment>,
    var daysGainType: String,
    var investmentsType: String,
    private val decimalFormat: DecimalFormat,
    private val dateFormat: DateFormat
) :
    BaseRecyclerViewAdapter<Investment, InvestmentViewHolder>(clickListener, items) {

    /**
     * Created on first use and passed to every nested holder, so the inner lists of those rows
     * share one pool of recycled views.
     */
    private val viewPool: RecyclerView.RecycledViewPool by lazy { RecyclerView.RecycledViewPool() }

    override fun diffCallback(
        old: List<Investment>, new: List<Investment>
    ): BaseDiffCallback<Investment> {
        return object : BaseDiffCallback<Investment>(old, new) {
            /**
             * Two items count as the same when their uid matches, even if their other fields
             * changed.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return (old[oldItemPosition].uid == new[newItemPosition].uid)
            }

            override fun areContentsTheSame(
                oldItemPosition: Int, newItemPosition: Int
            ): Boolean {
                return super.areContentsTheSame(
                    oldItemPosition,
                    newItemPosition
                ) && (old[oldItemPosition].nestedInvestments?.size
                    ?: 0) < 0 && (new[newItemPosition].nestedInvestments?.size ?: 0) < 0
            }

        }
    }

    /**
     * A non-empty nestedInvestments list picks the nested layout. A null or empty list picks the
     * plain one.
     */
    override fun getItemViewType(position: Int): Int {
        val investment = items[position]
        return if (investment.nestedInvestments?.isNotEmpty() == true) R.layout.list_item_investment_with_nested else R.layout.list_item_investment
    }

    /**
     * The casts depend on the constructor having been given an OnInvestmentClickListener. The else
     * branch handles every view type other than the plain layout.
     */
    override fun createViewHolder(view: View, viewType: Int): InvestmentViewHolder {
        return if (viewType == R.layout.list_item_investment) {
            InvestmentViewHolder(
                view,
                clickListener as OnInvestmentClickListener,
                daysGainType,
                investmentsType,
                decimalFormat
            )
        } else InvestmentWithNestedViewHolder(
            view,
            clickListener as OnInvestmentClickListener,
            daysGainType,
            investmentsType,
            viewPool,
            LinearLayoutManager(view.context),
            dateFormat,
            decimalFormat
        )
    }

    /**
     * A holder keeps the mode strings it was created with. The adapter's current values are copied
     * in before the base binding runs, so recycled holders follow a changed mode.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder<Investment>, position: Int) {
        (viewHolder as InvestmentViewHolder).daysGainType = daysGainType
        viewHolder.investmentsType = investmentsType
        super.onBindViewHolder(viewHolder, position)
    }

    override fun getItemResId(viewType: Int): Int {
        return viewType
    }

    interface OnInvestmentClickListener : OnItemClickListener<Investment> {
        fun onMoreClicked(model: Investment, position: Int, location: IntArray)
        /**
         * The body is empty by default, so an implementer has to supply only onMoreClicked.
         */
        fun onNestedItemClicked(
            t: Investment, position: Int, nestedPosition: Int
        ) {
            /*
             * No-Op
             */
        }
    }


}
