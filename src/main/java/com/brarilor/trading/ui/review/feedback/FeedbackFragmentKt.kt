/*
 * Returns a RadioGroup's checked button as a MaterialRadioButton, or null when
 * checkedRadioButtonId is -1, meaning nothing is checked.
 */
@file:JvmName("FeedbackFragmentKt")

package com.brarilor.trading.ui.review.feedback

import android.widget.RadioGroup
import com.google.android.material.radiobutton.MaterialRadioButton

internal val RadioGroup.checkedRadioButton: MaterialRadioButton? get() = if (checkedRadioButtonId == -1) {
    null
} else {
    findViewById<MaterialRadioButton>(this.checkedRadioButtonId)
}
