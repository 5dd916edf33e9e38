package com.branovex.intervalcards;

/** defines the id of the main resource. */
public final class MiscIds {
  /**
   * This is a compile-time constant, so code using it holds 2131427328 directly.
   */
  public static final int main = 2131427328;
}
