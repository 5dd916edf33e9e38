/*
 * Maps string resource names to int ids. The fields are static final ints set from literals, so
 * Java compiles their values into every class that reads them, and a changed value only reaches
 * callers after they are recompiled. Names are sorted in character-code order, but the values are
 * not: they span 2130968576 to 2130968664 in no declared order.
 */
package com.branovex.intervalcards;

/** defines string resource ids. */
public final class StringIds {
  /**
   * Value order differs from name order: accept is 2130968643, yet the next entry,
   * action_settings, is 2130968611.
   */
  public static final int accept = 2130968643;

  /**
   * StringIds.action_settings and ViewIds.action_settings are different constants, so qualify each
   * with its class.
   */
  public static final int action_settings = 2130968611;

  public static final int add = 2130968633;

  public static final int app_description = 2130968638;

  public static final int app_name = 2130968610;

  public static final int arrowDescription = 2130968658;

  public static final int attempts = 2130968647;

  /**
   * The auth_client_* entries run to auth_client_using_bad_version_title, which holds the lowest
   * value in the class, 2130968576, though it is declared last of the group.
   */
  public static final int auth_client_needs_enabling_title = 2130968577;

  public static final int auth_client_needs_installation_title = 2130968578;

  public static final int auth_client_needs_update_title = 2130968579;

  public static final int auth_client_play_services_err_notification_msg = 2130968580;

  public static final int auth_client_requested_by_msg = 2130968581;

  public static final int auth_client_using_bad_version_title = 2130968576;

  public static final int bass = 2130968624;

  public static final int blankTime = 2130968652;

  public static final int cancel = 2130968644;

  /**
   * checkOutNewApp sorts before check_answer because an upper-case letter has a lower character
   * code than an underscore. New names should keep this ordering.
   */
  public static final int checkOutNewApp = 2130968663;

  public static final int check_answer = 2130968657;

  public static final int chooseProfile = 2130968634;

  /**
   * The common_google_play_services_* entries continue to the update_title entry, and their
   * values, from 2130968582 to 2130968604, do not follow name order.
   */
  public static final int common_google_play_services_enable_button = 2130968593;

  public static final int common_google_play_services_enable_text = 2130968592;

  public static final int common_google_play_services_enable_title = 2130968591;

  public static final int common_google_play_services_error_notification_requested_by_msg = 2130968586;

  public static final int common_google_play_services_install_button = 2130968590;

  public static final int common_google_play_services_install_text_phone = 2130968588;

  public static final int common_google_play_services_install_text_tablet = 2130968589;

  public static final int common_google_play_services_install_title = 2130968587;

  public static final int common_google_play_services_invalid_account_text = 2130968599;

  public static final int common_google_play_services_invalid_account_title = 2130968598;

  public static final int common_google_play_services_needs_enabling_title = 2130968585;

  public static final int common_google_play_services_network_error_text = 2130968597;

  public static final int common_google_play_services_network_error_title = 2130968596;

  public static final int common_google_play_services_notification_needs_installation_title = 2130968583;

  public static final int common_google_play_services_notification_needs_update_title = 2130968584;

  public static final int common_google_play_services_notification_ticker = 2130968582;

  public static final int common_google_play_services_unknown_issue = 2130968600;

  public static final int common_google_play_services_unsupported_date_text = 2130968603;

  public static final int common_google_play_services_unsupported_text = 2130968602;

  public static final int common_google_play_services_unsupported_title = 2130968601;

  public static final int common_google_play_services_update_button = 2130968604;

  public static final int common_google_play_services_update_text = 2130968595;

  public static final int common_google_play_services_update_title = 2130968594;

  /**
   * The two common_signin_button_text entries hold consecutive values, with the _long form one
   * higher.
   */
  public static final int common_signin_button_text = 2130968605;

  public static final int common_signin_button_text_long = 2130968606;

  public static final int delete = 2130968632;

  public static final int done = 2130968656;

  /**
   * StringIds.endNote is a separate constant from ViewIds.endNote; the same holds for startNote.
   */
  public static final int endNote = 2130968630;

  public static final int endNoteCaption = 2130968628;

  public static final int enter_profile_name = 2130968635;

  /**
   * eula and eula_title are separate entries with consecutive values.
   */
  public static final int eula = 2130968608;

  public static final int eula_title = 2130968609;

  public static final int fifth = 2130968616;

  public static final int fourth = 2130968615;

  public static final int gotostore = 2130968661;

  public static final int gotostorelong = 2130968662;

  public static final int grandStaff = 2130968625;

  public static final int intervals = 2130968612;

  public static final int logo = 2130968637;

  public static final int mode = 2130968649;

  /**
   * moreApps holds the highest value in the class, 2130968664, though it is declared in the
   * middle.
   */
  public static final int moreApps = 2130968664;

  public static final int no_thanks = 2130968642;

  /**
   * oct and octave are separate entries with different values, so one cannot stand in for the
   * other.
   */
  public static final int oct = 2130968620;

  public static final int octave = 2130968619;

  public static final int percent = 2130968655;

  /**
   * percent and percent_numeric are separate entries; percent is 2130968655, while percent_numeric
   * is 2130968648.
   */
  public static final int percent_numeric = 2130968648;

  public static final int practice = 2130968650;

  /**
   * profile_exists sorts before profiles because an underscore has a lower character code than a
   * lower-case letter.
   */
  public static final int profile_exists = 2130968636;

  public static final int profiles = 2130968631;

  public static final int range = 2130968626;

  public static final int rate = 2130968639;

  public static final int rate_text = 2130968640;

  public static final int remind_later = 2130968641;

  public static final int removeAds = 2130968660;

  public static final int save = 2130968659;

  public static final int score = 2130968645;

  public static final int second = 2130968613;

  public static final int seventh = 2130968618;

  public static final int sixth = 2130968617;

  public static final int staff = 2130968622;

  public static final int start = 2130968621;

  public static final int startNote = 2130968629;

  public static final int startNoteCaption = 2130968627;

  public static final int third = 2130968614;

  public static final int time = 2130968653;

  public static final int timeTrial = 2130968651;

  public static final int treble = 2130968623;

  public static final int wallet_buy_button_place_holder = 2130968607;

  public static final int your_score = 2130968654;

  /**
   * Last by name. A new string id needs its own literal, because nothing here computes one value
   * from another.
   */
  public static final int zero = 2130968646;
}
