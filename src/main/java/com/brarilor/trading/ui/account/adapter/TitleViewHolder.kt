/*
 * Binds a section title row, setting its text and a color taken from the item's accountType.
 */
package com.brarilor.trading.ui.account.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.AccountItem
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener
import com.brarilor.trading.ui._core.setTextColorRes

class TitleViewHolder(
    view: View,
    clickListener: OnItemClickListener<AccountItem>
) :
    BaseViewHolder<AccountItem>(view, clickListener) {
    override fun bind(model: AccountItem) {
        // The closing row built by AccountViewModel has an empty title, so it shows as a blank
        // title row.
        itemView.findViewById<AppCompatTextView>(ViewIds.title)?.text = model.title
        itemView.findViewById<AppCompatTextView>(ViewIds.title)
            ?.setTextColorRes(model.accountType.textColor)
    }
}
