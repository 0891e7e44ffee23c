package com.brarilor.trading.ui.subscription.free

import com.brarilor.trading.ui.subscription.GetProAccountFragment

/**
 * The paywall with the free-trial subscription; it sits on top of the paywall, and closing it
 * closes both.
 */
class GetProAccountFreeFragment : GetProAccountFragment() {
    override val viewModel: GetProAccountFreeViewModel by injectViewModels()
}
