/*
 * Supplies a FirebaseFirestore by asking FirebaseModule.provideFirestore on every get() call,
 * keeping no cached instance in this class. The static provideFirebaseFirestore lets a caller that
 * already holds the module get the value without building a factory, and create is a static alias
 * for the constructor.
 */
package com.brarilor.trading.di2;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  private final FirebaseModule firebaseModule;

  public FirebaseFirestoreFactory(FirebaseModule firebaseModule) {
    this.firebaseModule = firebaseModule;
  }

  public static FirebaseFirestoreFactory create(FirebaseModule firebaseModule) {
    return new FirebaseFirestoreFactory(firebaseModule);
  }

  public static FirebaseFirestore provideFirebaseFirestore(FirebaseModule firebaseModule) {
    // The module's result goes through Preconditions.checkNotNullFromProvides like every other binding here.
    return Preconditions.checkNotNullFromProvides(firebaseModule.provideFirestore());
  }

  /**
   * Delegates to the static method so the instance path and the static path give identical
   * results.
   */
  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFirestore(firebaseModule);
  }
}
