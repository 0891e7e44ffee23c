/*
 * Shows the outcome of a sale. The view model loads one investment by the uid in the arguments.
 * When it arrives, the screen shows either a success image, a title with the company name and a
 * green profit, or a failure image and a red loss. handleResourceData unwraps each Resource
 * emission and passes the investment to the lambda. A button leads to trade history, and back
 * returns straight to the main screen.
 */
package com.brarilor.trading.ui.stocks.sell.result

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.setTextColorRes
import java.text.DecimalFormat
import javax.inject.Inject

class SellStockResultFragment : ViewModelFragment() {

    override val viewModel: SellStockResultViewModel by injectViewModels()

    @LayoutRes
    override val layoutRes: Int = R.layout.fragment_sell_stock_result

    /**
     * Injected field that formats every profit and loss amount shown on this screen.
     */
    @Inject
    lateinit var decimalFormat: DecimalFormat

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before loadInvestment at the end of this method, which reads the uid stored
        // here; without a uid nothing loads.
        viewModel.handleArguments(arguments)

            //**********************************************************************************************************
            //********************************************* Listener setup *********************************************
            //**********************************************************************************************************

        view?.findViewById<MaterialButton>(ViewIds.buttonTradeHistory)?.setOnClickListener {
            // Opens trade history through the navigation action declared for this screen.
            navController?.navigateSafe(R.id.action_sellStockResultFragment_to_tradeHistoryFragment)
        }

            //**********************************************************************************************************
            //******************************************** Observer setup **********************************************
            //**********************************************************************************************************

        viewModel.investmentLiveData.observe(viewLifecycleOwner) { data ->
            handleResourceData(data, { investment ->
                if (investment != null) {
                    // A null investment leaves the layout as inflated; otherwise isSellProfit
                    // alone chooses the image, title, amount text and colour.
                    if (investment.isSellProfit) {
                        view?.findViewById<AppCompatImageView>(ViewIds.imageResult)
                            ?.setImageResource(R.drawable.ic_successful_sold)
                        // The success title includes the company name through
                        // format_successful_sold, while the failure title is fixed text.
                        view?.findViewById<AppCompatTextView>(ViewIds.textTitle)?.text =
                            getString(R.string.format_successful_sold, investment.companyName)
                        view?.findViewById<AppCompatTextView>(ViewIds.textProfit)?.text =
                            getString(
                                R.string.format_made_profit, decimalFormat.format(
                                    investment.sellProfit
                                )
                            )
                        view?.findViewById<AppCompatTextView>(ViewIds.textProfit)
                            ?.setTextColorRes(R.color.emerald)
                    } else {
                        view?.findViewById<AppCompatImageView>(ViewIds.imageResult)
                            ?.setImageResource(R.drawable.ic_unsuccessful_sold)
                        view?.findViewById<AppCompatTextView>(ViewIds.textTitle)
                            ?.setText(R.string.unsuccessful_sold)
                        // The loss is negated so it reads as a positive amount, e.g. a sellProfit
                        // of -12.5 is formatted as 12.5 inside format_lost_profit.
                        view?.findViewById<AppCompatTextView>(ViewIds.textProfit)?.text =
                            getString(
                                R.string.format_lost_profit, decimalFormat.format(
                                    investment.sellProfit * -1
                                )
                            )
                        view?.findViewById<AppCompatTextView>(ViewIds.textProfit)
                            ?.setTextColorRes(R.color.red_orange)
                    }
                }
            })
        }

            //**********************************************************************************************************
            //********************************************* Initialization *********************************************
            //**********************************************************************************************************

        viewModel.loadInvestment()

    }

    /**
     * Back pops everything above mainFragment without removing it, so the sell screens beneath
     * this one are skipped.
     */
    override fun onBackPressed() {
        navController?.popBackStack(R.id.mainFragment, false)
    }

}
