/*
 * Asks the user, once all stocks of an investment are sold, whether to buy the stock or sell
 * directly. It then sends the choice back to the previous screen through the savedStateHandle of
 * the back stack entry. It needs the arguments stock_name and investment_uid, and if either is
 * missing no button gets a listener.
 */
package com.brarilor.trading.ui.select_stock.added.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup

import androidx.core.os.bundleOf

import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.dialog.BaseDialogFragment

class AllStocksSoldDialogFragment : BaseDialogFragment() {
    override val layoutRes: Int = R.layout.dialog_all_stocks_sold

    override fun onBackPressed() {
        navController?.popBackStack()
    }

    override fun onStart() {
        super.onStart()
        // A transparent window with a full-screen size lets the layout draw its own background and
        // placement.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning early here leaves both buttons without listeners.
        val companyName = arguments?.getString("stock_name") ?: return
        val investmentUid = arguments?.getString("investment_uid") ?: return
        val title = "${getString(R.string.buy)} $companyName"
        this.view?.findViewById<MaterialRadioButton>(ViewIds.radioButtonBuy)?.text = title

        this.view?.findViewById<MaterialButton>(ViewIds.buttonCancel)?.setOnClickListener { onBackPressed() }
        this.view?.findViewById<MaterialButton>(ViewIds.buttonConfirm)?.setOnClickListener { clickView ->
            val action = if (this.view!!.findViewById<RadioGroup>(ViewIds.radioGroupAction).checkedRadioButtonId == R.id.radio_button_buy) {
                "buy"
            } else "directly_sell"
            // The pop happens first, so that currentBackStackEntry below is the screen under the
            // dialog, which receives the result bundle under the key all_stock_sold.
            onBackPressed()

            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(
                "all_stock_sold"
            )?.value = bundleOf(
                "action" to action,
                "investment_uid" to investmentUid
            )
        }
    }
}
