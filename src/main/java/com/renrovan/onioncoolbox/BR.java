package com.renrovan.onioncoolbox;

/**
 * Binding variable ids, as DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int OnClickListener = 1;

  public static final int onClickListener = 2;
}
