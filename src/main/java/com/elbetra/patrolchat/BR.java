/*
 * Declares a single constant, _all, whose value is zero.
 */
package com.elbetra.patrolchat;

public class BR {
  public static final int _all = 0;
}
