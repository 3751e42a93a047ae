/*
 * Ids of this module's bindable variables, matched in setVariable.
 */
package com.app.btaregak.user.core.component;

public class BR {
  public static final int _all = 0;

  public static final int subTitle = 1;

  public static final int title = 2;

  public static final int visibleContactUs = 3;
}
