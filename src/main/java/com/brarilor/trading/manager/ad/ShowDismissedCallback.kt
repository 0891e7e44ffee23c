/*
 * Does nothing. AppOpenManager assigns it to onDismiss after an ad is dismissed.
 */
package com.brarilor.trading.manager.ad

internal object ShowDismissedCallback : () -> Unit {

    override fun invoke() {
        // Do nothing
    }
}
