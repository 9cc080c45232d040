/*
 * Integer ids, one per data-binding variable name, numbered in a row from 0 to 15. Binding classes
 * and setVariable calls use them to pick which variable to set.
 */
package com.obnoto.mangapark.w;

/** Ids of the data-binding variables that the layouts declare (the data-binding compiler's BR). */
public class BR {
  /**
   * Id 0 is the data-binding library's id for all properties, as used with notifyPropertyChanged.
   */
  public static final int _all = 0;

  public static final int onClick = 1;

  public static final int controller = 2;

  public static final int buttonsModel = 3;

  public static final int episodeCount = 4;

  public static final int onClickLatest = 5;

  public static final int onClickExpand = 6;

  public static final int onClickListener = 7;

  public static final int isSelectFirst = 8;

  public static final int searchText = 9;

  public static final int onClickFirst = 10;

  public static final int isExpand = 11;

  public static final int onRankingClicked = 12;

  public static final int callback = 13;

  public static final int model = 14;

  public static final int onBannerClicked = 15;
}
