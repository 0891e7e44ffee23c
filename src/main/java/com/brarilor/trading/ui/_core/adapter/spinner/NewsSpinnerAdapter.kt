/*
 * ArrayAdapter over the given filter list whose views are built here, not by ArrayAdapter's
 * toString rendering; the adapter works on that list, so its add and clear change it.
 */
package com.brarilor.trading.ui._core.adapter.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.brarilor.trading.R
import com.brarilor.trading.api.model.news.NewsFilter

/**
 * News filter spinner: the closed spinner shows the header layout with the title and the selected
 * filter ("title: filter"); the drop-down lists the filters' texts.
 */
class NewsSpinnerAdapter(
    context: Context,
    items: MutableList<NewsFilter>,
    @StringRes private val title: Int,
    @LayoutRes private val header: Int = R.layout.list_item_spinner_news_header
) : ArrayAdapter<NewsFilter>(context, header, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled view, or else inflates header without attaching it, since the spinner
        // adds it.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(header, parent, false)
        // With a title text of Sort and a filter text of Latest this reads "Sort: Latest"; a null
        // item leaves "Sort: ".
        view.findViewById<TextView>(R.id.textTitle)?.text = "${context.getString(title)}: ${getItem(position)?.text.orEmpty()}"
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The platform drop-down row is itself a TextView, which is why the cast below works.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        (view as? TextView)?.text = getItem(position)?.text
        return view
    }
}
