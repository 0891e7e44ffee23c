/*
 * Shows a full-screen dialog while the app is offline. It watches the activity's
 * isInternetConnected LiveData for the view's lifetime and closes itself once that reports true.
 * Back and the OK button both call exit().
 */
package com.brarilor.trading.ui._core.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui.AppActivity

class OfflineDialogFragment : BaseDialogFragment() {
    override val layoutRes: Int = R.layout.dialog_offline

    override fun onBackPressed() {
        exit()
    }

    override fun onStart() {
        super.onStart()

        // Size and background are set in onStart because the dialog window is attached by then;
        // the transparent background lets the layout itself fill the screen.
        dialog?.window?.run {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppActivity)?.isInternetConnected?.observe(viewLifecycleOwner) {
            // Only a true value acts, and nothing is observed if the activity is not an
            // AppActivity.
            if (it) {
                // Allowing state loss avoids an exception if the value arrives after the
                // fragment's state was saved.
                dismissAllowingStateLoss()
            }
        }

        this.view?.findViewById<MaterialButton?>(ViewIds.button_ok)?.setOnClickListener {
            exit()
        }

        this.view?.findViewById<MaterialButton?>(ViewIds.button_open_settings)?.setOnClickListener {
        }
    }
}
