/*
 * Declares the member injector for AddEditStocksFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.stocks.add.AddEditStocksFragment;

import dagger.android.AndroidInjector;

public interface AddEditStocksSubcomponent extends AndroidInjector<AddEditStocksFragment> {

  interface Builder extends AndroidInjector.Factory<AddEditStocksFragment> {

  }

}
