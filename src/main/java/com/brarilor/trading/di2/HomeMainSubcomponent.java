/*
 * Declares the member injector for HomeMainFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.home.HomeMainFragment;

import dagger.android.AndroidInjector;

public interface HomeMainSubcomponent extends AndroidInjector<HomeMainFragment> {

  interface Builder extends AndroidInjector.Factory<HomeMainFragment>{}

}
