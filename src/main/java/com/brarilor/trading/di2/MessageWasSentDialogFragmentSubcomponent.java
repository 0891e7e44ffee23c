/*
 * Dagger-Android injector for MessageWasSentDialogFragment; its Builder creates an injector that
 * fills a given dialog fragment's members.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.contact_us.dialog.MessageWasSentDialogFragment;

import dagger.android.AndroidInjector;

public interface MessageWasSentDialogFragmentSubcomponent extends AndroidInjector<MessageWasSentDialogFragment> {
  interface Builder extends AndroidInjector.Factory<MessageWasSentDialogFragment> {}
}
