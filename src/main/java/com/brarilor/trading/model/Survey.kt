/*
 * Survey entry that passes its text and childs to the ExpandableGroup constructor, with expanded
 * and checked flags.
 */
package com.brarilor.trading.model

import com.brarilor.trading.ui._core.widget.expandablerecyclerview.models.ExpandableGroup

data class Survey(var id: String, var text: String, var isExpanded: Boolean = false, var isChecked: Boolean = false, var childs: List<SurveyChild> = mutableListOf()) :
    ExpandableGroup<SurveyChild>(text, childs)
