/*
 * Holds int ids for drawables, one public static final field per name, with values that rise
 * strictly in declaration order and so never repeat. Every field except three is a compile-time
 * constant, and the compiler copies its value into each class that reads it. The other three are
 * blank finals set in the static block at the end. Reading one of them loads the value from this
 * class at run time, and the first such read triggers that class's initialization.
 */
package app.ads;

/**
 * Drawable resource ids.
 */
public final class ResourceIds {
	/**
	 * Smallest value in the class. Like every field with an initializer here, it is a constant
	 * expression. Classes that read it hold a copy of 0x7f080007 rather than a reference, so
	 * changing the number only takes effect in callers after they are recompiled. The leading byte
	 * 0x7f leaves the sign bit clear, so this value and each larger one here fit in a positive
	 * int.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
	public static final int abc_action_bar_item_background_material = 0x7f080008;
	public static final int abc_btn_borderless_material = 0x7f080009;
	public static final int abc_btn_check_material = 0x7f08000a;
	/**
	 * The sequence skips 0x7f08000b: it goes from 0x7f08000a to 0x7f08000c, and no field in the
	 * class holds the value in between.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
	public static final int abc_btn_colored_material = 0x7f08000e;
	public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
	public static final int abc_btn_radio_material = 0x7f080010;
	/**
	 * A second gap: 0x7f080010 is followed by 0x7f080012, leaving 0x7f080011 unused. Apart from
	 * this gap and the one above, the run from 0x7f080007 to 0x7f08005c is contiguous.
	 */
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
	public static final int abc_cab_background_internal_bg = 0x7f080016;
	public static final int abc_cab_background_top_material = 0x7f080017;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
	public static final int abc_control_background_material = 0x7f080019;
	public static final int abc_dialog_material_background = 0x7f08001a;
	public static final int abc_edit_text_material = 0x7f08001b;
	public static final int abc_ic_ab_back_material = 0x7f08001c;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
	public static final int abc_ic_clear_material = 0x7f08001e;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
	public static final int abc_ic_go_search_api_material = 0x7f080020;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
	public static final int abc_ic_menu_overflow_material = 0x7f080023;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
	public static final int abc_ic_search_api_material = 0x7f080027;
	public static final int abc_ic_star_black_16dp = 0x7f080028;
	public static final int abc_ic_star_black_36dp = 0x7f080029;
	public static final int abc_ic_star_black_48dp = 0x7f08002a;
	public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
	public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
	public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
	public static final int abc_ic_voice_search_api_material = 0x7f08002e;
	public static final int abc_item_background_holo_dark = 0x7f08002f;
	public static final int abc_item_background_holo_light = 0x7f080030;
	public static final int abc_list_divider_material = 0x7f080031;
	public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
	public static final int abc_list_focused_holo = 0x7f080033;
	public static final int abc_list_longpressed_holo = 0x7f080034;
	public static final int abc_list_pressed_holo_dark = 0x7f080035;
	public static final int abc_list_pressed_holo_light = 0x7f080036;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
	public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
	public static final int abc_list_selector_holo_dark = 0x7f08003b;
	public static final int abc_list_selector_holo_light = 0x7f08003c;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
	public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
	public static final int abc_ratingbar_indicator_material = 0x7f08003f;
	public static final int abc_ratingbar_material = 0x7f080040;
	public static final int abc_ratingbar_small_material = 0x7f080041;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
	public static final int abc_seekbar_thumb_material = 0x7f080047;
	public static final int abc_seekbar_tick_mark_material = 0x7f080048;
	public static final int abc_seekbar_track_material = 0x7f080049;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
	public static final int abc_spinner_textfield_background_material = 0x7f08004b;
	public static final int abc_switch_thumb_material = 0x7f08004c;
	public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
	public static final int abc_tab_indicator_material = 0x7f08004e;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
	public static final int abc_text_cursor_material = 0x7f080050;
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
	public static final int abc_textfield_search_material = 0x7f08005b;
	public static final int abc_vector_test = 0x7f08005c;
	/**
	 * Values continue from 0x7f08005c without a gap, through 0x7f08006c.
	 */
	public static final int ad_fullscreen_card_dl_bg = 0x7f08005d;
	public static final int ad_label = 0x7f08005e;
	public static final int adc_bg_fb_native_card = 0x7f08005f;
	public static final int adc_native_btn_bg = 0x7f080060;
	public static final int adc_native_layout_bg = 0x7f080061;
	public static final int adc_native_mark_bg = 0x7f080062;
	public static final int adv_app_back = 0x7f080063;
	public static final int adv_app_forward = 0x7f080064;
	public static final int adv_app_refresh = 0x7f080065;
	public static final int adv_close = 0x7f080066;
	public static final int adv_guide_hand = 0x7f080067;
	public static final int adv_sdk_bg = 0x7f080068;
	public static final int adv_sdk_star_dark = 0x7f080069;
	public static final int adv_sdk_star_half = 0x7f08006a;
	public static final int adv_sdk_star_light = 0x7f08006b;
	public static final int adv_transparent = 0x7f08006c;
	/**
	 * The values jump from 0x7f08006c to 0x7f08009e, so no field here holds any of the numbers in
	 * between.
	 */
	public static final int close_bg = 0x7f08009e;
	public static final int close_btn = 0x7f08009f;
	/**
	 * Starts a contiguous run from 0x7f0800a0 to 0x7f0800b2, one value per line.
	 */
	public static final int common_full_open_on_phone = 0x7f0800a0;
	public static final int common_google_signin_btn_icon_dark = 0x7f0800a1;
	public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800a2;
	public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800a3;
	public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800a4;
	public static final int common_google_signin_btn_icon_disabled = 0x7f0800a5;
	public static final int common_google_signin_btn_icon_light = 0x7f0800a6;
	public static final int common_google_signin_btn_icon_light_focused = 0x7f0800a7;
	public static final int common_google_signin_btn_icon_light_normal = 0x7f0800a8;
	public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800a9;
	public static final int common_google_signin_btn_text_dark = 0x7f0800aa;
	public static final int common_google_signin_btn_text_dark_focused = 0x7f0800ab;
	public static final int common_google_signin_btn_text_dark_normal = 0x7f0800ac;
	public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800ad;
	public static final int common_google_signin_btn_text_disabled = 0x7f0800ae;
	public static final int common_google_signin_btn_text_light = 0x7f0800af;
	public static final int common_google_signin_btn_text_light_focused = 0x7f0800b0;
	public static final int common_google_signin_btn_text_light_normal = 0x7f0800b1;
	public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800b2;
	/**
	 * 0x7f0800b3 is skipped, and this run goes on up to 0x7f0800b8.
	 */
	public static final int curr_tag = 0x7f0800b4;
	public static final int dark_privacy_icon = 0x7f0800b5;
	public static final int defualt_icon_fullscreen = 0x7f0800b6;
	public static final int defualt_notification_big_image = 0x7f0800b7;
	public static final int defualt_notification_icon = 0x7f0800b8;
	/**
	 * The values jump from 0x7f0800b8 to 0x7f0800cb.
	 */
	public static final int googleg_disabled_color_18 = 0x7f0800cb;
	public static final int googleg_standard_color_18 = 0x7f0800cc;
	/**
	 * A blank final with no initializer, so the static block must assign it exactly once or
	 * compilation fails. It is not a constant expression, so it cannot serve as a switch case
	 * label. Its value is read from this class at run time instead of being copied into callers.
	 */
	public static final int ic_swipe_ad;
	/**
	 * Blank final like the field above, and also assigned in the static block.
	 */
	public static final int icon_ad1;
	/**
	 * The third and last blank final. Its value, set below, is the largest of the three.
	 */
	public static final int icon_ad2;
	/**
	 * Resumes at 0x7f0800e7, above the 0x7f0800e1 that the static block gives to the last blank
	 * final, so ascending order holds across both kinds of field.
	 */
	public static final int item_check_enable = 0x7f0800e7;
	public static final int item_check_normal = 0x7f0800e8;
	public static final int item_check_selector = 0x7f0800e9;
	/**
	 * 0x7f0800ea is skipped between item_check_selector and this field.
	 */
	public static final int light_privacy_icon = 0x7f0800eb;
	/**
	 * The values jump from 0x7f0800eb to 0x7f0800f6, then run contiguously to 0x7f0800fa.
	 */
	public static final int mui__empty_image_selector = 0x7f0800f6;
	public static final int mui__empty_view_image_normal = 0x7f0800f7;
	public static final int mui__empty_view_image_pressed = 0x7f0800f8;
	public static final int mui__loading_view_circle = 0x7f0800f9;
	public static final int mui__loading_view_little_circle = 0x7f0800fa;
	/**
	 * The values jump from 0x7f0800fa to 0x7f080105.
	 */
	public static final int notification_action_background = 0x7f080105;
	public static final int notification_bg = 0x7f080106;
	public static final int notification_bg_low = 0x7f080107;
	public static final int notification_bg_low_normal = 0x7f080108;
	public static final int notification_bg_low_pressed = 0x7f080109;
	public static final int notification_bg_normal = 0x7f08010a;
	public static final int notification_bg_normal_pressed = 0x7f08010b;
	public static final int notification_card_image_default_bg = 0x7f08010c;
	public static final int notification_icon_background = 0x7f08010d;
	/**
	 * 0x7f08010e is skipped. This field takes 0x7f08010f, and the run ends at 0x7f080112.
	 */
	public static final int notification_template_icon_bg = 0x7f08010f;
	public static final int notification_template_icon_low_bg = 0x7f080110;
	public static final int notification_tile_bg = 0x7f080111;
	public static final int notify_panel_notification_icon_bg = 0x7f080112;
	/**
	 * The values jump from 0x7f080112 to 0x7f080125. From here the 54 s1_ fields run without a gap
	 * up to 0x7f08015a.
	 */
	public static final int s1_bottom_normal = 0x7f080125;
	public static final int s1_checkbox = 0x7f080126;
	public static final int s1_close = 0x7f080127;
	public static final int s1_delete_zone_trash_1 = 0x7f080128;
	public static final int s1_delete_zone_trash_2 = 0x7f080129;
	public static final int s1_delete_zone_trash_3 = 0x7f08012a;
	public static final int s1_edit_bottom_left_enable = 0x7f08012b;
	public static final int s1_edit_bottom_left_normal = 0x7f08012c;
	public static final int s1_edit_bottom_left_sel = 0x7f08012d;
	public static final int s1_edit_bottom_right_enable = 0x7f08012e;
	public static final int s1_edit_bottom_right_normal = 0x7f08012f;
	public static final int s1_edit_bottom_right_sel = 0x7f080130;
	public static final int s1_edit_header_normal = 0x7f080131;
	public static final int s1_edit_listview_item_bg = 0x7f080132;
	public static final int s1_ic_airplane_mode_off = 0x7f080133;
	public static final int s1_ic_airplane_mode_on = 0x7f080134;
	public static final int s1_ic_alarmclock = 0x7f080135;
	public static final int s1_ic_assistant_touch_enable = 0x7f080136;
	public static final int s1_ic_auto_orientation_off = 0x7f080137;
	public static final int s1_ic_auto_orientation_on = 0x7f080138;
	public static final int s1_ic_bluetooth_off = 0x7f080139;
	public static final int s1_ic_bluetooth_on = 0x7f08013a;
	public static final int s1_ic_calculator = 0x7f08013b;
	public static final int s1_ic_calendar = 0x7f08013c;
	public static final int s1_ic_camera = 0x7f08013d;
	public static final int s1_ic_clean_memory = 0x7f08013e;
	public static final int s1_ic_client_vibrate_setting = 0x7f08013f;
	public static final int s1_ic_flashlight_off = 0x7f080140;
	public static final int s1_ic_flashlight_on = 0x7f080141;
	public static final int s1_ic_mobile_network_off = 0x7f080142;
	public static final int s1_ic_mobile_network_on = 0x7f080143;
	public static final int s1_ic_ringer_normal = 0x7f080144;
	public static final int s1_ic_ringer_silent = 0x7f080145;
	public static final int s1_ic_screen_lightness_100 = 0x7f080146;
	public static final int s1_ic_screen_lightness_50 = 0x7f080147;
	public static final int s1_ic_screen_lightness_75 = 0x7f080148;
	public static final int s1_ic_screen_lightness_auto = 0x7f080149;
	public static final int s1_ic_screen_lightness_normal = 0x7f08014a;
	public static final int s1_ic_screen_timeout_10m = 0x7f08014b;
	public static final int s1_ic_screen_timeout_15s = 0x7f08014c;
	public static final int s1_ic_screen_timeout_2m = 0x7f08014d;
	public static final int s1_ic_screen_timeout_30m = 0x7f08014e;
	public static final int s1_ic_screen_timeout_30s = 0x7f08014f;
	public static final int s1_ic_screen_timeout_5m = 0x7f080150;
	public static final int s1_ic_screen_timeout_60s = 0x7f080151;
	public static final int s1_ic_setting_system_advanced = 0x7f080152;
	public static final int s1_ic_wifi_off = 0x7f080153;
	public static final int s1_ic_wifi_on = 0x7f080154;
	public static final int s1_icon_edit_delete = 0x7f080155;
	public static final int s1_ksw_md_thumb = 0x7f080156;
	public static final int s1_swipe_add_icon = 0x7f080157;
	public static final int s1_swipe_whitedot_pressed = 0x7f080158;
	public static final int s1_sym_def_app_icon = 0x7f080159;
	public static final int s1_uncheckbox = 0x7f08015a;
	/**
	 * Directly follows 0x7f08015a.
	 */
	public static final int selector_checkbox = 0x7f08015b;
	/**
	 * 0x7f08015c is skipped between selector_checkbox and this field.
	 */
	public static final int shape_angle_item_bg = 0x7f08015d;
	/**
	 * The values jump from 0x7f08015d to 0x7f080164.
	 */
	public static final int tooltip_frame_dark = 0x7f080164;
	/**
	 * Largest value in the class, so every id here lies between 0x7f080007 and 0x7f080165.
	 */
	public static final int tooltip_frame_light = 0x7f080165;
	
	static {
		// Runs once, when the class is initialized, which happens before the first read of any of
		// these three fields. Their values fall between googleg_standard_color_18 (0x7f0800cc) and
		// item_check_enable (0x7f0800e7), which keeps all values ascending in declaration order.
		// Removing any assignment leaves its blank final unset, and the class then fails to
		// compile.
		ic_swipe_ad = 0x7f0800df;
		icon_ad1 = 0x7f0800e0;
		icon_ad2 = 0x7f0800e1;
	}
}
