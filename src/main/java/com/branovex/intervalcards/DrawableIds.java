/*
 * Maps drawable resource names to int ids. The fields are static final ints set from literals, so
 * they are compile-time constants that Java copies into every class that reads them; a changed
 * value only reaches callers once they are recompiled. Names are sorted in character-code order,
 * and the values rise by one from 2130837504 to 2130837552 in that same order.
 */
package com.branovex.intervalcards;

/** defines drawable resource IDs. */
public final class DrawableIds {
  public static final int advancedmodebutton = 2130837504;

  public static final int advancedmodebutton_pressed = 2130837505;

  /**
   * The selector entry comes after its plain and _pressed siblings because of name order, and its
   * value is one above _pressed.
   */
  public static final int advancedmodebuttonselector = 2130837506;

  public static final int bassclef = 2130837507;

  public static final int bassstaff = 2130837508;

  public static final int black_border = 2130837509;

  public static final int black_border_grey = 2130837510;

  public static final int classicmodebutton = 2130837511;

  public static final int classicmodebutton_pressed = 2130837512;

  public static final int classicmodebuttonselector = 2130837513;

  /**
   * The common_signin_btn_icon_* entries run from 2130837514 to 2130837525, and the
   * common_signin_btn_text_* entries follow from 2130837526 to 2130837537.
   */
  public static final int common_signin_btn_icon_dark = 2130837514;

  public static final int common_signin_btn_icon_disabled_dark = 2130837515;

  public static final int common_signin_btn_icon_disabled_focus_dark = 2130837516;

  public static final int common_signin_btn_icon_disabled_focus_light = 2130837517;

  public static final int common_signin_btn_icon_disabled_light = 2130837518;

  public static final int common_signin_btn_icon_focus_dark = 2130837519;

  public static final int common_signin_btn_icon_focus_light = 2130837520;

  public static final int common_signin_btn_icon_light = 2130837521;

  public static final int common_signin_btn_icon_normal_dark = 2130837522;

  public static final int common_signin_btn_icon_normal_light = 2130837523;

  public static final int common_signin_btn_icon_pressed_dark = 2130837524;

  public static final int common_signin_btn_icon_pressed_light = 2130837525;

  public static final int common_signin_btn_text_dark = 2130837526;

  public static final int common_signin_btn_text_disabled_dark = 2130837527;

  public static final int common_signin_btn_text_disabled_focus_dark = 2130837528;

  public static final int common_signin_btn_text_disabled_focus_light = 2130837529;

  public static final int common_signin_btn_text_disabled_light = 2130837530;

  public static final int common_signin_btn_text_focus_dark = 2130837531;

  public static final int common_signin_btn_text_focus_light = 2130837532;

  public static final int common_signin_btn_text_light = 2130837533;

  public static final int common_signin_btn_text_normal_dark = 2130837534;

  public static final int common_signin_btn_text_normal_light = 2130837535;

  public static final int common_signin_btn_text_pressed_dark = 2130837536;

  public static final int common_signin_btn_text_pressed_light = 2130837537;

  public static final int downarrow = 2130837538;

  public static final int gstaff = 2130837539;

  public static final int ic_launcher = 2130837540;

  /**
   * The four ic_plusone_*_off_client entries differ only in their middle word and hold four
   * consecutive values.
   */
  public static final int ic_plusone_medium_off_client = 2130837541;

  public static final int ic_plusone_small_off_client = 2130837542;

  public static final int ic_plusone_standard_off_client = 2130837543;

  public static final int ic_plusone_tall_off_client = 2130837544;

  /**
   * DrawableIds.logo is a separate constant from StringIds.logo, so references must name the class
   * to pick the drawable id.
   */
  public static final int logo = 2130837545;

  public static final int playicon = 2130837546;

  public static final int powered_by_google_dark = 2130837547;

  public static final int powered_by_google_light = 2130837548;

  public static final int treblecleff = 2130837549;

  public static final int treblestaff = 2130837550;

  public static final int uparrow = 2130837551;

  /**
   * Last entry and highest value in the class. A new entry needs its own literal, because nothing
   * here derives one value from another.
   */
  public static final int whole = 2130837552;
}
