/*
 * Declares the member injector for SelectAddedStockFragment, with a nested Builder that acts as
 * its AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.select_stock.added.SelectAddedStockFragment;

import dagger.android.AndroidInjector;

public interface SelectAddedStockSubcomponent extends AndroidInjector<SelectAddedStockFragment> {

  interface Builder extends AndroidInjector.Factory<SelectAddedStockFragment> {

  }

}
