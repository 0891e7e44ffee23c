/*
 * Declares the member injector for NoInternetFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.no_internet.NoInternetFragment;

import dagger.android.AndroidInjector;

public interface NoInternetSubcomponent extends AndroidInjector<NoInternetFragment> {

  interface Builder extends AndroidInjector.Factory<NoInternetFragment> {

  }

}
