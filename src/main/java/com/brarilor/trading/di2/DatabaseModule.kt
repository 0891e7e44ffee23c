/*
 * Builds the Room database file stock.db from the application context and hands out its stock and
 * stock exchange DAOs.
 */
package com.brarilor.trading.di2

import android.content.Context

import androidx.room.Room

import com.brarilor.trading.db.StockDatabase
import com.brarilor.trading.db.dao.StockDao
import com.brarilor.trading.db.dao.StockExchangeDao

class DatabaseModule {
    /**
     * With fallbackToDestructiveMigration, a schema version change that has no migration drops and
     * recreates the tables, losing stored rows, instead of failing.
     */
    fun provideStockDatabase(context: Context): StockDatabase =
        Room.databaseBuilder(context.applicationContext, StockDatabase::class.java, "stock.db")
            .fallbackToDestructiveMigration()
            .build()

    fun provideStockDao(stockDatabase: StockDatabase): StockDao = stockDatabase.stockDao()

    fun provideStockExchangeDao(stockDatabase: StockDatabase): StockExchangeDao =
        stockDatabase.stockExchangeDao()
}
