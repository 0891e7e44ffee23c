/*
 * Declares the member injector for SearchFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.search.SearchFragment;

import dagger.android.AndroidInjector;

public interface SearchSubcomponent extends AndroidInjector<SearchFragment> {

  interface Builder extends AndroidInjector.Factory<SearchFragment> {

  }

}
