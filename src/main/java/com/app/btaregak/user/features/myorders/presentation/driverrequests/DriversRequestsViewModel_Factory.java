/*
 * Builds DriversRequestsViewModel instances from providers for three use cases: fetching driver
 * requests, accepting one and declining one. A factory made by create holds the providers and
 * resolves all three on each get. newInstance takes already-resolved use cases and calls the
 * constructor directly.
 */
package com.app.btaregak.user.features.myorders.presentation.driverrequests;

import com.app.btaregak.user.features.myorders.domain.usecase.AcceptDriverRequestUseCase;
import com.app.btaregak.user.features.myorders.domain.usecase.DeclineDriverRequestUseCase;
import com.app.btaregak.user.features.myorders.domain.usecase.GetDriversRequestsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriversRequestsViewModel_Factory implements Factory<DriversRequestsViewModel> {
  private final Provider<GetDriversRequestsUseCase> getDriversRequestsUseCaseProvider;

  private final Provider<AcceptDriverRequestUseCase> acceptDriverRequestUseCaseProvider;

  private final Provider<DeclineDriverRequestUseCase> declineDriverRequestUseCaseProvider;

  public DriversRequestsViewModel_Factory(
      Provider<GetDriversRequestsUseCase> getDriversRequestsUseCaseProvider,
      Provider<AcceptDriverRequestUseCase> acceptDriverRequestUseCaseProvider,
      Provider<DeclineDriverRequestUseCase> declineDriverRequestUseCaseProvider) {
    this.getDriversRequestsUseCaseProvider = getDriversRequestsUseCaseProvider;
    this.acceptDriverRequestUseCaseProvider = acceptDriverRequestUseCaseProvider;
    this.declineDriverRequestUseCaseProvider = declineDriverRequestUseCaseProvider;
  }

  @Override
  public DriversRequestsViewModel get() {
    // Every call resolves all three providers and builds a new view model, so no instance is
    // cached in this factory.
    return newInstance(getDriversRequestsUseCaseProvider.get(), acceptDriverRequestUseCaseProvider.get(), declineDriverRequestUseCaseProvider.get());
  }

  public static DriversRequestsViewModel_Factory create(
      Provider<GetDriversRequestsUseCase> getDriversRequestsUseCaseProvider,
      Provider<AcceptDriverRequestUseCase> acceptDriverRequestUseCaseProvider,
      Provider<DeclineDriverRequestUseCase> declineDriverRequestUseCaseProvider) {
    // Only stores the providers; none of the use cases is created until get is called.
    return new DriversRequestsViewModel_Factory(getDriversRequestsUseCaseProvider, acceptDriverRequestUseCaseProvider, declineDriverRequestUseCaseProvider);
  }

  public static DriversRequestsViewModel newInstance(
      GetDriversRequestsUseCase getDriversRequestsUseCase,
      AcceptDriverRequestUseCase acceptDriverRequestUseCase,
      DeclineDriverRequestUseCase declineDriverRequestUseCase) {
    // The arguments are passed in constructor order: get requests, accept, then decline; swapping
    // two of them would not compile since their types differ.
    return new DriversRequestsViewModel(getDriversRequestsUseCase, acceptDriverRequestUseCase, declineDriverRequestUseCase);
  }
}
