/*
 * Builds the account screen's rows from the user's investments. getInvestments loads them through
 * the repository into a private LiveData, first posting a loading state and then the repository
 * result. accountItems maps every emission through convertToAccountItem. That method turns the
 * list into an ordered mix of stat rows, a button, titled gainer and loser sections and a closing
 * title row. Money values use the country repository's currency format, which is read again on
 * each access.
 */
package com.brarilor.trading.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.brarilor.trading.R
import com.brarilor.trading.data.ResourceProvider
import com.brarilor.trading.model.AccountItem
import com.brarilor.trading.model.AccountType
import com.brarilor.trading.model.Investment
import com.brarilor.trading.model.InvestmentStatus
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.formattedDaysGain
import com.brarilor.trading.model.formattedNetWorthPercentage
import com.brarilor.trading.model.formattedSellTotalPercentage
import com.brarilor.trading.model.formattedTotalProfit
import com.brarilor.trading.model.totalAmount
import com.brarilor.trading.model.isDaysGainProfit
import com.brarilor.trading.model.isNetWorthProfit
import com.brarilor.trading.model.isProfit
import com.brarilor.trading.model.isSellProfit
import com.brarilor.trading.repository.CountryRepository
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.ui._core.BaseViewModel
import com.brarilor.trading.ui._core.toResource
import com.brarilor.trading.ui._core.transform
import java.text.DecimalFormat
import javax.inject.Inject

class AccountViewModel @Inject constructor(
    private val investmentRepository: InvestmentRepository,
    private val resourceManager: ResourceProvider,
    private val countryRepository: CountryRepository
) : BaseViewModel() {
    /**
     * Holds the raw load state; since it is private, the UI sees it only through accountItems.
     */
    private val investments = MutableLiveData<Resource<List<Investment>>>()

    /**
     * Recomputed on every change to investments, including the loading emission that
     * getInvestments posts first.
     */
    val accountItems: LiveData<Resource<List<AccountItem>?>> = investments.map {
        it.transform(::convertToAccountItem)
    }

    /**
     * Formatter for currency
     */
    private val decimalFormat: DecimalFormat
        get() = countryRepository.currencyFormat

    /**
     * Converts List<Investment> into List<AccountItem> for display
     */
    private fun convertToAccountItem(list: List<Investment>?): List<AccountItem>? {
        // A null list yields null rows rather than an empty list. An empty list still yields six
        // rows: net worth, total investment, total profit, today's gain, the trade history button
        // and the closing title, because the sold, gainer and loser sections are skipped.
        if (list == null) return null
        val totalAmount = decimalFormat.format(list.totalAmount)
        val result = mutableListOf<AccountItem>()
        // Stat rows pick StatGreen when their condition holds and StatRed otherwise; the total
        // investment row below is always StatWhite.
        result.add(
            AccountItem(
                AccountType.StatGreen.takeIf { list.isNetWorthProfit } ?: AccountType.StatRed,
                resourceManager.getString(R.string.net_worth_now),
                list.formattedNetWorthPercentage(decimalFormat)
            )
        )
        result.add(
            AccountItem(
                AccountType.StatWhite,
                resourceManager.getString(R.string.total_investment_now),
                totalAmount
            )
        )
        result.add(
            AccountItem(
                AccountType.StatGreen.takeIf { list.isProfit } ?: AccountType.StatRed,
                resourceManager.getString(R.string.total_profit_loss_now),
                list.formattedTotalProfit(decimalFormat)
            )
        )
        // The realised gain row appears only when at least one investment is SOLD. Inside run the
        // receiver is the sold-only list, so isSellProfit and the percentage cover sold items
        // alone.
        if (list.any { it.status == InvestmentStatus.SOLD }) {
            list.filter { it.status == InvestmentStatus.SOLD }.run {
                result.add(
                    AccountItem(
                        AccountType.StatGreen.takeIf { isSellProfit } ?: AccountType.StatRed,
                        resourceManager.getString(R.string.realised_gain),
                        formattedSellTotalPercentage(decimalFormat)
                    )
                )
            }
        }
        result.add(
            AccountItem(
                AccountType.StatGreen.takeIf { list.isDaysGainProfit } ?: AccountType.StatRed,
                resourceManager.getString(R.string.today_gain_loss),
                list.formattedDaysGain(decimalFormat)
            )
        )
        // The button row carries the trade history label as its title and an empty value.
        result.add(
            AccountItem(
                AccountType.Button,
                resourceManager.getString(R.string.view_trade_history),
                ""
            )
        )
        // Up to four profitable investments follow a green title, highest netWorth first; with six
        // profitable ones, the two with the lowest netWorth are left out.
        list.filter { it.isProfit }
            .sortedByDescending { it.netWorth }
            .take(4)
            .map {
                AccountItem(
                    accountType = AccountType.Investment,
                    title = "",
                    value = "",
                    investment = it
                )
            }.also {
                // The title is added only when the section has rows, so no empty header appears.
                if (it.isNotEmpty()) {
                    result.add(
                        AccountItem(
                            accountType = AccountType.TitleGreen,
                            title = resourceManager.getString(R.string.your_top_gainers),
                            value = ""
                        )
                    )
                    result.addAll(it)
                }
            }
        // Every investment that is not isProfit counts as a loser. These are sorted by ascending
        // netWorth so the lowest comes first, again capped at four.
        list.filter { !it.isProfit }
            .sortedBy { it.netWorth }
            .take(4)
            .map {
                AccountItem(
                    accountType = AccountType.Investment,
                    title = "",
                    value = "",
                    investment = it
                )
            }.also {
                if (it.isNotEmpty()) {
                    result.add(
                        AccountItem(
                            accountType = AccountType.TitleRed,
                            title = resourceManager.getString(R.string.your_top_losers),
                            value = ""
                        )
                    )
                    result.addAll(it)
                }
            }
        // A TitleGreen row with an empty title always ends the list.
        result.add(
            AccountItem(
                AccountType.TitleGreen,
                "",
                ""
            )
        )
        return result
    }

    /**
     * Gets list of investments
     */
    fun getInvestments(refreshOperation: Boolean = false) {
        // Loading is posted before the repository call so observers see it while the fetch runs;
        // refreshOperation is passed on as checkRefreshLimit.
        launch {
            investments.value = Resource.loading(null)
            val result = investmentRepository.getAllInvestments(checkRefreshLimit = refreshOperation)
            investments.value = result.toResource()
        }
    }

    /**
     * Resets refresh operation
     */
    fun resetLastRefreshOperation() {
        // Delegates to the repository's resetLastFetchTime; this class keeps no refresh state of
        // its own.
        investmentRepository.resetLastFetchTime()
    }
}
