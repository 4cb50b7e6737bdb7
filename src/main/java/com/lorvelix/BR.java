package com.lorvelix;

/**
 * Declares only _all, with id 0; no binding layout of this module declares a variable.
 */
public class BR {
  public static final int _all = 0;
}
