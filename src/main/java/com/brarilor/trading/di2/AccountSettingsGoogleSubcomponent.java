/*
 * Declares the member injector for AccountSettingsGoogleFragment, with a nested Builder that acts
 * as its AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.account.settings.google.AccountSettingsGoogleFragment;

import dagger.android.AndroidInjector;

public interface AccountSettingsGoogleSubcomponent extends AndroidInjector<AccountSettingsGoogleFragment> {

  interface Builder extends AndroidInjector.Factory<AccountSettingsGoogleFragment> {

  }

}
