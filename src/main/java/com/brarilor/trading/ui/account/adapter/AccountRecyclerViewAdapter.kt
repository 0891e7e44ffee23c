/*
 * Maps each account row to one of four layouts and a matching view holder. getItemViewType returns
 * the layout resource id for the row's accountType. createViewHolder switches on that same id to
 * build the holder, and only investment rows receive the currency format.
 */
package com.brarilor.trading.ui.account.adapter

import android.view.View
import com.brarilor.trading.R
import com.brarilor.trading.model.AccountItem
import com.brarilor.trading.model.AccountType
import com.brarilor.trading.ui._core.adapter.BaseRecyclerViewAdapter
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import java.text.DecimalFormat

/**
 * List adapter for list of account items
 */
class AccountRecyclerViewAdapter(
    clickListener: OnItemClickListener<AccountItem>,
    items: List<AccountItem>,
    private val decimalFormat: DecimalFormat
) :
    BaseRecyclerViewAdapter<AccountItem, BaseViewHolder<AccountItem>>(clickListener, items) {

    /**
     * Any view type not listed here falls back to a StatViewHolder.
     */
    override fun createViewHolder(view: View, i: Int): BaseViewHolder<AccountItem> {
        return when (i) {
            R.layout.list_item_account_stat -> {
                StatViewHolder(view, clickListener)
            }
            R.layout.list_item_account_button -> {
                ButtonViewHolder(view, clickListener)
            }
            R.layout.list_item_title -> {
                TitleViewHolder(view, clickListener)
            }
            R.layout.list_item_investment -> {
                AccountInvestmentViewHolder(view, clickListener, decimalFormat)
            }
            else -> {
                StatViewHolder(view, clickListener)
            }
        }
    }

    override fun getItemViewType(i: Int): Int {
        // This when is an expression with no else branch, so it must cover every AccountType;
        // adding a type without a layout here fails to compile.
        return when (items[i].accountType) {
            AccountType.StatWhite,
            AccountType.StatRed,
            AccountType.StatGreen -> {
                R.layout.list_item_account_stat
            }
            AccountType.Button -> {
                R.layout.list_item_account_button
            }
            AccountType.TitleRed,
            AccountType.TitleGreen -> {
                R.layout.list_item_title
            }
            AccountType.Investment -> {
                R.layout.list_item_investment
            }
        }
    }

    /**
     * The view type is already a layout id from getItemViewType, so it is returned unchanged.
     */
    override fun getItemResId(i: Int): Int {
        return i
    }


}
