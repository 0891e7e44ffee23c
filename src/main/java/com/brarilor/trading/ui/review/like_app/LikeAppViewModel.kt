/*
 * Holds no state and gives the like-app screen an injectable view model.
 */
package com.brarilor.trading.ui.review.like_app

import com.brarilor.trading.ui._core.BaseViewModel
import javax.inject.Inject

class LikeAppViewModel @Inject constructor(
) : BaseViewModel() {
}
