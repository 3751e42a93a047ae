package com.app.btaregak.user.features.auth.presentation.myprofile;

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
public final class MyProfileViewModel_HiltModules {
  private MyProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string in KeyModule.provide and the class's full name; keep all
     * three identical if the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.btaregak.user.features.auth.presentation.myprofile.MyProfileViewModel")
    public abstract ViewModel binds(MyProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.btaregak.user.features.auth.presentation.myprofile.MyProfileViewModel";
    }
  }
}
