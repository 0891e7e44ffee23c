/*
 * Declares the member injector for RefundPolicyFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.subscription.refund_policy.RefundPolicyFragment;

import dagger.android.AndroidInjector;

public interface RefundPolicySubcomponent extends AndroidInjector<RefundPolicyFragment> {

  interface Builder extends AndroidInjector.Factory<RefundPolicyFragment> {

  }

}
