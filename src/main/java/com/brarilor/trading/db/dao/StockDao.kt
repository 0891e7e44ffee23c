/*
 * Room queries on the stock table; an insert replaces a stock already stored under the same
 * symbol.
 */
package com.brarilor.trading.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brarilor.trading.db.entity.Stock

/**
 * Implemented by StockDaoImpl.
 */
@Dao
interface StockDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(stocks: List<Stock>)

    /**
     * At most one row, as symbol is the key.
     */
    @Query("SELECT * FROM stock WHERE symbol=:symbol")
    suspend fun findBySymbol(symbol: String?): List<Stock>

    @Query("SELECT * FROM stock WHERE exchange_mic=:exchangeMic")
    suspend fun findByExchangeMic(exchangeMic: String?): List<Stock>

    /**
     * Substring match on name or symbol; a null query makes both LIKE tests null, so nothing
     * matches.
     */
    @Query("SELECT * FROM stock WHERE name LIKE '%' || :query || '%' OR symbol LIKE '%' || :query || '%'")
    suspend fun search(query: String?): List<Stock>
}
