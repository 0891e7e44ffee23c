/*
 * Exception that carries a message plus an integer code held privately.
 */
package com.brarilor.trading.repository._core

class BillingServiceDisconnectedException(message: String, private val code: Int) : Exception(message)
