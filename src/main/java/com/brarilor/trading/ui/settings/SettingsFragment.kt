/*
 * Drives the settings screen, where each row's click listener opens another destination through
 * navigateSafe. The subscription row and the account row ask the view model which destination to
 * open. Observers on anonymousUserLiveData switch between the sign-up row and the account and
 * log-out controls. The logOutLiveData observer hands handleResource a callback that navigates to
 * sign-up. Logging out takes two steps: the button opens a dialog destination, and
 * viewModel.logOut runs only when a "log_out" Bundle saying true shows up in this entry's
 * savedStateHandle and has not already been marked handled.
 */
package com.brarilor.trading.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brarilor.trading.R
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.navigateSafe
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton

class SettingsFragment : ViewModelFragment() {

    override val layoutRes: Int = R.layout.fragment_settings

    override val viewModel: SettingsViewModel by injectViewModels()

    /**
     * Each of these getters calls findViewById again on every access and returns null while the
     * fragment has no view, which is why every use below goes through the safe-call operator.
     */
    private val toolbar get() = view?.findViewById<Toolbar>(R.id.toolbar)
    private val currentCountrySettingTextView get() = view?.findViewById<TextView>(R.id.currentCountrySettingTextView)
    private val languageSettingTextView get() = view?.findViewById<TextView>(R.id.languageSettingTextView)
    private val currentStockExchangesSettingTextView get() = view?.findViewById<TextView>(R.id.currentStockExchangesSettingTextView)
    private val termsPoliciesSettingTextView get() = view?.findViewById<TextView>(R.id.termsPoliciesSettingTextView)
    private val contactUsSettingTextView get() = view?.findViewById<TextView>(R.id.contactUsSettingTextView)
    private val manageProSubscriptionTextView get() = view?.findViewById<TextView>(R.id.manageProSubscriptionTextView)
    private val signUpSettingTextView get() = view?.findViewById<TextView>(R.id.signUpSettingTextView)
    private val accountSettingsTextView get() = view?.findViewById<TextView>(R.id.accountSettingsTextView)
    private val logOutButton get() = view?.findViewById<MaterialButton>(R.id.logOutButton)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the hosting activity's whole window background to black before the layout is
        // inflated, and nothing in this file sets it back.
        activity?.window?.setBackgroundDrawableResource(R.color.black)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close item pops the back stack and makes the listener return false. Any other item
        // makes it return true, which Toolbar treats as the click being handled.
        toolbar?.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_close) {
                onBackPressed()
                return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
        currentCountrySettingTextView?.setOnClickListener {
            // Passes from_settings = true as a navigation argument to the country screen.
            navController?.navigateSafe(
                R.id.action_settingsFragment_to_selectCountryFragment,
                bundleOf("from_settings" to true)
            )
        }
        languageSettingTextView?.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_settingsFragment_to_languageFragment
            )
        }
        currentStockExchangesSettingTextView?.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_settingsFragment_to_stockExchangesFragment
            )
        }
        termsPoliciesSettingTextView?.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_settingsFragment_to_aboutUsFragment
            )
        }
        contactUsSettingTextView?.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_settingsFragment_to_contactUsFragment
            )
        }
        manageProSubscriptionTextView?.setOnClickListener {
            // A user with an active purchase goes to subscription management. Everyone else goes
            // to the get-pro screen with type set to "settings".
            if (viewModel.isSubscriptionValid()) {
                navController?.navigateSafe(
                    R.id.action_settingsFragment_to_manageSubscriptionFragment
                )
            } else {
                navController?.navigateSafe(
                    R.id.action_settingsFragment_to_getProAccountFragment,
                    bundleOf(
                        "type" to "settings"
                    )
                )
            }
        }
        signUpSettingTextView?.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_settingsFragment_to_signUpFragment
            )
        }
        accountSettingsTextView?.setOnClickListener {
            // Only a sign-in method exactly equal to "google" opens the Google account screen. A
            // null value or any other value opens the generic account settings.
            if (viewModel.getSignInMethod() == "google") {
                navController?.navigateSafe(
                    R.id.action_settingsFragment_to_accountSettingsGoogleFragment
                )
            } else {
                navController?.navigateSafe(
                    R.id.action_settingsFragment_to_accountSettingsFragment
                )
            }
        }
        logOutButton?.setOnClickListener {
            // Does not log out here; it only opens the confirmation dialog, and the outcome is
            // handled by the savedStateHandle observer below.
            navController?.navigateSafe(R.id.action_settingsFragment_to_logOutDialogFragment)
        }
        // observers
        viewModel.anonymousUserLiveData.observe(viewLifecycleOwner) {
            // The value is a nullable Boolean, and null counts as not anonymous. A null value
            // therefore hides sign-up and shows the account settings row and the log-out button.
            val isAnonymousUser = (it == true)
            if (isAnonymousUser) {
                signUpSettingTextView?.visibility = View.VISIBLE
                accountSettingsTextView?.visibility = View.GONE
                logOutButton?.visibility = View.GONE
            } else {
                signUpSettingTextView?.visibility = View.GONE
                accountSettingsTextView?.visibility = View.VISIBLE
                logOutButton?.visibility = View.VISIBLE
            }
        }
        // Receives the loading resource first and the final result afterwards. The callback given
        // to handleResource opens the sign-up screen.
        viewModel.logOutLiveData.observe(viewLifecycleOwner) { resource ->
            handleResource(resource, {
                navController?.navigateSafe(
                    R.id.action_settingsFragment_to_signUpFragment
                )
            })
        }
        // initialize
        viewModel.checkIfUserAnonymous()
        // result of the log out dialog
        val navBackStackEntry = navController?.currentBackStackEntry
        // currentBackStackEntry is read during onViewCreated, so this is the settings entry, and
        // its handle is watched for a Bundle stored under "log_out".
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<Bundle>("log_out")
            ?.observe(viewLifecycleOwner) { resultBundle ->
                val alreadyHandled = resultBundle.getBoolean("handled")
                // The handled flag is written into the same Bundle object that the LiveData holds.
                // When LiveData redelivers that value to a new observer, for example after the
                // view is recreated, the check stops logOut from running a second time.
                if (!alreadyHandled) {
                    resultBundle.putBoolean(
                        "handled",
                        true
                    )
                    // Inside the result Bundle, true under "log_out" starts the log-out. False
                    // only marks the Bundle as handled.
                    val logOutResult = resultBundle.getBoolean("log_out")
                    if (logOutResult) {
                        viewModel.logOut()
                    }
                }
            }
        // Called unconditionally once listeners and observers are attached.
        hideProgressBar()
    }

    override fun onBackPressed() {
        // Back, and the toolbar close item, simply pop the navigation back stack.
        navController?.popBackStack()
    }
}
