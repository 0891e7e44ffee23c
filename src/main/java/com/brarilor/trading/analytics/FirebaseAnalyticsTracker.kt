/*
 * Forwards analytics calls to the injected FirebaseAnalytics instance, and turns each screen view
 * into two events: the standard one and a custom event named after the screen.
 */
package com.brarilor.trading.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.brarilor.trading.ui._core.ViewModelFragment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsTracker @Inject constructor(
  private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsTracker {

  override fun logEvent(event: String, params: Bundle?) {
    firebaseAnalytics.logEvent(event, params)
  }

  override fun <T : ViewModelFragment> trackScreenView(fragment: Class<T>) {
    val screenName = fragment.simpleName
    // The fragment class's simple name is used as both screen name and screen class. For a class
    // with simple name Foo, the second event is screen_Foo.
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
        FirebaseAnalytics.Param.SCREEN_NAME to screenName,
        FirebaseAnalytics.Param.SCREEN_CLASS to screenName)
    )

    logEvent("screen_$screenName")
  }
}
