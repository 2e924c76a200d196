/*
 * Declares the lone binding id _all, which the mapper names at zero.
 */
package com.lorvarex.jokesmemes2022;

public class BR {
  public static final int _all = 0;
}
