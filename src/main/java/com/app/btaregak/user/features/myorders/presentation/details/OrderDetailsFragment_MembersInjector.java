/*
 * Supplies OrderDetailsFragment with its Prefs dependency. It holds one Prefs provider, and
 * injectMembers asks that provider for a Prefs before assigning it to the fragment's prefs field.
 */
package com.app.btaregak.user.features.myorders.presentation.details;

import com.app.btaregak.user.core.storage.preferences.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<Prefs> prefsProvider;

  public OrderDetailsFragment_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(Provider<Prefs> prefsProvider) {
    return new OrderDetailsFragment_MembersInjector(prefsProvider);}

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // The provider is queried on every injection, so whether fragments share one Prefs depends on
    // how that provider is scoped.
    injectPrefs(instance, prefsProvider.get());}

  public static void injectPrefs(OrderDetailsFragment instance, Prefs prefs) {
    // Writes the field directly, so prefs must stay reachable from this package and cannot be
    // private.
    instance.prefs = prefs;}
}
