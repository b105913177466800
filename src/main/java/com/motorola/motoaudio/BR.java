/*
 * Integer ids for bindable data binding variables and properties, numbered from 0 in name order;
 * _all at 0 stands for every property.
 */
package com.motorola.motoaudio;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int appTheme = 2;

  public static final int fragment = 3;

  public static final int graphicEqualizerLevels = 4;

  public static final int introductionViewModel = 5;

  public static final int isMonoSpeaker = 6;

  public static final int profileViewModel = 7;

  public static final int toolbarTitle = 8;

  public static final int viewModel = 9;
}
