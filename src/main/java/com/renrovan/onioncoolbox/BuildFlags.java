/*
 * Holds one build-wide switch, ENABLED, a boxed Boolean fixed to true.
 */
package com.renrovan.onioncoolbox;

public final class BuildFlags {
  public static final Boolean ENABLED = true;
}
