/*
 * Declares the member injector for SelectCountryFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.country.SelectCountryFragment;

import dagger.android.AndroidInjector;

public interface SelectCountrySubcomponent extends AndroidInjector<SelectCountryFragment> {

  interface Builder extends AndroidInjector.Factory<SelectCountryFragment> {

  }

}
