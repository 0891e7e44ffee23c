/*
 * Checks the portfolio arithmetic on in-memory lots, then checks the repository's quantity counts
 * and five-stock cap against the app's own storage. lot() builds a lot dated yesterday whose cost
 * is quantity × price. A day-gain case therefore differs from a purchase-day case only by the date
 * it is given.
 */
package com.brarilor.trading.portfolio

import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.InvestmentStatus
import com.brarilor.trading.model.getAvgPrice
import com.brarilor.trading.model.netWorth
import com.brarilor.trading.model.sellProfit
import com.brarilor.trading.model.totalAmount
import com.brarilor.trading.model.unsoldQuantity
import com.brarilor.trading.repository._core.UnexpectedException
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the portfolio jobs rest on: average price, quantities, profit, the five-stock cap. */
@RunWith(RobolectricTestRunner::class)
class PortfolioRulesTest {

    private val yesterday = Date(System.currentTimeMillis() - 86_400_000L)

    /**
     * totalAmount starts as quantity × price; the tests overwrite it on sold lots with their cost
     * basis.
     */
    private fun lot(symbol: String, quantity: Int, price: Double, status: InvestmentStatus = InvestmentStatus.BOUGHT) =
        Investment(companySymbol = symbol, quantity = quantity, price = price, totalAmount = quantity * price,
            date = yesterday, status = status)

    @Test
    fun averagePriceQuantitiesAndProfitFollowTheLots() {
        val bought = lot("AAPL", 10, 5.0)
        val sold = lot("AAPL", 5, 9.0, InvestmentStatus.SOLD).apply { totalAmount = 25.0; sellTotalAmount = 45.0 }
        val boughtAgain = lot("AAPL", 10, 7.0)
        val lots = listOf(bought, sold, boughtAgain)
        // 5 held at 5.0 and 10 bought at 7.0
        assertEquals(6.33, lots.getAvgPrice(), 0.001)
        // 10 − 5 + 10 = 15.
        assertEquals(15, lots.unsoldQuantity)
        // The sale's profit is 45 received − 25 cost = 20.
        assertEquals(20.0, lots.filter { it.status == InvestmentStatus.SOLD }.sellProfit, 0.001)

        bought.currentPrice = 6.0; bought.yesterdayPrice = 5.5
        // 10 × 6.0 − 50 = 10 total profit; measured from yesterday's 5.5, the day's gain is 10 ×
        // (6.0 − 5.5) = 5.
        assertEquals(10.0, bought.totalProfit, 0.001)
        assertEquals(5.0, bought.daysGain, 0.001)
        // bought today: the day's gain is measured from the purchase price
        bought.date = Date()
        // 10 × (6.0 − 5.0) = 10.
        assertEquals(10.0, bought.daysGain, 0.001)
        assertTrue(sold.isSellProfit)
        // The held lot counts at market, 10 × 6.0 = 60, and the sold lot at the 45 received; in
        // totalAmount the sold lot also counts 45, not its 25 cost.
        assertEquals(60.0 + 45.0, listOf(bought, sold).netWorth, 0.001)
        assertEquals(50.0 + 45.0, listOf(bought, sold).totalAmount, 0.001)
    }

    @Test
    fun repositoryCountsUnsoldQuantitiesAndCapsFiveDistinctStocks() {
        val app = PortfolioJobsTest.start()
        val repository = PortfolioJobsTest.repository(app)
        val symbols = listOf("AAPL", "MSFT", "AMZN", "GOOGL", "TSLA")
        val lots = symbols.map { lot(it, 10, 10.0).also { l -> runBlocking { repository.addInvestment(l) } } }
        runBlocking {
            // Both sales point at the first AAPL lot, leaving 10 − 3 − 4 = 3 of it unsold, and an
            // unknown uid counts as 0.
            repository.addInvestment(lot("AAPL", 3, 12.0, InvestmentStatus.SOLD).apply { boughtUID = lots[0].uid })
            repository.addInvestment(lot("AAPL", 4, 12.0, InvestmentStatus.SOLD).apply { boughtUID = lots[0].uid })
        }
        assertEquals(3, repository.getUnsoldQuantity(lots[0].uid!!))
        assertEquals(3, repository.getHoldingQuantity("AAPL"))
        assertEquals(0, repository.getUnsoldQuantity("unknown"))

        // a sixth distinct stock is refused and not stored; a duplicate of a held one passes
        val sixth = runBlocking { repository.addInvestment(lot("NVDA", 1, 10.0)) }
        // The failure comes back inside the result rather than being thrown, and NVDA is not
        // stored.
        assertTrue(sixth.exceptionOrNull() is UnexpectedException)
        assertEquals(0, repository.countBySymbol("NVDA"))
        assertTrue(runBlocking { repository.addInvestment(lot("MSFT", 1, 10.0), true) }.isSuccess)
        // The stored total is 5 lots + 2 sales + the MSFT duplicate = 8.
        assertEquals(8, PortfolioJobsTest.storedInvestments().size)
    }
}
