/*
 * Exposes the DriversRequestsViewModel key string as a Factory. One lazily created shared instance
 * is returned by create, and each get checks that the module's provide result is not null.
 */
package com.app.btaregak.user.features.myorders.presentation.driverrequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriversRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriversRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance on every call instead of creating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception on a null result; the module returns a constant string, so the check
    // always passes.
    return Preconditions.checkNotNullFromProvides(DriversRequestsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DriversRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriversRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
