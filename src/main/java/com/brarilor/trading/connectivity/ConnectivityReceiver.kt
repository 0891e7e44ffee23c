/*
 * Turns legacy connectivity broadcasts into ConnectionModel values posted to the shared
 * NetworkStatusLiveData. The type comes from the broadcast's NetworkInfo, while the connected flag
 * comes from checking the active network on the live data's ConnectivityManager.
 */
package com.brarilor.trading.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * Network connectivity receiver for older android versions
 *
 * @property networkStatus Live data that receives the connection state
 */
class ConnectivityReceiver(private val networkStatus: NetworkStatusLiveData) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // An intent without extras posts nothing.
        intent.extras?.let {
            val networkInfo = it.get(ConnectivityManager.EXTRA_NETWORK_INFO) as NetworkInfo?
            val connectivityManager = networkStatus.connectivityManager
            // This checks the active network, not the one in the broadcast, so the type and the
            // flag can describe different networks.
            val isConnected: Boolean = connectivityManager?.run {
                isNetworkConnected()
            } ?: false

            // A connected or connecting WiFi or mobile network posts its own type. Any other
            // connected type posts nothing. A down or absent network posts type -1.
            if (networkInfo?.isConnectedOrConnecting == true) {
                when (networkInfo.type) {
                    ConnectivityManager.TYPE_WIFI ->
                        networkStatus.postConnectionModel(ConnectionModel(ConnectivityManager.TYPE_WIFI, isConnected))
                    ConnectivityManager.TYPE_MOBILE ->
                        networkStatus.postConnectionModel(ConnectionModel(ConnectivityManager.TYPE_MOBILE, isConnected))
                }
            } else {
                networkStatus.postConnectionModel(ConnectionModel(-1, isConnected))
            }
        }
    }
}
