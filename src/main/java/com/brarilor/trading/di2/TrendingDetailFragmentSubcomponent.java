/*
 * Dagger-Android injector for TrendingDetailFragment; its Builder creates an injector that fills a
 * given fragment's injected members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.trending.detail.TrendingDetailFragment;

import dagger.android.AndroidInjector;

public interface TrendingDetailFragmentSubcomponent extends AndroidInjector<TrendingDetailFragment> {
  interface Builder extends AndroidInjector.Factory<TrendingDetailFragment> {}
}
