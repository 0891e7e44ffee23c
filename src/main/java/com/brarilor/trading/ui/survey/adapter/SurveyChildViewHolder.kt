/*
 * Row holder for one survey child that puts the child's text into its text view, and does nothing
 * if the layout has no such view.
 */
package com.brarilor.trading.ui.survey.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.SurveyChild
import com.brarilor.trading.ui._core.widget.expandablerecyclerview.viewholders.ChildViewHolder

class SurveyChildViewHolder(itemView: View) : ChildViewHolder(itemView) {

    fun bind(item: SurveyChild) {
        itemView.findViewById<AppCompatTextView>(ViewIds.surveyChildText)?.text = item.text
    }
}
