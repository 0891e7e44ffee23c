/*
 * Dagger base for dialogs: members are injected on attach, and child fragments can be injected
 * through this dialog.
 */
package com.brarilor.trading.ui._core.dialog

import android.content.Context
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A BaseDialogFragment whose members are injected when it is attached.
 */
abstract class DaggerDialogFragment : BaseDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so injected fields are ready for any subclass
        // code from onAttach on.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
