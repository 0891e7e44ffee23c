/*
 * Dagger-Android injector for ManageSubscriptionFragment; its Builder creates an injector that
 * fills a given fragment's injected members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.subscription.manage.ManageSubscriptionFragment;

import dagger.android.AndroidInjector;

public interface ManageSubscriptionFragmentSubcomponent extends AndroidInjector<ManageSubscriptionFragment> {
  interface Builder extends AndroidInjector.Factory<ManageSubscriptionFragment> {}
}
