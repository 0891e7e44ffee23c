/*
 * Does nothing. It is AppOpenManager's initial onDismiss until a caller sets one.
 */
package com.brarilor.trading.manager.ad

internal object NoOpCallback : () -> Unit {

    override fun invoke() {
        // Do nothing
    }
}
