/*
 * Integer ids of layout variables, passed to setVariable, as ViewModelBindingSupport does with
 * viewModel.
 */
package com.dravaza.ai;

public class BR {
  public static final int _all = 0;

  public static final int country = 1;

  public static final int header = 2;

  public static final int showDivider = 3;

  public static final int viewModel = 4;
}
