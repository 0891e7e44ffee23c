/*
 * Dagger-Android injector for SplashFragment; its Builder creates the injector that fills a
 * fragment's members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.splash.SplashFragment;

import dagger.android.AndroidInjector;

public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
  interface Builder extends AndroidInjector.Factory<SplashFragment> {}
}
