/*
 * Dagger factory for FirebaseAuth that needs nothing but the module: each get calls
 * provideFirebaseAuth without arguments and throws NullPointerException if the module returns
 * null.
 */
package com.brarilor.trading.di2;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final FirebaseModule module;

  public FirebaseAuthFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module);
  }

  public static FirebaseAuthFactory create(FirebaseModule module) {
    return new FirebaseAuthFactory(module);
  }

  public static FirebaseAuth provideFirebaseAuth(FirebaseModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseAuth());
  }
}
