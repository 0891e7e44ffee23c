/*
 * Declares the member injector for SellStockResultFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.stocks.sell.result.SellStockResultFragment;

import dagger.android.AndroidInjector;

public interface SellStockResultSubcomponent extends AndroidInjector<SellStockResultFragment> {

  interface Builder extends AndroidInjector.Factory<SellStockResultFragment> {

  }

}
