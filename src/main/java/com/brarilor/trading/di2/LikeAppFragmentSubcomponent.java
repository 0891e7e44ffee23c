/*
 * Dagger-Android injector for LikeAppFragment; Builder makes one injector per fragment instance to
 * fill its members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.review.like_app.LikeAppFragment;

import dagger.android.AndroidInjector;

public interface LikeAppFragmentSubcomponent extends AndroidInjector<LikeAppFragment> {
  interface Builder extends AndroidInjector.Factory<LikeAppFragment> {}
}
