/*
 * Dagger factory that supplies a ReviewManager by passing the Context from its provider to the
 * module's provideReviewManager. The context is read on every get, so this class builds a new
 * result per call and caches nothing. The static provideReviewManager throws NullPointerException
 * if the module returns null.
 */
package com.brarilor.trading.di2;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewManagerFactory implements Factory<ReviewManager> {
  private final PlayReviewModule module;

  private final Provider<Context> contextProvider;

  public ReviewManagerFactory(PlayReviewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(module, contextProvider.get());
  }

  public static ReviewManagerFactory create(PlayReviewModule module,
      Provider<Context> contextProvider) {
    return new ReviewManagerFactory(module, contextProvider);
  }

  public static ReviewManager provideReviewManager(PlayReviewModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideReviewManager(context));
  }
}
