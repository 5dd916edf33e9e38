/*
 * Holds layout resource ids as compile-time int constants. Callers get copies of these values, so
 * they must be recompiled if one changes.
 */
package com.branovex.intervalcards;

/** defines layout resource ids. */
public final class LayoutIds {
  public static final int acitivity_results = 2130903040;

  public static final int activity_advanced = 2130903041;

  public static final int activity_game = 2130903042;

  public static final int activity_main = 2130903043;

  public static final int activity_settings = 2130903044;

  public static final int game_activity_buttons = 2130903045;
}
