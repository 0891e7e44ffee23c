/*
 * Shows a three-question feedback form, checks that every question has an answer, and sends the
 * question texts with the chosen answers through FeedbackViewModel. The send button runs validate,
 * builds one FeedbackQuestion per question and calls sendFeedback. The fragment observes
 * feedbackLiveData and, on success, logs an event, shows a toast and returns to the main screen,
 * which the back button and system back also reach through navigateToMainScreen.
 */
package com.brarilor.trading.ui.review.feedback

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.model.FeedbackQuestion
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.handleResource
import com.brarilor.trading.ui._core.navigateSafe

class FeedbackFragment : ViewModelFragment() {
    override val layoutRes = R.layout.fragment_feedback

    override val viewModel: FeedbackViewModel by injectViewModels()

    // Focuses the first unanswered question and reports whether all are answered.
    private fun validate(): Boolean = listOf(
        ViewIds.question1Group,
        ViewIds.question2Group,
        ViewIds.question3Group,
    ).all { id ->
        if (requireView().findViewById<RadioGroup>(id).checkedRadioButtonId == -1) {
            // Because all stops at the first false, only the first unanswered group gets focus;
            // with group 1 answered and group 2 empty, group 2 is focused and group 3 is never
            // checked.
            requireView().findViewById<RadioGroup>(id)?.requestFocus()
            return@all false
        }
        true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigateToMainScreen()
    }

    // Pops back to the main screen, or navigates there if it is not on the back stack.
    private fun navigateToMainScreen() {
        // popBackStack returns false when mainFragment is not on the back stack, so only then is a
        // new navigation made; a null navController is not equal to false and does nothing.
        if (navController?.popBackStack(R.id.mainFragment, false) == false) {
            navController?.run {
                navigateSafe(R.id.action_feedbackFragment_to_mainFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the screen opening with the fragment's arguments attached.
        eventLoggerManager.logEvent("feedback_screen", arguments)

        this.view?.findViewById<MaterialButton>(ViewIds.sendButton)?.apply {
            setOnClickListener {
                if (validate()) {
                    runOnUiThreadSafe {
                        // The lambda's it is passed as the Activity argument; each
                        // FeedbackQuestion pairs a label's text with its group's checked button
                        // text, falling back to an empty string when either is missing.
                        viewModel.sendFeedback(
                            it, listOf(
                                FeedbackQuestion(
                                    requireView().findViewById<AppCompatTextView>(ViewIds.question1Text).text?.toString()
                                        ?: "",
                                    requireView().findViewById<RadioGroup>(ViewIds.question1Group)
                                        ?.checkedRadioButton?.text?.toString() ?: ""
                                ), FeedbackQuestion(
                                    requireView().findViewById<AppCompatTextView>(ViewIds.question2Text).text?.toString()
                                        ?: "",
                                    requireView().findViewById<RadioGroup>(ViewIds.question2Group)
                                        ?.checkedRadioButton?.text?.toString() ?: ""
                                ), FeedbackQuestion(
                                    requireView().findViewById<AppCompatTextView>(ViewIds.question3Text).text?.toString()
                                        ?: "",
                                    requireView().findViewById<RadioGroup>(ViewIds.question3Group)
                                        ?.checkedRadioButton?.text?.toString() ?: ""
                                )
                            )
                        )
                    }
                } else {
                    // Reached when validate finds any group with no checked button.
                    showToast(R.string.answer_on_all_questions)
                }
            }
        }

        this.view?.findViewById<MaterialButton>(ViewIds.backButton)?.setOnClickListener {
            navigateToMainScreen()
        }

        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed; only success has a handler here.
        viewModel.feedbackLiveData.observe(viewLifecycleOwner) {
            handleResource(it, onSuccess = {
                eventLoggerManager.logEvent("feedback_sent", arguments)
                showToast(R.string.feedback_sent)
                navigateToMainScreen()
            })
        }
    }
}
