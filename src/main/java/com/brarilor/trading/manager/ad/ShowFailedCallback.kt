/*
 * Does nothing. AppOpenManager assigns it to onDismiss after an ad fails to show.
 */
package com.brarilor.trading.manager.ad

internal object ShowFailedCallback : () -> Unit {

    override fun invoke() {
        // Do nothing
    }
}
