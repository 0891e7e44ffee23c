/*
 * A full-screen, transparent dialog that says a symbol and interval pair was not found and offers
 * to add it to the watchlist anyway. It reads "symbol" and "interval" from its arguments. On
 * confirm it navigates up and then writes a true flag under "add_to_watchlist" into the
 * savedStateHandle of the entry that is now current, where the underlying screen can observe it.
 * Both buttons close the dialog.
 */
package com.brarilor.trading.ui.chart.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf

import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.dialog.BaseDialogFragment
import com.brarilor.trading.ui._core.getFormattedSymbol

class TickerNotFoundDialogFragment : BaseDialogFragment() {

    override val layoutRes: Int = R.layout.dialog_ticker_not_found

    override fun onBackPressed() {
        navController?.navigateUp()
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart because the dialog window exists by then. Stretching it and
        // clearing its background lets the layout alone decide what is visible.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become empty strings, so the message is still built.
        val symbol = arguments?.getString("symbol") ?: ""
        val formattedSymbol = symbol.getFormattedSymbol()
        val interval = arguments?.getString("interval") ?: ""
        // The message is the formatted not-found text, then ". ", then the add-anyway text.
        view.findViewById<AppCompatTextView>(ViewIds.resIdLowerU2)?.text = resources.getString(R.string.format_ticket_not_found, formattedSymbol, interval) + ". " + getString(R.string.add_watchlist_anyway)
        view.findViewById<MaterialButton>(ViewIds.resIdR)?.setOnClickListener {
            // Navigating up first makes currentBackStackEntry the screen below. Writing before it
            // would put the result into the dialog's own entry.
            onBackPressed()
            // getLiveData creates the LiveData for this key if it is absent.
            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("add_to_watchlist")?.value = bundleOf("add_to_watchlist" to true)
        }
        // This button only dismisses and writes no result.
        view.findViewById<MaterialButton>(ViewIds.resIdLowerK)?.setOnClickListener {
            onBackPressed()
        }
    }
}
