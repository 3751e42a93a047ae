/*
 * Builds CheckPhoneToRegisterViewModel instances for Dagger by holding one Provider for each of
 * the ViewModel's two constructor dependencies. Each get() pulls a value from both providers and
 * passes them to newInstance. create wraps two providers into a new factory. newInstance is the
 * direct constructor call, usable without any providers.
 */
package com.app.btaregak.user.features.auth.presentation.checkphone;

import com.app.btaregak.user.features.auth.domain.usecase.checkphone.CheckPhoneToRegisterUseCase;
import com.app.btaregak.user.features.auth.domain.usecase.checkphone.validations.EnableCheckPhoneButtonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPhoneToRegisterViewModel_Factory implements Factory<CheckPhoneToRegisterViewModel> {
  private final Provider<EnableCheckPhoneButtonUseCase> enableCheckPhoneButtonUseCaseProvider;

  private final Provider<CheckPhoneToRegisterUseCase> checkPhoneToRegisterUseCaseProvider;

  public CheckPhoneToRegisterViewModel_Factory(
      Provider<EnableCheckPhoneButtonUseCase> enableCheckPhoneButtonUseCaseProvider,
      Provider<CheckPhoneToRegisterUseCase> checkPhoneToRegisterUseCaseProvider) {
    this.enableCheckPhoneButtonUseCaseProvider = enableCheckPhoneButtonUseCaseProvider;
    this.checkPhoneToRegisterUseCaseProvider = checkPhoneToRegisterUseCaseProvider;
  }

  @Override
  public CheckPhoneToRegisterViewModel get() {
    // Each call queries both providers, so whether the use cases are shared or fresh depends on
    // how those providers are scoped. The argument order must match the ViewModel constructor.
    return newInstance(enableCheckPhoneButtonUseCaseProvider.get(), checkPhoneToRegisterUseCaseProvider.get());
  }

  public static CheckPhoneToRegisterViewModel_Factory create(
      Provider<EnableCheckPhoneButtonUseCase> enableCheckPhoneButtonUseCaseProvider,
      Provider<CheckPhoneToRegisterUseCase> checkPhoneToRegisterUseCaseProvider) {
    return new CheckPhoneToRegisterViewModel_Factory(enableCheckPhoneButtonUseCaseProvider, checkPhoneToRegisterUseCaseProvider);
  }

  /**
   * Kept separate from get() so callers that already hold the use cases can build the ViewModel
   * without Provider wrappers.
   */
  public static CheckPhoneToRegisterViewModel newInstance(
      EnableCheckPhoneButtonUseCase enableCheckPhoneButtonUseCase,
      CheckPhoneToRegisterUseCase checkPhoneToRegisterUseCase) {
    return new CheckPhoneToRegisterViewModel(enableCheckPhoneButtonUseCase, checkPhoneToRegisterUseCase);
  }
}
