/*
 * Binds Investment entries to a spinner, showing each as its date, the "at" string and its time.
 * The closed spinner and its drop-down inflate different layouts but share one binding routine.
 * The adapter and its ArrayAdapter parent are built on the same items list, so count and item
 * lookups read that list directly, and updateItems refills it in place before notifying.
 */
package com.brarilor.trading.ui.stocks.sell.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Investment
import java.text.DateFormat

class TransactionAdapter(
    context: Context,
    var items: MutableList<Investment>,
    private val dateFormat: DateFormat,
    private val timeFormat: DateFormat
) : ArrayAdapter<Investment>(
    context, R.layout.list_item_spinner_transaction, R.id.text_view_title, items
) {

    override fun getCount(): Int = items.size

    override fun getDropDownView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View = createView(
        convertView, parent, position, R.layout.list_item_transaction_drop_down
    )

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        createView(
            convertView, parent, position, R.layout.list_item_spinner_transaction
        )

    private fun createView(
        convertView: View?, parent: ViewGroup, position: Int, @LayoutRes layoutRes: Int
    ): View {
        val itemView = convertView ?: LayoutInflater.from(parent.context).inflate(
            layoutRes, parent, false
        )
        // An investment with no date returns the view without setting its text.
        val transactionDate = getItem(position).date ?: return itemView

        // Builds the date, the at string and the time separated by spaces, with a trailing space
        // after the time.
        val formattedDate: String = dateFormat.format(transactionDate) +
                " ${context.getString(R.string.at)} ${timeFormat.format(transactionDate)} "

        itemView.findViewById<AppCompatTextView>(ViewIds.textTitle)
            ?.text = formattedDate

        return itemView
    }

    /**
     * Replaces the items of [TransactionAdapter] and updates the UI.
     */
    fun updateItems(investments: List<Investment>) {
        items.clear()
        items.addAll(investments)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Investment = items[position]

    /**
     * The position doubles as the id, so ids follow list order rather than the investment.
     */
    override fun getItemId(id: Int): Long = id.toLong()

}
