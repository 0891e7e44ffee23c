/*
 * Closed set of three singleton states that tag a Resource's outcome.
 */
package com.brarilor.trading.model

import androidx.annotation.Keep

@Keep
sealed class Status {

    object Success : Status()
    object Error : Status()
    object Loading : Status()
}
