/*
 * Dagger-Android injector that fills AppActivity's injected members; Builder creates one per
 * instance.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.AppActivity;

import dagger.android.AndroidInjector;

public interface AppActivitySubcomponent extends AndroidInjector<AppActivity> {
  interface Builder extends AndroidInjector.Factory<AppActivity> {}
}
