/*
 * Builds an in-memory Room database, stores two exchanges and three stocks, and checks each DAO
 * query by its result. It also checks that storing the exchange list again keeps the stocks tied
 * to it, and that a stock naming an unstored exchange is refused.
 */
package com.brarilor.trading.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.brarilor.trading.db.entity.Stock
import com.brarilor.trading.db.entity.StockExchange
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checked-in Room code (StockDatabase_Impl and the DAO impls) stores exchanges with their stocks and finds them. */
@RunWith(RobolectricTestRunner::class)
class StockDatabaseTest {

    @Test
    fun storesAnExchangeWithItsStocksAndFindsThem() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StockDatabase::class.java).build()
        // Exchanges are inserted before stocks because each stock's MIC must name a stored
        // exchange, as the refused insert at the end shows.
        db.stockExchangeDao().insert(listOf(StockExchange("XNAS", "NASDAQ", "Nasdaq Stock Market"), StockExchange("BVMF", "B3", "B3 S.A.")))
        db.stockDao().insert(listOf(Stock("AAPL", "Apple Inc", "XNAS"), Stock("MSFT", "Microsoft Corporation", "XNAS"), Stock("PETR4.SA", "Petrobras", "BVMF")))

        assertEquals(listOf("B3"), db.stockExchangeDao().findByMic("BVMF").map { it.acronym })
        assertEquals(2, db.stockExchangeDao().getAll().size)
        assertEquals(listOf("AAPL", "MSFT"), db.stockDao().findByExchangeMic("XNAS").map { it.symbol }.sorted())
        // "micro" matches a name that starts with a capital letter, so the search ignores case,
        // and only one of the three stocks matches.
        assertEquals(listOf("MSFT"), db.stockDao().search("micro").map { it.symbol })
        assertEquals(listOf("PETR4.SA"), db.stockDao().search("PETR").map { it.symbol })
        assertEquals("Apple Inc", db.stockDao().findBySymbol("AAPL").single().name)
        // the exchange list stored again keeps the stocks of its exchanges
        db.stockExchangeDao().insert(listOf(StockExchange("XNAS", "NASDAQ", "Nasdaq Stock Market")))
        // Storing an exchange again must not drop its stocks, as a conflict rule that deletes the
        // old row and cascades to its stocks would.
        assertEquals(listOf("AAPL", "MSFT"), db.stockDao().findByExchangeMic("XNAS").map { it.symbol }.sorted())
        // the foreign key: a stock of an exchange that isn't stored is refused
        assertTrue(runCatching { db.stockDao().insert(listOf(Stock("X", "X", "NOPE"))) }.isFailure)
        db.close()
    }
}
