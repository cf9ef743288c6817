/*
 * Maps string names to int identifiers that share the upper half 0x7f11. Some are constant
 * variables inlined into readers at compile time; the rest are blank finals assigned by the static
 * block during class initialization.
 */
package app.resources;

public final class StringIds {
  public static final int abc_action_bar_home_description = 0x7f110003;

  /**
   * Blank final valued 0x7f110004, between two constants at 0x7f110003 and 0x7f110005. The
   * numbering follows name order however a field is initialized, and only the constants may be
   * used as switch case labels.
   */
  public static final int abc_action_bar_up_description;

  public static final int abc_action_menu_overflow_description = 0x7f110005;

  public static final int abc_action_mode_done = 0x7f110006;

  public static final int abc_activity_chooser_view_see_all = 0x7f110007;

  public static final int abc_activitychooserview_choose_application = 0x7f110008;

  public static final int abc_capital_off;

  public static final int abc_capital_on;

  /**
   * The shortcut-label names run consecutively from 0x7f11000b (alt) to 0x7f110014 (prepend).
   */
  public static final int abc_menu_alt_shortcut_label;

  public static final int abc_menu_ctrl_shortcut_label;

  public static final int abc_menu_delete_shortcut_label;

  public static final int abc_menu_enter_shortcut_label;

  public static final int abc_menu_function_shortcut_label;

  public static final int abc_menu_meta_shortcut_label;

  public static final int abc_menu_shift_shortcut_label;

  public static final int abc_menu_space_shortcut_label;

  public static final int abc_menu_sym_shortcut_label;

  public static final int abc_prepend_shortcut_label;

  public static final int abc_search_hint = 0x7f110015;

  public static final int abc_searchview_description_clear = 0x7f110016;

  public static final int abc_searchview_description_query = 0x7f110017;

  public static final int abc_searchview_description_search;

  public static final int abc_searchview_description_submit = 0x7f110019;

  public static final int abc_searchview_description_voice = 0x7f11001a;

  public static final int abc_shareactionprovider_share_with = 0x7f11001b;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11001c;

  public static final int abc_toolbar_collapse_description = 0x7f11001d;

  public static final int search_menu_title = 0x7f1100b9;

  public static final int status_bar_notification_info_overflow = 0x7f1100bd;

  // Assigned at class initialization, so these are not compile-time constants
  static {
    // The order of these assignments does not change any result, but every blank final above needs
    // exactly one assignment here. A field read before this block completes, as in a circular
    // initialization, reads 0.
    abc_action_bar_up_description = 0x7f110004;
    abc_capital_off = 0x7f110009;
    abc_capital_on = 0x7f11000a;
    abc_menu_alt_shortcut_label = 0x7f11000b;
    abc_menu_ctrl_shortcut_label = 0x7f11000c;
    abc_menu_delete_shortcut_label = 0x7f11000d;
    abc_menu_enter_shortcut_label = 0x7f11000e;
    abc_menu_function_shortcut_label = 0x7f11000f;
    abc_menu_meta_shortcut_label = 0x7f110010;
    abc_menu_shift_shortcut_label = 0x7f110011;
    abc_menu_space_shortcut_label = 0x7f110012;
    abc_menu_sym_shortcut_label = 0x7f110013;
    abc_prepend_shortcut_label = 0x7f110014;
    abc_searchview_description_search = 0x7f110018;
  }
}
