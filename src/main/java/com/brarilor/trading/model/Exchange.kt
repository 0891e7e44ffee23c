/*
 * Mutable record for one exchange, with a flag for whether it is currently selected.
 */
package com.brarilor.trading.model

data class Exchange(
    var country: String? = null,
    var countryCode: String? = null,
    var acronym: String? = null,
    var city: String? = null,
    var mic: String = "",
    var name: String? = null,
    var isSelected: Boolean = false
)
