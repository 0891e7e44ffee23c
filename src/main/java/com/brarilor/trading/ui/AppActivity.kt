/*
 * Runs the app's single host activity, which decides on a fresh start whether to sign in
 * anonymously or go straight to the launch screen, and then swaps a NavHostFragment for the
 * nav_graph into the container. On a fresh creation, onCreate enqueues a preload worker, starts
 * watching for the soft keyboard, counts app opens and launches checkAuthState. The authState
 * observer then preloads news and trending data, starts the network observer, and either calls
 * login or shows an app-open ad (or waits one second) before setLaunchScreen, which removes that
 * observer so the start flow runs once per fresh creation. The billing connection is started in
 * every onCreate and ended in onDestroy or exit. Locale handling goes through localeDelegate in
 * attachBaseContext, getDelegate, getApplicationContext and the lifecycle callbacks, and fragments
 * use the public helpers for progress, keyboard, toasts and Resource handling.
 */
package com.brarilor.trading.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.android.billingclient.api.BillingResult
import com.google.firebase.auth.FirebaseUser
import com.brarilor.trading.R
import com.brarilor.trading.StockApp
import com.brarilor.trading.ViewIds
import com.brarilor.trading.manager.ad.AppOpenManager
import com.brarilor.trading.model.Resource
import com.brarilor.trading.model.Status
import com.brarilor.trading.preferences.AppPreferences
import com.brarilor.trading.repository.AuthRepository
import com.brarilor.trading.repository.CountryRepository
import com.brarilor.trading.repository.NewsRepository
import com.brarilor.trading.repository.SubscriptionRepository
import com.brarilor.trading.repository.TrendingRepository
import com.brarilor.trading.analytics.AnalyticsTracker
import com.brarilor.trading.connectivity.NetworkConnectionChecker
import com.brarilor.trading.connectivity.NetworkStatusLiveData
import com.brarilor.trading.ui._core.SingleLiveEvent
import com.brarilor.trading.ui._core.getColorCompat
import com.brarilor.trading.ui._core.currentLocale
import com.brarilor.trading.ui._core.navigateSafe
import com.brarilor.trading.ui._core.toResource
import com.brarilor.trading.worker.PreloadWorker

import app.locale.applyLocale

import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl

import dagger.android.support.DaggerAppCompatActivity

