/*
 * Declares the member injector for AboutUsFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.about_us.AboutUsFragment;

import dagger.android.AndroidInjector;

public interface AboutUsSubcomponent extends AndroidInjector<AboutUsFragment> {

  interface Builder extends AndroidInjector.Factory<AboutUsFragment> {

  }


}
