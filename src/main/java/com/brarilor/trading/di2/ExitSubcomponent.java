/*
 * Declares the member injector for ExitFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.exit.ExitFragment;

import dagger.android.AndroidInjector;

public interface ExitSubcomponent extends AndroidInjector<ExitFragment> {

  interface Builder extends AndroidInjector.Factory<ExitFragment> {
  }

}
