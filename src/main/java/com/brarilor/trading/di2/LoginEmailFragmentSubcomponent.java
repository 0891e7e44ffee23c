/*
 * Dagger-Android injector for LoginEmailFragment; its Builder creates the injector that fills a
 * fragment's injected members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.login.email.LoginEmailFragment;

import dagger.android.AndroidInjector;

public interface LoginEmailFragmentSubcomponent extends AndroidInjector<LoginEmailFragment> {
  interface Builder extends AndroidInjector.Factory<LoginEmailFragment> {}
}
