/*
 * Declares the member injector for ResetPasswordFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.login.reset.ResetPasswordFragment;

import dagger.android.AndroidInjector;

public interface ResetPasswordSubcomponent extends AndroidInjector<ResetPasswordFragment> {

  interface Builder extends AndroidInjector.Factory<ResetPasswordFragment> {

  }

}
