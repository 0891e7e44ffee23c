/*
 * Runs an email-and-password sign-in screen. Text watchers validate each field as the user types,
 * and the log-in button validates both again before handing the credentials to the view model.
 * When log-in succeeds and returns an old user uid, a migration-suggestion dialog opens. The
 * dialog's answer comes back as the "migrate" bundle on this entry's saved state, and it either
 * starts migration or finishes the log-in. The plain log-in path and a successful migration both
 * end in onLoggedIn, which clears old data, shows a toast and leaves the login flow.
 */
package com.brarilor.trading.ui.login.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.getAnnotatedString
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.isValidEmail
import com.brarilor.trading.ui._core.navigateSafe

class LoginEmailFragment : ViewModelFragment() {

    override val layoutRes: Int = R.layout.fragment_login_email
    override val viewModel: LoginEmailViewModel by injectViewModels()

    /**
     * Each of these getters looks the view up again on every access and returns null once the view
     * is gone, so every use below is null-safe.
     */
    private val forgotPasswordButton: MaterialButton?
        get() = view?.findViewById(ViewIds.forgotPasswordButton)

    private val signUpButton: MaterialButton?
        get() = view?.findViewById(ViewIds.signUpButton)

    private val logInButton: MaterialButton?
        get() = view?.findViewById(ViewIds.logInButton)

    private val emailInput: AppCompatEditText?
        get() = view?.findViewById(ViewIds.emailInput)

    private val passwordInput: TextInputEditText?
        get() = view?.findViewById(ViewIds.passwordInput)

    private val passwordLayout: TextInputLayout?
        get() = view?.findViewById(ViewIds.passwordLayout)

    override fun onBackPressed() {
        navController?.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        forgotPasswordButton.let { forgot ->
            forgot?.text = context?.getAnnotatedString(R.string.forgot_password)
            forgot?.setOnClickListener {
                navController?.navigateSafe(R.id.action_loginEmailFragment_to_resetPasswordFragment)
            }
        }

        signUpButton.let { signUp ->
            signUp?.text = context?.getAnnotatedString(R.string.sign_up_underlined)
            signUp?.setOnClickListener {
                // Passes this fragment's own arguments on, so flags such as "after_subscription"
                // reach the sign-up screen too.
                navController?.navigateSafe(R.id.action_loginEmailFragment_to_signUpFragment, arguments)
            }
        }

        logInButton?.setOnClickListener {
            // validate stops at the first failure. When the email is invalid, the password check
            // never runs, so only the email error is shown and focused.
            if (!validate()) return@setOnClickListener
            val email = emailInput?.text?.toString() ?: ""
            val password = passwordInput?.text?.toString() ?: ""
            viewModel.logIn(email, password, true)
        }

        emailInput?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                validateEmail()
            }

        })

        passwordInput?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                validatePassword()
            }

        })

        // LiveData redelivers its last value when the view is recreated. The "handled" flag
        // written back into the same bundle stops migration or onLoggedIn from running a second
        // time for one answer.
        navController?.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Bundle>("migrate")
            ?.observe(viewLifecycleOwner) {
                if (it.getBoolean("handled")) return@observe
                it.putBoolean("handled", true)
                if (it.getBoolean("migrate")) {
                    val oldUserUid = it.getString("old_user_uid") ?: ""
                    val investments = it.getBoolean("investments")
                    val watchlist = it.getBoolean("watchlist")
                    viewModel.migrate(oldUserUid, investments, watchlist)
                } else {
                    onLoggedIn()
                }
            }

        viewModel.logInLiveData.observe(viewLifecycleOwner) {
            // The second value of the pair is the old user uid. Null means there is nothing to
            // migrate, so the log-in finishes at once; otherwise the uid is handed to the dialog
            // as "old_user_uid".
            handleResourceData(it, onSuccess = { data ->
                val oldUserUid = data.second
                if (oldUserUid != null) {
                    navController?.navigateSafe(
                        R.id.action_loginEmailFragment_to_suggestMigrationDialogFragment,
                        bundleOf("old_user_uid" to oldUserUid)
                    )
                } else {
                    onLoggedIn()
                }
            })
        }

        viewModel.migration.observe(viewLifecycleOwner) {
            handleResource(it, onSuccess = {
                onLoggedIn()
            })
        }

    }

    private fun onLoggedIn() {
        viewModel.clearOldData()
        showToast(R.string.logged_in_successfully)
        // After a subscription flow, pops the stack up to and including getProAccountFragment,
        // returning to whatever screen opened it.
        if (arguments?.getBoolean("after_subscription") == true) {
            navController?.popBackStack(R.id.getProAccountFragment, true)
        } else {
            // popBackStack returns false when mainFragment is not on the back stack, for example
            // when login was the start screen, so the code navigates to it instead.
            if (navController?.popBackStack(R.id.mainFragment, false) == false) {
                navController?.navigateSafe(R.id.mainFragment)
            }
        }
    }

    private fun validate(): Boolean {
        return validateEmail() && validatePassword()
    }

    /**
     * The blank check comes before the format check, so an empty field shows the "enter email"
     * message rather than "invalid email". This also runs from the text watcher, so each keystroke
     * that leaves the field invalid sets the error and requests focus again.
     */
    private fun validateEmail(): Boolean {
        emailInput.let {
            if (it?.text.isNullOrBlank()) {
                it?.error = getString(R.string.enter_email)
                it?.requestFocus()
                return false
            }
            if (it?.text?.isValidEmail() == false) {
                it?.error = getString(R.string.invalid_email)
                it?.requestFocus()
                return false
            }
            return true
        }
    }

    private fun validatePassword(): Boolean {
        passwordInput.let {
            if (it?.text.isNullOrBlank()) {
                passwordLayout.let { passwordLayout ->
                    passwordLayout?.errorIconDrawable = null
                    passwordLayout?.error = getString(R.string.hint_enter_password)
                    passwordLayout?.requestFocus()
                }
                return false
            } else {
                // An empty error string hides the message set by the blank check once the field
                // has text.
                passwordLayout.let { passwordLayout -> passwordLayout?.error = "" }
                return true
            }
        }
    }

}
