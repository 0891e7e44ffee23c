/*
 * Dialogs either name a layout or give -1, and the helpers reach the host AppActivity's navigation
 * and exit, show short toasts and start coroutines bound to the fragment.
 */
package com.brarilor.trading.ui._core.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.brarilor.trading.ui.AppActivity
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the app's dialogs: inflates layoutRes and routes the back key to onBackPressed.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    /**
     * A layoutRes of -1 means no layout is inflated here and the dialog builds its own content.
     */
    abstract val layoutRes: Int

    /**
     * Null when the host is not an AppActivity or the fragment is detached, so calls made through
     * ?. then do nothing.
     */
    val navController: NavController?
        get() = (activity as? AppActivity)?.navController

    /**
     * Closes the dialog by default; subclasses override it to take over the back key.
     */
    open fun onBackPressed() {
        dismiss()
    }

    /**
     * Does nothing when the host is not an AppActivity.
     */
    fun exit() {
        (activity as? AppActivity)?.exit()
    }

    /**
     * Null, empty or blank messages show nothing.
     */
    fun showToast(message: String?) {
        if (!message.isNullOrBlank()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs in lifecycleScope, so the job is cancelled when the fragment is destroyed.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = lifecycleScope.launch(context, start, block)

    /**
     * Built with the fragment's theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : AppCompatDialog(requireContext(), theme) {
            override fun onBackPressed() = this@BaseDialogFragment.onBackPressed()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutRes != -1) {
            inflater.inflate(layoutRes, container, false)
        } else {
            // With -1, content comes from the subclass's own onCreateDialog.
            super.onCreateView(inflater, container, savedInstanceState)
        }
}
