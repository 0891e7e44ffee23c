/*
 * Full-screen dialog for picking a 12-hour time. Hour, minute and AM/PM are filled from a
 * "time_millis" argument, or from now if there are no arguments. On OK the fields are parsed onto
 * the current date and the Date is handed back as "time" through the previous back-stack entry's
 * SavedStateHandle before popping. Cancel pops without a result, and invalid input makes OK return
 * without closing.
 */
package com.brarilor.trading.ui._core.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui.AppActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimePickerDialogFragment : BaseDialogFragment() {
    override val layoutRes: Int = R.layout.dialog_time_picker

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * "h" renders the 12-hour clock as 1-12, so 13:05 shows "1"; "mm" pads minutes, so 5 shows
     * "05". Both formatters are built on first use.
     */
    private val hourFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("h", Locale.getDefault())
    }
    private val minuteFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("mm", Locale.getDefault())
    }

    /**
     * Hides any keyboard the edit fields opened before the fragment stops.
     */
    override fun onStop() {
        (activity as? AppActivity)?.hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cal = Calendar.getInstance()
        // Bundle.getLong gives 0 for a missing key, so the current-time fallback only applies when
        // arguments is null.
        cal.timeInMillis = arguments?.getLong("time_millis") ?: (System.currentTimeMillis())
        val amPm = cal.get(Calendar.AM_PM)

        this.view?.findViewById<AppCompatEditText?>(ViewIds.et_hour)?.setText(hourFormatter.format(cal.time))
        this.view?.findViewById<AppCompatEditText?>(ViewIds.et_minute)?.setText(minuteFormatter.format(cal.time))
        // Any AM_PM value other than AM checks the PM button.
        when (amPm) {
            Calendar.AM -> this.view?.findViewById<MaterialRadioButton?>(ViewIds.radio_button_am)?.isChecked = true
            else -> this.view?.findViewById<MaterialRadioButton?>(ViewIds.radio_button_pm)?.isChecked = true
        }

        view.findViewById<MaterialButton?>(ViewIds.button_cancel)?.setOnClickListener {
            navController?.popBackStack()
        }
        view.findViewById<MaterialButton>(ViewIds.button_ok).setOnClickListener {
            // the picked time is applied to a fresh calendar for the current moment
            val cal = Calendar.getInstance()
            val calTemp = Calendar.getInstance()

            try {
                val hourString = this.view?.findViewById<AppCompatEditText?>(ViewIds.et_hour)?.text?.toString() ?: ""
                // Empty or non-numeric text throws NumberFormatException and is caught below; only
                // values above 12 are rejected here.
                if (hourString.toInt() > 12) return@setOnClickListener
                // The parsed Date lies on the epoch day in AM. Reading HOUR back turns "12" into
                // 0, so "12" with PM gives noon and "3" with PM gives 15:00.
                val hour = hourFormatter.parse(hourString)!!
                calTemp.time = hour
                cal.set(Calendar.HOUR, calTemp.get(Calendar.HOUR))

                val minuteString = this.view?.findViewById<AppCompatEditText?>(ViewIds.et_minute)?.text?.toString() ?: ""
                if (minuteString.toInt() > 59) return@setOnClickListener
                val minute = minuteFormatter.parse(minuteString)!!
                calTemp.time = minute
                cal.set(Calendar.MINUTE, calTemp.get(Calendar.MINUTE))
                // The parsed minute Date always has SECOND 0, which clears the seconds taken from
                // the current time.
                cal.set(Calendar.SECOND, calTemp.get(Calendar.SECOND))
            } catch (_: ParseException) {
                return@setOnClickListener
            } catch (_: NumberFormatException) {
                return@setOnClickListener
            }

            // checkedRadioButtonId is -1 when nothing is selected, which also falls to the else
            // branch. AM_PM combines with the HOUR set above, so hour 3 with PM resolves to 15.
            when (this.view?.findViewById<RadioGroup?>(ViewIds.radio_group)?.checkedRadioButtonId) {
                R.id.radio_button_am -> {
                    cal.set(Calendar.AM_PM, Calendar.AM)

                }
                else -> {
                    // default is PM
                    cal.set(Calendar.AM_PM, Calendar.PM)

                }
            }

            // This must run before popBackStack, while the caller's entry is still the previous
            // one. The caller reads the Date under "time" from its own SavedStateHandle.
            navController?.previousBackStackEntry?.savedStateHandle?.set(
                "time",
                cal.time
            )
            navController?.popBackStack()
        }

    }
}
