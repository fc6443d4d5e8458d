/*
 * Integer ids naming each bindable property in the binding classes; _all, 0, stands for every
 * property at once, and the rest run from 1 in alphabetical order of their names.
 */
package it.siag.weather;

/**
 * Binding property ids, as DataBinderMapperImpl.InnerBrLookup lists them.
 */
public class BR {
  public static final int _all = 0;

  public static final int buttonLeft = 1;

  public static final int buttonRight = 2;

  public static final int data = 3;

  public static final int day = 4;

  public static final int field = 5;

  public static final int height = 6;

  public static final int item = 7;

  public static final int name = 8;

  public static final int title = 9;

  public static final int unit = 10;

  public static final int value = 11;

  public static final int valueAdd = 12;
}
