/*
 * Holds the data-binding field id constant; only _all, with value zero, is defined.
 */
package com.zenlalix.parents;

public class BR {
  public static final int _all = 0;
}
