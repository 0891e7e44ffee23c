/*
 * Room queries on the stock_exchange table, whose rows stocks reference by mic.
 */
package com.brarilor.trading.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brarilor.trading.db.entity.StockExchange

/**
 * Implemented by ExchangeDaoImpl.
 */
@Dao
interface StockExchangeDao {
    /**
     * An exchange whose mic is already stored keeps its row, and the incoming one is dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(exchanges: List<StockExchange>)

    @Query("SELECT * FROM stock_exchange")
    suspend fun getAll(): List<StockExchange>

    @Query("SELECT * FROM stock_exchange WHERE mic = :mic")
    suspend fun findByMic(mic: String?): List<StockExchange>
}
