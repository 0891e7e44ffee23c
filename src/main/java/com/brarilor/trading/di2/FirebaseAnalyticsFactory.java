/*
 * Dagger factory that supplies FirebaseAnalytics by passing the Context from its provider to the
 * module's provideFirebaseAnalytics. The context is fetched on every get, not when the factory is
 * built. The static provideFirebaseAnalytics throws NullPointerException when the module returns
 * null.
 */
package com.brarilor.trading.di2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseModule module;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(FirebaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static FirebaseAnalyticsFactory create(FirebaseModule module,
      Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(FirebaseModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalytics(context));
  }
}
