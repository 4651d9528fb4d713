/*
 * Holds named int constants, each with a distinct value, for other code to use in place of the
 * names. The values rise strictly with the alphabetical order of the names but are not contiguous,
 * so no value can be computed from a neighbour's. Most fields are compile-time constants that the
 * Java compiler copies into any class that reads them. Eight are blank finals set in the static
 * initializer at the end, so reading them is an ordinary static read that first initializes this
 * class. There are no methods and no mutable state.
 */
package app.resource;

/**
 * Declared final so no subclass can add or hide constants; callers read fields statically, as in
 * DrawableResources.tooltip_frame_light.
 */
public final class DrawableResources
{
	/**
	 * Lowest value in the class. Because it has an initializer it is a constant expression, so a
	 * change here reaches other classes only after they are recompiled.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230756;

	public static final int abc_action_bar_item_background_material = 2131230757;

	public static final int abc_btn_borderless_material = 2131230758;

	public static final int abc_btn_check_material = 2131230759;

	public static final int abc_btn_check_material_anim = 2131230760;

	public static final int abc_btn_check_to_on_mtrl_000 = 2131230761;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131230762;

	public static final int abc_btn_colored_material = 2131230763;

	public static final int abc_btn_default_mtrl_shape = 2131230764;

	public static final int abc_btn_radio_material = 2131230765;

	public static final int abc_btn_radio_material_anim = 2131230766;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230767;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230768;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230769;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230770;

	public static final int abc_cab_background_internal_bg = 2131230771;

	public static final int abc_cab_background_top_material = 2131230772;

	public static final int abc_cab_background_top_mtrl_alpha = 2131230773;

	public static final int abc_control_background_material = 2131230774;

	public static final int abc_dialog_material_background = 2131230775;

	public static final int abc_edit_text_material = 2131230776;

	public static final int abc_ic_ab_back_material = 2131230777;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230778;

	public static final int abc_ic_clear_material = 2131230779;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230780;

	public static final int abc_ic_go_search_api_material = 2131230781;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230782;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230783;

	public static final int abc_ic_menu_overflow_material = 2131230784;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230785;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230786;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131230787;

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

	public static final int abc_list_divider_mtrl_alpha = 2131230799;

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

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230810;

	public static final int abc_popup_background_mtrl_mult = 2131230811;

	public static final int abc_ratingbar_indicator_material = 2131230812;

	public static final int abc_ratingbar_material = 2131230813;

	public static final int abc_ratingbar_small_material = 2131230814;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230815;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230816;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230817;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131230818;

	public static final int abc_scrubber_track_mtrl_alpha = 2131230819;

	public static final int abc_seekbar_thumb_material = 2131230820;

	public static final int abc_seekbar_tick_mark_material = 2131230821;

	public static final int abc_seekbar_track_material = 2131230822;

	public static final int abc_spinner_mtrl_am_alpha = 2131230823;

	public static final int abc_spinner_textfield_background_material = 2131230824;

	public static final int abc_switch_thumb_material = 2131230825;

	public static final int abc_switch_track_mtrl_alpha = 2131230826;

	public static final int abc_tab_indicator_material = 2131230827;

	public static final int abc_tab_indicator_mtrl_alpha = 2131230828;

	public static final int abc_text_cursor_material = 2131230829;

	public static final int abc_text_select_handle_left_mtrl_dark = 2131230830;

	public static final int abc_text_select_handle_left_mtrl_light = 2131230831;

	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230832;

	public static final int abc_text_select_handle_middle_mtrl_light = 2131230833;

	public static final int abc_text_select_handle_right_mtrl_dark = 2131230834;

	public static final int abc_text_select_handle_right_mtrl_light = 2131230835;

	public static final int abc_textfield_activated_mtrl_alpha = 2131230836;

	public static final int abc_textfield_default_mtrl_alpha = 2131230837;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230838;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131230839;

	public static final int abc_textfield_search_material = 2131230840;

	public static final int abc_vector_test = 2131230841;

	/**
	 * The sequence jumps here from abc_vector_test at 2131230841 to 2131230869, a gap of 28, so
	 * lookups must go by name and never by offset from another field.
	 */
	public static final int avd_hide_password = 2131230869;

	public static final int avd_show_password = 2131230870;

