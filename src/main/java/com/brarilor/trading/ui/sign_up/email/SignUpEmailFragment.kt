/*
 * Sign-up form with name, email and password fields that checks itself as the user types and again
 * before submitting. The continue button runs the checks in the order name, email, password, and
 * only when all pass calls viewModel.createAccount. The result comes back through signUpLiveData,
 * and on success the fragment leaves the form by a route that depends on the "after_subscription"
 * argument. The login button forwards the same arguments, so that flag survives a switch to the
 * login screen.
 */
package com.brarilor.trading.ui.sign_up.email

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
import com.brarilor.trading.ui._core.getAnnotatedString
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.isValidEmail
import com.brarilor.trading.ui._core.isValidPassword
import com.brarilor.trading.ui._core.isValidPasswordLength
import com.brarilor.trading.ui._core.navigateSafe

class SignUpEmailFragment : ViewModelFragment() {

    override val viewModel by injectViewModels<SignUpEmailViewModel>()

    override val layoutRes = R.layout.fragment_sign_up_email

    /**
     * && stops at the first failing field, so only that field gets an error and focus. For
     * example, a blank name leaves email and password unchecked.
     */
    private fun validate() = validateName() && validateEmail() && validatePassword()

    private fun validateEmail(): Boolean {

        // A missing view yields null text, which isNullOrBlank treats as blank, so the check
        // fails.
        if (view?.findViewById<AppCompatEditText>(R.id.etEmail)?.text.isNullOrBlank()) {
            view?.findViewById<AppCompatEditText?>(R.id.etEmail)?.error =
                getString(R.string.enter_email)
            view?.findViewById<AppCompatEditText?>(R.id.etEmail)?.requestFocus()
            return false
        }

        // Comparing with false means null text does not fail here. Only text that isValidEmail
        // rejects does.
        if (view?.findViewById<AppCompatEditText>(R.id.etEmail)?.text?.isValidEmail() == false) {
            view?.findViewById<AppCompatEditText?>(R.id.etEmail)?.error =
                getString(R.string.invalid_email)
            view?.findViewById<AppCompatEditText?>(R.id.etEmail)?.requestFocus()
            return false
        }

        return true
    }

    private fun validateName(): Boolean {

        if (view?.findViewById<AppCompatEditText>(R.id.etName)?.text.isNullOrBlank()) {
            view?.findViewById<AppCompatEditText?>(R.id.etName)?.error =
                getString(R.string.hint_enter_full_name)
            view?.findViewById<AppCompatEditText?>(R.id.etName)?.requestFocus()
            return false
        }

        return true
    }

    private fun validatePassword(): Boolean {

        // Password errors go on the TextInputLayout, not the EditText, and each branch clears the
        // layout's error icon before setting the message.
        if (view?.findViewById<TextInputEditText>(R.id.etPassword)?.text.isNullOrBlank()) {
            view?.findViewById<TextInputLayout?>(R.id.passwordLayout)?.errorIconDrawable =
                null
            view?.findViewById<TextInputLayout?>(R.id.passwordLayout)?.error =
                getString(R.string.hint_enter_password)
            view?.findViewById<TextInputLayout?>(R.id.passwordLayout)?.requestFocus()
            return false
        }

        // Length is checked before the letter-case rule. A short password such as "abc" therefore
        // shows the eight-character message, even though it also lacks an uppercase letter.
        if (view?.findViewById<TextInputEditText>(R.id.etPassword)?.text?.isValidPasswordLength() == false) {
            view?.findViewById<TextInputLayout?>(R.id.passwordLayout)?.errorIconDrawable =
                null
            view?.findViewById<TextInputLayout?>(R.id.passwordLayout)?.error =
                getString(R.string.password_must_contain_eight_character)
            view?.findViewById<TextInputLayout>(R.id.passwordLayout)!!.requestFocus()
            return false
        }

        if (view?.findViewById<TextInputEditText>(R.id.etPassword)?.text?.isValidPassword() == false) {
            view?.findViewById<TextInputLayout?>(R.id.passwordLayout)?.errorIconDrawable =
                null
            view?.findViewById<TextInputLayout?>(R.id.passwordLayout)?.error =
                getString(R.string.password_must_contain_lower_uppercase_letter)
            view?.findViewById<TextInputLayout?>(R.id.passwordLayout)?.requestFocus()
            return false
        }

        // This is the only place that clears the password error, and it runs only after all three
        // checks pass.
        view?.findViewById<TextInputLayout?>(R.id.passwordLayout)?.error = null

        return true
    }

    override fun onBackPressed() {
        navController
            ?.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // a new view.
        viewModel.signUpLiveData.observe(viewLifecycleOwner) {
            handleResource(it, onSuccess = {
                showToast(R.string.logged_in_successfully)
                when (arguments?.getBoolean("after_subscription")) {
                    // Pops back past getProAccountFragment, removing it as well, and returns to
                    // whatever opened it.
                    true -> navController
                        ?.popBackStack(R.id.getProAccountFragment, true)
                    else -> if (navController
                            ?.popBackStack(R.id.mainFragment, false) == false
                    ) {
                        navController
                            ?.navigateSafe(R.id.mainFragment)
                    }
                }

            })
        }

        requireView().findViewById<MaterialButton>(R.id.btnLogin)?.text =
            context?.getAnnotatedString(R.string.login_underlined)

        requireView().findViewById<MaterialButton?>(R.id.btnLogin)?.setOnClickListener {
            // Passing this fragment's arguments carries "after_subscription" to the login screen.
            navController
                ?.navigateSafe(R.id.action_signUpEmailFragment_to_loginFragment, arguments)
        }

        requireView().findViewById<MaterialButton?>(R.id.btnContinueWithEmail)
            ?.setOnClickListener {

                when (validate()) {

                    // Leaves only the click lambda. validate has already set the error and focus
                    // on the failing field.
                    false -> return@setOnClickListener

                    else -> viewModel.createAccount(
                        this.view?.findViewById<AppCompatEditText>(R.id.etName)?.text?.toString()
                            .orEmpty(),
                        this.view?.findViewById<AppCompatEditText>(R.id.etEmail)?.text?.toString()
                            .orEmpty(),
                        this.view?.findViewById<TextInputEditText?>(R.id.etPassword)?.text?.toString()
                            .orEmpty()
                    )

                }

            }

        requireView().findViewById<AppCompatEditText?>(R.id.etName)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Each watcher rechecks only its own field, so errors update while typing. The
                    // button still runs the full chain.
                    validateName()
                }
            }
        )

        requireView().findViewById<AppCompatEditText?>(R.id.etEmail)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit, so an invalid email shows its error while still being
                    // typed.
                    validateEmail()
                }
            }
        )

        requireView().findViewById<TextInputEditText?>(R.id.etPassword)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Clears the password error as soon as the text satisfies all three rules.
                    validatePassword()
                }
            }
        )

    }

}
