/*
 * Declares the hook used to inject an OrderDetailsFragment's members.
 */
package com.app.btaregak.user.features.myorders.presentation.details;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
