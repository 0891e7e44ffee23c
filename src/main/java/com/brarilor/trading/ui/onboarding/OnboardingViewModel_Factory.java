/*
 * Builds OnboardingViewModel instances from a PreferenceToggle, taking a fresh value from the
 * provider on every get() call.
 */
package com.brarilor.trading.ui.onboarding;

import com.brarilor.trading.repository.PreferenceToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Typed as PreferenceToggle though named for an onboarding repository. Its value becomes the
   * view model's only constructor argument.
   */
  private final Provider<PreferenceToggle> onboardingRepositoryProvider;

  public OnboardingViewModel_Factory(Provider<PreferenceToggle> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(onboardingRepositoryProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<PreferenceToggle> onboardingRepositoryProvider) {
    return new OnboardingViewModel_Factory(onboardingRepositoryProvider);
  }

  public static OnboardingViewModel newInstance(PreferenceToggle onboardingRepository) {
    return new OnboardingViewModel(onboardingRepository);
  }
}
