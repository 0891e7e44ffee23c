package com.brarilor.trading.di2;

import com.google.firebase.firestore.FirebaseFirestore;

import e.b.d_2;
import e.b.h_2;

/**
 * Factory for the FirebaseFirestore binding; get calls FirebaseModule.provideFirestore on every
 * call, so any reuse depends on that module.
 */
public final class FirebaseFirestoreFactory implements d_2<FirebaseFirestore> {
  private final FirebaseModule firebaseModule;

  public FirebaseFirestoreFactory(FirebaseModule firebaseModule) {
    this.firebaseModule = firebaseModule;
  }

  public static FirebaseFirestoreFactory create(FirebaseModule firebaseModule) {
    return new FirebaseFirestoreFactory(firebaseModule);
  }

  public static FirebaseFirestore provideFirebaseFirestore(FirebaseModule firebaseModule) {
    // The module's result goes through h_2.e like every other binding here.
    return h_2.e(firebaseModule.provideFirestore());
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFirestore(firebaseModule);
  }
}
