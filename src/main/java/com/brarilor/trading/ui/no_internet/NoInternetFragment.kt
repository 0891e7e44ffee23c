/*
 * Shows the no-connection screen and leaves it once connectivity returns. When the activity's
 * connectivity LiveData emits true, a signed-in user goes back with navigateUp, or to mainFragment
 * if nothing can be popped. A user who is not signed in is signed in anonymously first, and
 * authStateLogin's result then triggers navigateUp. onResume repeats the connected check through
 * the injected checker, and both back and the exit button call exit().
 */
package com.brarilor.trading.ui.no_internet

import android.os.Bundle
import android.view.View
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.connectivity.NetworkConnectionChecker
import com.brarilor.trading.ui.AppActivity
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.navigateSafe
import javax.inject.Inject

class NoInternetFragment : ViewModelFragment() {

    override val layoutRes = R.layout.fragment_no_internet

    private val viewModelDelegate = injectViewModels<NoInternetViewModel>()
    override val viewModel get() = viewModelDelegate.value

    @Inject
    lateinit var internetConnectionManager: NetworkConnectionChecker

    override fun onBackPressed() {
        exit()
    }

    /**
     * Covers connectivity restored while paused, which the observer below may not deliver again;
     * navigateUp() returning false is the condition for navigating.
     */
    override fun onResume() {
        super.onResume()

        if (internetConnectionManager.isConnected() && navController?.navigateUp() == false) {
            navController?.navigateSafe(R.id.mainFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppActivity)?.isInternetConnected?.observe(viewLifecycleOwner) {
            // Only a true emission acts; false leaves the screen as it is.
            if (it) {
                if (viewModel.isLoggedIn()) {
                    if (navController?.navigateUp() == false) {
                        navController?.navigateSafe(R.id.mainFragment)
                    }
                } else {
                    // Navigation waits for the sign-in result observed on authStateLogin below.
                    viewModel.login()
                }
            }
        }

        // Both buttons are looked up by ViewIds constants; if a view is absent, the safe call
        // skips attaching the listener.
        this.view?.findViewById<MaterialButton>(ViewIds.exitButton)?.apply {
            setOnClickListener {
                exit()
            }
        }

        this.view?.findViewById<MaterialButton>(ViewIds.dismissButton)?.apply {
            setOnClickListener {
                // Clicks on this button are ignored
            }
        }

        viewModel.authStateLogin.observe(viewLifecycleOwner) {
            // Only the success callback is passed, and unlike the other paths it has no
            // mainFragment fallback when navigateUp cannot pop.
            handleResource(it, {
                navController?.navigateUp()
            })
        }
    }
}
