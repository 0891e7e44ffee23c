/*
 * Declares the member injector for AccountFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.account.AccountFragment;

import dagger.android.AndroidInjector;

public interface AccountSubcomponent extends AndroidInjector<AccountFragment> {

  interface Builder extends AndroidInjector.Factory<AccountFragment>{}

}
