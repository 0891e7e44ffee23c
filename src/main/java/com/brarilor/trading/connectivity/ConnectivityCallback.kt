package com.brarilor.trading.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Network state change callback for newer android versions
 *
 * @property networkStatus Live data that receives the connection state
 */
class ConnectivityCallback(private val networkStatus: NetworkStatusLiveData) : ConnectivityManager.NetworkCallback() {

    /**
     * Network has become available
     *
     * @param network The Network object identifying the newly available network.
     */
    override fun onAvailable(network: Network) {
        // Both availability and loss recompute the full state instead of trusting which event
        // fired.
        super.onAvailable(network)
        updateConnectionState(network)
    }

    /**
     * Network has disconnected
     *
     * @param network The Network object identifying the disconnected network.
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        updateConnectionState(network)
    }

    /**
     * Update the network state in LiveData
     *
     * @param network The Network object identifying the network that has active or disconnected status.
     */
    private fun updateConnectionState(network: Network) {
        val connectivityManager = networkStatus.connectivityManager
        val networkCapabilities = connectivityManager?.getNetworkCapabilities(network)
        // Connected means the active network, not the network in this event; on loss the lost
        // network's type may still be posted with the active network's state.
        val isConnected: Boolean = connectivityManager?.run {
            isNetworkConnected()
        } ?: false

        // Cellular is checked before wifi, so a network with both transports is reported as
        // mobile.
        when {
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ->
                networkStatus.postConnectionModel(ConnectionModel(ConnectivityManager.TYPE_MOBILE, isConnected))

            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ->
                networkStatus.postConnectionModel(ConnectionModel(ConnectivityManager.TYPE_WIFI, isConnected))

            else ->
                networkStatus.postConnectionModel(ConnectionModel(-1, isConnected))
        }
    }
}
