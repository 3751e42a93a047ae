package com.app.btaregak.user.features.myorders.presentation.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsViewModel_HiltModules {
  private OrderDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.btaregak.user.features.myorders.presentation.details.OrderDetailsViewModel")
    public abstract ViewModel binds(OrderDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.btaregak.user.features.myorders.presentation.details.OrderDetailsViewModel";
    }
  }
}
