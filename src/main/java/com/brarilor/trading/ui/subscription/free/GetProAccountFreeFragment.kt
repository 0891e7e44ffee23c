/*
 * Shows the paywall with the free-trial view model, then swaps its title for the free-trial text
 * once the base fragment has built the view.
 */
package com.brarilor.trading.ui.subscription.free

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brarilor.trading.R
import com.brarilor.trading.ui.subscription.GetProAccountFragment

/**
 * The paywall with the free-trial subscription; it sits on top of the paywall, and closing it
 * closes both. Its title says that the first month is free.
 */
class GetProAccountFreeFragment : GetProAccountFragment() {
    override val viewModel: GetProAccountFreeViewModel by injectViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so the base setup comes first; the safe call skips the title when
        // the layout has no titleText view.
        view.findViewById<AppCompatTextView>(R.id.titleText)?.setText(R.string.get_pro_free_trial)
    }
}
