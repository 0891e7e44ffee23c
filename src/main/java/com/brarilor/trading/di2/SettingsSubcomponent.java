/*
 * Declares the member injector for SettingsFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.settings.SettingsFragment;

import dagger.android.AndroidInjector;

public interface SettingsSubcomponent extends AndroidInjector<SettingsFragment> {

  interface Builder extends AndroidInjector.Factory<SettingsFragment> {

  }

}
