/*
 * Shows a full-screen, transparent confirmation dialog that closes when its container is tapped or
 * after a timer, whichever comes first. Both paths go through onBackPressed, which pops the dialog
 * and then passes an exit flag to the destination below it through the "message_was_sent"
 * saved-state key.
 */
package com.brarilor.trading.ui.contact_us.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.os.bundleOf

import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.dialog.BaseDialogFragment

import kotlinx.coroutines.delay

class MessageWasSentDialogFragment : BaseDialogFragment() {
    override val layoutRes: Int get() = R.layout.dialog_message_was_sent

    /**
     * The pop must come first, because only then does currentBackStackEntry point at the screen
     * beneath the dialog rather than at the dialog itself.
     */
    override fun onBackPressed() {
        navController?.popBackStack()
        // Hand the exit result to the screen that is now on top
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("message_was_sent")
            ?.value = bundleOf("exit" to true)
    }

    override fun onStart() {
        super.onStart()
        // A full-size window with a transparent background lets the layout's own container cover
        // the whole screen, so a tap anywhere lands on the listener below.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getView()?.findViewById<FrameLayout>(ViewIds.dialogContainer)?.setOnClickListener { onBackPressed() }

        // Close the dialog by itself after two seconds
        launch {
            delay(2000)

            onBackPressed()
        }
    }
}
