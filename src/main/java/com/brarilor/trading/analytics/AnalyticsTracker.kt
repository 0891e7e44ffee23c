package com.brarilor.trading.analytics

import android.os.Bundle
import com.brarilor.trading.ui._core.ViewModelFragment

/** Firebase like Analytics tracker interface */
interface AnalyticsTracker {

  /**
   * Records custom analytics event
   * @param event event name
   * @param params optional parameters
   */
  fun logEvent(event: String, params: Bundle? = null)

  /**
   * Records screen view analytics event
   * @param fragment screen (fragment) class
   */
  fun <T : ViewModelFragment> trackScreenView(fragment: Class<T>)
}
