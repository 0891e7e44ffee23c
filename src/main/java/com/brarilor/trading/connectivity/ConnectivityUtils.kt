/*
 * Extension helpers that fetch the system ConnectivityManager and decide whether the active
 * network is usable. The checker, live data, callback and receiver rely on them.
 */
package com.brarilor.trading.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import timber.log.Timber

/**
 * Get ConnectivityManager
 *
 * @return ConnectivityManager
 */
fun Context.getConnectivityManager(): ConnectivityManager? {
    // The safe cast yields null instead of throwing.
    return this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
}

/**
 * Is any network active?
 *
 * @return True if the network is active and connected
 */
fun ConnectivityManager.isNetworkConnected(): Boolean {
    return try {
        // From M on, only cellular or WiFi transport on the active network counts, so other
        // transports read as not connected.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getNetworkCapabilities(activeNetwork)?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } ?: false
        } else {
            // Older versions also accept a network that is still connecting.
            activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    } catch (t: Throwable) {
        // Any failure is logged and treated as not connected.
        Timber.d(t)
        false
    }
}
