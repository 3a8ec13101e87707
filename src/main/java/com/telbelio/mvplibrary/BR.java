package com.telbelio.mvplibrary;

/**
 * Various expressions can use this class to reference generated
 * properties, like event handlers, listeners, etc.
 */
public class BR {
  /**
   * Data binding refers to every bindable property at once by id zero.
   */
  public static final int _all = 0;
}
