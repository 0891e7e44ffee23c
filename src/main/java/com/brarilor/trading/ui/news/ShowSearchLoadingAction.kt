/*
 * Puts the news search into its loading state, the reverse of the hide action: clear button
 * hidden, progress spinner shown.
 */
package com.brarilor.trading.ui.news

import android.view.View
import android.widget.ProgressBar

import com.brarilor.trading.R
import com.brarilor.trading.ui._core.widget.ClearableAutoCompleteTextView

class ShowSearchLoadingAction(
    private val fragment: NewsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.view?.findViewById<ClearableAutoCompleteTextView>(R.id.autoCompleteTextView)?.hideClearButton()
        // VISIBLE here pairs with INVISIBLE on hide.
        fragment.view?.findViewById<ProgressBar>(R.id.progressSearch)?.visibility = View.VISIBLE
    }
}
