/*
 * Pro paywall. On view creation it either forwards to the free-offer screen with the same
 * arguments, or sets up the subscribe, close and refund-policy buttons, observes the product
 * details and the purchase result, and then loads the details. Back and close share onBackPressed,
 * which depends on the "type" argument. The class and its view model's showFreeOffer and sku are
 * open, so a subclass can change what is offered.
 */
package com.brarilor.trading.ui.subscription

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe

/**
 * The Pro paywall (argument "type": the screen that opened it). While the free trial is on offer it
 * hands over to the free-trial variant. After buying, an anonymous user is taken to sign-up with
 * "after_subscription", which closes this screen as well.
 */
open class GetProAccountFragment : ViewModelFragment() {
    override val layoutRes: Int = R.layout.fragment_get_pro_account

    override val viewModel: GetProAccountViewModel by injectViewModels()

    /**
     * Read from the arguments on every access; null when no type was passed.
     */
    private val type: String?
        get() = arguments?.getString("type")

    override fun onBackPressed() {
        // The splash screen is already off the back stack, so from there the app goes on to main.
        if (type == "splash") {
            // The screen is opened and this one is popped inclusively, so going back from main
            // does not return to the paywall.
            navController?.navigateSafe(
                R.id.mainFragment, null,
                NavOptions.Builder().setPopUpTo(R.id.getProAccountFragment, true).build()
            )
        } else {
            // Inclusive pop: this screen leaves the stack and whatever opened it shows again.
            navController?.popBackStack(R.id.getProAccountFragment, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before any listener or observer is set, so this screen only forwards; passing
        // arguments on keeps "type".
        if (viewModel.showFreeOffer) {
            navController?.navigateSafe(R.id.getProAccountFreeFragment, arguments)
            return
        }

        // Stays disabled until the details observer finds at least one offer.
        view.findViewById<MaterialButton>(R.id.subscribeButton)?.isEnabled = false
        view.findViewById<MaterialButton>(R.id.subscribeButton)?.setOnClickListener {
            // type is passed on so a successful purchase is logged with the screen that opened the
            // paywall.
            viewModel.subscribe(requireActivity(), type)
        }
        view.findViewById<MaterialButton>(R.id.closeButton)?.setOnClickListener {
            onBackPressed()
        }
        view.findViewById<MaterialButton>(R.id.refundPolicyButton)?.setOnClickListener {
            navController?.navigateSafe(R.id.refundPolicyFragment)
        }

        viewModel.skuDetailsLiveData.observe(viewLifecycleOwner) {
            // With an empty list the price text is cleared and the button stays disabled.
            handleResourceData(it, onSuccess = { skuDetails ->
                this.view?.findViewById<AppCompatTextView>(R.id.priceText)?.text = skuDetails.firstOrNull()?.price
                this.view?.findViewById<MaterialButton>(R.id.subscribeButton)?.isEnabled = skuDetails.isNotEmpty()
            })
        }
        viewModel.purchaseLiveData.observe(viewLifecycleOwner) {
            handleResource(it, onSuccess = {
                if (viewModel.isAnonymous) {
                    navController?.navigateSafe(R.id.sign_up_graph, bundleOf("after_subscription" to true))
                } else {
                    onBackPressed()
                }
            })
        }
        // Loaded last, once the details observer is in place.
        viewModel.loadSkuDetails()
    }
}