import java.util.Locale

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class AppActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var eventLoggerManager: AnalyticsTracker

    @Inject
    lateinit var newsRepository: NewsRepository

    @Inject
    lateinit var internetConnectionManager: NetworkConnectionChecker

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var appOpenManager: AppOpenManager

    @Inject
    lateinit var trendingRepository: TrendingRepository

    /**
     * Starts as true and only changes once the observer from addConnectionObserver receives a
     * status; until then the sign-in error path treats the device as online and shows a toast.
     */
    var isInternetConnected: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * appOpensCount is raised in onCreate before checkAuthState sets authState, so the count read
     * here includes the current start: a stored count of 2 becomes 3, and an ad is loaded only if
     * the device is also connected.
     */
    private val needToLoad get() = internetConnectionManager.isConnected() && prefs.appOpensCount > 2

    /**
     * Written only by the layout listener from setListener, which changes it only when the
     * detected state differs from the stored one.
     */
    var keyboardVisibility: MutableLiveData<Boolean> = MutableLiveData(false)

    private var billingConnectionLiveData = SingleLiveEvent<Resource<BillingResult>>()

    private val authStateLogin = MutableLiveData<Resource<FirebaseUser?>>()

    private val authState = MutableLiveData<Boolean>()

    private var authStateJob: Job? = null

    private var wasLaunchScreenSet = false

    var showProAccountFlow: Boolean = false
        set(value) {
            field = value
        }

    /**
     * Setting this to true while offline and with the review flow off navigates at once; the
     * connection observer reads the same flag for later drops in connectivity.
     */
    var showNoInternetDialog: Boolean = false
        set(value) {
            field = value
            if (!internetConnectionManager.isConnected() && value && !showReviewFlow) {
                navController?.navigateSafe(R.id.noInternetFragment)
            }
        }

    /**
     * Null until setLaunchScreen (or state restoration) has placed a NavHostFragment in the
     * container, so navigation attempted before that does nothing.
     */
    val navController: NavController?
        get() {
            val fragment =
                this@AppActivity.supportFragmentManager.findFragmentById(R.id.container) as? NavHostFragment
            return fragment?.navController
        }

    var showReviewFlow: Boolean = false
        set(value) {
            field = value
        }

    var navigateToHome = true

    /**
     * Created in the field initializer so it already exists when attachBaseContext runs, before
     * onCreate.
     */
    private val localeDelegate: LocaleHelperActivityDelegateImpl = LocaleHelperActivityDelegateImpl()

    /**
     * Handles the lifecycle of the activity, initializes components, and sets up observers for various states.
     *
     * @param savedInstanceState A bundle containing saved state, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        localeDelegate.onCreate(this)
        // The theme is set before super.onCreate so it applies to the window that setContentView
        // then uses; the splash background is applied only on a fresh start.
        setTheme(R.style.AppTheme)
        if (savedInstanceState == null) {
            window.setBackgroundDrawableResource(R.drawable.splash_screen)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_container)

        lifecycle.addObserver(appOpenManager.lifecycleObserver)
        // Only a fresh start runs the sign-in and launch flow; a recreated activity keeps its
        // restored fragments and just hides the placeholder and progress bar.
        if (savedInstanceState == null) {
            launchWorkers()
            setListener()
            authState.observe(this) {
                preloadNews()
                preloadTrending()
                findViewById<View>(ViewIds.placeholder)?.visibility = View.VISIBLE
                addConnectionObserver()
                // false means no current sign-in and no automatic sign-in, so an anonymous sign-in
                // is started; otherwise the launch screen follows either the ad's dismissal or a
                // one-second delay.
                if (!it) login() else {
                    // onDismiss is assigned before loadAndShowAd so that closing the ad is what
                    // opens the launch screen.
                    appOpenManager.onDismiss = {
                        setLaunchScreen()
                    }
                    if (needToLoad) {
                        appOpenManager.loadAndShowAd(this, true)
                    } else {
                        launch {
                            delay(1000)
                            setLaunchScreen()
                        }
                    }
                }
            }

            (application as? StockApp)?.initLogging()

            prefs.setAppOpensCount(prefs.appOpensCount + 1)
            // Both flows start enabled; showReviewFlow being true keeps the no-internet dialog
            // from opening until the error path below clears it.
            showReviewFlow = true
            showProAccountFlow = true

            authStateJob = lifecycleScope.launch {
                checkAuthState()
            }

            // Observe the result of the anonymous sign-in
            authStateLogin.observe(this) { res ->
                handleResourceData(res, onSuccess = {
                    val bundle = Bundle()
                    bundle.putString("user_id", it?.uid)
                    bundle.putString("sign_in_method", "sign_in_anonymously")
                    eventLoggerManager.logEvent("sign_in", bundle)
                    // Navigate to the Launch screen
                    setLaunchScreen()
                }, onError = { _, errorMessage ->
                    // Without a connection open the launch screen with the no-internet dialog, otherwise show the error
                    if (isInternetConnected.value == false) {
                        // showReviewFlow is cleared before showNoInternetDialog is set, because
                        // the setter and the connection observer both navigate only when the
                        // review flow is off.
                        showProAccountFlow = false
                        showReviewFlow = false
                        showNoInternetDialog = true
                        setLaunchScreen()
                    } else showToast(errorMessage)
                }, onLoading = {}, onHideLoading = {})
            }
        } else {
            hidePlaceholder()
            hideProgressBar()
        }

        // Billing errors are ignored here; a Success with null data is routed to the same empty
        // onError, while Loading shows the default progress bar.
        billingConnectionLiveData.observe(this) { res ->
            handleResourceData(res, onError = { _, _ -> })
        }

        launch {
            billingConnectionLiveData.setValue(subscriptionRepository.startConnection().toResource())
        }
    }

    override fun onPause() {
        hideProgressBar()
        super.onPause()
        localeDelegate.onPaused()
    }

    override fun onResume() {
        super.onResume()
        localeDelegate.onResumed(this)
        // Purchases are queried again on every resume, so a purchase made outside the app is
        // picked up when the user returns.
        subscriptionRepository.queryPurchases()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("navigate_to_home", navigateToHome)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getBoolean returns false when the key is missing, which only happens if
        // onSaveInstanceState did not store it.
        navigateToHome = savedInstanceState.getBoolean("navigate_to_home")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only intents whose "type" extra is "notification" are handled; all others are ignored.
        if (intent?.extras?.getString("type") != "notification") return
        val currentBackStackEntryId = navController?.currentDestination?.id
        // When the main screen is already showing, the target screen is handed to it through its
        // saved state handle instead of navigating, which keeps the current back stack.
        if (currentBackStackEntryId == R.id.mainFragment) {
            navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("main_navigation")?.value =
                bundleOf("screen" to intent.extras?.getString("screen"))
        } else {
            // Otherwise a "trending" screen goes to mainFragment and any other value to
            // splashFragment, with all the intent's extras passed as arguments.
            navController?.navigateSafe(
                if (intent.extras?.getString("screen") == "trending")
                    R.id.mainFragment else R.id.splashFragment, intent.extras
            )
        }
        intent.extras?.remove("screen")
    }

    override fun onDestroy() {
        lifecycle.removeObserver(appOpenManager.lifecycleObserver)
        billingConnectionLiveData.removeObservers(this)
        subscriptionRepository.endConnection()
        super.onDestroy()
    }

    /**
     * Ends the billing connection before finish so it is closed even before onDestroy runs.
     */
    fun exit() {
        subscriptionRepository.endConnection()
        finish()
    }

    fun updateLocale(locale: Locale) {
        // The flag is stored on the activity's intent, creating one if none is set, so it is
        // present when the intent is read later.
        if (intent == null) {
            intent = Intent()
        }
        intent?.putExtra("locale_changed", true)
        localeDelegate.setLocale(this, locale)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(localeDelegate.attachBaseContext(base))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // take everything from the base context's configuration except the overriding uiMode
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val context = super.createConfigurationContext(overrideConfiguration)
        // Every configuration context is passed through applyLocale, so resources loaded from it
        // follow the app's locale.
        return context.applyLocale()
    }

    private fun setListener() {
        // Keyboard detection compares the visible window frame with the root view height: with a
        // root height of 2000 and a frame bottom of 1200 the hidden part is 800, above the 300
        // limit (15 percent), so the keyboard counts as open; a bottom of 1950 leaves 50, so it
        // counts as closed.
        findViewById<ConstraintLayout>(ViewIds.rootLayout)
            ?.viewTreeObserver?.addOnGlobalLayoutListener {
                val r = Rect()
                findViewById<ConstraintLayout>(ViewIds.rootLayout)?.getWindowVisibleDisplayFrame(r)
                val screenHeight =
                    findViewById<ConstraintLayout>(ViewIds.rootLayout)?.rootView?.height ?: 0
                val keypadHeight = screenHeight - r.bottom
                if (keypadHeight > screenHeight * 0.15) {
                    // The value is written only on an actual change, because this listener runs on
                    // every layout pass and would otherwise emit repeatedly.
                    if (keyboardVisibility.value?.let { !it } == true) {
                        keyboardVisibility.value = true // keyboard is opened
                    }
                } else if (keyboardVisibility.value == true) {
                    keyboardVisibility.value = false
                }
            }
    }

    /**
     * Adds a network connection observer to handle changes in internet connection.
     */
    private fun addConnectionObserver() {
        // Each call creates a new NetworkStatusLiveData bound to this activity's lifecycle; on
        // every status it re-reads connectivity from internetConnectionManager rather than from
        // the emitted value.
        NetworkStatusLiveData(applicationContext).observe(this) {
            isInternetConnected.value = internetConnectionManager.isConnected()
            if (isInternetConnected.value == false && showNoInternetDialog && !showReviewFlow) {
                navController?.navigateSafe(R.id.noInternetFragment)
            }
        }
    }

    private fun setLaunchScreen() {
        val isLoggedIn = authState.value == true
        // The new NavHostFragment receives the activity's extras plus is_logged_in; after an
        // anonymous sign-in authState is false, so is_logged_in is false.
        supportFragmentManager.beginTransaction().replace(
            R.id.container, NavHostFragment.create(
                R.navigation.nav_graph,
                (intent.extras ?: Bundle()).also { it.putBoolean("is_logged_in", isLoggedIn) })
        ).commit()
        // Cancelling the job and removing the authState observers stops the start flow from
        // running again once the launch screen is in place.
        authStateJob?.cancel()
        intent.extras?.remove("screen")
        authStateJob = null
        authState.removeObservers(this)
        wasLaunchScreenSet = true
    }

    private fun checkAuthState() {
        // true when a user is already signed in or automatic sign-in is enabled; false leads to
        // login in the observer.
        authState.value = authRepository.isSignedIn || authRepository.isAutoSignInEnabled
    }

    /**
     * Handles the Resource state of a LiveData object.
     *
     * @param resource  The Resource object to handle.
     * @param onSuccess  The callback to perform when the resource is successful.
     * @param onError The callback to perform when the resource is an error.
     * @param onLoading The callback to perform when the resource is loading.
     */
    internal fun <T> handleResourceData(
        resource: Resource<T>,
        onSuccess: (T?) -> Unit = { _ -> },
        onError: (exception: Throwable?, message: String) -> Unit = { _, message ->
            showToast(
                message
            )
        },
        onLoading: () -> Unit = { showProgressBar(false, false) },
        onHideLoading: () -> Unit = { hideProgressBar() }
    ) {
        when (resource.status) {
            // A Success without data is reported through onError with the resource's message, or
            // an empty string, and the loading indicator is still hidden.
            Status.Success -> {
                resource.data?.let {
                    onSuccess.invoke(it)
                } ?: onError.invoke(
                    resource.exception,
                    resource.message.orEmpty()
                )
                onHideLoading.invoke()
            }

            Status.Error -> {
                // An Error without a message skips onError entirely but still hides loading.
                resource.message?.let { onError.invoke(resource.exception, it) }
                onHideLoading.invoke()
            }

            Status.Loading -> onLoading.invoke()
        }
    }

    /**
     * Launches a coroutine in the activity's lifecycle scope.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = lifecycleScope.launch(context, start, block)

    /**
     * The input method service, or null if it is not available.
     */
    private val inputMethodManager get() = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    /**
     * Displays the progress bar and sets its visibility.
     *
     * @param transparent true for the shadow background, false for a transparent one
     * @param isPreview whether a tap on the progress bar hides it
     */
    fun showProgressBar(transparent: Boolean, isPreview: Boolean) {
        val color = if (transparent) R.color.shadow else android.R.color.transparent
        findViewById<FrameLayout>(ViewIds.progressBar)?.apply {
            // Setting a click listener makes the overlay clickable, so it consumes taps even when
            // isPreview is false and the tap does nothing.
            setOnClickListener { if (isPreview) hideProgressBar() }
            setBackgroundColor(getColorCompat(color))
            visibility = View.VISIBLE
        }
    }

    /**
     * Shows the soft keyboard for the focused view.
     */
    fun showKeyboard() {
        // Does nothing when no view has focus.
        currentFocus?.let {
            inputMethodManager?.showSoftInput(
                it, 0
            )
        }
    }

    fun hideKeyboard() {
        currentFocus?.let {
            inputMethodManager?.hideSoftInputFromWindow(
                it.windowToken,
                InputMethodManager.RESULT_UNCHANGED_SHOWN
            )
        }
    }

    /**
     * Returns whether the progress bar is visible or not.
     *
     * @return The visibility status of the progress bar.
     */
    fun isProgressBarVisible(): Boolean =
        findViewById<FrameLayout>(ViewIds.progressBar)?.visibility == View.VISIBLE

    fun hideProgressBar() {
        findViewById<FrameLayout>(ViewIds.progressBar)?.visibility = View.GONE
    }

    /**
     * Starts the PreloadWorker that preloads stock data.
     */
    private fun launchWorkers() {
        // The request has no constraints, so it may run right away, and each fresh onCreate
        // enqueues another one under the same tag.
        val constraints = Constraints.Builder().build()
        val worker = OneTimeWorkRequest.Builder(PreloadWorker::class.java).setConstraints(constraints)
            .addTag("preloading_stocks").build()
        WorkManager.getInstance(this).beginWith(worker).enqueue()
    }

    /**
     * Displays a Toast message on the UI thread.
     *
     * @param message The message to display in the Toast.
     */
    fun showToast(message: String?) {
        // Blank or null messages are dropped, and nothing is posted once the activity is finishing
        // or destroyed.
        runOnUiThreadSafe { activity ->
            if (!message.isNullOrBlank()) Toast.makeText(
                activity,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // Each access resets the configuration's locale to the current default, so resources
        // follow a locale changed at run time.
        if (res.configuration.currentLocale != Locale.getDefault()) {
            res.configuration.currentLocale = Locale.getDefault()
        }
        return res
    }

    /**
     * Gets the application context and wraps it.
     *
     * @return The wrapped application context.
     */
    override fun getApplicationContext(): Context {
        return localeDelegate.getApplicationContext(super.getApplicationContext())
    }

    /**
     * Gets the delegate and wraps it.
     *
     * @return The wrapped delegate.
     */
    override fun getDelegate(): AppCompatDelegate {
        return localeDelegate.getAppCompatDelegate(super.getDelegate())
    }

    /**
     * Hides the view with the ID specified by ViewIds.placeholder.
     */
    fun hidePlaceholder() {
        findViewById<View>(ViewIds.placeholder)?.visibility = View.GONE
    }

    /**
     * Preloads news stocks.
     */
    private fun preloadNews() = launch {
        // selectedStock is reset before the fetch so getNews reads the reset value.
        newsRepository.selectedStock = ""
        newsRepository.getNews()
    }

    private fun preloadTrending() = launch {
        trendingRepository.preload()
    }

    /**
     * Logs in the user anonymously.
     */
    fun login() {
        // The result reaches the authStateLogin observer, which is registered only on a fresh
        // creation, so after a recreation nothing in this activity reacts to it.
        launch { authStateLogin.setValue(authRepository.signInAnonymously().toResource()) }
    }

    /**
     * Shares the app link and description with other applications.
     */
    fun shareApp() {
        val message = getString(R.string.share_message)
        val intent = Intent().setAction("android.intent.action.SEND")
            .putExtra(
                "android.intent.extra.TEXT",
                message + "\nhttps://play.google.com/store/apps/details?id=" + packageName
            )
            .setType("text/plain")
        val chooser = Intent.createChooser(intent, resources.getString(R.string.chooser_title))
        // The chooser is started only if some activity can handle the plain-text SEND intent;
        // otherwise sharing does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(chooser)
        }
    }

    private fun runOnUiThreadSafe(action: (AppActivity) -> Unit) {
        // Checks the activity state before posting, and any exception thrown by runOnUiThread is
        // swallowed.
        if (!isFinishing && !isDestroyed) {
            try {
                runOnUiThread { action(this) }
            } catch (ignored: Exception) {
            }
        }
    }
}
