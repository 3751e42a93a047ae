/*
 * Fills MyProfileFragment's prefs and moshi fields from two providers. injectMembers takes one
 * value from each provider per call and assigns prefs first, then moshi. The static inject methods
 * set a single field directly, without a provider.
 */
package com.app.btaregak.user.features.auth.presentation.myprofile;

import com.app.btaregak.user.core.storage.preferences.Prefs;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<Moshi> moshiProvider;

  public MyProfileFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<Moshi> moshiProvider) {
    this.prefsProvider = prefsProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<MyProfileFragment> create(Provider<Prefs> prefsProvider,
      Provider<Moshi> moshiProvider) {
    return new MyProfileFragment_MembersInjector(prefsProvider, moshiProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // A fresh get() on each injection leaves it to the provider whether instances are shared
    // between fragments.
    injectPrefs(instance, prefsProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectPrefs(MyProfileFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectMoshi(MyProfileFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
