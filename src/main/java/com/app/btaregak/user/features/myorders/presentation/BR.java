/*
 * Gives each bindable name used by this module's layouts a small integer id, in alphabetical order
 * after _all at 0; data binding refers to names by these ids.
 */
package com.app.btaregak.user.features.myorders.presentation;

public class BR {
  public static final int _all = 0;
  public static final int expandOrderDates = 1;
  public static final int fromLocation = 2;
  public static final int isMultiToLocation = 3;
  public static final int model = 4;
  public static final int number = 5;
  public static final int orderNumber = 6;
  public static final int title = 7;
  public static final int toLocation = 8;
}
