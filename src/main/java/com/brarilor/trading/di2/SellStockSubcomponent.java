/*
 * Declares the member injector for SellStockFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.stocks.sell.SellStockFragment;

import dagger.android.AndroidInjector;

public interface SellStockSubcomponent extends AndroidInjector<SellStockFragment> {

  interface Builder extends AndroidInjector.Factory<SellStockFragment> {

  }

}
