/*
 * Fills the injected fields of a NewsPermissionDialogFragment after the fragment has been created
 * outside the graph. injectMembers() first hands the Android injector to the base dialog
 * injector's static helper, then sets the fragment's own news repository field.
 */
package com.brarilor.trading.ui.news.dialog;

import com.brarilor.trading.repository.NewsRepository;
import com.brarilor.trading.ui._core.dialog.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewsPermissionDialogFragment_MembersInjector implements MembersInjector<NewsPermissionDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsPermissionDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  public static MembersInjector<NewsPermissionDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsPermissionDialogFragment_MembersInjector(androidInjectorProvider, newsRepositoryProvider);
  }

  @Override
  public void injectMembers(NewsPermissionDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The repository provider is read once per injection, so calling injectMembers() again on the
    // same fragment overwrites the field with a fresh get() result.
    injectNewsRepository(instance, newsRepositoryProvider.get());
  }

  public static void injectNewsRepository(NewsPermissionDialogFragment instance,
      NewsRepository newsRepository) {
    // Direct assignment requires the field to be visible from this package, and a null instance
    // throws NullPointerException here.
    instance.newsRepository = newsRepository;
  }
}
