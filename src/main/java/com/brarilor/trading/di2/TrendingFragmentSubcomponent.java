/*
 * Dagger-Android injector for TrendingFragment; its Builder creates the injector that fills a
 * fragment's injected members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.trending.TrendingFragment;

import dagger.android.AndroidInjector;

public interface TrendingFragmentSubcomponent extends AndroidInjector<TrendingFragment> {
  interface Builder extends AndroidInjector.Factory<TrendingFragment> {}
}
