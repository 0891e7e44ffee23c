/*
 * Declares the member injector for SignUpEmailFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.sign_up.email.SignUpEmailFragment;

import dagger.android.AndroidInjector;

public interface SignUpEmailSubcomponent extends AndroidInjector<SignUpEmailFragment> {

  interface Builder extends AndroidInjector.Factory<SignUpEmailFragment> {

  }

}
