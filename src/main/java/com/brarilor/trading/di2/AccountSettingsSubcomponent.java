/*
 * Declares the member injector for AccountSettingsFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.account.settings.AccountSettingsFragment;

import dagger.android.AndroidInjector;

public interface AccountSettingsSubcomponent extends AndroidInjector<AccountSettingsFragment> {

  interface Builder extends AndroidInjector.Factory<AccountSettingsFragment> {

  }

}
