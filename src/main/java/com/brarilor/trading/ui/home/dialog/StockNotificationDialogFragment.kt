/*
 * Shows a notification dialog offering to add or sell a stock, and logs an analytics event when it
 * opens, on each button tap and on back press. Opening it stamps the repository's last sync time.
 * The add and sell buttons clear the premium-seen flag, close the dialog, then post a Bundle whose
 * result is add_stock or sell_stock under the notification_dialog key of the entry now current.
 * The close icon only logs and closes, posting nothing.
 */
package com.brarilor.trading.ui.home.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.repository.InvestmentRepository
import com.brarilor.trading.ui._core.dialog.DaggerDialogFragment
import javax.inject.Inject

class StockNotificationDialogFragment : DaggerDialogFragment() {

    @Inject lateinit var eventLoggerManager: AnalyticsTracker
    @Inject lateinit var investmentRepository: InvestmentRepository

    override val layoutRes: Int = R.layout.dialog_stock_notification

    override fun onBackPressed() {
        eventLoggerManager.logEvent("stock_notification_back_pressed")

        navController?.navigateUp()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventLoggerManager.logEvent("dialog_stock_notification")

        // This runs on every view creation, so a recreated view stamps the time again.
        investmentRepository.setLastSyncTime(System.currentTimeMillis())

        view.findViewById<MaterialButton>(ViewIds.buttonAddStock)?.setOnClickListener {
            investmentRepository.setPremiumSeen(false)

            eventLoggerManager.logEvent("stock_notification_add_clicked")

            // Closing comes first because after navigateUp the current entry is the one below the
            // dialog, and that entry receives the result.
            onBackPressed()

            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("notification_dialog")?.value = Bundle().apply { putString("result", "add_stock") }
        }

        view.findViewById<MaterialButton>(ViewIds.buttonSellStock)?.setOnClickListener {
            investmentRepository.setPremiumSeen(false)

            eventLoggerManager.logEvent("stock_notification_sell_clicked")

            onBackPressed()

            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("notification_dialog")?.value = Bundle().apply { putString("result", "sell_stock") }
        }

        view.findViewById<AppCompatImageView>(ViewIds.imageClose)?.setOnClickListener {
            eventLoggerManager.logEvent("stock_notification_close_clicked")

            // onBackPressed logs its own back-pressed event, so a close tap records two events.
            onBackPressed()
        }
    }
}
