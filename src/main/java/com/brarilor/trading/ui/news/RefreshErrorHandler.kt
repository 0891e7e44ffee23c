/*
 * Routes refresh errors: a timeout shows the refresh button and starts a countdown from its
 * seconds, and anything else, including null, shows the message.
 */
package com.brarilor.trading.ui.news

import com.brarilor.trading.repository._core.RefreshTimeoutException

class RefreshErrorHandler(
    private val fragment: NewsFragment,
) : (Throwable?, String) -> Unit {
    override fun invoke(e: Throwable?, originalMessage: String) {
        if (e is RefreshTimeoutException) {
            fragment.showRefreshButton()
            fragment.startRefreshTimer(e.timeoutSeconds)
        } else {
            fragment.showToast(originalMessage)
        }
    }
}
