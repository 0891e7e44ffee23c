/*
 * Declares the member injector for GetProAccountFreeFragment, with a nested Builder that acts as
 * its AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.subscription.free.GetProAccountFreeFragment;

import dagger.android.AndroidInjector;

public interface GetProAccountFreeSubcomponent extends AndroidInjector<GetProAccountFreeFragment> {

  interface Builder extends AndroidInjector.Factory<GetProAccountFreeFragment> {

  }

}
