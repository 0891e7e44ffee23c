/*
 * Plain string spinner: the closed view uses the platform simple item layout, and the rows use the
 * drop-down layout set in init.
 */
package com.brarilor.trading.ui._core.adapter.spinner

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Plain text spinner adapter; clear/addAll change the given list.
 */
class SpinnerAdapter(context: Context, items: ArrayList<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
