/*
 * Shows a static about screen where the toolbar close action and the back press both navigate up,
 * and a contact button opens the contact screen. Once the view exists, the layout's hidden button
 * is set to GONE, and then the listeners are wired.
 */
package com.brarilor.trading.ui.about_us

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.navigateSafe

class AboutUsFragment: ViewModelFragment() {

    override val layoutRes: Int get() = R.layout.fragment_about_us

    override val viewModel: AboutUsViewModel by injectViewModels()

    override fun onBackPressed() {
        navController?.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.findViewById<MaterialButton>(ViewIds.hiddenButton)?.visibility = View.GONE

        setListeners()
    }

    private fun setListeners() {
        // Handles the close item by navigating up and returns false for it. Every other menu item
        // returns true.
        view?.findViewById<Toolbar>(ViewIds.toolbar)?.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_close) {
                onBackPressed()
                false
            } else {
                true
            }
        }
        view?.findViewById<MaterialButton>(ViewIds.contactUsButton)?.setOnClickListener {
            navController?.navigateSafe(R.id.action_aboutUsFragment_to_contactUsFragment)
        }
    }
}
