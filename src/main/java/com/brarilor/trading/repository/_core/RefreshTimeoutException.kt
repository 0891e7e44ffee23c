/*
 * Timeout exception whose seconds view truncates milliseconds, e.g. 2500 gives 2.
 */
package com.brarilor.trading.repository._core

class RefreshTimeoutException(private val timeoutMillis : Int) : Exception("refresh exception") {
    val timeoutSeconds: Int get() = timeoutMillis / 1000
}
