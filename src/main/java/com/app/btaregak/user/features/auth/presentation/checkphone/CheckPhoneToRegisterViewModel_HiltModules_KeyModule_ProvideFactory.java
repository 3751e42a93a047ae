/*
 * Supplies the ViewModel key string from KeyModule as a Dagger Factory. get() delegates to the
 * static provide(), and create() always returns the one shared instance held lazily in
 * InstanceHolder.
 */
package com.app.btaregak.user.features.auth.presentation.checkphone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckPhoneToRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckPhoneToRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of a key.
    return Preconditions.checkNotNullFromProvides(CheckPhoneToRegisterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckPhoneToRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckPhoneToRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
