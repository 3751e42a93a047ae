/*
 * Data-binding ids for this module: _all is 0 and model is 1.
 */
package com.app.btaregak.user.features.whatsnew.presentation;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
