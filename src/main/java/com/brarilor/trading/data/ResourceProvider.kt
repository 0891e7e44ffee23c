package com.brarilor.trading.data

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helper class to load string resources
 */
@Singleton
class ResourceProvider @Inject constructor(private var context: Context) {

    /** Gets a string from Android resources by its [id]. */
    fun getString(@StringRes id: Int) = context.getString(id)

    /**
     * Replaces the context used for every later lookup, so strings follow the newest context
     * handed in, for example after a locale change.
     */
    fun setContext(context: Context) {
        this.context = context
    }
}
