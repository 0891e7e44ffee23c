/*
 * Dagger-Android injector for StockExchangesFragment; its Builder creates an injector that fills a
 * given fragment's injected members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.exchanges.StockExchangesFragment;

import dagger.android.AndroidInjector;

public interface StockExchangesFragmentSubcomponent extends AndroidInjector<StockExchangesFragment> {
  interface Builder extends AndroidInjector.Factory<StockExchangesFragment> {}
}
