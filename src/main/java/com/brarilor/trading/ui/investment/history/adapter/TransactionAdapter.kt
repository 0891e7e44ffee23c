/*
 * Binds a list of Investment records to list_item_transaction rows. Each TransactionViewHolder it
 * creates gets the click callbacks and the shared number, date and time formats it renders with.
 */
package com.brarilor.trading.ui.investment.history.adapter

import android.view.View
import com.brarilor.trading.R
import com.brarilor.trading.model.Investment
import com.brarilor.trading.ui._core.adapter.BaseDiffCallback
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import java.text.DateFormat
import java.text.DecimalFormat

class TransactionAdapter(
    clickListener: OnItemClickListener<Investment>,
    private val editClickListener: (Pair<Investment, Int>) -> Unit,
    items: List<Investment>,
    private val decimalFormat: DecimalFormat,
    private val dateFormat: DateFormat,
    private val timeFormat: DateFormat
) : BaseRecyclerViewAdapter<Investment, TransactionViewHolder>(
    clickListener,
    items
) {
    override fun diffCallback(
        old: List<Investment>,
        new: List<Investment>
    ): BaseDiffCallback<Investment> {
        return object : BaseDiffCallback<Investment>(old, new) {
            /**
             * Rows count as the same item when their uid matches, so an edited investment keeps
             * its row during a diff. Only this identity check is overridden here.
             */
            override fun areItemsTheSame(pos1: Int, pos2: Int): Boolean =
                old[pos1].uid == new[pos2].uid
        }
    }

    override fun createViewHolder(view: View, viewType: Int) =TransactionViewHolder(
        view, clickListener,editClickListener,dateFormat,timeFormat,decimalFormat )

    /**
     * Every position returns the same layout resource.
     */
    override fun getItemResId(position: Int) = R.layout.list_item_transaction

}
