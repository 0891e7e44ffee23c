/*
 * Declares the member injector for SignUpInfoDialogFragment, with a nested Builder that acts as
 * its AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.sign_up.dialog.SignUpInfoDialogFragment;

import dagger.android.AndroidInjector;

public interface SignUpInfoDialogSubcomponent extends AndroidInjector<SignUpInfoDialogFragment> {

  interface Builder extends AndroidInjector.Factory<SignUpInfoDialogFragment> {

  }

}
