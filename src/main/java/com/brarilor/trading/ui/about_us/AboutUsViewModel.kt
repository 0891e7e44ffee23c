/*
 * Injectable view model that adds no state or behaviour to its base class.
 */
package com.brarilor.trading.ui.about_us

import com.brarilor.trading.ui._core.BaseViewModel
import javax.inject.Inject

class AboutUsViewModel @Inject constructor(
): BaseViewModel() {
}
