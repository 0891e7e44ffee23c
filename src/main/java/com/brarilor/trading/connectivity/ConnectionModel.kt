package com.brarilor.trading.connectivity

/**
 * Data class for Wifi and Mobile connection types
 *
 *
 * @property type Type of the network
 * @property isConnected Is the network connected to Internet?
 */
data class ConnectionModel(val type: Int, val isConnected: Boolean)
