/*
 * Creates ViewModels from an injected map of class-to-provider bindings, so ViewModelProvider can
 * build any registered model through this one factory.
 */
package com.brarilor.trading.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * An exact key match wins. For a subclass match, the map's iteration order decides which entry is
 * used. With no match, an IllegalArgumentException names the class. If the provider throws, an
 * Exception is rethrown wrapped in RuntimeException, and any other Throwable is rethrown
 * unchanged.
 */
@Singleton
class AppViewModelFactory @Inject constructor(
    private val viewModels: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    // Falls back to a binding registered for a subclass of the requested class
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (viewModels[modelClass]
            ?: viewModels.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass"))
            .runCatching { get() as T }
            .getOrElse { throw if (it is Exception) RuntimeException(it) else it }
}
