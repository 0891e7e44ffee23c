/*
 * Declares the member injector for EditTransactionFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.transaction.EditTransactionFragment;

import dagger.android.AndroidInjector;

public interface EditTransactionSubcomponent extends AndroidInjector<EditTransactionFragment> {

  interface Builder extends AndroidInjector.Factory<EditTransactionFragment> {

  }

}
