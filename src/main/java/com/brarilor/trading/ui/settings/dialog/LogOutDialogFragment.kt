/*
 * Shows a log-out confirmation dialog that fills the screen over a transparent window. Confirming
 * writes a Bundle holding "log_out" = true into the saved-state LiveData of the previous
 * back-stack entry, under the key "log_out", and then closes the dialog. Cancelling and the back
 * press only pop the dialog, so the screen below gets no value.
 */
package com.brarilor.trading.ui.settings.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.dialog.BaseDialogFragment

class LogOutDialogFragment : BaseDialogFragment() {

    override val layoutRes = R.layout.dialog_log_out

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, when the dialog is shown, so the window fills the screen
        // instead of wrapping its content.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        // A transparent window background lets only the layout's own drawing cover the screen
        // beneath.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onBackPressed() {
        navController?.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.findViewById<MaterialButton>(ViewIds.logOutButton)?.setOnClickListener {
            // Hands the log-out result back to the previous screen
            navController?.previousBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("log_out")
                ?.value = bundleOf("log_out" to true)
            // The pop comes after the write because popping changes which entry is
            // previousBackStackEntry.
            navController?.popBackStack()
        }
        this.view?.findViewById<MaterialButton>(ViewIds.cancelButton)?.setOnClickListener {
            onBackPressed()
        }
    }
}
