/*
 * Dagger-Android injector for WatchlistFragment; its Builder creates the injector that fills a
 * fragment's injected members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.watchlist.WatchlistFragment;

import dagger.android.AndroidInjector;

public interface WatchlistFragmentSubcomponent extends AndroidInjector<WatchlistFragment> {
  interface Builder extends AndroidInjector.Factory<WatchlistFragment> {}
}
