/*
 * Sets the androidInjector field of a DaggerDialogFragment from a stored provider. injectMembers
 * takes one value from the provider on each call and passes it to the static
 * injectAndroidInjector, which writes the field directly.
 */
package com.brarilor.trading.ui._core.dialog;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerDialogFragment_MembersInjector implements MembersInjector<DaggerDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerDialogFragment_MembersInjector(androidInjectorProvider);
  }

  public static void injectAndroidInjector(DaggerDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // A direct field write, so androidInjector cannot be private. No null check is made, and a
    // repeated call overwrites the field.
    instance.androidInjector = androidInjector;
  }

  @Override
  public void injectMembers(DaggerDialogFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
