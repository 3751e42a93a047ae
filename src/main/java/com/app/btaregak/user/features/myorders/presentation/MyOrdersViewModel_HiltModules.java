/*
 * Registers MyOrdersViewModel with Hilt under its fully qualified class name. One nested module
 * binds the view-model into the string-keyed ViewModel map of ViewModelComponent, and the other
 * adds the same name to the view-model key set in ActivityRetainedComponent. Hilt matches the two
 * by that name, so both strings must stay identical.
 */
package com.app.btaregak.user.features.myorders.presentation;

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

public final class MyOrdersViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private MyOrdersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.btaregak.user.features.myorders.presentation.MyOrdersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyOrdersViewModel vm);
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
      return "com.app.btaregak.user.features.myorders.presentation.MyOrdersViewModel";
    }
  }
}
