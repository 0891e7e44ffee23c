/*
 * Declares the member injector for ContactUsFragment, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package com.brarilor.trading.di2;

import com.brarilor.trading.ui.contact_us.ContactUsFragment;

import dagger.android.AndroidInjector;

public interface ContactUsSubcomponent extends AndroidInjector<ContactUsFragment> {

  interface Builder extends AndroidInjector.Factory<ContactUsFragment> {

  }

}
