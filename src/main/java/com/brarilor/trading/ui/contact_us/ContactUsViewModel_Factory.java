/*
 * Builds ContactUsViewModel objects: the single ContactUsRepository provider given to create or
 * the constructor is read once per get(), and the value goes straight to the view model
 * constructor via newInstance.
 */
package com.brarilor.trading.ui.contact_us;

import com.brarilor.trading.repository.ContactUsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<ContactUsRepository> contactUsRepositoryProvider;

  public ContactUsViewModel_Factory(Provider<ContactUsRepository> contactUsRepositoryProvider) {
    this.contactUsRepositoryProvider = contactUsRepositoryProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // A new view model is made on every call; this factory keeps no instance of its own.
    return newInstance(contactUsRepositoryProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<ContactUsRepository> contactUsRepositoryProvider) {
    return new ContactUsViewModel_Factory(contactUsRepositoryProvider);
  }

  public static ContactUsViewModel newInstance(ContactUsRepository contactUsRepository) {
    return new ContactUsViewModel(contactUsRepository);
  }
}
