/*
 * Entry screen for signing up. It routes to login or email sign-up, forwarding its own arguments,
 * and starts Google sign-in through an activity-result contract whose result goes to
 * SignUpViewModel. The fragment then observes googleSignInLiveData and navigates on the outcome.
 * An "after_subscription" argument set to true changes both the back press and post-sign-in
 * navigation: they pop back past getProAccountFragment instead.
 */
package com.brarilor.trading.ui.sign_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.connectivity.getConnectivityManager
import com.brarilor.trading.connectivity.isNetworkConnected
import com.brarilor.trading.ui.AppActivity
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.contract.GoogleSignInContract
import com.brarilor.trading.ui._core.getAnnotatedString
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.navigateSafe

class SignUpFragment : ViewModelFragment() {

    override val layoutRes = R.layout.fragment_sign_up

    override val viewModel by injectViewModels<SignUpViewModel>()

    /**
     * registerForActivityResult must be called before the fragment is created, which is why this
     * is a property initializer and not set up in onViewCreated.
     */
    private val googleSignInContract = registerForActivityResult(GoogleSignInContract()) {
        viewModel.handleGoogleSignInResult(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = run {
        // The black window background is set before super.onCreateView inflates the layout.
        activity?.window?.setBackgroundDrawableResource(R.color.black)
        super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBackPressed() {
        when {
            // The true flag pops getProAccountFragment itself as well, returning to whatever
            // screen opened it.
            arguments?.getBoolean("after_subscription") == true -> navController?.popBackStack(
                R.id.getProAccountFragment, true
            )
            // An anonymous user only pops one entry. Any other user leaves through exit().
            viewModel.isAnonymousUser -> navController?.popBackStack()
            else -> exit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppActivity)?.hidePlaceholder()
        hideProgressBar()
        viewModel.googleSignInLiveData.observe(viewLifecycleOwner) {
            handleResource(it, {
                showToast(R.string.logged_in_successfully)
                when {
                    arguments?.getBoolean("after_subscription") == true ->
                        navController?.popBackStack(R.id.getProAccountFragment, true)
                    // With inclusive false, mainFragment stays on top. If it is not on the back
                    // stack, popBackStack returns false and the fragment navigates to it. When the
                    // pop succeeds, no other branch runs.
                    navController?.popBackStack(R.id.mainFragment, false) == false ->
                        navController?.navigateSafe(R.id.mainFragment)
                }
            })
        }
        this.view?.findViewById<MaterialButton>(ViewIds.loginButton)?.run {
            text = context?.getAnnotatedString(R.string.login_underlined)
            setOnClickListener {
                navController?.navigateSafe(
                    R.id.action_signUpFragment_to_loginFragment, arguments
                )
            }
        }
        this.view?.findViewById<MaterialButton>(ViewIds.signUpEmailButton)?.setOnClickListener {
            navController?.navigateSafe(
                R.id.action_signUpFragment_to_signUpEmailFragment, arguments
            )
        }
        this.view?.findViewById<MaterialButton>(ViewIds.googleSignInButton)?.setOnClickListener {
            // Without a network connection the contract is not launched, so the view model
            // receives no result and only a toast is shown.
            if (context?.getConnectivityManager()?.isNetworkConnected() == true) {
                googleSignInContract.launch(viewModel.googleSignInClient)
            } else {
                showToast(R.string.no_internet)
            }
        }
    }
}
