/*
 * Declares no members; it only supplies the view model type this fragment requires.
 */
package com.brarilor.trading.ui.subscription.refund_policy

import com.brarilor.trading.ui._core.BaseViewModel
import javax.inject.Inject

class RefundPolicyViewModel @Inject constructor() : BaseViewModel()
