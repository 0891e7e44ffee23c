/*
 * Lets the user pick Brazil or USA, either on first launch or from settings; the fromSettings
 * argument changes the title, the button text and where the screen goes afterwards. The view model
 * reads and stores the country; the confirm button saves the choice, enqueues a one-off preload
 * worker and then navigates. On first launch, it goes to onboarding or straight to the main screen
 * depending on the view model's onboarding flag. From settings, it shows a toast and then pops
 * back.
 */
package com.brarilor.trading.ui.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui.AppActivity
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.widget.FlatRadioGroup
import com.brarilor.trading.ui._core.widget.ToolbarWithMenu

import kotlinx.coroutines.delay

class SelectCountryFragment() : ViewModelFragment() {
    override val viewModel: SelectCountryViewModel by injectViewModels()

    override val layoutRes: Int get() = R.layout.fragment_select_country
    /**
     * The window background is set before the layout is inflated, so the screen shows black behind
     * the fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.window?.setBackgroundDrawableResource(R.color.black)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Only the settings flow pops back to the previous screen; on first launch, exit() is called
     * instead.
     */
    override fun onBackPressed() {
        if (fromSettings)
            navController?.popBackStack()
        else
            exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppActivity)?.hidePlaceholder()

        getView()?.findViewById<ToolbarWithMenu>(ViewIds.toolbar)?.setTitle(if (fromSettings) getString(R.string.change_country) else getString(R.string.select_country))

        // From settings, a country is already stored, so Save is shown at once. On first launch,
        // Start stays hidden until a choice is made; INVISIBLE keeps its layout space so nothing
        // shifts when it appears.
        if (fromSettings) {
            getView()?.findViewById<MaterialButton>(ViewIds.confirmButton)?.visibility = View.VISIBLE
            getView()?.findViewById<MaterialButton>(ViewIds.confirmButton)?.setText(R.string.save)
        }
        else {
            getView()?.findViewById<MaterialButton>(ViewIds.confirmButton)?.visibility = View.INVISIBLE
            getView()?.findViewById<MaterialButton>(ViewIds.confirmButton)?.setText(R.string.start)
        }

        // The first checked change reveals the button, which matters in the first-launch case
        // where it starts out invisible.
        getView()?.findViewById<FlatRadioGroup>(ViewIds.countryRadioGroup)?.setOnCheckedChanged {
            getView()?.findViewById<MaterialButton>(ViewIds.confirmButton)?.visibility = View.VISIBLE
        }

        // The whole row is clickable and forwards the tap to the radio group, so only one option
        // can be selected at a time.
        getView()?.findViewById<FrameLayout>(ViewIds.brazilOption)?.setOnClickListener {
            getView()?.findViewById<FlatRadioGroup>(ViewIds.countryRadioGroup)?.selectViewProgrammatically(R.id.radio_button_brazil)
        }

        getView()?.findViewById<FrameLayout>(ViewIds.usaOption)?.setOnClickListener {
            getView()?.findViewById<FlatRadioGroup>(ViewIds.countryRadioGroup)?.selectViewProgrammatically(R.id.radio_button_usa)
        }

        // A stored "Brazil" preselects Brazil, and any other non-null value preselects USA. A null
        // value leaves nothing selected.
        val country = viewModel.getCountry()

        country?.let { c ->
            getView()?.findViewById<FlatRadioGroup>(ViewIds.countryRadioGroup)
                ?.selectViewProgrammatically(if (c == "Brazil") R.id.radio_button_brazil else R.id.radio_button_usa)
        }

        // The selected id maps back to a name: the Brazil button gives "Brazil" and every other id
        // gives "USA". The !! throws if the radio group is not in the view.
        getView()?.findViewById<MaterialButton>(ViewIds.confirmButton)?.setOnClickListener {
            viewModel.setCountry(
                if (getView()?.findViewById<FlatRadioGroup>(ViewIds.countryRadioGroup)!!.currentSelectedViewId == R.id.radio_button_brazil)
                    "Brazil"
                else
                    "USA"
            )

            launchWorkers()

            // In the settings flow, the toast has 1.5 seconds on screen before onBackPressed pops
            // back, since fromSettings is true.
            if (fromSettings) {
                launch {
                    showToast(R.string.saved)

                    delay(1500)

                    onBackPressed()
                }
            } else {
                // Both first-launch destinations receive first_launch = true.
                if (viewModel.isOnboardingShown()) {
                    navController?.navigateSafe(R.id.action_selectCountryFragment_to_mainFragment, bundleOf("first_launch" to true))
                } else {
                    navController?.navigateSafe(R.id.action_selectCountryFragment_to_onboardingFragment, bundleOf("first_launch" to true))
                }
            }
        }

        hideProgressBar()
    }

    /**
     * If the arguments bundle or the key is missing, the value is false, so the screen behaves as
     * the first-launch flow.
     */
    private val fromSettings: Boolean get() {
        return arguments?.getBoolean("from_settings") ?: false
    }

    /**
     * Enqueues a single PreloadWorker tagged "preloading_stocks" with an empty constraint set, so
     * it has no run conditions. It returns without enqueuing if the fragment has no activity.
     */
    private fun launchWorkers() {
        val constraints = Constraints.Builder()
            .build()

        val workerPreload = OneTimeWorkRequestBuilder<com.brarilor.trading.worker.PreloadWorker>()
            .setConstraints(constraints)
            .addTag("preloading_stocks")
            .build()

        WorkManager.getInstance(activity ?: return)?.enqueue(workerPreload)?.state
    }
}
