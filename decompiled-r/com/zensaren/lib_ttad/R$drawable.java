/*
 * Holds one int constant per drawable resource, so code can name an image or shape through a field
 * instead of a raw number. Nothing here runs. Each value is a resource id of the kind Android APIs
 * accept wherever a drawable resource is expected, and the platform resolves it against the
 * resource table packaged with the app. Every field is static and final, and the class cannot be
 * instantiated, so it serves only as a namespace of ids.
 */
package com.zensaren.lib_ttad;

/**
 * The class is final and has only static members, so it serves purely as a holder of ids. The
 * dollar sign is an ordinary identifier character here, so this is a top-level class named
 * R$drawable, not a nested class, and fields are reached through that name.
 */
public final class R$drawable {
  /**
   * Each value packs three fields into 32 bits: the top byte 0x7f is the package id, the next byte
   * 0x07 is the resource type id, and the low 16 bits are the entry index. For example, 0x7f070006
   * is entry 6 of type 7. Every constant in this class shares the 0x7f07 prefix and differs only
   * in the entry, so that low half is what tells two drawables apart.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  public static final int abc_btn_borderless_material = 0x7f070008;
  public static final int abc_btn_check_material = 0x7f070009;
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  /**
   * Values rise down the list without repeating. Here the _000 and _015 fields take adjacent
   * entries 0x0b and 0x0c, and no two fields hold the same number, so an id found at run time maps
   * back to exactly one field.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  public static final int abc_btn_colored_material = 0x7f07000d;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  public static final int abc_btn_radio_material = 0x7f07000f;
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  /**
   * Digit runs such as _00001 and _00012 are just part of the Java identifier. At run time only
   * the int value reaches the resource lookup, so the name itself carries no numeric meaning for
   * it.
   */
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
   * Entries are not contiguous. The previous field holds 0x7f070063, but this one jumps to
   * 0x7f070076, skipping 0x64 through 0x75. Code must never derive one id from another by adding
   * or subtracting offsets; it has to read the named field each time.
   */
  public static final int appdownloader_action_bg = 0x7f070076;
  public static final int appdownloader_ad_detail_download_progress = 0x7f070077;
  public static final int appdownloader_detail_download_progress_bar_horizontal = 0x7f070078;
  public static final int appdownloader_detail_download_success_bg = 0x7f070079;
  public static final int appdownloader_download_progress_bar_horizontal = 0x7f07007a;
  public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f07007b;
  public static final int avd_hide_password = 0x7f07007c;
  public static final int avd_show_password = 0x7f07007d;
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
   * Another gap occurs here: the field above ends at 0x7f070093 and this one starts at 0x7f070095,
   * so entry 0x94 belongs to no field in this class.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f070095;
  public static final int ic_mtrl_chip_checked_circle = 0x7f070096;
  public static final int ic_mtrl_chip_close_circle = 0x7f070097;
  /**
   * The lb_cm_ fields run consecutively from 0x7f07009d to 0x7f0700a9, 13 ids, and the mn_ fields
   * continue straight on at 0x7f0700aa.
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
  public static final int mn_browser_default_placeholder = 0x7f0700aa;
  public static final int mn_browser_num_bg = 0x7f0700ab;
  public static final int mn_browser_white_radius = 0x7f0700ac;
  /**
   * The step from 0x7f0700ac on the line above to 0x7f07017a here is the widest gap in the class.
   * It skips entries 0xad through 0x179, 205 values in all, that none of these fields name.
   */
  public static final int mtrl_snackbar_background = 0x7f07017a;
  public static final int mtrl_tabs_default_indicator = 0x7f07017b;
  public static final int navigation_empty_icon = 0x7f07017c;
  /**
   * Because these are compile-time constants, javac copies the literal, for example 0x7f07017d,
   * into every class compiled against this field rather than reading the field at run time.
   * Changing a value here without recompiling those classes leaves them holding the old number.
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
   * Each value only works if it matches the resource table packaged with the app, since the
   * platform resolves ids there. An id the table does not contain fails when it is looked up, with
   * Resources.NotFoundException from the Resources methods that load drawables.
   */
  public static final int permission_shape_wait_background = 0x7f070189;
  /**
   * The preceding field is 0x7f070189, so entry 0x18a is skipped before this pair at 0x18b and
   * 0x18c.
   */
  public static final int tooltip_frame_dark = 0x7f07018b;
  public static final int tooltip_frame_light = 0x7f07018c;
  /**
   * The tt_ fields run from 0x7f07018d through 0x7f0701e2 without a break: 86 fields holding 86
   * consecutive ids. Even so, offsets within the run must not be computed, because that relies on
   * the run staying unbroken.
   */
  public static final int tt_ad_cover_btn_begin_bg = 0x7f07018d;
  public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f07018e;
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f07018f;
  public static final int tt_ad_logo = 0x7f070190;
  public static final int tt_ad_logo_background = 0x7f070191;
  public static final int tt_ad_logo_reward_full = 0x7f070192;
  public static final int tt_ad_logo_small = 0x7f070193;
  public static final int tt_ad_skip_btn_bg = 0x7f070194;
  public static final int tt_back_video = 0x7f070195;
  public static final int tt_browser_download_selector = 0x7f070196;
  public static final int tt_browser_progress_style = 0x7f070197;
  public static final int tt_circle_solid_mian = 0x7f070198;
  public static final int tt_close_move_detail = 0x7f070199;
  public static final int tt_close_move_details_normal = 0x7f07019a;
  public static final int tt_close_move_details_pressed = 0x7f07019b;
  public static final int tt_custom_dialog_bg = 0x7f07019c;
  public static final int tt_detail_video_btn_bg = 0x7f07019d;
  public static final int tt_dislike_bottom_seletor = 0x7f07019e;
  public static final int tt_dislike_cancle_bg_selector = 0x7f07019f;
  public static final int tt_dislike_icon = 0x7f0701a0;
  public static final int tt_dislike_middle_seletor = 0x7f0701a1;
  public static final int tt_dislike_top_bg = 0x7f0701a2;
  public static final int tt_dislike_top_seletor = 0x7f0701a3;
  public static final int tt_download_corner_bg = 0x7f0701a4;
  public static final int tt_enlarge_video = 0x7f0701a5;
  public static final int tt_forward_video = 0x7f0701a6;
  public static final int tt_install_bk = 0x7f0701a7;
  public static final int tt_install_btn_bk = 0x7f0701a8;
  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0701a9;
  public static final int tt_leftbackicon_selector = 0x7f0701aa;
  public static final int tt_leftbackicon_selector_for_dark = 0x7f0701ab;
  public static final int tt_lefterbackicon_titlebar = 0x7f0701ac;
  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0701ad;
  public static final int tt_lefterbackicon_titlebar_press = 0x7f0701ae;
  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0701af;
  public static final int tt_mute = 0x7f0701b0;
  public static final int tt_mute_btn_bg = 0x7f0701b1;
  public static final int tt_new_pause_video = 0x7f0701b2;
  public static final int tt_new_pause_video_press = 0x7f0701b3;
  public static final int tt_new_play_video = 0x7f0701b4;
  public static final int tt_normalscreen_loading = 0x7f0701b5;
  public static final int tt_play_movebar_textpage = 0x7f0701b6;
  public static final int tt_refreshing_video_textpage = 0x7f0701b7;
  public static final int tt_refreshing_video_textpage_normal = 0x7f0701b8;
  public static final int tt_refreshing_video_textpage_pressed = 0x7f0701b9;
  public static final int tt_reward_countdown_bg = 0x7f0701ba;
  public static final int tt_reward_full_new_bar_bg = 0x7f0701bb;
  public static final int tt_reward_full_new_bar_btn_bg = 0x7f0701bc;
  public static final int tt_reward_full_video_backup_btn_bg = 0x7f0701bd;
  public static final int tt_reward_video_download_btn_bg = 0x7f0701be;
  public static final int tt_seek_progress = 0x7f0701bf;
  public static final int tt_seek_thumb = 0x7f0701c0;
  public static final int tt_seek_thumb_fullscreen = 0x7f0701c1;
  public static final int tt_seek_thumb_fullscreen_press = 0x7f0701c2;
  public static final int tt_seek_thumb_fullscreen_selector = 0x7f0701c3;
  public static final int tt_seek_thumb_normal = 0x7f0701c4;
  public static final int tt_seek_thumb_press = 0x7f0701c5;
  public static final int tt_shadow_btn_back = 0x7f0701c6;
  public static final int tt_shadow_btn_back_withoutnight = 0x7f0701c7;
  public static final int tt_shadow_fullscreen_top = 0x7f0701c8;
  public static final int tt_shadow_lefterback_titlebar = 0x7f0701c9;
  public static final int tt_shadow_lefterback_titlebar_press = 0x7f0701ca;
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0701cb;
  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0701cc;
  public static final int tt_shrink_fullscreen = 0x7f0701cd;
  public static final int tt_shrink_video = 0x7f0701ce;
  public static final int tt_skip_text_bg = 0x7f0701cf;
  public static final int tt_splash_mute = 0x7f0701d0;
  public static final int tt_splash_unmute = 0x7f0701d1;
  public static final int tt_star_empty_bg = 0x7f0701d2;
  public static final int tt_star_full_bg = 0x7f0701d3;
  public static final int tt_stop_movebar_textpage = 0x7f0701d4;
  public static final int tt_titlebar_close_drawable = 0x7f0701d5;
  public static final int tt_titlebar_close_for_dark = 0x7f0701d6;
  public static final int tt_titlebar_close_press = 0x7f0701d7;
  public static final int tt_titlebar_close_press_for_dark = 0x7f0701d8;
  public static final int tt_titlebar_close_seletor = 0x7f0701d9;
  public static final int tt_titlebar_close_seletor_for_dark = 0x7f0701da;
  public static final int tt_unmute = 0x7f0701db;
  public static final int tt_video_black_desc_gradient = 0x7f0701dc;
  public static final int tt_video_close_drawable = 0x7f0701dd;
  public static final int tt_video_loading_progress_bar = 0x7f0701de;
  public static final int tt_video_progress_drawable = 0x7f0701df;
  public static final int tt_video_traffic_continue_play_bg = 0x7f0701e0;
  public static final int tt_white_lefterbackicon_titlebar = 0x7f0701e1;
  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0701e2;
  /**
   * The ui_ fields continue directly after the tt_ run, starting at 0x7f0701e3 right after
   * 0x7f0701e2.
   */
  public static final int ui_common_ui_process = 0x7f0701e3;
  public static final int ui_common_ui_shape_rc_dialog_bg_selector = 0x7f0701e4;
  /**
   * This is the highest id in the class, 0x7f0701e5, which is entry 0x1e5, or 485, of type 0x07.
   */
  public static final int ui_loading_pro = 0x7f0701e5;

  /**
   * The constructor is private and empty, so no instance can be created from outside. Every field
   * is reached through the class name, as in R$drawable.tt_ad_logo.
   */
  private R$drawable() {}
}
