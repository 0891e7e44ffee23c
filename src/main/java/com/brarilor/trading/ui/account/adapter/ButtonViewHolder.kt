/*
 * Binds the button row, using the item's title as the button label.
 */
package com.brarilor.trading.ui.account.adapter

import android.view.View
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.AccountItem
import com.brarilor.trading.ui._core.adapter.BaseViewHolder
import com.brarilor.trading.ui._core.adapter.OnItemClickListener

class ButtonViewHolder(
    view: View,
    clickListener: OnItemClickListener<AccountItem>
) :
    BaseViewHolder<AccountItem>(view, clickListener) {
    override fun bind(model: AccountItem) {
        itemView.findViewById<MaterialButton>(ViewIds.accountButton)?.text = model.title
        // Only the button, not the whole row, reports clicks, passing the item and its current
        // adapter position.
        itemView.findViewById<MaterialButton>(ViewIds.accountButton)?.setOnClickListener {
            clickListener.onItemClick(model, adapterPosition)
        }
    }
}
