/*
 * Navigation dialog destination; the screen that opened it reads the picked date from its
 * SavedStateHandle.
 */
package com.brarilor.trading.ui._core.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import java.util.Calendar

/**
 * Date picker opened with "time_millis"; the picked day, keeping the given time of day, goes to
 * the previous destination's SavedStateHandle as "date" = Bundle("date" to Date).
 */
class DatePickerDialogFragment : BaseDialogFragment() {
    override val layoutRes: Int = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cal = Calendar.getInstance()
        // getLong returns 0 for a missing key, so arguments without time_millis open the picker at
        // epoch zero; only absent arguments fall back to now.
        cal.timeInMillis = arguments?.getLong("time_millis") ?: System.currentTimeMillis()
        return DatePickerDialog(
            requireContext(), { _, year, month, dayOfMonth ->
                cal.set(year, month, dayOfMonth)
                navController?.previousBackStackEntry?.savedStateHandle?.set("date", bundleOf("date" to cal.time))
                navController?.popBackStack()
            },
            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)
        )
    }
}
