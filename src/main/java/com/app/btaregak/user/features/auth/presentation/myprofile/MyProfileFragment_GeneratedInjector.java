/*
 * Declares the hook through which MyProfileFragment receives its injected members.
 */
package com.app.btaregak.user.features.auth.presentation.myprofile;

public interface MyProfileFragment_GeneratedInjector {
  void injectMyProfileFragment(MyProfileFragment myProfileFragment);
}
