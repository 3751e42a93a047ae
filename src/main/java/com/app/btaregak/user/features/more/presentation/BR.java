/*
 * Integer ids of the module's binding variables, matched in setVariable; _all is 0.
 */
package com.app.btaregak.user.features.more.presentation;

public class BR {
  public static final int _all = 0;

  public static final int currentLanguage = 1;

  public static final int isUserLoggedIn = 2;
}
