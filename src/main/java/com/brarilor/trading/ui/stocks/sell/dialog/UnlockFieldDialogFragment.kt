/*
 * Full-screen confirmation dialog that asks to unlock either the quantity or the buying price
 * field. It fills its title and message for the chosen field and, on confirm, returns a result to
 * the screen below it. The result travels through the previous back-stack entry's saved state
 * under "unlock_field", as a bundle keyed by the type string. Cancel and back only close the
 * dialog.
 */
package com.brarilor.trading.ui.stocks.sell.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.dialog.BaseDialogFragment
import java.util.Locale

/**
 * To specify which field to unlock, send the argument "type": "quantity" unlocks the quantity,
 * any other value unlocks the buying price.
 */
class UnlockFieldDialogFragment : BaseDialogFragment() {

    @LayoutRes
    override val layoutRes: Int = R.layout.dialog_unlock_field

    override fun onStart() {
        super.onStart()
        // A full-size window with a transparent background leaves only the layout's own drawing
        // visible.
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments or no type, the quantity branch runs; the same string later becomes
        // the result key.
        val type: String = arguments?.getString("type") ?: "quantity"

            //**********************************************************************************************************
            //********************************************* Initialization *********************************************
            //**********************************************************************************************************

        when (type) {
            "quantity" -> {
                this.view?.findViewById<AppCompatTextView>(ViewIds.textTitle)
                    ?.setText(R.string.edit_quantity)

                // Lowercased with Locale.ROOT so the word reads mid-sentence in format_unlock,
                // whatever the device locale.
                val word = getString(R.string.quantity).lowercase(Locale.ROOT)
                this.view?.findViewById<AppCompatTextView>(ViewIds.textMessage)
                    ?.text = getString(R.string.format_unlock, word)
            }
            else -> {
                this.view?.findViewById<AppCompatTextView>(ViewIds.textTitle)
                    ?.setText(R.string.edit_buying_price)

                val word = getString(R.string.buying_price).lowercase(Locale.ROOT)
                this.view?.findViewById<AppCompatTextView>(ViewIds.textMessage)
                    ?.text = getString(R.string.format_unlock, word)
            }
        }

            //**********************************************************************************************************
            //********************************************* Listener setup *********************************************
            //**********************************************************************************************************

        this.view?.findViewById<MaterialButton>(ViewIds.buttonUnlock)?.setOnClickListener {
            // Navigating up first makes currentBackStackEntry the caller's entry, so the result
            // lands in its saved state, e.g. bundleOf("quantity" to true); doing these in the
            // other order would write into the dialog's own entry.
            navController?.navigateUp()

            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("unlock_field")?.value = bundleOf(
                type to true
            )
        }
        this.view?.findViewById<MaterialButton>(ViewIds.buttonCancel)?.setOnClickListener {
            // Shares the back path, so cancelling sends no result.
            onBackPressed()
        }

    }

    override fun onBackPressed() {
        navController?.navigateUp()
    }
}
