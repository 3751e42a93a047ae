/*
 * Ids of this module's bindable variables; FragmentMyProfileBindingImpl's setVariable accepts only
 * model.
 */
package com.app.btaregak.user.features.auth.presentation;

public class BR {
  public static final int _all = 0;

  public static final int errorValidationMessage = 1;

  public static final int model = 2;

  public static final int phoneNumber = 3;

  public static final int showResendTimer = 4;
}
