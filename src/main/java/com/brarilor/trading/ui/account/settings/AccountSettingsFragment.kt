/*
 * Shows an account settings form that fills the name and email fields from the current user,
 * checks name, email and password as the user types and again on save, and passes the three values
 * to the view model. Two LiveData streams drive the screen: currentUser fills the fields, and
 * updateDataLiveData shows a saved toast and leaves the screen once an update succeeds. Each check
 * that fails puts an error on its own field and gives that field focus. On save the checks run in
 * the order name, email, password, and they stop at the first field that fails.
 */
package com.brarilor.trading.ui.account.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brarilor.trading.R
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.isValidEmail
import com.brarilor.trading.ui._core.isValidPassword
import com.brarilor.trading.ui._core.isValidPasswordLength

class AccountSettingsFragment : ViewModelFragment() {

    override val layoutRes = R.layout.fragment_account_settings

    override val viewModel: AccountSettingsViewModel by injectViewModels()

    /**
     * Goes up one destination in the navigation graph and does nothing if there is no
     * navController. Cancel and a successful save also leave the screen through this method.
     */
    override fun onBackPressed() {
        navController?.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null user passes null to setText, which leaves both fields empty.
        viewModel.currentUser.observe(viewLifecycleOwner) { resource ->
            handleResourceData(resource, { user ->
                this.view?.findViewById<AppCompatEditText>(R.id.editTextFullName)?.setText(user?.displayName)
                this.view?.findViewById<AppCompatEditText>(R.id.editTextEmailId)?.setText(user?.email)
            })
        }

        viewModel.updateDataLiveData.observe(viewLifecycleOwner) { resource ->
            handleResource(resource, {
                // This runs only in the success branch of handleResource, so the user stays on the
                // form after a failed update.
                showToast(R.string.saved)
                onBackPressed()
            })
        }

        viewModel.loadCurrentUser()

        this.view?.findViewById<MaterialButton>(R.id.buttonSave)?.setOnClickListener {
            // Nothing is sent unless all three fields pass. Because the password must not be
            // blank, every save needs a password.
            if (!validate()) return@setOnClickListener
            // A field whose view cannot be found is sent as an empty string.
            viewModel.updateData(
                fullName = this.view?.findViewById<AppCompatEditText>(R.id.editTextFullName)?.text?.toString() ?: "",
                email = this.view?.findViewById<AppCompatEditText>(R.id.editTextEmailId)?.text?.toString() ?: "",
                password = this.view?.findViewById<TextInputEditText>(R.id.editTextPassword)?.text?.toString() ?: ""
            )
        }
        this.view?.findViewById<MaterialButton>(R.id.buttonCancel)?.setOnClickListener {
            onBackPressed()
        }
        // The three watchers re-check their own field after every edit, so an error shows up or
        // clears while the user types.
        this.view?.findViewById<AppCompatEditText>(R.id.editTextFullName)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateName()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        this.view?.findViewById<AppCompatEditText>(R.id.editTextEmailId)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateEmail()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        this.view?.findViewById<TextInputEditText>(R.id.editTextPassword)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validatePassword()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The && stops at the first false result, so at most one field gets an error and focus at a
     * time. For example, a blank name means the email and password are not checked.
     */
    private fun validate(): Boolean {
        return validateName() && validateEmail() && validatePassword()
    }

    /**
     * The blank check comes first so an empty field shows the enter-email message instead of the
     * invalid-email one. The comparison with == false lets a null text through.
     */
    private fun validateEmail(): Boolean {
        if (view?.findViewById<AppCompatEditText>(R.id.editTextEmailId)?.text.isNullOrBlank()) {
            view?.findViewById<AppCompatEditText>(R.id.editTextEmailId)?.error = getString(R.string.enter_email)
            view?.findViewById<AppCompatEditText>(R.id.editTextEmailId)?.requestFocus()
            return false
        }
        if (view?.findViewById<AppCompatEditText>(R.id.editTextEmailId)?.text?.isValidEmail() == false) {
            view?.findViewById<AppCompatEditText>(R.id.editTextEmailId)?.error = getString(R.string.invalid_email)
            view?.findViewById<AppCompatEditText>(R.id.editTextEmailId)?.requestFocus()
            return false
        }
        return true
    }

    private fun validateName(): Boolean {
        if (view?.findViewById<AppCompatEditText>(R.id.editTextFullName)?.text.isNullOrBlank()) {
            view?.findViewById<AppCompatEditText>(R.id.editTextFullName)?.error = getString(R.string.hint_enter_full_name)
            view?.findViewById<AppCompatEditText>(R.id.editTextFullName)?.requestFocus()
            return false
        }
        return true
    }

    /**
     * Errors here go on the TextInputLayout, not the edit text, and setErrorIconDrawable(null)
     * removes the error icon. The checks run from broadest to narrowest: blank, then length, then
     * letter case. Each one returns false as soon as it fails, so only one message shows at a
     * time.
     */
    private fun validatePassword(): Boolean {
        val editTextPassword = view?.findViewById<TextInputEditText>(R.id.editTextPassword)
        if (editTextPassword?.text.isNullOrBlank()) {
            view?.findViewById<TextInputLayout>(R.id.textInputLayoutPassword)?.setErrorIconDrawable(null)
            view?.findViewById<TextInputLayout>(R.id.textInputLayoutPassword)?.error = getString(R.string.hint_enter_password)
            view?.findViewById<TextInputLayout>(R.id.textInputLayoutPassword)?.requestFocus()
            return false
        }
        if (view?.findViewById<TextInputEditText>(R.id.editTextPassword)?.text?.isValidPasswordLength() == false) {
            view?.findViewById<TextInputLayout>(R.id.textInputLayoutPassword)?.setErrorIconDrawable(null)
            view?.findViewById<TextInputLayout>(R.id.textInputLayoutPassword)?.error = getString(R.string.password_must_contain_eight_character)
            view?.findViewById<TextInputLayout>(R.id.textInputLayoutPassword)!!.requestFocus()
            return false
        }
        if (view?.findViewById<TextInputEditText>(R.id.editTextPassword)?.text?.isValidPassword() == false) {
            view?.findViewById<TextInputLayout>(R.id.textInputLayoutPassword)?.setErrorIconDrawable(null)
            view?.findViewById<TextInputLayout>(R.id.textInputLayoutPassword)?.error = getString(R.string.password_must_contain_lower_uppercase_letter)
            view?.findViewById<TextInputLayout>(R.id.textInputLayoutPassword)?.requestFocus()
            return false
        }
        // Setting the error to an empty string clears any message left from an earlier failed
        // check.
        view?.findViewById<TextInputLayout>(R.id.textInputLayoutPassword)?.error = ""
        return true
    }
}
