package com.app.btaregak.user.features.myorders.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyOrdersViewModel_HiltModules {
  private MyOrdersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must stay identical; both are the view
     * model's fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.btaregak.user.features.myorders.presentation.MyOrdersViewModel")
    public abstract ViewModel binds(MyOrdersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.btaregak.user.features.myorders.presentation.MyOrdersViewModel";
    }
  }
}
