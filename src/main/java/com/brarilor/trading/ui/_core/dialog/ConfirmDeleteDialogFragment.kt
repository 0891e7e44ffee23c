/*
 * Navigation dialog destination that answers through the back stack, not a callback: the screen
 * that opened it reads the result from its own SavedStateHandle.
 */
package com.brarilor.trading.ui._core.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.brarilor.trading.R
import com.brarilor.trading.ui._core.getQuantityStringSafe

/**
 * Asks to confirm a delete ("count" items, default 1); on confirm the previous destination's
 * SavedStateHandle gets "confirm_delete" = Bundle{confirm_delete=true, investment_id}.
 */
class ConfirmDeleteDialogFragment : BaseDialogFragment() {
    override val layoutRes: Int = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // count is passed twice, once to choose the plural form and once as the number shown;
        // missing arguments or key give 1.
        val count = arguments?.getInt("count", 1) ?: 1
        return AlertDialog.Builder(requireContext())
            .setMessage(resources.getQuantityStringSafe(R.plurals.format_confirm_delete, count, count))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                navController?.previousBackStackEntry?.savedStateHandle?.set(
                    "confirm_delete",
                    bundleOf("confirm_delete" to true, "investment_id" to arguments?.getString("investment_id"))
                )
                // The result is set before popping, so it is waiting when the previous screen
                // resumes; cancel only pops, leaving no key set.
                navController?.popBackStack()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> navController?.popBackStack() }
            .create()
    }
}
