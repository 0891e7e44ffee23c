/*
 * Creates SurveyViewModel objects from a SurveyRepository provider. create() wraps the provider,
 * and get() resolves the repository on each call and hands it to newInstance, which calls the
 * constructor.
 */
package com.brarilor.trading.ui.survey;

import com.brarilor.trading.repository.SurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public SurveyViewModel_Factory(Provider<SurveyRepository> surveyRepositoryProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public SurveyViewModel get() {
    // Each call returns a new view model; the repository is shared only if its provider is bound
    // that way.
    return newInstance(surveyRepositoryProvider.get());
  }

  public static SurveyViewModel_Factory create(
      Provider<SurveyRepository> surveyRepositoryProvider) {
    return new SurveyViewModel_Factory(surveyRepositoryProvider);
  }

  public static SurveyViewModel newInstance(SurveyRepository surveyRepository) {
    return new SurveyViewModel(surveyRepository);
  }
}
