/*
 * Passes a new Context to the shared ResourceProvider when the app language changes.
 */
package com.brarilor.trading.ui.language

import android.content.Context
import com.brarilor.trading.data.ResourceProvider
import com.brarilor.trading.ui._core.BaseViewModel
import javax.inject.Inject

class LanguageViewModel @Inject constructor(
    private val resourceManager: ResourceProvider
) : BaseViewModel() {

    fun updateResourceManager(context: Context?) {
        // A null context returns early, leaving the provider's current context in place.
        this.resourceManager.setContext(context ?: return)
    }
}
