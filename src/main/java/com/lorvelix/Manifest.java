/*
 * Exposes one custom permission name as a shared string constant.
 */
package com.lorvelix;

public final class Manifest {
  public static final class permission {
    /**
     * A compile-time constant, so classes that reference it inline its value.
     */
    public static final java.lang.String JPUSH_MESSAGE = "com.lorvelix.permission.JPUSH_MESSAGE";
  }
}
