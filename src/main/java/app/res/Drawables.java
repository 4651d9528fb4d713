/*
 * Holds a flat table of named int constants and has no methods or logic. Some fields get a literal
 * where they are declared and are compile-time constants copied into every class that reads them.
 * Forty-six others are blank finals given their values in the static initializer, so they are read
 * from this class at run time after it is initialized. Across declaration order the values only
 * rise, by one between neighbours inside a run, with jumps before the btn_, notification_ and
 * tooltip_ runs.
 */
package app.res;

/**
 * All fields are public static final int with distinct values; the class declares no constructor
 * and keeps no state beyond them.
 */
public final class Drawables {
  /**
   * Blank final, assigned 2131230756 in the static initializer, the lowest value in the class and
   * one below abc_action_bar_item_background_material on the next line.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;
  /**
   * An inline literal, so readers compiled against this field carry 2131230757 themselves and only
   * see a new value once recompiled.
   */
  public static final int abc_action_bar_item_background_material = 2131230757;
  /**
   * Set to 2131230758, 2131230759 and 2131230760 below, keeping the run unbroken up to
   * abc_btn_check_to_on_mtrl_000 at 2131230761.
   */
  public static final int abc_btn_borderless_material;
  public static final int abc_btn_check_material;
  public static final int abc_btn_check_material_anim;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230761;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230762;
  /**
   * Four blank finals set to 2131230763 through 2131230766 below, between 2131230762 and
   * 2131230767.
   */
  public static final int abc_btn_colored_material;
  public static final int abc_btn_default_mtrl_shape;
  public static final int abc_btn_radio_material;
  public static final int abc_btn_radio_material_anim;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230767;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230768;
  /**
   * Inline values 2131230769 and 2131230770 directly follow the radio pair at 2131230767 and
   * 2131230768.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230769;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230770;
  /**
   * Set to 2131230771, 2131230772 and 2131230773 below, just before
   * abc_control_background_material at 2131230774.
   */
  public static final int abc_cab_background_internal_bg;
  public static final int abc_cab_background_top_material;
  public static final int abc_cab_background_top_mtrl_alpha;
  public static final int abc_control_background_material = 2131230774;
  public static final int abc_dialog_material_background;
  public static final int abc_edit_text_material;
  public static final int abc_ic_ab_back_material;
  /**
   * Inline 2131230778 and 2131230779 fall between the blank finals abc_ic_ab_back_material at
   * 2131230777 and abc_ic_commit_search_api_mtrl_alpha at 2131230780.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230778;
  public static final int abc_ic_clear_material = 2131230779;
  public static final int abc_ic_commit_search_api_mtrl_alpha;
  public static final int abc_ic_go_search_api_material = 2131230781;
  public static final int abc_ic_menu_copy_mtrl_am_alpha;
  public static final int abc_ic_menu_cut_mtrl_alpha;
  public static final int abc_ic_menu_overflow_material = 2131230784;
  public static final int abc_ic_menu_paste_mtrl_am_alpha;
  public static final int abc_ic_menu_selectall_mtrl_alpha;
  public static final int abc_ic_menu_share_mtrl_alpha;
  /**
   * From here to abc_list_divider_material the values are inline and run from 2131230788 to
   * 2131230798 without a break.
   */
  public static final int abc_ic_search_api_material = 2131230788;
  public static final int abc_ic_star_black_16dp = 2131230789;
  public static final int abc_ic_star_black_36dp = 2131230790;
  public static final int abc_ic_star_black_48dp = 2131230791;
  public static final int abc_ic_star_half_black_16dp = 2131230792;
  public static final int abc_ic_star_half_black_36dp = 2131230793;
  public static final int abc_ic_star_half_black_48dp = 2131230794;
  public static final int abc_ic_voice_search_api_material = 2131230795;
  public static final int abc_item_background_holo_dark = 2131230796;
  public static final int abc_item_background_holo_light = 2131230797;
  public static final int abc_list_divider_material = 2131230798;
  /**
   * Set to 2131230799 below, the one blank final inside the inline run from 2131230788 to
   * 2131230809.
   */
  public static final int abc_list_divider_mtrl_alpha;
  public static final int abc_list_focused_holo = 2131230800;
  public static final int abc_list_longpressed_holo = 2131230801;
  public static final int abc_list_pressed_holo_dark = 2131230802;
  public static final int abc_list_pressed_holo_light = 2131230803;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230804;
  public static final int abc_list_selector_background_transition_holo_light = 2131230805;
  public static final int abc_list_selector_disabled_holo_dark = 2131230806;
  public static final int abc_list_selector_disabled_holo_light = 2131230807;
  public static final int abc_list_selector_holo_dark = 2131230808;
  public static final int abc_list_selector_holo_light = 2131230809;
  /**
   * Five blank finals, 2131230810 to 2131230814, sit between the holo selector values ending at
   * 2131230809 and the scrubber values starting at 2131230815.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult;
  public static final int abc_popup_background_mtrl_mult;
  public static final int abc_ratingbar_indicator_material;
  public static final int abc_ratingbar_material;
  public static final int abc_ratingbar_small_material;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230815;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230816;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230817;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230818;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230819;
  /**
   * Eight blank finals set to 2131230820 through 2131230827, after abc_scrubber_track_mtrl_alpha
   * at 2131230819.
   */
  public static final int abc_seekbar_thumb_material;
  public static final int abc_seekbar_tick_mark_material;
  public static final int abc_seekbar_track_material;
  public static final int abc_spinner_mtrl_am_alpha;
  public static final int abc_spinner_textfield_background_material;
  public static final int abc_switch_thumb_material;
  public static final int abc_switch_track_mtrl_alpha;
  public static final int abc_tab_indicator_material;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230828;
  /**
   * Twelve blank finals, 2131230829 through 2131230840, come after 2131230828 above and before
   * abc_vector_test at 2131230841.
   */
  public static final int abc_text_cursor_material;
  public static final int abc_text_select_handle_left_mtrl_dark;
  public static final int abc_text_select_handle_left_mtrl_light;
  public static final int abc_text_select_handle_middle_mtrl_dark;
  public static final int abc_text_select_handle_middle_mtrl_light;
  public static final int abc_text_select_handle_right_mtrl_dark;
  public static final int abc_text_select_handle_right_mtrl_light;
  public static final int abc_textfield_activated_mtrl_alpha;
  public static final int abc_textfield_default_mtrl_alpha;
  public static final int abc_textfield_search_activated_mtrl_alpha;
  public static final int abc_textfield_search_default_mtrl_alpha;
  public static final int abc_textfield_search_material;
  /**
   * 2131230841 ends the abc_ run; the next value, 2131230933, is 92 higher.
   */
  public static final int abc_vector_test = 2131230841;
  /**
   * Four checkbox values run from 2131230933 to 2131230936; the radio run below starts at
   * 2131230939, so 2131230937 and 2131230938 are held by no field here.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230933;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230934;
  public static final int btn_checkbox_unchecked_mtrl = 2131230935;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230936;
  public static final int btn_radio_off_mtrl = 2131230939;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230940;
  public static final int btn_radio_on_mtrl = 2131230941;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230942;
  /**
   * Twelve notification_ and notify_ values, one per line from 2131231536 to 2131231547.
   */
  public static final int notification_action_background = 2131231536;
  public static final int notification_bg = 2131231537;
  public static final int notification_bg_low = 2131231538;
  public static final int notification_bg_low_normal = 2131231539;
  public static final int notification_bg_low_pressed = 2131231540;
  public static final int notification_bg_normal = 2131231541;
  public static final int notification_bg_normal_pressed = 2131231542;
  public static final int notification_icon_background = 2131231543;
  public static final int notification_template_icon_bg = 2131231544;
  public static final int notification_template_icon_low_bg = 2131231545;
  public static final int notification_tile_bg = 2131231546;
  public static final int notify_panel_notification_icon_bg = 2131231547;
  /**
   * The two tooltip_ values, 2131231702 and 2131231703, are the highest in the class.
   */
  public static final int tooltip_frame_dark = 2131231702;
  public static final int tooltip_frame_light = 2131231703;
  
