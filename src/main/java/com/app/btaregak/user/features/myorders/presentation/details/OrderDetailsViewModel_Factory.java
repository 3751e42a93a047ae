/*
 * Builds OrderDetailsViewModel instances from providers for its two use cases and Prefs. Callers
 * either make a factory with create and call get, or call newInstance with ready-made
 * dependencies. Both routes end in the same three-argument constructor call.
 */
package com.app.btaregak.user.features.myorders.presentation.details;

import com.app.btaregak.user.core.storage.preferences.Prefs;
import com.app.btaregak.user.features.myorders.domain.usecase.CancelRequestUseCase;
import com.app.btaregak.user.features.myorders.domain.usecase.OrderDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<OrderDetailsUseCase> orderDetailsUseCaseProvider;

  private final Provider<CancelRequestUseCase> cancelRequestUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  public OrderDetailsViewModel_Factory(Provider<OrderDetailsUseCase> orderDetailsUseCaseProvider,
      Provider<CancelRequestUseCase> cancelRequestUseCaseProvider,
      Provider<Prefs> prefsProvider) {
    this.orderDetailsUseCaseProvider = orderDetailsUseCaseProvider;
    this.cancelRequestUseCaseProvider = cancelRequestUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Each get asks all three providers and constructs a new view model, so repeated calls never
    // return a shared instance from this class.
    return newInstance(orderDetailsUseCaseProvider.get(), cancelRequestUseCaseProvider.get(), prefsProvider.get());
  }

  // Keeps the providers without resolving them; nothing is fetched until get runs.
  public static OrderDetailsViewModel_Factory create(
      Provider<OrderDetailsUseCase> orderDetailsUseCaseProvider,
      Provider<CancelRequestUseCase> cancelRequestUseCaseProvider,
      Provider<Prefs> prefsProvider) {
    return new OrderDetailsViewModel_Factory(orderDetailsUseCaseProvider, cancelRequestUseCaseProvider, prefsProvider);
  }

  // The argument order here must match the view model constructor's order: the order-details use
  // case, then the cancel use case, then prefs.
  public static OrderDetailsViewModel newInstance(OrderDetailsUseCase orderDetailsUseCase,
      CancelRequestUseCase cancelRequestUseCase, Prefs prefs) {
    return new OrderDetailsViewModel(orderDetailsUseCase, cancelRequestUseCase, prefs);
  }
}
