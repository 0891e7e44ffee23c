/*
 * Dagger-Android injector for LanguageFragment; Builder makes one injector per fragment instance
 * to fill its members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.language.LanguageFragment;

import dagger.android.AndroidInjector;

public interface LanguageFragmentSubcomponent extends AndroidInjector<LanguageFragment> {
  interface Builder extends AndroidInjector.Factory<LanguageFragment> {}
}
