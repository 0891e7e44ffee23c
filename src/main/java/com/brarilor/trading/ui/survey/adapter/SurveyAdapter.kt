/*
 * Turns a list of Survey groups into an expandable list, with a header row per survey and a text
 * row per child item. Each header holder gets two callbacks: a toggle that passes its position to
 * onGroupClick to expand or collapse the group, and a check-change hook that keeps at most one
 * survey checked. Binding casts the base group to Survey and skips a null holder or item.
 */
package com.brarilor.trading.ui.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarilor.trading.R
import com.brarilor.trading.model.Survey
import com.brarilor.trading.model.SurveyChild
import com.brarilor.trading.ui._core.widget.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.brarilor.trading.ui._core.widget.expandablerecyclerview.models.ExpandableGroup

class SurveyAdapter(groups: List<Survey>) : ExpandableRecyclerViewAdapter<SurveyViewHolder, SurveyChildViewHolder>(groups) {

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): SurveyViewHolder =
            SurveyViewHolder(
                    LayoutInflater.from(parent?.context).inflate(R.layout.list_item_survey, parent, false),
                    { position ->
                        onGroupClick(position)
                    },
                    { survey, _ ->
                        // Only one survey may stay checked: uncheck the previously checked one
                        val checked = groups.filter { (it as Survey).isChecked }
                        // The count goes above one only when the survey just checked joins one
                        // that was already checked; unchecking leaves zero or one, so nothing else
                        // changes.
                        if (checked.size > 1) {
                            // Example: A is checked and the user checks B, so checked is [A, B]
                            // and this picks A, the first checked survey other than B.
                            val anotherChecked = groups.firstOrNull { (it as Survey).isChecked && it != survey } as? Survey
                            anotherChecked?.let {
                                it.isChecked = false
                                // The flattened index counts the child rows of expanded groups
                                // above A, so the right row is redrawn and its radio button shows
                                // unchecked.
                                notifyItemChanged(expandableList.getFlattenedGroupIndex(it))
                            }
                        }
                    }
            )

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): SurveyChildViewHolder =
            SurveyChildViewHolder(
                    LayoutInflater.from(parent?.context).inflate(R.layout.list_item_survey_child, parent, false)
            )

    override fun onBindGroupViewHolder(holder: SurveyViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?) {
        val item = group as Survey?
        if (holder != null && item != null) {
            holder.bind(item)
        }
    }

    override fun onBindChildViewHolder(holder: SurveyChildViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int) {
        val children = (group as Survey?)?.items
        children?.let {
            // The child is found by index into the survey's items, and the nullable cast lets a
            // null entry be skipped.
            val child = it[childIndex] as SurveyChild?
            if (child != null && holder != null) {
                holder.bind(child)
            }
        }
    }
}
