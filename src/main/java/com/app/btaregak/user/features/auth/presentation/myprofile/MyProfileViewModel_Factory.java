/*
 * Builds MyProfileViewModel instances from a provider of UserInfoApiUseCase. get() asks the
 * provider for a use case on every call and passes it to newInstance, so each call returns a new
 * view model. create wraps the constructor, and newInstance builds directly from a ready value.
 */
package com.app.btaregak.user.features.auth.presentation.myprofile;

import com.app.btaregak.user.features.common.domain.usecase.myprofile.UserInfoApiUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  private final Provider<UserInfoApiUseCase> userInfoApiUseCaseProvider;

  public MyProfileViewModel_Factory(Provider<UserInfoApiUseCase> userInfoApiUseCaseProvider) {
    this.userInfoApiUseCaseProvider = userInfoApiUseCaseProvider;
  }

  @Override
  public MyProfileViewModel get() {
    return newInstance(userInfoApiUseCaseProvider.get());
  }

  public static MyProfileViewModel_Factory create(
      Provider<UserInfoApiUseCase> userInfoApiUseCaseProvider) {
    return new MyProfileViewModel_Factory(userInfoApiUseCaseProvider);
  }

  public static MyProfileViewModel newInstance(UserInfoApiUseCase userInfoApiUseCase) {
    return new MyProfileViewModel(userInfoApiUseCase);
  }
}
