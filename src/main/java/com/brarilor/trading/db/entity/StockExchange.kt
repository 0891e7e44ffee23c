/*
 * Room row for one stock exchange, keyed by mic, the column stocks reference.
 */
package com.brarilor.trading.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stock_exchange")
data class StockExchange(
    @PrimaryKey val mic: String,
    val acronym: String?,
    val name: String?
)