  static {
    // Runs once, when Drawables is initialized, and must assign each of the forty-six blank finals
    // exactly once or the class will not compile. The assignments follow declaration order, so
    // their values rise from 2131230756 here to 2131230840 at the end.
    abc_ab_share_pack_mtrl_alpha = 2131230756;
    abc_btn_borderless_material = 2131230758;
    abc_btn_check_material = 2131230759;
    abc_btn_check_material_anim = 2131230760;
    abc_btn_colored_material = 2131230763;
    abc_btn_default_mtrl_shape = 2131230764;
    abc_btn_radio_material = 2131230765;
    abc_btn_radio_material_anim = 2131230766;
    abc_cab_background_internal_bg = 2131230771;
    abc_cab_background_top_material = 2131230772;
    abc_cab_background_top_mtrl_alpha = 2131230773;
    abc_dialog_material_background = 2131230775;
    abc_edit_text_material = 2131230776;
    abc_ic_ab_back_material = 2131230777;
    abc_ic_commit_search_api_mtrl_alpha = 2131230780;
    abc_ic_menu_copy_mtrl_am_alpha = 2131230782;
    abc_ic_menu_cut_mtrl_alpha = 2131230783;
    abc_ic_menu_paste_mtrl_am_alpha = 2131230785;
    abc_ic_menu_selectall_mtrl_alpha = 2131230786;
    abc_ic_menu_share_mtrl_alpha = 2131230787;
    abc_list_divider_mtrl_alpha = 2131230799;
    abc_menu_hardkey_panel_mtrl_mult = 2131230810;
    abc_popup_background_mtrl_mult = 2131230811;
    abc_ratingbar_indicator_material = 2131230812;
    abc_ratingbar_material = 2131230813;
    abc_ratingbar_small_material = 2131230814;
    abc_seekbar_thumb_material = 2131230820;
    abc_seekbar_tick_mark_material = 2131230821;
    abc_seekbar_track_material = 2131230822;
    abc_spinner_mtrl_am_alpha = 2131230823;
    abc_spinner_textfield_background_material = 2131230824;
    abc_switch_thumb_material = 2131230825;
    abc_switch_track_mtrl_alpha = 2131230826;
    abc_tab_indicator_material = 2131230827;
    abc_text_cursor_material = 2131230829;
    abc_text_select_handle_left_mtrl_dark = 2131230830;
    abc_text_select_handle_left_mtrl_light = 2131230831;
    abc_text_select_handle_middle_mtrl_dark = 2131230832;
    abc_text_select_handle_middle_mtrl_light = 2131230833;
    abc_text_select_handle_right_mtrl_dark = 2131230834;
    abc_text_select_handle_right_mtrl_light = 2131230835;
    abc_textfield_activated_mtrl_alpha = 2131230836;
    abc_textfield_default_mtrl_alpha = 2131230837;
    abc_textfield_search_activated_mtrl_alpha = 2131230838;
    abc_textfield_search_default_mtrl_alpha = 2131230839;
    // Last assignment, 2131230840, one below the inline abc_vector_test at 2131230841.
    abc_textfield_search_material = 2131230840;
  }
}
