/*
 * Declares the member injector for SignUpFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.sign_up.SignUpFragment;

import dagger.android.AndroidInjector;

public interface SignUpSubcomponent extends AndroidInjector<SignUpFragment> {

  interface Builder extends AndroidInjector.Factory<SignUpFragment> {

  }

}
