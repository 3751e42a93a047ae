/*
 * Declares the hook through which RegisterFragment receives its injected members.
 */
package com.app.btaregak.user.features.auth.presentation.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
