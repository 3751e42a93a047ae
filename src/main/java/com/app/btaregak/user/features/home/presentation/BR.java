/*
 * Integer ids for the home feature's bindable variables; setVariable and notifyPropertyChanged use
 * them to tell variables apart.
 */
package com.app.btaregak.user.features.home.presentation;

public class BR {
  /**
   * Id 0 stands for all properties.
   */
  public static final int _all = 0;

  public static final int enableMinus = 1;

  public static final int enablePlus = 2;

  public static final int isCompany = 3;

  public static final int isDirect = 4;

  public static final int isLoggedIn = 5;

  public static final int isScheduled = 6;

  public static final int model = 7;

  public static final int orderNumber = 8;

  public static final int quantity = 9;

  public static final int registeredLocation = 10;
}
