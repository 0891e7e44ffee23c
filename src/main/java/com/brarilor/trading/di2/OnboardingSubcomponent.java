/*
 * Declares the member injector for OnboardingFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.onboarding.OnboardingFragment;

import dagger.android.AndroidInjector;

public interface OnboardingSubcomponent extends AndroidInjector<OnboardingFragment> {

  interface Builder extends AndroidInjector.Factory<OnboardingFragment> {

  }

}
