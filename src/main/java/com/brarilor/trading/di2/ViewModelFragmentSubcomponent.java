/*
 * Dagger-Android injector for ViewModelFragment; its Builder creates the injector that fills a
 * fragment's injected members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui._core.ViewModelFragment;

import dagger.android.AndroidInjector;

public interface ViewModelFragmentSubcomponent extends AndroidInjector<ViewModelFragment> {
  interface Builder extends AndroidInjector.Factory<ViewModelFragment> {}
}
