/*
 * Lets the user choose between stocks already added and new stocks, with the default choice set by
 * the investment count the caller passes in. Select reads the checked radio button, closes the
 * dialog, then posts a Bundle holding stock_type to the "select_stock_type" LiveData on the
 * savedStateHandle of the entry now current. Cancel only closes the dialog.
 */
package com.brarilor.trading.ui.home.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.dialog.BaseDialogFragment

class SelectStockTypeDialogFragment : BaseDialogFragment() {

    override val layoutRes: Int = R.layout.dialog_select_stock_type

    override fun onBackPressed() {
        navController?.navigateUp()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an investments_count argument the count is 0, which is treated the same as
        // having no investments.
        val investmentsCount = arguments?.getInt("investments_count") ?: 0

        // With zero investments the added-stocks option is disabled and new stocks is pre-checked;
        // any other count, negative included, pre-checks added stocks instead.
        view.findViewById<MaterialRadioButton>(ViewIds.radioButtonAddedStocks)?.isEnabled = investmentsCount != 0
        view.findViewById<MaterialRadioButton>(ViewIds.radioButtonAddedStocks)?.isChecked = investmentsCount != 0
        view.findViewById<MaterialRadioButton>(ViewIds.radioButtonNewStocks)?.isChecked = investmentsCount == 0

        view.findViewById<MaterialButton>(ViewIds.buttonCancel)?.setOnClickListener {
            onBackPressed()
        }
        view.findViewById<MaterialButton>(ViewIds.buttonSelect)?.setOnClickListener {
            // Any other checked id, including no selection at all, maps to new_stocks.
            val stockType = if (view.findViewById<RadioGroup>(ViewIds.radioGroupStockType)?.checkedRadioButtonId == R.id.radio_button_added_stocks) {
                "already_added_stocks"
            } else {
                "new_stocks"
            }

            onBackPressed()

            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("select_stock_type")?.value = bundleOf("stock_type" to stockType)
        }
    }
}
