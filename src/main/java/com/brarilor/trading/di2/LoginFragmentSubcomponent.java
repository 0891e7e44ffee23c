/*
 * Dagger-Android injector for LoginFragment; its Builder creates the injector that fills a
 * fragment's members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.login.LoginFragment;

import dagger.android.AndroidInjector;

public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
  interface Builder extends AndroidInjector.Factory<LoginFragment> {}
}
