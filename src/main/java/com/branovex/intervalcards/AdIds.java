package com.branovex.intervalcards;

/** defines value resource ids. */
public final class AdIds {
  /**
   * This is a compile-time constant, so callers embed the number and must be recompiled if it
   * changes.
   */
  public static final int enableAds = 2131361792;
}
