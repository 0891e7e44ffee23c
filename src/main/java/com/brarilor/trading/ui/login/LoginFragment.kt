/*
 * Drives the login screen, which offers email login, sign-up and Google sign-in. When a Google
 * sign-in reports an earlier user uid, it opens a migration dialog before finishing. The dialog
 * answers through a "migrate" bundle in this back stack entry's saved state. A yes starts the view
 * model's migration, and a no finishes login directly. Google sign-in results, migration results
 * and that bundle all end in onLoggedIn, which clears old data and then leaves for the pro account
 * flow or the main screen.
 */
package com.brarilor.trading.ui.login

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.connectivity.getConnectivityManager
import com.brarilor.trading.connectivity.isNetworkConnected
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.contract.GoogleSignInContract
import com.brarilor.trading.ui._core.getAnnotatedString
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe

class LoginFragment : ViewModelFragment() {
    override val layoutRes: Int = R.layout.fragment_login
    override val viewModel: LoginViewModel by injectViewModels()

    /**
     * Registered as a field so the launcher exists before the fragment is started; the sign-in
     * result goes straight to the view model with true as its second argument.
     */
    private val googleSignInContract: ActivityResultLauncher<GoogleSignInClient> =
        registerForActivityResult(GoogleSignInContract()) {
            viewModel.handleGoogleSignInResult(it, true)
        }

    override fun onBackPressed() {
        navController?.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second element of the success data is an earlier user uid; when it is present,
        // migration is offered before login completes, and the uid is handed to the dialog as
        // old_user_uid.
        viewModel.googleSignInLiveData.observe(viewLifecycleOwner) { resource ->
            handleResourceData(resource, onSuccess = { data ->
                val oldUserUid = data.second

                if (oldUserUid != null) {
                    navController?.navigateSafe(
                        R.id.action_loginFragment_to_suggestMigrationDialogFragment,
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

        // The migration dialog writes its answer here under "migrate"; LiveData hands its current
        // value to each new observer, so the same bundle can arrive again when the view is
        // recreated, which is why the handled flag is stored on the bundle itself.
        navController
            ?.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Bundle>("migrate")
            ?.observe(viewLifecycleOwner) { data ->
                // The same bundle may be delivered again; process it only once
                if (data.getBoolean("handled")) return@observe
                data.putBoolean("handled", true)

                if (data.getBoolean("migrate")) {
                    val oldUserUid = data.getString("old_user_uid") ?: ""
                    val transactions = data.getBoolean("investments")
                    val watchlist = data.getBoolean("watchlist")

                    viewModel.migrate(oldUserUid, transactions, watchlist)
                } else {
                    onLoggedIn()
                }
            }

        this.view?.findViewById<MaterialButton>(ViewIds.emailLoginButton)?.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_loginFragment_to_loginEmailFragment,
                arguments
            )
        }
        this.view?.findViewById<MaterialButton>(ViewIds.googleSignInButton)?.setOnClickListener {
            // A null context or connectivity manager counts as offline, because only an explicit
            // true passes this check.
            val hasInternet = context?.getConnectivityManager()?.isNetworkConnected() == true

            if (hasInternet) {
                googleSignInContract.launch(viewModel.googleSignInClient)
            } else {
                showToast(R.string.no_internet)
            }
        }

        this.view?.findViewById<MaterialButton>(ViewIds.signUpButton)?.text =
            context?.getAnnotatedString(R.string.sign_up_underlined)
        this.view?.findViewById<MaterialButton>(ViewIds.signUpButton)?.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_loginFragment_to_signUpFragment,
                arguments
            )
        }
    }

    /**
     * Ends every successful path. After a subscription flow, the stack is popped up to and
     * including getProAccountFragment. Otherwise it returns to an existing mainFragment, and only
     * when none is on the stack (popBackStack gives false) does it navigate there.
     */
    private fun onLoggedIn() {
        viewModel.clearOldData()
        showToast(R.string.logged_in_successfully)

        if (arguments?.getBoolean("after_subscription") == true) {
            navController?.popBackStack(R.id.getProAccountFragment, true)
        } else {
            if (navController?.popBackStack(R.id.mainFragment, false) == false) {
                navController?.navigateSafe(R.id.mainFragment)
            }
        }
    }
}
