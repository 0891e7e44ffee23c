/*
 * Shows when the current subscription ends and links to the Play Store page for managing it. When
 * the view is created, the fragment wires the manage and back buttons, observes the view model's
 * date LiveData, and then asks the view model to load. A successful non-null date is formatted
 * with the injected DateFormat and written into the end-date text, with the date in bold.
 */
package com.brarilor.trading.ui.subscription.manage

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.setSpanSafe
import java.text.DateFormat
import javax.inject.Inject
import javax.inject.Named

class ManageSubscriptionFragment : ViewModelFragment() {
    @Inject
    @Named
    lateinit var dateFormat: DateFormat

    override val layoutRes: Int = R.layout.fragment_manage_subscription

    override val viewModel: ManageSubscriptionViewModel by injectViewModels()

    override fun onBackPressed() {
        navController?.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view already exists at this point, so the view lookups in setListeners find their
        // targets.
        setListeners()
        addObservers()
        // The observer is attached first, so the loading value and the result posted by loadDate
        // reach it.
        viewModel.loadDate()
    }

    private fun addObservers() {
        viewModel.subscriptionDateLiveData.observe(viewLifecycleOwner) { resource ->
            handleResourceData(resource, onSuccess = {
                it?.let {
                    val dateString = dateFormat.format(it)
                    val endingAtText = getString(R.string.your_subscription_is_ending_at)
                    val subText = "$endingAtText $dateString"
                    // The span starts at the label's length, which is the separating space. For
                    // example, a 10-character label and a 12-character date give a 23-character
                    // string bolded from 10 to 23, which covers the space and the whole date.
                    val startIndex = endingAtText.length
                    val endIndex = subText.length

                    val spannableString = SpannableString(subText)
                    // Only the date part is shown in bold
                    spannableString.setSpanSafe(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // If the fragment's view or the text view is missing, the safe call on this
                    // skips the update.
                    view?.findViewById<AppCompatTextView>(ViewIds.subscriptionEndText).apply {
                        this?.text = spannableString
                    }
                }
            })
        }
    }


    private fun setListeners() {
        // Opens the Play Store page for managing this app's subscription
        view?.findViewById<MaterialButton>(ViewIds.manageSubscriptionButton)?.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // The link carries a fixed sku and this app's package name, which is read from the
            // hosting activity.
            intent.data = Uri.parse(
                String.format(
                    "https://play.google.com/store/account/subscriptions?sku=%s&package=%s", "subscribe_1_month", activity?.packageName
                )
            )
            startActivity(intent)
        }

        view?.findViewById<AppCompatImageView>(ViewIds.backButton)?.setOnClickListener {
            // The back icon reuses the same up navigation as the system back handling.
            onBackPressed()
        }
    }
}
