/*
 * Dagger-Android injector for StockNotificationDialogFragment; its Builder creates an injector
 * that fills a given dialog fragment's members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.home.dialog.StockNotificationDialogFragment;

import dagger.android.AndroidInjector;

public interface StockNotificationDialogFragmentSubcomponent extends AndroidInjector<StockNotificationDialogFragment> {
  interface Builder extends AndroidInjector.Factory<StockNotificationDialogFragment> {}
}
