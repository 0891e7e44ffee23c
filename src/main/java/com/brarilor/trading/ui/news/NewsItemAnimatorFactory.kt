/*
 * Supplies a new default RecyclerView item animator on each invocation.
 */
package com.brarilor.trading.ui.news

import androidx.recyclerview.widget.DefaultItemAnimator

internal object NewsItemAnimatorFactory : () -> DefaultItemAnimator {
    override fun invoke(): DefaultItemAnimator = DefaultItemAnimator()
}
