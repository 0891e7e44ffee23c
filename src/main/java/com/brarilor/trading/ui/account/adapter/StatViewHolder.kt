/*
 * Binds a stat row, showing the item's title and value, with the value text colored by the item's
 * type.
 */
package com.brarilor.trading.ui.account.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.AccountItem
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.setTextColorRes

class StatViewHolder(
    view: View,
    clickListener: OnItemClickListener<AccountItem>
) : BaseViewHolder<AccountItem>(view, clickListener) {
    override fun bind(model: AccountItem) {
        itemView.findViewById<AppCompatTextView>(ViewIds.statTitle)?.text = model.title
        // The value's color comes from accountType.textColor, so a row is colored by its type
        // rather than by its value text.
        itemView.findViewById<AppCompatTextView>(ViewIds.statValue)?.setTextColorRes(
            model.accountType.textColor
        )
        itemView.findViewById<AppCompatTextView>(ViewIds.statValue)?.text = model.value
    }
}
