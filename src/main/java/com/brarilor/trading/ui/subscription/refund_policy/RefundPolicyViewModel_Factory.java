/*
 * Creates RefundPolicyViewModel objects, which take no dependencies, through one shared factory
 * instance.
 */
package com.brarilor.trading.ui.subscription.refund_policy;

import dagger.internal.Factory;

public final class RefundPolicyViewModel_Factory implements Factory<RefundPolicyViewModel> {
  @Override
  public RefundPolicyViewModel get() {
    return newInstance();
  }

  public static RefundPolicyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundPolicyViewModel newInstance() {
    return new RefundPolicyViewModel();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, which makes the
   * single factory lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final RefundPolicyViewModel_Factory INSTANCE = new RefundPolicyViewModel_Factory();
  }
}
