/*
 * Holds one constant, _all, set to 0, and nothing else.
 */
package com.zalveTor.app;

public class BR {
  public static final int _all = 0;
}
