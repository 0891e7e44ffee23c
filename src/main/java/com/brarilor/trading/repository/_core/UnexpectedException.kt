/*
 * Throwable subtype built without message or cause, so its message is null.
 */
package com.brarilor.trading.repository._core

class UnexpectedException : Throwable()
