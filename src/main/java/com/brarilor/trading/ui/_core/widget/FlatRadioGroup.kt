/*
 * After inflation it gathers every RadioButton at any depth and gives each one shared listener,
 * which records the checked id, unchecks the rest and reports the id to the callback.
 */
package com.brarilor.trading.ui._core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.annotation.IdRes

/**
 * A radio group whose buttons may sit inside nested layouts; checking one unchecks the others.
 */
class FlatRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * NO_ID until some button is checked.
     */
    var currentSelectedViewId: Int = View.NO_ID
        private set

    private var onCheckedChanged: ((Int) -> Unit)? = null

    /**
     * Filled once after inflation; buttons added later are not tracked.
     */
    private val radioButtons = mutableListOf<RadioButton>()

    private val checkedListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (!isChecked) return@OnCheckedChangeListener
        currentSelectedViewId = button.id
        // Tapping B while A is checked sets A false, whose listener returns at once on the
        // uncheck, so the callback gets B's id once.
        radioButtons.filter { it != button && it.isChecked }.forEach { it.isChecked = false }
        onCheckedChanged?.invoke(button.id)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        collectRadioButtons(this)
    }

    private fun collectRadioButtons(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is RadioButton -> {
                    radioButtons.add(child)
                    // With several checked in XML, the last in depth-first order sets the id.
                    if (child.isChecked) currentSelectedViewId = child.id
                    child.setOnCheckedChangeListener(checkedListener)
                }
                is ViewGroup -> collectRadioButtons(child)
            }
        }
    }

    fun setOnCheckedChanged(listener: (Int) -> Unit) {
        onCheckedChanged = listener
    }

    fun selectViewProgrammatically(@IdRes id: Int) {
        // An unknown id does nothing; otherwise the shared listener runs as on a tap.
        radioButtons.firstOrNull { it.id == id }?.isChecked = true
    }
}
