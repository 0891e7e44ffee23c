/*
 * Declares the member injector for FeedbackFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.review.feedback.FeedbackFragment;

import dagger.android.AndroidInjector;

public interface FeedbackSubcomponent extends AndroidInjector<FeedbackFragment> {

  interface Builder extends AndroidInjector.Factory<FeedbackFragment> {

  }

}
