/*
 * Dagger-Android injector for StockChartFragment; its Builder creates the injector that fills a
 * fragment's injected members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.chart.stock.StockChartFragment;

import dagger.android.AndroidInjector;

public interface StockChartFragmentSubcomponent extends AndroidInjector<StockChartFragment> {
  interface Builder extends AndroidInjector.Factory<StockChartFragment> {}
}
