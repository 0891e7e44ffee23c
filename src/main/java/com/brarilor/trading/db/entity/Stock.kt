/*
 * Room row for one stock, keyed by symbol and linked to its exchange through exchange_mic.
 */
package com.brarilor.trading.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting an exchange deletes its stocks; the index serves lookups by exchange_mic.
 */
@Entity(
    tableName = "stock",
    foreignKeys = [ForeignKey(
        entity = StockExchange::class,
        parentColumns = ["mic"],
        childColumns = ["exchange_mic"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("exchange_mic")]
)
data class Stock(
    @PrimaryKey val symbol: String,
    val name: String?,
    @ColumnInfo(name = "exchange_mic") val exchangeMic: String?
)
