package com.branovex.intervalcards;

/** defines menu resource ids. */
public final class MenuIds {
  /**
   * This is a compile-time constant, so code using it holds 2131427328 directly.
   */
  public static final int main = 2131427328;
}
