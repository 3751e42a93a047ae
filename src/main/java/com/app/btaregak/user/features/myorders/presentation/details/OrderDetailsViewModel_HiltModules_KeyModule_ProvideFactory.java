/*
 * Exposes the OrderDetailsViewModel key string as a Factory. A single shared factory instance
 * serves every get call, and each call checks that the module's provide method did not return
 * null.
 */
package com.app.btaregak.user.features.myorders.presentation.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first access, so the single instance is created lazily and
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null; with the constant string it returns, that
    // cannot happen.
    return Preconditions.checkNotNullFromProvides(OrderDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
