/*
 * Asks the user whether to carry data from an earlier account into the new login, with check boxes
 * for investments and watchlist. Its answer goes back as a Bundle set on the "migrate" LiveData of
 * the previous back stack entry's saved state, and then the dialog pops itself. Migrating sends
 * the chosen flags, while skipping or pressing back sends migrate=false.
 */
package com.brarilor.trading.ui.login.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.dialog.BaseDialogFragment

class SuggestMigrationDialogFragment : BaseDialogFragment() {
    override val layoutRes: Int = R.layout.dialog_suggest_migration

    override fun onStart() {
        super.onStart()
        // Stretches the window to the full screen with a transparent background, so only the
        // layout's own content is drawn.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A change to either box re-runs validateButton, so the migrate button follows the current
        // pair of choices.
        this.view?.findViewById<MaterialCheckBox>(ViewIds.investmentsCheckBox)?.setOnCheckedChangeListener { _, _ ->
            validateButton()
        }
        this.view?.findViewById<MaterialCheckBox>(ViewIds.watchlistCheckBox)?.setOnCheckedChangeListener { _, _ ->
            validateButton()
        }

        this.view?.findViewById<MaterialButton>(ViewIds.migrateButton)?.setOnClickListener {
            navController?.previousBackStackEntry?.savedStateHandle
                ?.getLiveData<Bundle?>("migrate")
                ?.run {
                    // The dialog's own arguments are reused, so whatever came with them, such as
                    // old_user_uid, travels back alongside the migrate flag and both check box
                    // states.
                    arguments?.apply {
                        putBoolean("migrate", true)
                        putBoolean(
                            "investments",
                            this@SuggestMigrationDialogFragment.view
                                ?.findViewById<MaterialCheckBox>(ViewIds.investmentsCheckBox)!!.isChecked
                        )
                        putBoolean(
                            "watchlist",
                            this@SuggestMigrationDialogFragment.view
                                ?.findViewById<MaterialCheckBox>(ViewIds.watchlistCheckBox)!!.isChecked
                        )
                    }

                    value = arguments
                }

            navController?.popBackStack()
        }
        this.view?.findViewById<MaterialButton>(ViewIds.skipMigrationButton)?.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Shared by skip and back: the answer is a fresh bundle with migrate=false, which the login
     * screen treats as finishing login without migration.
     */
    override fun onBackPressed() {
        navController
            ?.previousBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Bundle?>("migrate")
            ?.value = bundleOf("migrate" to false)

        navController?.popBackStack()
    }

    private fun validateButton() {
        view?.findViewById<MaterialButton>(ViewIds.migrateButton)?.let { button ->
            val transactions = view?.findViewById<MaterialCheckBox>(ViewIds.investmentsCheckBox)!!.isChecked
            val watchlist = view?.findViewById<MaterialCheckBox>(ViewIds.watchlistCheckBox)!!.isChecked

            // Migration needs at least one kind of data selected; for example, with both boxes
            // unchecked the button is disabled.
            button.isEnabled = transactions || watchlist
        }
    }
}
