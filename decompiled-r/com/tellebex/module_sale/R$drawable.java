/*
 * Maps drawable resource names to fixed int IDs, which Android resource APIs such as
 * Resources.getDrawable or View.setBackgroundResource take in place of the name. Every field is a
 * static final int set from a constant, so callers read values directly and never create an
 * instance. Values rise in the same order as the names sort. Every value shares the upper half
 * 0x7f07, and only the lower half differs between entries. The class holds this table and runs no
 * code of its own.
 */
package com.tellebex.module_sale;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * its fields are reached only statically. Each field is a compile-time constant, so the Java
 * compiler copies its value into every class that references it. Editing a value here therefore
 * changes nothing in callers already compiled against the old value until they are rebuilt as
 * well.
 */
public final class R$drawable {
  /**
   * Worked example of the layout: 0x7f070006 splits into the shared upper half 0x7f07 and the
   * entry part 0x0006, which is 6. The next field, 0x7f070007, has entry part 7, so neighbours
   * differ by one only while entries run without a break.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  
  public static final int abc_btn_borderless_material = 0x7f070008;
  
  public static final int abc_btn_check_material = 0x7f070009;
  
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  
  public static final int abc_btn_colored_material = 0x7f07000d;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  
  public static final int abc_btn_radio_material = 0x7f07000f;
  
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  
  public static final int abc_cab_background_top_material = 0x7f070016;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  
  public static final int abc_control_background_material = 0x7f070018;
  
  public static final int abc_dialog_material_background = 0x7f070019;
  
  public static final int abc_edit_text_material = 0x7f07001a;
  
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  
  public static final int abc_ic_clear_material = 0x7f07001d;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  
  public static final int abc_ic_search_api_material = 0x7f070026;
  
  public static final int abc_ic_star_black_16dp = 0x7f070027;
  
  public static final int abc_ic_star_black_36dp = 0x7f070028;
  
  public static final int abc_ic_star_black_48dp = 0x7f070029;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
  
  public static final int abc_ic_voice_search_api_material = 0x7f07002d;
  
  public static final int abc_item_background_holo_dark = 0x7f07002e;
  
  public static final int abc_item_background_holo_light = 0x7f07002f;
  
  public static final int abc_list_divider_material = 0x7f070030;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
  
  public static final int abc_list_focused_holo = 0x7f070032;
  
  public static final int abc_list_longpressed_holo = 0x7f070033;
  
  public static final int abc_list_pressed_holo_dark = 0x7f070034;
  
  public static final int abc_list_pressed_holo_light = 0x7f070035;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
  
  public static final int abc_list_selector_holo_dark = 0x7f07003a;
  
  public static final int abc_list_selector_holo_light = 0x7f07003b;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
  
  public static final int abc_ratingbar_indicator_material = 0x7f07003e;
  
  public static final int abc_ratingbar_material = 0x7f07003f;
  
  public static final int abc_ratingbar_small_material = 0x7f070040;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
  
  public static final int abc_seekbar_thumb_material = 0x7f070046;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f070047;
  
  public static final int abc_seekbar_track_material = 0x7f070048;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
  
  public static final int abc_spinner_textfield_background_material = 0x7f07004a;
  
  public static final int abc_switch_thumb_material = 0x7f07004b;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
  
  public static final int abc_tab_indicator_material = 0x7f07004d;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
  
  public static final int abc_text_cursor_material = 0x7f07004f;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
  
  public static final int abc_textfield_search_material = 0x7f07005a;
  
  /**
   * abc_vector_test closes the run of abc_ names at entry part 0x5b, which is 91, and the album_
   * names carry on directly at 0x5c.
   */
  public static final int abc_vector_test = 0x7f07005b;
  
  public static final int album_abc_spinner_white = 0x7f07005c;
  
  public static final int album_ic_add_photo_white = 0x7f07005d;
  
  public static final int album_ic_back_white = 0x7f07005e;
  
  public static final int album_ic_done_white = 0x7f07005f;
  
  public static final int album_ic_eye_white = 0x7f070060;
  
  public static final int album_ic_image_camera_white = 0x7f070061;
  
  public static final int album_ic_video_camera_white = 0x7f070062;
  
  public static final int album_tag_video_white = 0x7f070063;
  
  /**
   * From album_tag_video_white at 0x7f070063 to avd_hide_password at 0x7f07007c the value jumps by
   * 25, not 1. IDs are therefore not dense, so code must not compute one drawable's ID by adding
   * an offset to another's and should always name the field.
   */
  public static final int avd_hide_password = 0x7f07007c;
  
  public static final int avd_show_password = 0x7f07007d;
  
  /**
   * The names ending in _animation get ordinary int IDs like every other entry. Whether an ID
   * loads a static or an animated drawable is settled when the resource is inflated, not by
   * anything in this class.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07007e;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07007f;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070080;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070081;
  
  public static final int btn_radio_off_mtrl = 0x7f070082;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070083;
  
  public static final int btn_radio_on_mtrl = 0x7f070084;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070085;
  
  public static final int design_bottom_navigation_item_background = 0x7f07008e;
  
  public static final int design_fab_background = 0x7f07008f;
  
  public static final int design_ic_visibility = 0x7f070090;
  
  public static final int design_ic_visibility_off = 0x7f070091;
  
  public static final int design_password_eye = 0x7f070092;
  
  public static final int design_snackbar_background = 0x7f070093;
  
  /**
   * The ic_mtrl_chip_ entries sit at 0x95 through 0x97, after another break following
   * design_snackbar_background at 0x93.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f070095;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f070096;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f070097;
  
  /**
   * The lb_cm_ names form one unbroken run from 0x7f07009d to 0x7f0700a9, which is entry parts 157
   * to 169, thirteen fields in all.
   */
  public static final int lb_cm_black_action_back = 0x7f07009d;
  
