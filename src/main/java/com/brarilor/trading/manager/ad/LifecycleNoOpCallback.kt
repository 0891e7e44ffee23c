/*
 * A do-nothing onDismiss value, assigned by AppOpenManager's ON_DESTROY handler.
 */
package com.brarilor.trading.manager.ad

internal object LifecycleNoOpCallback : () -> Unit {

    override fun invoke() {
        // Do nothing
    }
}
