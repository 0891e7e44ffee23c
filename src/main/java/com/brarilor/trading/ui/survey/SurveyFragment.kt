/*
 * Shows the survey options in a list, lets the user tick one and type feedback, and submits the
 * choice through SurveyViewModel. onViewCreated wires it all: it observes surveyLiveData to build
 * a SurveyAdapter from the loaded list, observes sendSurveyLiveData to log, toast and return to
 * the main screen on success, and hooks up the back and send buttons. The adapter field is shared
 * by the send handler and the state save and restore methods.
 */
package com.brarilor.trading.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.Survey
import com.brarilor.trading.ui.AppActivity
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.adapter.SpaceItemDecoration
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.handleResourceData
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui.survey.adapter.SurveyAdapter

class SurveyFragment : ViewModelFragment() {

    override val layoutRes = R.layout.fragment_survey
    override val viewModel: SurveyViewModel by injectViewModels()

    private var adapter: SurveyAdapter? = null

    override fun onBackPressed() {
        // popBackStack returns false when mainFragment is not on the back stack, and only then is
        // an explicit navigation to it made.
        if (navController?.popBackStack(R.id.mainFragment, false) == false) {
            navController?.navigateSafe(R.id.action_surveyFragment_to_mainFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.window?.setBackgroundDrawableResource(R.color.black)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Detaches the adapter from the list before the view goes away, but the adapter field is
        // kept, so onSaveInstanceState can still use it.
        view?.findViewById<RecyclerView>(ViewIds.surveyRecyclerView)?.adapter = null

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter writes its own state into the same bundle, which onViewStateRestored hands
        // back to it.
        adapter?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppActivity)?.hidePlaceholder()

        this.view?.findViewById<RecyclerView>(ViewIds.surveyRecyclerView)?.run {
            addItemDecoration(SpaceItemDecoration(this@SurveyFragment.resources.getDimensionPixelOffset(R.dimen.offset_small)))
        }

        // Each successful emission builds a new adapter from the list, cast to MutableList, and
        // replaces the previous one.
        viewModel.surveyLiveData.observe(viewLifecycleOwner, { resource ->
            handleResourceData(resource, onSuccess = { data ->
                adapter = SurveyAdapter(data as MutableList<Survey>)
                this.view?.findViewById<RecyclerView>(ViewIds.surveyRecyclerView)?.adapter = adapter
            })
        })
        val sendSurveyLiveData: SingleLiveEvent<Resource<Unit>> = viewModel.sendSurveyLiveData
        sendSurveyLiveData.observe(viewLifecycleOwner,
            { resource ->
                handleResource(resource, onSuccess = {
                    eventLoggerManager.logEvent("survey_sent", arguments)
                    showToast(R.string.survey_sent)
                    if (navController?.popBackStack(R.id.mainFragment, false) == false) {
                        navController?.navigateSafe(R.id.action_surveyFragment_to_mainFragment)
                    }
                })
            }
        )
        this.view?.findViewById<AppCompatImageView>(ViewIds.backButton)?.setOnClickListener {
            onBackPressed()
        }
        this.view?.findViewById<MaterialButton>(ViewIds.sendButton)?.setOnClickListener {
            // Picks the first checked option; if none is checked, let is skipped and the toast
            // asks the user to choose one. Missing feedback text is sent as an empty string.
            adapter?.groups?.firstOrNull { (it as Survey).isChecked }?.let {
                viewModel.sendSurvey(
                    activity = requireActivity(),
                    selectedSurvey = (it as Survey).id,
                    feedback = this.view?.findViewById<AppCompatEditText>(ViewIds.feedbackEditText)?.text?.toString() ?: "",
                )
            } ?: showToast(R.string.please_select_one_option)
        }

        // Runs after both observers are attached so the loading and result states reach them.
        viewModel.loadSurvey()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Counterpart of the adapter save in onSaveInstanceState, run after the base restore.
        adapter?.onRestoreInstanceState(savedInstanceState)
    }
}
