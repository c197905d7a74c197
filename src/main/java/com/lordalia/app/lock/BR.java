/*
 * Holds binding-variable id constants; _all is 0, matching InnerBrLookup.
 */
package com.lordalia.app.lock;

public class BR {
  public static final int _all = 0;
}
