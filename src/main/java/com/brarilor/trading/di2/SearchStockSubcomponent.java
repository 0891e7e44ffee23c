/*
 * Declares the member injector for SearchStockFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.select_stock.search.SearchStockFragment;

import dagger.android.AndroidInjector;

public interface SearchStockSubcomponent extends AndroidInjector<SearchStockFragment> {

  interface Builder extends AndroidInjector.Factory<SearchStockFragment> {

  }

}
