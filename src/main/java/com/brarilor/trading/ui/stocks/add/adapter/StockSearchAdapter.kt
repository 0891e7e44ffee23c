/*
 * ArrayAdapter for a stock search list. Filtering is delegated to a Filter passed in from outside.
 * Results arrive through updateItems, which replaces the contents of the list in place and then
 * redraws. getView builds each row's label and marks every case-insensitive match of searchTerm in
 * it.
 */
package com.brarilor.trading.ui.stocks.add.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.appcompat.widget.AppCompatTextView
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.api.model.marketstack.Stock
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.getFormattedSymbol
import com.brarilor.trading.ui._core.setSpanSafe

class StockSearchAdapter(
    context: Context,
    private val resource: Int,
    private var items: MutableList<Stock>,
    private val filter: Filter,
) : ArrayAdapter<Stock>(context, resource, items) {

    /**
     * Stored in lowercase because matching runs against the lowercased label; "AaP" is stored as
     * "aap".
     */
    var searchTerm: String = ""
        set(value) {
            field = value.lowercase()
        }

    /**
     * Count and items are read from this list directly, so they always match what updateItems last
     * put in it.
     */
    override fun getCount() = items.size

    override fun getFilter() = filter

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The layout decides the label: the news layout shows only the name, while others show
        // "(formatted symbol) name".
        val isNews = (resource == R.layout.list_item_news_stock_search)
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(resource, parent, false)

        val item = getItem(position)
        val text = if (isNews) item?.name.toString()
        else "(${item?.symbol?.getFormattedSymbol()}) ${item?.name}"

        val spannableBuilder = SpannableString(text)

        // A blank term leaves the label unstyled.
        if (searchTerm.isBlank()) {
            //do nothing
        } else {
            // Highlight every case-insensitive occurrence of the search term
            val searchIndexOf = text.lowercase().indexOf(searchTerm)
            if (searchIndexOf >= 0) {
                var textSearchIndexOf = searchIndexOf
                // The loop ends when indexOf returns -1.
                while (textSearchIndexOf >= 0) {
                    // New span objects for each match; Spannable keeps a single range per span
                    // object.
                    spannableBuilder.setSpanSafe(
                        StyleSpan(Typeface.BOLD),
                        textSearchIndexOf,
                        searchTerm.length + textSearchIndexOf,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Matches are also coloured white.
                    spannableBuilder.setSpanSafe(
                        ForegroundColorSpan(view.context.getColorCompat(R.color.white)),
                        textSearchIndexOf,
                        searchTerm.length + textSearchIndexOf,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Searching resumes one character after the last start, so overlapping matches
                    // are found; "aa" in "aaa" matches at 0 and at 1.
                    textSearchIndexOf = text.lowercase().indexOf(searchTerm, textSearchIndexOf + 1)
                }
            }
        }

        // If the layout lacks this view, the assignment is skipped.
        view.findViewById<AppCompatTextView>(ViewIds.textName)?.text = spannableBuilder
        // Shows the raw symbol, not the formatted one, or an empty string when the symbol is null.
        view.findViewById<AppCompatTextView>(ViewIds.textSymbol)?.text = item?.symbol ?: ""

        return view
    }

    /**
     * Works on the same list that was passed to ArrayAdapter, then notifies so the views redraw.
     */
    fun updateItems(suggestions: List<Stock>) {
        items.clear()
        items.addAll(suggestions)
        notifyDataSetChanged()
    }
}
