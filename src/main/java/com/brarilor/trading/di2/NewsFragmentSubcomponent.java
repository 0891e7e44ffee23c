/*
 * Dagger-Android injector for NewsFragment; its Builder creates the injector that fills a
 * fragment's members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.news.NewsFragment;

import dagger.android.AndroidInjector;

public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
  interface Builder extends AndroidInjector.Factory<NewsFragment> {}
}
