/*
 * Declares the hook used to inject a DriversRequestFragment's members.
 */
package com.app.btaregak.user.features.myorders.presentation.driverrequests;

public interface DriversRequestFragment_GeneratedInjector {
  void injectDriversRequestFragment(DriversRequestFragment driversRequestFragment);
}
