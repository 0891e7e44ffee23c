/*
 * Collects an email and a comment, checks them field by field, and passes them to
 * ContactUsViewModel.send, with sendLiveData rendered through handleResource. When the screen
 * resumes after a successful send, it opens the message-was-sent dialog. That dialog's Bundle
 * result, read from the back stack entry's saved state, can close this screen. onViewCreated wires
 * the listeners and observers after the view exists, because every field lookup goes through view.
 */
package com.brarilor.trading.ui.contact_us

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.model.Status
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.isValidEmail
import com.brarilor.trading.ui._core.navigateSafe

class ContactUsFragment : ViewModelFragment() {

    override val layoutRes = R.layout.fragment_contact_us

    override val viewModel: ContactUsViewModel by injectViewModels()

    private fun addObservers() {
        // Clears the comment field's validation error once the keyboard is reported visible, so an
        // error set by validate does not stay while the user types.
        keyboardVisibility?.observe(viewLifecycleOwner) {
            if (it == true) {
                view?.findViewById<AppCompatEditText>(ViewIds.commentInput)?.error = null
            }
        }

        viewModel.sendLiveData.observe(viewLifecycleOwner) { handleResource(it) }

        // Result posted back by the "message was sent" dialog
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("message_was_sent")
                ?.observe(
                        viewLifecycleOwner, { result ->
                    if (result.containsKey("handled")) {
                        // The observer can receive the same Bundle again, for example when it is
                        // reattached after the view is recreated; the handled flag stored in the
                        // Bundle makes the exit decision run only once per result.
                        return@observe
                    }
                    if (result.getBoolean("exit")) {
                        onBackPressed()
                    }
                    result.putBoolean("handled", true)
                }
                )
    }

    private fun setListeners() {
        view?.findViewById<Toolbar>(ViewIds.toolbar)?.setOnMenuItemClickListener {
            // Only the close item navigates up; every other menu item falls through to the else
            // branch.
            if (it.itemId == R.id.action_close) {
                onBackPressed()
                false
            } else {
                true
            }
        }

        view?.findViewById<MaterialButton>(ViewIds.sendButton)?.setOnClickListener {
            // Nothing is sent when validate fails, because validate has already flagged and
            // focused the field at fault.
            if (!validate()) return@setOnClickListener

            val email = view?.findViewById<AppCompatEditText>(ViewIds.emailInput)?.text?.toString() ?: ""
            val comment = view?.findViewById<AppCompatEditText>(ViewIds.commentInput)?.text?.toString() ?: ""

            // The lambda's argument is passed as the Activity that send requires, and the field
            // text is read beforehand so the lambda only captures plain strings.
            runOnUiThreadSafe {
                viewModel.send(
                        email,
                        comment,
                        it
                )
            }
        }
    }

    private fun validate(): Boolean {
        val emailText = view?.findViewById<AppCompatEditText>(ViewIds.emailInput)
        // The checks run in a fixed order and stop at the first failure: blank email, then
        // malformed email, then blank comment, so each call sets at most one new error.
        when {
            emailText?.text.isNullOrBlank() -> {
                emailText?.error = getString(R.string.enter_email)
                emailText?.requestFocus()
                return false
            }
            // A null text makes this comparison false, but the blank check above has already
            // caught that case.
            emailText?.text?.isValidEmail() == false -> {
                emailText?.error = getString(R.string.invalid_email)
                emailText?.requestFocus()
                return false
            }
        }

        val commentText = view?.findViewById<AppCompatEditText>(ViewIds.commentInput)

        if (commentText?.text.isNullOrBlank()) {
            commentText?.error = getString(R.string.enter_comment)
            commentText?.requestFocus()
            return false
        }

        return true
    }

    override fun onBackPressed() {
        navController?.navigateUp()
    }

    override fun onResume() {
        super.onResume()

        // This is checked on every resume, so the dialog opens again whenever the screen returns
        // while the last send still reads Success.
        if (viewModel.sendLiveData.value?.status == Status.Success) {
            navController?.navigateSafe(R.id.action_contactUsFragment_to_messageWasSentDialogFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        addObservers()
    }
}
