/*
 * Lets the user request a password reset email by entering an address. The address is validated
 * after every edit and again when the button is tapped. It is passed to ResetPasswordViewModel
 * only when validation succeeds. The fragment observes passwordResetLiveData and shows a toast on
 * success through handleResource.
 */
package com.brarilor.trading.ui.login.reset

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.isValidEmail

class ResetPasswordFragment : ViewModelFragment() {
    override val layoutRes: Int = R.layout.fragment_reset_password

    override val viewModel: ResetPasswordViewModel by injectViewModels()

    /**
     * Returns false after setting an error and focusing the field. Blank input is tested before
     * format, so an empty field shows enter_email rather than invalid_email.
     */
    private fun validateEmail(): Boolean {
        // Check for a valid email address.
        return if (view?.findViewById<AppCompatEditText>(R.id.email_input)?.text.isNullOrBlank()) {
            view?.findViewById<AppCompatEditText>(R.id.email_input)?.error =
                getString(R.string.enter_email)
            view?.findViewById<AppCompatEditText>(R.id.email_input)?.requestFocus()
            false
        } else if (view?.findViewById<AppCompatEditText>(R.id.email_input)?.text?.isValidEmail() == false) {
            view?.findViewById<AppCompatEditText>(R.id.email_input)?.error =
                getString(R.string.invalid_email)
            view?.findViewById<AppCompatEditText>(R.id.email_input)?.requestFocus()
            false
        } else {
            true
        }
    }

    override fun onBackPressed() {
        // Back navigation pops this screen through the nav controller.
        navController?.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.findViewById<MaterialButton>(R.id.reset)?.setOnClickListener {
            // An invalid address leaves its error on the field and sends no request.
            if (!validateEmail()) return@setOnClickListener
            viewModel.sendPasswordResetEmail(this.view?.findViewById<AppCompatEditText>(R.id.email_input)?.text?.toString() ?: "")
        }

        this.view?.findViewById<AppCompatEditText>(R.id.email_input)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Running validation after each edit shows or clears errors while the user types.
                validateEmail()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.passwordResetLiveData.observe(viewLifecycleOwner) { resource ->
            handleResource(resource, {
                showToast(R.string.sent)
            })
        }
    }
}
