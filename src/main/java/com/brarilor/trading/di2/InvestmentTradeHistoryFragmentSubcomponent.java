/*
 * Dagger-Android injector for InvestmentTradeHistoryFragment; its Builder creates an injector that
 * fills a given fragment's members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.investment.history.InvestmentTradeHistoryFragment;

import dagger.android.AndroidInjector;

public interface InvestmentTradeHistoryFragmentSubcomponent extends AndroidInjector<InvestmentTradeHistoryFragment> {
  interface Builder extends AndroidInjector.Factory<InvestmentTradeHistoryFragment> {}
}
