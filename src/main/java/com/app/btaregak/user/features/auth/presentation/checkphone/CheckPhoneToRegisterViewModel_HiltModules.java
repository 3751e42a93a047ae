/*
 * Registers CheckPhoneToRegisterViewModel with Hilt's ViewModel lookup in two halves. BindsModule
 * puts the ViewModel into a string-keyed map in the ViewModel component. KeyModule adds the same
 * key string to a set in the activity-retained component.
 */
package com.app.btaregak.user.features.auth.presentation.checkphone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckPhoneToRegisterViewModel_HiltModules {
  private CheckPhoneToRegisterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide; otherwise the ViewModel
     * appears in the key set but cannot be found in the map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.app.btaregak.user.features.auth.presentation.checkphone.CheckPhoneToRegisterViewModel")
    public abstract ViewModel binds(CheckPhoneToRegisterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.btaregak.user.features.auth.presentation.checkphone.CheckPhoneToRegisterViewModel";
    }
  }
}
