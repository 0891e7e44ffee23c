/*
 * Room declaration of the cache; the two abstract accessors hand out the query interface for each
 * table.
 */
package com.brarilor.trading.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.brarilor.trading.db.dao.StockDao
import com.brarilor.trading.db.dao.StockExchangeDao
import com.brarilor.trading.db.entity.Stock
import com.brarilor.trading.db.entity.StockExchange

/**
 * Local cache of exchanges and their stocks; StockDatabase_Impl is its hand-kept Room implementation.
 */
@Database(entities = [Stock::class, StockExchange::class], version = 1)
abstract class StockDatabase : RoomDatabase() {
    abstract fun stockDao(): StockDao

    abstract fun stockExchangeDao(): StockExchangeDao

    // Stocks first: they reference stock_exchange
    override fun clearAllTables() {
        // Both deletes share one transaction, so a failure in either leaves both tables as they
        // were.
        runInTransaction {
            openHelper.writableDatabase.execSQL("DELETE FROM `stock`")
            openHelper.writableDatabase.execSQL("DELETE FROM `stock_exchange`")
        }
    }
}
