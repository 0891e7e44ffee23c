/*
 * Dagger-Android injector for TradeHistoryFragment; its Builder creates the injector that fills a
 * fragment's injected members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.trade.history.TradeHistoryFragment;

import dagger.android.AndroidInjector;

public interface TradeHistoryFragmentSubcomponent extends AndroidInjector<TradeHistoryFragment> {
  interface Builder extends AndroidInjector.Factory<TradeHistoryFragment> {}
}