	/**
	 * Another jump: from avd_show_password at 2131230870 to 2131230933 here, 63 higher.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230933;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230934;

	public static final int btn_checkbox_unchecked_mtrl = 2131230935;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230936;

	/**
	 * Two values are skipped after 2131230936, landing on 2131230939, so even within the btn_
	 * names the sequence has gaps.
	 */
	public static final int btn_radio_off_mtrl = 2131230939;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131230940;

	public static final int btn_radio_on_mtrl = 2131230941;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131230942;

	/**
	 * Declared without a value; the static initializer assigns 2131231026, one below
	 * design_fab_background. Unlike its inline neighbours, it is read at run time rather than
	 * inlined into callers, and it cannot serve as a switch case label.
	 */
	public static final int design_bottom_navigation_item_background;

	public static final int design_fab_background = 2131231027;

	public static final int design_ic_visibility = 2131231028;

	public static final int design_ic_visibility_off = 2131231029;

	/**
	 * Same pattern: no initializer here, and 2131231030 comes from the static block, between
	 * design_ic_visibility_off (2131231029) and design_snackbar_background (2131231031).
	 */
	public static final int design_password_eye;

	public static final int design_snackbar_background = 2131231031;

	/**
	 * Assigned 2131231342 in the static block. As a non-constant it can't appear in a switch case
	 * label or an annotation element, unlike ic_clear_black_24dp just after it.
	 */
	public static final int ic_calendar_black_24dp;

	public static final int ic_clear_black_24dp = 2131231352;

	/**
	 * The static-block value 2131231372 keeps the ordering: above ic_clear_black_24dp (2131231352)
	 * and below ic_keyboard_arrow_left_black_24dp (2131231386).
	 */
	public static final int ic_edit_black_24dp;

	public static final int ic_keyboard_arrow_left_black_24dp = 2131231386;

	public static final int ic_keyboard_arrow_right_black_24dp = 2131231387;

	public static final int ic_menu_arrow_down_black_24dp = 2131231402;

	public static final int ic_menu_arrow_up_black_24dp = 2131231403;

	public static final int ic_mtrl_checked_circle = 2131231416;

	public static final int ic_mtrl_chip_checked_black = 2131231417;

	public static final int ic_mtrl_chip_checked_circle = 2131231418;

	public static final int ic_mtrl_chip_close_circle = 2131231419;

	public static final int mtrl_dialog_background = 2131231523;

	/**
	 * This field and mtrl_ic_arrow_drop_down get 2131231524 and 2131231525 in the static block.
	 * Together they fill the run from mtrl_dialog_background (2131231523) to mtrl_ic_arrow_drop_up
	 * (2131231526).
	 */
	public static final int mtrl_dropdown_arrow;

	public static final int mtrl_ic_arrow_drop_down;

	public static final int mtrl_ic_arrow_drop_up = 2131231526;

	/**
	 * The static-block value 2131231527 sits between 2131231526 and mtrl_ic_error at 2131231528.
	 * Moving this declaration would not change the value, since only the block sets it.
	 */
	public static final int mtrl_ic_cancel;

	public static final int mtrl_ic_error = 2131231528;

	public static final int mtrl_popupmenu_background = 2131231529;

	public static final int mtrl_popupmenu_background_dark = 2131231530;

	public static final int mtrl_slider_label = 2131231531;

	public static final int mtrl_tabs_default_indicator = 2131231532;

	/**
	 * Gets 2131231534 from the static block, two above mtrl_tabs_default_indicator (2131231532)
	 * and two below notification_action_background (2131231536).
	 */
	public static final int navigation_empty_icon;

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

	public static final int test_custom_background = 2131231689;

	public static final int tooltip_frame_dark = 2131231702;

	/**
	 * Highest value in the class, one above tooltip_frame_dark; it is the last field with an
	 * inline initializer.
	 */
	public static final int tooltip_frame_light = 2131231703;

	/**
	 * Runs once, when the class is initialized, on the first read of any of the eight blank
	 * finals; reads of the inline constants are copied into callers and don't trigger it. Java
	 * requires each blank static final to be assigned exactly once here, or the class does not
	 * compile.
	 */
	static
	{
		// The order of these assignments has no effect on the values, since no statement in the
		// block reads another field.
		design_bottom_navigation_item_background = 2131231026;
		design_password_eye = 2131231030;
		ic_calendar_black_24dp = 2131231342;
		ic_edit_black_24dp = 2131231372;
		mtrl_dropdown_arrow = 2131231524;
		mtrl_ic_arrow_drop_down = 2131231525;
		mtrl_ic_cancel = 2131231527;
		navigation_empty_icon = 2131231534;
	}
}
