/*
 * Shows the refund policy and offers three ways off the screen. The toolbar close item navigates
 * up, the contact button moves to the contact-us destination, and tapping the store refund-policy
 * text opens that link in another app. Its view model holds nothing, so all behaviour lives in the
 * listeners set once the view exists.
 */
package com.brarilor.trading.ui.subscription.refund_policy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.navigateSafe

class RefundPolicyFragment : ViewModelFragment() {
    override val layoutRes: Int = R.layout.fragment_refund_policy

    override val viewModel: RefundPolicyViewModel by injectViewModels()

    override fun onBackPressed() {
        navController?.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        view?.findViewById<Toolbar>(ViewIds.toolbar)?.setOnMenuItemClickListener {
            // Only the close item triggers navigation; every other menu item just returns true.
            if (it.itemId == R.id.action_close) {
                onBackPressed()
                return@setOnMenuItemClickListener false
            }

            true
        }

        view?.findViewById<MaterialButton>(ViewIds.contactUsButton)?.apply {
            setOnClickListener {
                // The destination is reached through this screen's navigation action to the
                // contact-us fragment.
                navController?.navigateSafe(R.id.action_refundPolicyFragment_to_contactUsFragment)
            }
        }

        view?.findViewById<AppCompatTextView>(ViewIds.googleRefundPolicyText)?.apply {
            setOnClickListener {
                try {
                    // The link comes from a string resource and is opened with a plain view
                    // intent.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.google_refund_policy))))
                } catch (e: ActivityNotFoundException) {
                    showToast(R.string.sorry_cannot_open_this_page)
                }
            }
        }
    }
}
