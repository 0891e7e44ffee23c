/*
 * Shows a screen asking whether the user likes the app, on a black window background, and logs a
 * "like_app_screen" event with the fragment arguments when the view is ready. The like button goes
 * to the rate screen. The feedback button goes to the feedback screen, and so does Back.
 */
package com.brarilor.trading.ui.review.like_app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.ui.AppActivity
import com.brarilor.trading.ui._core.ViewModelFragment
import com.brarilor.trading.ui._core.navigateSafe

class LikeAppFragment : ViewModelFragment() {

    override val layoutRes = R.layout.fragment_like_app
    override val viewModel by injectViewModels<LikeAppViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window belongs to the activity, so this black background remains after the user
        // leaves this fragment unless another screen resets it.
        activity?.window?.setBackgroundDrawableResource(R.color.black)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initViews()
    }

    private fun initViews() {
        (activity as? AppActivity)?.hidePlaceholder()

        // The arguments Bundle is passed as is, so it may be null.
        eventLoggerManager.logEvent("like_app_screen", arguments)

        hideProgressBar()

        // Both lookups use safe calls, so a layout without one of these buttons just leaves that
        // action unwired.
        view?.findViewById<MaterialButton>(ViewIds.buttonLike)?.setOnClickListener {
            navController?.navigateSafe(R.id.action_likeAppFragment_to_rateAppFragment)
        }

        view?.findViewById<MaterialButton>(ViewIds.buttonFeedback)?.setOnClickListener {
            navController?.navigateSafe(R.id.action_likeAppFragment_to_feedbackFragment)
        }
    }

    /**
     * The default back handling runs first, and then the fragment navigates to feedback.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navController?.navigateSafe(R.id.action_likeAppFragment_to_feedbackFragment)
    }
}
