/*
 * Declares the member injector for RateAppFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.review.rate.RateAppFragment;

import dagger.android.AndroidInjector;

public interface RateAppSubcomponent extends AndroidInjector<RateAppFragment> {

  interface Builder extends AndroidInjector.Factory<RateAppFragment> {

  }

}
