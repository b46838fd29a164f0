/*
 * Plain int constants numbered 0 to 8, one per name; each name, including the three view-model
 * spellings, has its own value.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int childItem = 2;
  public static final int convert = 3;
  public static final int data = 4;
  public static final int item = 5;
  public static final int viewModel = 6;
  public static final int viewModle = 7;
  public static final int viewmodel = 8;
}
