/*
 * Shows a full-screen dialog about opening a news link and about the news auto-refresh setting
 * kept in NewsRepository. The checkbox always shows the inverse of isAutoRefreshEnabled. It is set
 * that way when the view is created, and its listener writes the inverse back. Tapping the label
 * flips the setting and then re-syncs the box with its listener detached, so the setting is not
 * written a second time. The open button navigates up and then opens the "news_url" argument in a
 * view intent, while close and back only navigate up.
 */
package com.brarilor.trading.ui.news.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.brarilor.trading.R
import com.brarilor.trading.ViewIds
import com.brarilor.trading.repository.NewsRepository
import com.brarilor.trading.ui._core.findNavControllerSafe
import com.brarilor.trading.ui._core.dialog.DaggerDialogFragment

import javax.inject.Inject

class NewsPermissionDialogFragment : DaggerDialogFragment() {

    /**
     * When no controller is found this is null, and every ?.navigateUp() call below does nothing.
     */
    private val mainNavController by lazy { findNavControllerSafe(R.id.nav_host) }

    override val layoutRes: Int = R.layout.dialog_news_permission

    /**
     * As a lateinit property, reading it before injection throws
     * UninitializedPropertyAccessException, and onViewCreated reads it at once.
     */
    @Inject
    lateinit var newsRepository: NewsRepository

    /**
     * Back uses the same navigateUp() call as the close button.
     */
    override fun onBackPressed() {
        this@NewsPermissionDialogFragment.mainNavController?.navigateUp()
    }

    override fun onStart() {
        super.onStart()
        this@NewsPermissionDialogFragment.dialog?.apply {
            // making dialog background transparent
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // -1 is MATCH_PARENT, so the window fills the screen in both directions; with the
            // transparent background only the layout's own views show.
            window?.setLayout(-1, -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A checked box means auto-refresh is off. This runs before the listener is attached, so
        // setting the first state writes nothing back.
        this.view?.findViewById<MaterialCheckBox?>(ViewIds.autoRefreshCheckBox)?.isChecked =
            !newsRepository.isAutoRefreshEnabled

        this.view?.findViewById<MaterialButton?>(ViewIds.openNewsButton)?.setOnClickListener {
            // navigateUp() runs first. If there is no "news_url" argument, the tap does nothing more.
            this@NewsPermissionDialogFragment.mainNavController?.navigateUp()

            // open the news url passed in the arguments
            arguments?.let {
                it.getString("news_url")?.let { url ->
                    openWebPage(url)
                }
            }
        }

        this.view?.findViewById<MaterialButton?>(ViewIds.closeButton)?.setOnClickListener {
            this@NewsPermissionDialogFragment.mainNavController?.navigateUp()
        }

        // One listener instance is kept so the label handler can detach it and then reattach the
        // same object.
        val isCheckedListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                // the checkbox shows the inverse of the auto-refresh setting
                newsRepository.isAutoRefreshEnabled = !isChecked
            }

        this.view?.findViewById<MaterialCheckBox?>(ViewIds.autoRefreshCheckBox)?.also {
            it.setOnCheckedChangeListener(isCheckedListener)
        }

        this.view?.findViewById<AppCompatTextView?>(ViewIds.autoRefreshLabel)
            ?.setOnClickListener {
                // Example: with auto-refresh true, the tap sets it false and the box is then
                // checked with no listener attached; if the listener were attached, the same false
                // would be written again.
                newsRepository.isAutoRefreshEnabled = !newsRepository.isAutoRefreshEnabled

                // update the checkbox without triggering its listener
                this.view?.findViewById<MaterialCheckBox?>(ViewIds.autoRefreshCheckBox)
                    ?.setOnCheckedChangeListener(null)
                this.view?.findViewById<MaterialCheckBox?>(ViewIds.autoRefreshCheckBox)?.also {
                    it.isChecked = !newsRepository.isAutoRefreshEnabled
                }

                // Restore the listener
                this.view?.findViewById<MaterialCheckBox?>(ViewIds.autoRefreshCheckBox)
                    ?.setOnCheckedChangeListener(isCheckedListener)
            }
    }

    private fun openWebPage(url: String) {
        // Uri.parse does not validate the string, so a malformed URL still builds an intent, and
        // if no app handles it the catch below runs.
        val webPage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webPage)
        // If no activity can handle the view intent, for example on a device without a browser,
        // startActivity throws ActivityNotFoundException and the install_web_brower_warning text
        // is shown through showToast instead.
        try {
            startActivity(intent)
        } catch (ignore: ActivityNotFoundException) {
            showToast(getString(R.string.install_web_brower_warning))
        }
    }
}
