/*
 * Builds AppPreferences objects for Dagger. Each get call pulls a Context from the stored provider
 * and passes it to newInstance, so every call yields a new preferences object.
 */
package com.brarilor.trading.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsFactory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  public PrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PrefsFactory create(Provider<Context> contextProvider) {
    return new PrefsFactory(contextProvider);
  }

  public static AppPreferences newInstance(Context context) {
    return new AppPreferences(context);
  }

  @Override
  public AppPreferences get() {
    return newInstance(contextProvider.get());
  }
}
