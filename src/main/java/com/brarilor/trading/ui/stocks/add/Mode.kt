/*
 * Closed set of two singleton cases, Add and Edit, so a `when` over Mode can be exhaustive.
 */
package com.brarilor.trading.ui.stocks.add

sealed class Mode {
    object Add : Mode()
    object Edit : Mode()
}
