/*
 * Ends the news search's loading state by hiding the progress spinner and restoring the search
 * field's clear button.
 */
package com.brarilor.trading.ui.news

import android.view.View
import android.widget.ProgressBar

import com.brarilor.trading.R
import com.brarilor.trading.ui._core.widget.ClearableAutoCompleteTextView

class HideSearchLoadingAction(
    private val fragment: NewsFragment,
) : () -> Unit {
    override fun invoke() {
        // INVISIBLE keeps the spinner's layout space reserved.
        fragment.view?.findViewById<ProgressBar>(R.id.progressSearch)?.visibility = View.INVISIBLE
        fragment.view?.findViewById<ClearableAutoCompleteTextView>(R.id.autoCompleteTextView)?.showClearButton()
    }
}
