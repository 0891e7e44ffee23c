/*
 * Shows a full-screen, transparent-backed action menu for one investment, placed vertically at a y
 * taken from the arguments. Each of the three buttons closes the dialog with navigateUp, then
 * writes the investment's uid into a LiveData under its own key on the savedStateHandle of the
 * entry that is current afterwards. Tapping the overlay only closes the dialog. Once the menu
 * container is laid out, its height is used to clamp its position so it stays inside the overlay.
 */
package com.brarilor.trading.ui.home.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.dialog.BaseDialogFragment

class MenuDialogFragment : BaseDialogFragment() {

    override val layoutRes: Int = R.layout.dialog_menu_edit

    override fun onBackPressed() {
        navController?.navigateUp()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Matching the window to the screen lets the overlay catch taps outside the menu and gives
        // the container's y a full-height area to move in.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments are missing, y falls back to 0, which puts the menu at the top, and uid
        // falls back to an empty string.
        val y = arguments?.getInt("y") ?: 0
        val uid = arguments?.getString("uid") ?: ""

        view.findViewById<FrameLayout>(ViewIds.menuOverlay)
            ?.setOnClickListener {
                onBackPressed()
            }
        view?.findViewById<MaterialButton>(ViewIds.buttonEdit)
            ?.setOnClickListener {
                onBackPressed()
                // Written after navController?.navigateUp(), to the entry that currentBackStackEntry returns; the observer
                // there reacts to this key rather than to the dialog closing.
                navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("edit_investment")?.value = uid
            }
        view?.findViewById<MaterialButton>(ViewIds.buttonDuplicate)
            ?.setOnClickListener {
                onBackPressed()
                navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("duplicate_investment")?.value = uid
            }
        view?.findViewById<MaterialButton>(ViewIds.buttonDelete)
            ?.setOnClickListener {
                onBackPressed()
                navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("delete_investment")?.value = uid
            }

        // Place the menu at the requested y, shifted up if it would overflow the overlay
        view.findViewById<ConstraintLayout>(ViewIds.menuContainer)?.doOnLayout {
            // doOnLayout waits until the height has been measured. For example, a 300 px menu at y
            // 900 in a 1000 px overlay gives 1200 > 1000, so finalY is 700 and the menu's bottom
            // lines up with the overlay's bottom.
            val clHeight: Int = it.height

            val menuHeight: Int = clHeight + y

            val finalY: Int = if (menuHeight > view?.findViewById<FrameLayout>(ViewIds.menuOverlay)?.height ?: 0) {
                (view?.findViewById<FrameLayout>(ViewIds.menuOverlay)?.height ?: 0) -  clHeight
            } else {
                y
            }

            val group = view.findViewById<ConstraintLayout>(ViewIds.menuContainer)
            group?.y = finalY.toFloat()
        }
    }
}
