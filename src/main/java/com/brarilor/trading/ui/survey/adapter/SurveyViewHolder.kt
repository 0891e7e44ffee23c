/*
 * Header row for a Survey: a radio button shows its text and checked state, and an arrow image
 * shows and toggles expansion. The holder keeps the last bound Survey so that expand and collapse,
 * called by the expandable base class, can record the new state on it. bind reads that flag again
 * to choose the arrow icon when a row is reused. A check is written into the Survey before
 * onCheckedChange runs, so the adapter already sees the new state.
 */
package com.brarilor.trading.ui.survey.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Survey
import com.brarilor.trading.ui._core.widget.expandablerecyclerview.viewholders.GroupViewHolder

class SurveyViewHolder(itemView: View,
                       val onToggleClicked: (adapterPosition: Int) -> Unit,
                       val onCheckedChange: (item: Survey, adapterPosition: Int) -> Unit) :
        GroupViewHolder(itemView) {

    private var item: Survey? = null

    fun bind(item: Survey) {
        this.item = item
        itemView.findViewById<MaterialRadioButton>(ViewIds.surveyRadioButton)?.text = item.text
        // The old listener is removed first so that setting isChecked below does not fire it,
        // which would write into the previously bound survey and start the adapter's uncheck
        // logic.
        itemView.findViewById<MaterialRadioButton>(ViewIds.surveyRadioButton)?.setOnCheckedChangeListener(null)
        // The comparison with true treats any other value as unchecked.
        itemView.findViewById<MaterialRadioButton>(ViewIds.surveyRadioButton)?.isChecked = item.isChecked == true
        itemView.findViewById<MaterialRadioButton>(ViewIds.surveyRadioButton)?.setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
            // adapterPosition is read when the click happens, so it reflects the row's current
            // place in the list.
            onCheckedChange(item, adapterPosition)
        }

        // The icon is set here because a recycled row may still show the previous survey's arrow.
        if (this.item?.isExpanded == true) {
            itemView.findViewById<AppCompatImageView>(ViewIds.surveyToggleImage)?.setImageResource(R.drawable.ic_collapse)
        } else {
            itemView.findViewById<AppCompatImageView>(ViewIds.surveyToggleImage)?.setImageResource(R.drawable.ic_expand)
        }

        itemView.findViewById<AppCompatImageView>(ViewIds.surveyToggleImage)?.setOnClickListener {
            // The adapter forwards this position to onGroupClick, which toggles the group and
            // calls expand or collapse on this holder.
            onToggleClicked(adapterPosition)
        }
    }

    override fun collapse() {
        super.collapse()
        this.item?.isExpanded = false
        // This is a half turn from 360 to 180 degrees about the centre over 300 ms, and it does
        // not hold its end frame. The arrow snaps back and the image is swapped when the animation
        // ends.
        val animRotate = RotateAnimation(360.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        animRotate.duration = 300
        animRotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                itemView.findViewById<AppCompatImageView>(ViewIds.surveyToggleImage)?.setImageResource(R.drawable.ic_expand)
            }

            override fun onAnimationStart(p0: Animation?) {
            }
        });

        itemView.findViewById<AppCompatImageView>(ViewIds.surveyToggleImage)?.startAnimation(animRotate)
    }

    override fun expand() {
        super.expand()
        this.item?.isExpanded = true
        // The rotation is the same as in collapse; only the icon set at the end differs.
        val animRotate = RotateAnimation(360.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        animRotate.duration = 300
        animRotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                itemView.findViewById<AppCompatImageView>(ViewIds.surveyToggleImage)?.setImageResource(R.drawable.ic_collapse)
            }

            override fun onAnimationStart(p0: Animation?) {
            }
        });

        itemView.findViewById<AppCompatImageView>(ViewIds.surveyToggleImage)?.startAnimation(animRotate)
    }
}
