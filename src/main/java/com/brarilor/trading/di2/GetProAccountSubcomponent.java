/*
 * Declares the member injector for GetProAccountFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.subscription.GetProAccountFragment;

import dagger.android.AndroidInjector;

public interface GetProAccountSubcomponent extends AndroidInjector<GetProAccountFragment> {

  interface Builder extends AndroidInjector.Factory<GetProAccountFragment> {

  }

}
