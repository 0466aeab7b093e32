package com.renrovan.onioncoolbox;

/**
 * The binding variable id that the bindings with click views take, as DataBinderMapperImpl
 * names it.
 */
public class BR {
  public static final int onClickListener = 2;
}
