/*
 * Provides a base fragment that gets a view-model factory and an analytics tracker injected,
 * inflates a layout chosen by subclasses, and forwards UI helpers (toasts, keyboard, progress bar,
 * exit) to the hosting AppActivity. Every UI helper goes through runOnUiThreadSafe, which drops
 * the action once the fragment is detached or its state has been saved. onSaveInstanceState sets
 * that saved flag and onResume clears it. The progress bar helpers share one delayed-hide job:
 * showing cancels a pending hide, and a delayed hide calls hideProgressBar again after 500 ms on
 * the lifecycle scope.
 */
package com.brarilor.trading.ui._core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.annotation.UiThread
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.ui.AppActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Abstract Base Fragment for injecting view models.
 */
abstract class ViewModelFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventLoggerManager: AnalyticsTracker

    /**
     * Null when the host is not an AppActivity, so isKeyboardVisible then reads false.
     */
    protected val keyboardVisibility: MutableLiveData<Boolean>?
        get() = (activity as? AppActivity)?.keyboardVisibility

    val navController: NavController?
        get() = (activity as? AppActivity)?.navController

    open var setCurrentScreen = true

    //Manage the back pressed press here if you handled on fragment atleast once
    open var handleOnBackPressed = true
    abstract val viewModel: BaseViewModel?
    abstract val layoutRes: Int
    /**
     * True from onSaveInstanceState until the next onResume; while it is true, runOnUiThreadSafe
     * skips every action.
     */
    private var instanceStateSaved: Boolean = false
    /**
     * Pending delayed hide; showProgressBar cancels it so a show that follows
     * hideProgressBar(true) is not undone 500 ms later.
     */
    private var progressBarJobDelay: Job? = null

    fun exit() {
        (activity as? AppActivity?)?.exit()
    }

    open fun onKeyboardVisibilityChanged(visible: Boolean) {}

    protected val isKeyboardVisible: Boolean
        get() = keyboardVisibility?.value ?: false

    /**
     * The lazy delegate reads viewModelFactory only on first access, so the view model must not be
     * touched before injection has run.
     */
    protected inline fun <reified VM : ViewModel> injectViewModels() = viewModels<VM> { viewModelFactory }

    @UiThread
    protected fun runOnUiThreadSafe(action: (activity: AppActivity) -> Unit) {
        if (isAdded && !instanceStateSaved) {
            // runOnUiThread runs the action at once when already on the main thread, so only then
            // are the action's exceptions swallowed here; a posted action runs outside this try.
            try {
                (activity as? AppActivity?)?.let {
                    it.runOnUiThread {
                        action(it)
                    }
                }
            } catch (exception: Exception) {
            }
        }
    }

    fun showToast(message: String?) {
        runOnUiThreadSafe {
            if (!message.isNullOrBlank()) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    protected fun showToast(@StringRes resId: Int) {
        runOnUiThreadSafe {
            Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show()
        }
    }

    fun hideKeyboard() {
        runOnUiThreadSafe { it.hideKeyboard() }
    }

    fun showKeyboard() {
        runOnUiThreadSafe { it.showKeyboard() }
    }

    fun showProgressBar(withShadow: Boolean = true, cancelable: Boolean = false) {
        runOnUiThreadSafe {
            progressBarJobDelay?.cancel()
            progressBarJobDelay = null
            (activity as AppActivity?)?.showProgressBar(withShadow, cancelable)
        }
    }

    fun hideProgressBar(withDelay: Boolean = false) {
        runOnUiThreadSafe {
            // Compared with false, so a null activity does not return early and falls through to
            // the hide branch.
            if ((activity as AppActivity?)?.isProgressBarVisible() == false) {
                //Prevent to hide multiple times if the progress bar is already hidden
                return@runOnUiThreadSafe
            }
            if (withDelay) {
                // Runs in lifecycleScope, so the pending hide is cancelled when the lifecycle is
                // destroyed.
                progressBarJobDelay = launch {
                    delay(500)
                    // Hides immediately but passes the visibility check again, so a bar hidden in
                    // the meantime is left alone.
                    hideProgressBar(false)
                    progressBarJobDelay = null
                }
            } else {
                (activity as AppActivity?)?.hideProgressBar()
            }
        }
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = lifecycleScope.launch(context, start, block)

    protected open fun onBackPressed() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (handleOnBackPressed) {
            // Registered with this fragment as lifecycle owner, so it is active only while the
            // fragment is started. It is enabled, so it takes every back press even when
            // onBackPressed is left empty. Subclasses must override handleOnBackPressed to false
            // to opt out before onCreate runs.
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@ViewModelFragment.onBackPressed()
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutRes != -1) {
            inflater.inflate(layoutRes, container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }

    override fun onResume() {
        super.onResume()
        instanceStateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (setCurrentScreen) {
            // Uses the runtime subclass, so each screen is reported under its own class.
            eventLoggerManager.trackScreenView(javaClass)
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
