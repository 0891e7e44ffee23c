/*
 * Declares the member injector for NewsPermissionDialogFragment, with a nested Builder that acts
 * as its AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.news.dialog.NewsPermissionDialogFragment;

import dagger.android.AndroidInjector;

public interface NewsPermissionDialogSubcomponent extends AndroidInjector<NewsPermissionDialogFragment> {

  interface Builder extends AndroidInjector.Factory<NewsPermissionDialogFragment> {

  }

}
