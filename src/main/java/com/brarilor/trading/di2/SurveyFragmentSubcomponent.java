/*
 * Dagger-Android injector for SurveyFragment; its Builder creates the injector that fills a
 * fragment's members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.survey.SurveyFragment;

import dagger.android.AndroidInjector;

public interface SurveyFragmentSubcomponent extends AndroidInjector<SurveyFragment> {
  interface Builder extends AndroidInjector.Factory<SurveyFragment> {}
}
