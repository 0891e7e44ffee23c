/*
 * Supplies Dagger with AppOpenManager objects: every get call builds a fresh one through
 * newInstance, and a single shared factory object serves all callers.
 */
package com.brarilor.trading.manager.ad;

import dagger.internal.Factory;

public final class AppOpenManagerFactory implements Factory<AppOpenManager> {

  /**
   * The nested Holder class is initialized only on the first getInstance call, so INSTANCE is
   * created lazily and exactly once.
   */
  private static final class Holder {
    private static final AppOpenManagerFactory INSTANCE = new AppOpenManagerFactory();
  }

  public static AppOpenManagerFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static AppOpenManager newInstance() {
    return new AppOpenManager();
  }

  @Override
  public AppOpenManager get() {
    return newInstance();
  }
}
