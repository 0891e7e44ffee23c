/*
 * Shows the signed-in account's display name and email. On view creation it observes the view
 * model's currentUser LiveData and then asks the view model to load the user. The lambda passed to
 * handleResourceData writes the fields. Back presses pop the navigation stack.
 */
package com.brarilor.trading.ui.account.settings.google

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.handleResourceData

class AccountSettingsGoogleFragment : ViewModelFragment() {

    override val layoutRes = R.layout.fragment_account_settings_google
    override val viewModel: AccountSettingsGoogleViewModel by injectViewModels()

    override fun onBackPressed() {
        navController?.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view gets one fresh observer and not a second one.
        viewModel.currentUser.observe(viewLifecycleOwner) {
            handleResourceData(it, { user ->
                getView()?.findViewById<TextView>(ViewIds.resIdO1)?.text = user?.displayName
                getView()?.findViewById<TextView>(ViewIds.resIdN1)?.text = user?.email
            })
        }
        // This runs on every view creation, so coming back to the screen reads the current user
        // again.
        viewModel.loadCurrentUser()
    }
}
