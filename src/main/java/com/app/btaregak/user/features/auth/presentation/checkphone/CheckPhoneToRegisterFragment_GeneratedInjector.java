/*
 * Declares the single method through which a CheckPhoneToRegisterFragment instance receives its
 * injected dependencies.
 */
package com.app.btaregak.user.features.auth.presentation.checkphone;

public interface CheckPhoneToRegisterFragment_GeneratedInjector {
  void injectCheckPhoneToRegisterFragment(CheckPhoneToRegisterFragment checkPhoneToRegisterFragment);
}
