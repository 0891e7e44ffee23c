/*
 * Dagger-Android injector for MainFragment; its Builder creates the injector that fills a
 * fragment's members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.main.MainFragment;

import dagger.android.AndroidInjector;

public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
  interface Builder extends AndroidInjector.Factory<MainFragment> {}
}
