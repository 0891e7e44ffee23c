/*
 * Builds LikeAppViewModel instances, which take no dependencies, so create() hands out one shared
 * factory.
 */
package com.brarilor.trading.ui.review.like_app;

import dagger.internal.Factory;

public final class LikeAppViewModel_Factory implements Factory<LikeAppViewModel> {
  @Override
  public LikeAppViewModel get() {
    return newInstance();
  }

  public static LikeAppViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LikeAppViewModel newInstance() {
    return new LikeAppViewModel();
  }

  /**
   * The holder class is initialized only when create() first touches it. This gives a lazily built
   * single factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LikeAppViewModel_Factory INSTANCE = new LikeAppViewModel_Factory();
  }
}
