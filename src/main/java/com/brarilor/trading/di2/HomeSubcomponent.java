/*
 * Declares the member injector for HomeFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.home.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeSubcomponent extends AndroidInjector<HomeFragment> {

  interface Builder extends AndroidInjector.Factory<HomeFragment>{}

}
