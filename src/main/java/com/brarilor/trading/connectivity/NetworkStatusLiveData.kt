package com.brarilor.trading.connectivity

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import androidx.lifecycle.LiveData

/**
 * Live data class to check Network connectivity status and notify clients
 *
 * @property context Application context
 */
class NetworkStatusLiveData(private val context: Context) : LiveData<ConnectionModel>() {
    /**
     * Publish new ConnectionModel
     *
     * @param model Data class for Wifi and Mobile connection types
     */
    fun postConnectionModel(model: ConnectionModel) {
        postValue(model)
    }

    /**
     * Get an instance of [ConnectivityCallback] for Network activation and deactivation events
     */
    private val networkCallback by lazy {
        ConnectivityCallback(this)
    }

    /**
     * Get an instance of [ConnectivityReceiver] for Network activation and deactivation events
     */
    private val receiver by lazy {
        ConnectivityReceiver(this)
    }

    /**
     * Get an instance of the [ConnectivityManager]
     */
    val connectivityManager by lazy {
        context.getConnectivityManager()
    }

    /**
     * Only one mechanism is registered per API level; onInactive must unregister the same one, or
     * unregistering throws.
     */
    override fun onActive() {
        super.onActive()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The default network callback is only available from N, so older versions use the
            // broadcast receiver.
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        } else {
            context.registerReceiver(
                receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
        }

        val isConnected: Boolean = connectivityManager?.run {
            isNetworkConnected()
        } ?: false

        // Posts the current state at once, since callbacks only report later changes; -1 means the
        // type is unknown here.
        postValue(ConnectionModel(-1, isConnected))
    }

    /**
     * Must mirror onActive exactly; the lazy callback and receiver are the same instances that
     * were registered.
     */
    override fun onInactive() {
        super.onInactive()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } else {
            context.unregisterReceiver(receiver)
        }
    }
}
