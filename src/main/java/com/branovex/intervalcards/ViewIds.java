/*
 * Maps view resource names to int ids, held as static final ints set from literals. Callers get
 * compiled-in copies, so they must be recompiled when a value changes. Names are sorted in
 * character-code order, and values follow no order.
 */
package com.branovex.intervalcards;

/** defines view resource ids. */
public final class ViewIds {
  /**
   * Capitalised names such as this one sort before all lower-case names.
   */
  public static final int AppNameTextView = 2131099685;

  public static final int ChooseProfileTextView = 2131099693;

  /**
   * ViewIds.action_settings is distinct from StringIds.action_settings, so references must name
   * the class.
   */
  public static final int action_settings = 2131099727;

  public static final int adView = 2131099684;

  public static final int advancedModeRadio = 2131099690;

  public static final int attemptsText = 2131099676;

  public static final int book_now = 2131099664;

  public static final int button1 = 2131099695;

  public static final int button2 = 2131099696;

  public static final int buttonParent = 2131099719;

  public static final int buyButton = 2131099658;

  public static final int buy_now = 2131099663;

  public static final int buy_with_google = 2131099662;

  public static final int checkAnswerButton = 2131099682;

  public static final int classic = 2131099665;

  public static final int classicModeRadio = 2131099689;

  public static final int directionArrow = 2131099680;

  public static final int doneButton = 2131099675;

  /**
   * ViewIds.endNote and ViewIds.startNote share their names with StringIds constants and hold
   * different values.
   */
  public static final int endNote = 2131099715;

  public static final int fifthButton = 2131099723;

  public static final int fifthCheckbox = 2131099702;

  public static final int fourthButton = 2131099722;

  public static final int fourthCheckbox = 2131099701;

  public static final int grayscale = 2131099666;

  public static final int holo_dark = 2131099653;

  public static final int holo_light = 2131099654;

  public static final int hybrid = 2131099652;

  public static final int intervalText = 2131099681;

  public static final int match_parent = 2131099660;

  public static final int monochrome = 2131099667;

  public static final int moreAppsButton = 2131099688;

  public static final int newAppButton = 2131099686;

  public static final int none = 2131099648;

  public static final int normal = 2131099649;

  public static final int octaveButton = 2131099726;

  public static final int octaveCheckbox = 2131099705;

  public static final int percentText = 2131099677;

  public static final int practiceModeButton = 2131099691;

  public static final int production = 2131099655;

  public static final int profile_spinner = 2131099694;

  /**
   * radioButton1 to radioButton3 hold three consecutive values, 2131099708 to 2131099710.
   */
  public static final int radioButton1 = 2131099708;

  public static final int radioButton2 = 2131099709;

  public static final int radioButton3 = 2131099710;

  public static final int removeAdsButton = 2131099687;

  public static final int sandbox = 2131099656;

  public static final int satellite = 2131099650;

  public static final int saveButton = 2131099717;

  public static final int scorePercentText = 2131099673;

  public static final int scoreText = 2131099672;

  public static final int scoreTime = 2131099674;

  /**
   * The seven *Button ids from second to octave hold consecutive values, 2131099720 to 2131099726.
   */
  public static final int secondButton = 2131099720;

  /**
   * The seven checkbox ids from secondChecbox to octaveCheckbox hold consecutive values,
   * 2131099699 to 2131099705. This entry must be referenced under its exact name.
   */
  public static final int secondChecbox = 2131099699;

  /**
   * seekBar1 is 2131099712 and seekBar2 is 2131099714, and startNote's 2131099713 falls between
   * them.
   */
  public static final int seekBar1 = 2131099712;

  public static final int seekBar2 = 2131099714;

  public static final int selectionDetails = 2131099659;

  public static final int seventhButton = 2131099725;

  public static final int seventhCheckbox = 2131099704;

  public static final int sixthButton = 2131099724;

  public static final int sixthCheckbox = 2131099703;

  public static final int spinner1 = 2131099698;

  public static final int staffHolder = 2131099716;

  public static final int staffRadioGroup = 2131099707;

  public static final int staffViewPlaceholder = 2131099679;

  public static final int startButton = 2131099683;

  public static final int startButtonParent = 2131099718;

  public static final int startNote = 2131099713;

  public static final int strict_sandbox = 2131099657;

  public static final int tableRow1 = 2131099669;

  public static final int tableRow2 = 2131099670;

  public static final int terrain = 2131099651;

  public static final int textView1 = 2131099668;

  public static final int textView2 = 2131099706;

  public static final int textView3 = 2131099711;

  public static final int textView4 = 2131099697;

  public static final int thirdButton = 2131099721;

  public static final int thirdCheckbox = 2131099700;

  public static final int timeText = 2131099678;

  public static final int timeTrialModeButton = 2131099692;

  public static final int timeTrialText = 2131099671;

  /**
   * Last by name. New ids need their own literals, since none is derived from another.
   */
  public static final int wrap_content = 2131099661;
}
