/*
 * Dagger-Android injector for WatchlistDetailFragment; its Builder creates an injector that fills
 * a given fragment's injected members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.watchlist.detail.WatchlistDetailFragment;

import dagger.android.AndroidInjector;

public interface WatchlistDetailFragmentSubcomponent extends AndroidInjector<WatchlistDetailFragment> {
  interface Builder extends AndroidInjector.Factory<WatchlistDetailFragment> {}
}
