/*
 * Assigns RegisterFragment's prefs and moshi fields from two providers. injectMembers fetches a
 * value from each provider on every call, prefs first and then moshi. The static injectPrefs and
 * injectMoshi methods write a single field from an already obtained value.
 */
package com.app.btaregak.user.features.auth.presentation.register;

import com.app.btaregak.user.core.storage.preferences.Prefs;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<Moshi> moshiProvider;

  public RegisterFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<Moshi> moshiProvider) {
    this.prefsProvider = prefsProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<RegisterFragment> create(Provider<Prefs> prefsProvider,
      Provider<Moshi> moshiProvider) {
    return new RegisterFragment_MembersInjector(prefsProvider, moshiProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Each call asks the provider again, so the provider decides whether fragments share
    // instances.
    injectPrefs(instance, prefsProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectPrefs(RegisterFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectMoshi(RegisterFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
