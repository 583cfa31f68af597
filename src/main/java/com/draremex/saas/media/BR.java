package com.draremex.saas.media;

/**
 * Binding variable ids, the same set and numbering as the other modules' BR: _all is 0, the rest
 * follow in name order.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int bean = 2;

  public static final int courseVo = 3;

  public static final int data = 4;

  public static final int detail = 5;

  public static final int dialog = 6;

  public static final int dlg = 7;

  public static final int emptySet = 8;

  public static final int info = 9;

  public static final int isChecked = 10;

  public static final int lectureVo = 11;

  public static final int meet = 12;

  public static final int module = 13;

  public static final int notice = 14;

  public static final int owner = 15;

  public static final int playInfo = 16;

  public static final int playback = 17;

  public static final int position = 18;

  public static final int report = 19;

  public static final int sheet = 20;

  public static final int stage = 21;

  public static final int useText = 22;

  public static final int viewModel = 23;

  public static final int viewOnClick = 24;
}
