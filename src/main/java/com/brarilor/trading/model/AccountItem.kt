/*
 * Describes one account row: display type, title, value text and optional investment.
 */
package com.brarilor.trading.model

import androidx.annotation.Keep

@Keep
data class AccountItem(
    val accountType: AccountType,
    val title: String,
    val value: String,
    val investment: Investment? = null,
)
