package com.brarilor.trading.connectivity

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Network connectivity checking functions
 *
 * @property context Application context
 */
@Singleton
class NetworkConnectionChecker @Inject constructor(
        private val context: Context
) {
    /**
     * Is any network active?
     *
     * @return True if network is connected
     */
    fun isConnected(): Boolean {
        // A missing ConnectivityManager is reported as not connected.
        return context.getConnectivityManager()?.isNetworkConnected() == true
    }
}