  public static final int lb_cm_empty_default_icon = 0x7f07009e;
  
  public static final int lb_cm_ic_closed = 0x7f07009f;
  
  public static final int lb_cm_network_error = 0x7f0700a0;
  
  public static final int lb_cm_selector_dialog_left_btn_bg = 0x7f0700a1;
  
  public static final int lb_cm_selector_dialog_right_btn_bg = 0x7f0700a2;
  
  public static final int lb_cm_selector_dialog_single_btn_bg = 0x7f0700a3;
  
  public static final int lb_cm_selector_dialog_white_stroke_btn = 0x7f0700a4;
  
  public static final int lb_cm_shape_red_circle = 0x7f0700a5;
  
  public static final int lb_cm_shape_round_corner_white_5 = 0x7f0700a6;
  
  public static final int lb_cm_shape_web_view_progress_bar = 0x7f0700a7;
  
  public static final int lb_cm_white_action_back = 0x7f0700a8;
  
  public static final int lb_cm_white_action_close = 0x7f0700a9;
  
  /**
   * The three mn_browser_ entries continue the lb_cm_ run without a break, at 0xaa through 0xac.
   */
  public static final int mn_browser_default_placeholder = 0x7f0700aa;
  
  public static final int mn_browser_num_bg = 0x7f0700ab;
  
  public static final int mn_browser_white_radius = 0x7f0700ac;
  
  /**
   * The nine module_sale_ entries run from 0x7f070161 to 0x7f070169. The entry part jumps from
   * 0xac, which is 172, to 0x161, which is 353, so these IDs sit far from the preceding group even
   * though the names sort right after mn_browser_.
   */
  public static final int module_sale_delete_icon = 0x7f070161;
  
  public static final int module_sale_pink_stroke_btn_bg = 0x7f070162;
  
  public static final int module_sale_shape_edit_bg = 0x7f070163;
  
  public static final int module_sale_shape_gray_round_6 = 0x7f070164;
  
  public static final int module_sale_shape_main_round_20 = 0x7f070165;
  
  public static final int module_sale_shape_main_round_6 = 0x7f070166;
  
  public static final int module_sale_shape_white_round_6 = 0x7f070167;
  
  public static final int module_sale_sku_close = 0x7f070168;
  
  public static final int module_sale_white_add = 0x7f070169;
  
  /**
   * mtrl_ sorts after module_sale_ because at the second character 't' follows 'o', which is why
   * these IDs come next at 0x17a.
   */
  public static final int mtrl_snackbar_background = 0x7f07017a;
  
  public static final int mtrl_tabs_default_indicator = 0x7f07017b;
  
  public static final int navigation_empty_icon = 0x7f07017c;
  
  /**
   * The eleven notification_ entries fill 0x17d through 0x187 with no break.
   * notify_panel_notification_icon_bg follows them at 0x188 because the names first differ at the
   * sixth character, where 'y' sorts after the 'i' of notification.
   */
  public static final int notification_action_background = 0x7f07017d;
  
  public static final int notification_bg = 0x7f07017e;
  
  public static final int notification_bg_low = 0x7f07017f;
  
  public static final int notification_bg_low_normal = 0x7f070180;
  
  public static final int notification_bg_low_pressed = 0x7f070181;
  
  public static final int notification_bg_normal = 0x7f070182;
  
  public static final int notification_bg_normal_pressed = 0x7f070183;
  
  public static final int notification_icon_background = 0x7f070184;
  
  public static final int notification_template_icon_bg = 0x7f070185;
  
  public static final int notification_template_icon_low_bg = 0x7f070186;
  
  public static final int notification_tile_bg = 0x7f070187;
  
  public static final int notify_panel_notification_icon_bg = 0x7f070188;
  
  /**
   * permission_shape_wait_background is at 0x189, while tooltip_frame_dark is at 0x18b, so the run
   * breaks again here by one unused value.
   */
  public static final int permission_shape_wait_background = 0x7f070189;
  
  public static final int tooltip_frame_dark = 0x7f07018b;
  
  public static final int tooltip_frame_light = 0x7f07018c;
  
  /**
   * The ui_ names sort last and sit at 0x1e3 through 0x1e5. From tooltip_frame_light at 0x18c that
   * is a jump of 87, another case where neighbours in this class are not neighbours in value.
   */
  public static final int ui_common_ui_process = 0x7f0701e3;
  
  public static final int ui_common_ui_shape_rc_dialog_bg_selector = 0x7f0701e4;
  
  public static final int ui_loading_pro = 0x7f0701e5;
  
  /**
   * Declaring this constructor keeps the compiler from adding a public default one. Nothing in the
   * class calls it.
   */
  private R$drawable() {}
}
