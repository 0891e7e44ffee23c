/*
 * Shows a full-screen sign-up prompt and hands the user's choice back to the screen that opened
 * it. Both buttons and the back press first pop this dialog and then write a Bundle with "sign_up"
 * as true or false into the savedStateHandle of the entry now on top. The pop must come first, or
 * the result would land on this dialog's own entry.
 */
package com.brarilor.trading.ui.sign_up.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ui._core.dialog.BaseDialogFragment

class SignUpInfoDialogFragment : BaseDialogFragment() {

    override val layoutRes = R.layout.dialog_sign_up_info

    override fun onBackPressed() {
        navController
            ?.popBackStack()
        // Report the user's choice to the screen now on top of the back stack
        navController
            ?.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Bundle?>("sign_up")
            ?.value = bundleOf("sign_up" to false)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists, so the layout fills the screen and
        // draws its own backdrop over a transparent window.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialButton?>(R.id.btnSignUp)?.setOnClickListener {
            navController
                ?.popBackStack()
            // The same hand-off as onBackPressed, but reporting true.
            navController
                ?.currentBackStackEntry
                ?.savedStateHandle
                ?.getLiveData<Bundle?>("sign_up")
                ?.value = bundleOf("sign_up" to true)
        }

        requireView().findViewById<MaterialButton?>(R.id.btnBack)?.setOnClickListener {
            // Reuses onBackPressed, so the back button and the system back both report false.
            onBackPressed()
        }

    }

}
