/*
 * Maps each drawable name to a fixed int resource identifier, declared as constants on one final
 * class with no methods and no mutable state. Code that needs a drawable reads one of these fields
 * and passes the int to platform resource calls such as Resources.getDrawable(int) or
 * ImageView.setImageResource(int), which look the entry up in the packaged resource table. The
 * values form one unbroken ascending run from 0x7f070006 to 0x7f0701ec, each field exactly one
 * above the field declared before it, and the fields are declared in sorted name order. Because
 * every field is a compile-time constant there is no shared state and no call order to respect.
 */
package com.tellebex.wengweng;

/**
 * Holds 487 int constants and nothing else, so the class is only a namespace for names. Each field
 * is static final with a constant initializer, which makes it a constant variable in Java terms:
 * other classes compiled against it copy the number into their own bytecode rather than reading
 * the field at run time. Changing a value here therefore has no effect on already-compiled callers
 * until they are compiled again, and a mismatch between the two shows up as the wrong image or a
 * missing-resource error, not as a compile error.
 */
public final class R$drawable {
    /**
     * Android resource IDs pack three parts into one int as 0xPPTTEEEE: PP is the package byte, TT
     * the type byte, and EEEE the entry index within that type. Worked through for this field,
     * 0x7f070006 splits into package 0x7f, type 0x07 and entry 0x0006, which is 6. Every field in
     * this class shares the 0x7f07 high half, so only the low 16 bits tell two drawables apart.
     * The 0x7f top byte also keeps each value positive as a Java int, and none of the values is 0.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    /**
     * Names that extend another name sort directly after it, so abc_btn_check_material takes entry
     * 0x09 and this longer name takes 0x0a. The next name, abc_btn_check_to_on_mtrl_000, follows
     * at 0x0b because at the first point of difference "m" sorts before "t". The same rule places
     * every base name ahead of its suffixed variants throughout the class.
     */
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * Digit runs in names compare one character at a time, not as numbers: 00001 and 00012 first
     * differ in the fourth character, where "0" sorts before "1", so entry 0x13 (19) precedes
     * entry 0x14 (20). The two sibling names ending in 000 and 015 a few lines up follow the same
     * character-by-character comparison.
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
    /**
     * The underscore is character 0x5f and lowercase letters start at 0x61, so an underscore sorts
     * before any lowercase letter. That is why every abc_text_ name, from abc_text_cursor_material
     * at entry 0x4f through abc_text_select_handle_right_mtrl_light at 0x55, comes before
     * abc_textfield_activated_mtrl_alpha at 0x56: at the ninth character "_" is compared with "f"
     * and the underscore wins.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public static final int abc_textfield_search_material = 0x7f07005a;
    /**
     * Closes the run of names starting with abc_ at entry 0x5b, which is 91. The following name
     * starts a new prefix and takes 0x5c with no gap, which shows that numbering does not restart
     * or leave room between name groups. Only the overall sorted position of a name decides its
     * entry.
     */
    public static final int abc_vector_test = 0x7f07005b;
    /**
     * Starts the album_ group at entry 0x5c (92); its eight names take 0x5c through 0x63. Grouping
     * by prefix in this file only reflects sorting, and the values do not encode which group a
     * name belongs to.
     */
    public static final int album_abc_spinner_white = 0x7f07005c;
    public static final int album_ic_add_photo_white = 0x7f07005d;
    public static final int album_ic_back_white = 0x7f07005e;
    public static final int album_ic_done_white = 0x7f07005f;
    public static final int album_ic_eye_white = 0x7f070060;
    public static final int album_ic_image_camera_white = 0x7f070061;
    public static final int album_ic_video_camera_white = 0x7f070062;
    public static final int album_tag_video_white = 0x7f070063;
    public static final int aliuser_bg_send_sms_btn_new = 0x7f070064;
    public static final int aliuser_btn_lucency = 0x7f070065;
    public static final int aliuser_send_sms_bg_btn_round = 0x7f070066;
    /**
     * Names containing selector, shape, anim, progress or plain icon words all share the same 0x07
     * type byte in this class. The int does not say whether the drawable is a bitmap, a state list
     * or a vector, so code that needs a specific kind has to know it from the name. For example,
     * app_home_tab_home at 0x70 and app_home_tab_home_d at 0x71 differ only by the suffix and by
     * one in value.
     */
    public static final int app_home_selector_home_tab_community = 0x7f070067;
    public static final int app_home_selector_home_tab_home = 0x7f070068;
    public static final int app_home_selector_home_tab_person = 0x7f070069;
    public static final int app_home_selector_home_tab_task = 0x7f07006a;
    public static final int app_home_shape_tab_up_shadow = 0x7f07006b;
    public static final int app_home_tab_center = 0x7f07006c;
    public static final int app_home_tab_center_bg = 0x7f07006d;
    public static final int app_home_tab_community = 0x7f07006e;
    public static final int app_home_tab_community_d = 0x7f07006f;
    public static final int app_home_tab_home = 0x7f070070;
    public static final int app_home_tab_home_d = 0x7f070071;
    public static final int app_home_tab_person = 0x7f070072;
    public static final int app_home_tab_person_d = 0x7f070073;
    public static final int app_home_tab_task = 0x7f070074;
    public static final int app_home_tab_task_d = 0x7f070075;
    public static final int appdownloader_action_bg = 0x7f070076;
    public static final int appdownloader_ad_detail_download_progress = 0x7f070077;
    public static final int appdownloader_detail_download_progress_bar_horizontal = 0x7f070078;
    public static final int appdownloader_detail_download_success_bg = 0x7f070079;
    public static final int appdownloader_download_progress_bar_horizontal = 0x7f07007a;
    public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f07007b;
    /**
     * The two avd_ names sit next to each other at 0x7c and 0x7d only because their names sort
     * together, "hide" before "show". Code switching between them should refer to each field by
     * name rather than reaching the second one by adding one to the first, since the adjacency
     * carries no meaning in the values themselves.
     */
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
    public static final int com_alibaba_bc_auth_cancle_btn = 0x7f070086;
    public static final int com_alibaba_bc_auth_ll_bg = 0x7f070087;
    public static final int com_alibaba_bc_auth_success_btn = 0x7f070088;
    public static final int com_alibc_trade_auth_close = 0x7f070089;
    public static final int com_taobao_nb_sdk_web_view_title_bar_back = 0x7f07008a;
    public static final int com_taobao_nb_sdk_web_view_title_bar_close = 0x7f07008b;
    public static final int com_taobao_tae_sdk_web_view_title_bar_back = 0x7f07008c;
    public static final int com_taobao_tae_sdk_web_view_title_bar_close = 0x7f07008d;
    /**
     * The design_ names run from 0x8e to 0x93. design_ic_visibility at 0x90 directly precedes
     * design_ic_visibility_off at 0x91 by the prefix rule, and design_password_eye at 0x92 follows
     * because "p" sorts after "i" at the character where the names first differ.
     */
    public static final int design_bottom_navigation_item_background = 0x7f07008e;
    public static final int design_fab_background = 0x7f07008f;
    public static final int design_ic_visibility = 0x7f070090;
    public static final int design_ic_visibility_off = 0x7f070091;
    public static final int design_password_eye = 0x7f070092;
    public static final int design_snackbar_background = 0x7f070093;
    /**
     * ic_launcher resolves to 0x7f070094, entry 0x94, which is 148. As with every field here, the
     * field is declared directly one line after the field with the previous entry, so its entry
     * always equals its position in the sorted run of names plus the starting offset of 6 for the
     * first field.
     */
    public static final int ic_launcher = 0x7f070094;
    public static final int ic_mtrl_chip_checked_black = 0x7f070095;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070096;
    public static final int ic_mtrl_chip_close_circle = 0x7f070097;
    public static final int ic_splash = 0x7f070098;
    public static final int jpush_ic_richpush_actionbar_back = 0x7f070099;
    public static final int jpush_ic_richpush_actionbar_divider = 0x7f07009a;
    public static final int jpush_richpush_btn_selector = 0x7f07009b;
    public static final int jpush_richpush_progressbar = 0x7f07009c;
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
     * The mn_browser_ names take 0xaa through 0xac, right after the last lb_cm_ name at 0xa9,
     * because "l" sorts before "m". The three share a prefix but nothing in their values groups
     * them beyond being adjacent.
     */
    public static final int mn_browser_default_placeholder = 0x7f0700aa;
    public static final int mn_browser_num_bg = 0x7f0700ab;
    public static final int mn_browser_white_radius = 0x7f0700ac;
    public static final int module_baichuan_black_action_back = 0x7f0700ad;
    public static final int module_community_shape_gray_round_6 = 0x7f0700ae;
    public static final int module_community_shape_stroke_main_round_12 = 0x7f0700af;
    public static final int module_community_shape_zhuan_bg = 0x7f0700b0;
    public static final int module_community_share_btn_icon = 0x7f0700b1;
    /**
     * The module_delivery_ group spans 0xb2 to 0xc0, fifteen entries. Within it,
     * status_icon_timeout at 0xbc and status_icon_used at 0xbd sit together because "status"
     * orders between "shape" and "timeout", while the matching background names timeout_coupon_bg
     * at 0xbe and used_coupon_bg at 0xc0 are separated by tips_icon at 0xbf.
     */
    public static final int module_delivery_available_coupon_bg = 0x7f0700b2;
    public static final int module_delivery_coupon_record_underline = 0x7f0700b3;
    public static final int module_delivery_ic_pay_btn = 0x7f0700b4;
    public static final int module_delivery_qrcode_icon = 0x7f0700b5;
    public static final int module_delivery_scan_btn = 0x7f0700b6;
    public static final int module_delivery_scan_coupon_bg = 0x7f0700b7;
    public static final int module_delivery_scan_coupon_left_pic = 0x7f0700b8;
    public static final int module_delivery_scan_product_code_left_pic = 0x7f0700b9;
    public static final int module_delivery_selector_main_color_btn = 0x7f0700ba;
    public static final int module_delivery_shape_gray_input_bg = 0x7f0700bb;
    public static final int module_delivery_status_icon_timeout = 0x7f0700bc;
    public static final int module_delivery_status_icon_used = 0x7f0700bd;
    public static final int module_delivery_timeout_coupon_bg = 0x7f0700be;
    public static final int module_delivery_tips_icon = 0x7f0700bf;
    public static final int module_delivery_used_coupon_bg = 0x7f0700c0;
    public static final int module_home_bg_index_banner = 0x7f0700c1;
    public static final int module_home_empty_no_order = 0x7f0700c2;
    public static final int module_home_ic_action_message_icon = 0x7f0700c3;
    public static final int module_home_ic_ai_xmf_login = 0x7f0700c4;
    public static final int module_home_ic_big_logo_jd = 0x7f0700c5;
    public static final int module_home_ic_big_logo_jd_selected = 0x7f0700c6;
    public static final int module_home_ic_big_logo_pdd = 0x7f0700c7;
    public static final int module_home_ic_big_logo_pdd_selected = 0x7f0700c8;
    public static final int module_home_ic_big_logo_taobao = 0x7f0700c9;
    public static final int module_home_ic_big_logo_taobao_selected = 0x7f0700ca;
    public static final int module_home_ic_delete_icon = 0x7f0700cb;
    public static final int module_home_ic_detail_back_arrow = 0x7f0700cc;
    public static final int module_home_ic_detail_coupon_bg = 0x7f0700cd;
    public static final int module_home_ic_go_search_btn = 0x7f0700ce;
    public static final int module_home_ic_gold_yang = 0x7f0700cf;
    public static final int module_home_ic_jump_app_loading_icon = 0x7f0700d0;
    public static final int module_home_ic_logo_jd = 0x7f0700d1;
    public static final int module_home_ic_logo_pdd = 0x7f0700d2;
    public static final int module_home_ic_logo_taobao = 0x7f0700d3;
    public static final int module_home_ic_more_gray_right_arrow = 0x7f0700d4;
    public static final int module_home_ic_no_goods_get_icon = 0x7f0700d5;
    /**
     * The three price sort states hold 0xd6, 0xd7 and 0xd8 in the order ascending, descending and
     * normal, which is simply alphabetical order. A caller picking an icon by sort state must map
     * each state to its named field; deriving one from another by offset would depend on how these
     * names happen to sort.
     */
    public static final int module_home_ic_price_sort_ascending = 0x7f0700d6;
    public static final int module_home_ic_price_sort_descending = 0x7f0700d7;
    public static final int module_home_ic_price_sort_normal = 0x7f0700d8;
    public static final int module_home_ic_q1 = 0x7f0700d9;
    public static final int module_home_ic_q2 = 0x7f0700da;
    public static final int module_home_ic_rr = 0x7f0700db;
    public static final int module_home_ic_search = 0x7f0700dc;
    public static final int module_home_ic_share_alipay_icon = 0x7f0700dd;
    public static final int module_home_ic_share_coupon_small = 0x7f0700de;
    public static final int module_home_ic_share_dingding_icon = 0x7f0700df;
    public static final int module_home_ic_share_pic_choose_icon = 0x7f0700e0;
    public static final int module_home_ic_share_pic_unchoose_icon = 0x7f0700e1;
    public static final int module_home_ic_share_pic_unchoose_icon2 = 0x7f0700e2;
    public static final int module_home_ic_share_pyq_icon = 0x7f0700e3;
    public static final int module_home_ic_share_qq_icon = 0x7f0700e4;
    public static final int module_home_ic_share_save_pic_icon = 0x7f0700e5;
    public static final int module_home_ic_share_sina_icon = 0x7f0700e6;
    public static final int module_home_ic_share_wechat_icon = 0x7f0700e7;
    public static final int module_home_ic_small_logo_jd = 0x7f0700e8;
    public static final int module_home_ic_small_logo_pdd = 0x7f0700e9;
    public static final int module_home_ic_small_logo_tb = 0x7f0700ea;
    public static final int module_home_ic_small_logo_zt = 0x7f0700eb;
    public static final int module_home_ic_step1 = 0x7f0700ec;
    public static final int module_home_ic_step2 = 0x7f0700ed;
    public static final int module_home_ic_step3 = 0x7f0700ee;
    public static final int module_home_ic_white_circle_close = 0x7f0700ef;
    public static final int module_home_shape_circle_white = 0x7f0700f0;
    public static final int module_home_shape_detail_round_left = 0x7f0700f1;
    public static final int module_home_shape_detail_round_right = 0x7f0700f2;
    public static final int module_home_shape_gray_input_bg = 0x7f0700f3;
    public static final int module_home_shape_gray_round_6 = 0x7f0700f4;
    public static final int module_home_shape_gray_zhuan_bg = 0x7f0700f5;
    public static final int module_home_shape_main_color_gradient_bg = 0x7f0700f6;
    public static final int module_home_shape_main_color_round_25 = 0x7f0700f7;
    public static final int module_home_shape_orange_zhuan_bg = 0x7f0700f8;
    public static final int module_home_shape_product_info_left_line = 0x7f0700f9;
    public static final int module_home_shape_product_info_right_line = 0x7f0700fa;
    public static final int module_home_shape_purple_zhuan_bg = 0x7f0700fb;
    public static final int module_home_shape_quan_bg = 0x7f0700fc;
    public static final int module_home_shape_share_zhuan_bg = 0x7f0700fd;
    public static final int module_home_shape_stroke_gray_line = 0x7f0700fe;
    public static final int module_home_shape_stroke_main_color_round_12 = 0x7f0700ff;
    public static final int module_home_shape_tkl_search_dialog_top_bg = 0x7f070100;
    public static final int module_home_shape_white_bottom_round_6 = 0x7f070101;
    public static final int module_home_shape_white_input_bg = 0x7f070102;
    /**
     * Numeric suffixes sort as text, not as numbers: module_home_shape_white_round_15 takes 0x103
     * and module_home_shape_white_round_6 takes 0x104 because "1" sorts before "6". A higher
     * number in a name therefore does not imply a higher value.
     */
    public static final int module_home_shape_white_round_15 = 0x7f070103;
    public static final int module_home_shape_white_round_6 = 0x7f070104;
    public static final int module_home_shape_white_top_round_5 = 0x7f070105;
    public static final int module_login_action_close = 0x7f070106;
    public static final int module_login_agree_icon = 0x7f070107;
    public static final int module_login_app_logo = 0x7f070108;
    public static final int module_login_app_title = 0x7f070109;
    public static final int module_login_bar_bg = 0x7f07010a;
    public static final int module_login_disagree_icon = 0x7f07010b;
    public static final int module_login_phone_icon = 0x7f07010c;
    public static final int module_login_phone_invite_code = 0x7f07010d;
    public static final int module_login_phone_number = 0x7f07010e;
    public static final int module_login_phone_verify = 0x7f07010f;
    public static final int module_login_selector_agree = 0x7f070110;
    public static final int module_login_selector_login_btn = 0x7f070111;
    public static final int module_login_shape_main_round_20 = 0x7f070112;
    public static final int module_login_shape_main_stroke_round_20 = 0x7f070113;
    public static final int module_login_wx_icon = 0x7f070114;
    public static final int module_message_empty_no_message = 0x7f070115;
    public static final int module_message_news_order_icon = 0x7f070116;
    public static final int module_message_news_system_icon = 0x7f070117;
    public static final int module_message_shape_red_circle = 0x7f070118;
    public static final int module_message_shape_time_bg = 0x7f070119;
    public static final int module_message_shape_white_round_5 = 0x7f07011a;
    public static final int module_person_bg_vip_fans_info = 0x7f07011b;
    public static final int module_person_choose_on = 0x7f07011c;
    public static final int module_person_default_avatar = 0x7f07011d;
    public static final int module_person_down_arrow = 0x7f07011e;
    public static final int module_person_half_head_bg = 0x7f07011f;
    public static final int module_person_head_bg = 0x7f070120;
    public static final int module_person_ic_app_logo = 0x7f070121;
    public static final int module_person_ic_gold_down_arrow = 0x7f070122;
    public static final int module_person_ic_gzh = 0x7f070123;
    /**
     * These three price sort names repeat the same suffixes as the module_home_ ones above but
     * under a different prefix, so they get their own entries 0x124 to 0x126. The two sets of
     * fields are distinct values; using a field from one group where code expects the other would
     * load a different drawable entry even if the images look alike.
     */
    public static final int module_person_ic_price_sort_ascending = 0x7f070124;
    public static final int module_person_ic_price_sort_descending = 0x7f070125;
    public static final int module_person_ic_price_sort_normal = 0x7f070126;
    public static final int module_person_ic_qq = 0x7f070127;
    public static final int module_person_ic_question_icon = 0x7f070128;
    public static final int module_person_ic_search = 0x7f070129;
    public static final int module_person_ic_sound = 0x7f07012a;
    public static final int module_person_ic_vip_bo = 0x7f07012b;
    public static final int module_person_ic_vip_fen = 0x7f07012c;
    public static final int module_person_ic_vip_hei = 0x7f07012d;
    public static final int module_person_ic_vip_huang = 0x7f07012e;
    public static final int module_person_ic_wengweng = 0x7f07012f;
    public static final int module_person_ic_wx = 0x7f070130;
    public static final int module_person_logo_zhongkuai = 0x7f070131;
    public static final int module_person_logo_zhongtong = 0x7f070132;
    public static final int module_person_profit_form_day_icon = 0x7f070133;
    public static final int module_person_profit_form_month_icon = 0x7f070134;
    public static final int module_person_right_arrow = 0x7f070135;
    public static final int module_person_shadow_tip_window_bg = 0x7f070136;
    public static final int module_person_shape_alpha_white_bg = 0x7f070137;
    public static final int module_person_shape_main_color_gradient_bg = 0x7f070138;
    public static final int module_person_shape_main_color_gradient_round_10 = 0x7f070139;
    public static final int module_person_shape_main_round_20 = 0x7f07013a;
    public static final int module_person_shape_main_stroke_round_20 = 0x7f07013b;
    public static final int module_person_shape_orange_gradient_round_10 = 0x7f07013c;
    public static final int module_person_shape_progress_bar_fans = 0x7f07013d;
    public static final int module_person_shape_progress_bar_v1_to_v2 = 0x7f07013e;
    public static final int module_person_shape_progress_bar_v2_to_v3 = 0x7f07013f;
    public static final int module_person_shape_progress_bar_v3_to_v4 = 0x7f070140;
    public static final int module_person_shape_red_stroke_round_20 = 0x7f070141;
    public static final int module_person_shape_vip_enter_bg = 0x7f070142;
    public static final int module_person_shape_white_round_15 = 0x7f070143;
    public static final int module_person_shape_white_round_30 = 0x7f070144;
    public static final int module_person_shape_white_round_6 = 0x7f070145;
    public static final int module_person_shape_white_stroke_round_13 = 0x7f070146;
    public static final int module_person_tools_menu_dd = 0x7f070147;
    public static final int module_person_tools_menu_kf = 0x7f070148;
    public static final int module_person_tools_menu_tg = 0x7f070149;
    public static final int module_person_tools_menu_xs = 0x7f07014a;
    /**
     * The seven numbered vip names take 0x14b through 0x151 in digit order, so the number in each
     * name maps to entry 0x14a plus that number. For example, vip4 is 0x14a plus 4, giving 0x14e.
     */
    public static final int module_person_vip1 = 0x7f07014b;
    public static final int module_person_vip2 = 0x7f07014c;
    public static final int module_person_vip3 = 0x7f07014d;
    public static final int module_person_vip4 = 0x7f07014e;
    public static final int module_person_vip5 = 0x7f07014f;
    public static final int module_person_vip6 = 0x7f070150;
    public static final int module_person_vip7 = 0x7f070151;
    /**
     * Digits sort before the underscore, since "7" is 0x37 and "_" is 0x5f. This is why
     * module_person_vip7 at 0x151 comes before module_person_vip_arrow at 0x152, and why all of
     * the vip_ names follow the numbered vip names rather than coming before them.
     */
    public static final int module_person_vip_arrow = 0x7f070152;
    public static final int module_person_vip_card_icon = 0x7f070153;
    public static final int module_person_vip_menu_dd = 0x7f070154;
    public static final int module_person_vip_menu_fs = 0x7f070155;
    public static final int module_person_vip_menu_td = 0x7f070156;
    public static final int module_person_vip_menu_yq = 0x7f070157;
    /**
     * The six profit icons take 0x158 to 0x15d. Their numbering lines up with the entries only
     * within this block: icon1 is 0x158, so iconN is 0x157 plus N for N from 1 to 6, and the
     * pattern ends at 0x15d.
     */
    public static final int module_person_vip_profit_icon1 = 0x7f070158;
    public static final int module_person_vip_profit_icon2 = 0x7f070159;
    public static final int module_person_vip_profit_icon3 = 0x7f07015a;
    public static final int module_person_vip_profit_icon4 = 0x7f07015b;
    public static final int module_person_vip_profit_icon5 = 0x7f07015c;
    public static final int module_person_vip_profit_icon6 = 0x7f07015d;
    public static final int module_person_white_right_arrow = 0x7f07015e;
    public static final int module_person_white_stroke_bg = 0x7f07015f;
    public static final int module_person_withdraw_bg = 0x7f070160;
    /**
     * Starts the module_sale_ group at 0x161. The group ends with module_sale_white_add at 0x169,
     * after module_sale_sku_close at 0x168, because "sku" sorts before "white".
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
    public static final int module_scan_shape_round_input_bg = 0x7f07016a;
    public static final int module_scan_shape_round_main_color_btn = 0x7f07016b;
    public static final int module_scan_shape_round_white_btn = 0x7f07016c;
    public static final int module_task_ic_video_ad_icon = 0x7f07016d;
    public static final int module_task_ic_white_circle_close = 0x7f07016e;
    public static final int module_task_laxin = 0x7f07016f;
    public static final int module_task_question_icon = 0x7f070170;
    public static final int module_task_selector_ad_look_btn = 0x7f070171;
    public static final int module_task_shadow_tip_window_bg = 0x7f070172;
    public static final int module_task_shape_main_color_gradient_bg = 0x7f070173;
    public static final int module_task_shape_stroke_main_round_12 = 0x7f070174;
    public static final int module_task_shape_tkl_search_dialog_top_bg = 0x7f070175;
    public static final int module_task_shape_white_bottom_round_6 = 0x7f070176;
    public static final int module_task_shape_white_round_6 = 0x7f070177;
    public static final int module_task_share_icon = 0x7f070178;
    public static final int module_task_webview_back_arrow = 0x7f070179;
    /**
     * mtrl_snackbar_background at 0x17a and the earlier design_snackbar_background at 0x93 are
     * separate fields with distinct values. The shared word in their names does not make them
     * interchangeable, and each resolves to its own entry in the table.
     */
    public static final int mtrl_snackbar_background = 0x7f07017a;
    public static final int mtrl_tabs_default_indicator = 0x7f07017b;
    public static final int navigation_empty_icon = 0x7f07017c;
    public static final int notification_action_background = 0x7f07017d;
    public static final int notification_bg = 0x7f07017e;
    public static final int notification_bg_low = 0x7f07017f;
    /**
     * notification_bg_low at 0x17f is followed by its suffixed forms low_normal at 0x180 and
     * low_pressed at 0x181 before notification_bg_normal at 0x182. The order follows from the
     * prefix rule and from "l" sorting before "n" at the first character where "low" and "normal"
     * differ.
     */
    public static final int notification_bg_low_normal = 0x7f070180;
    public static final int notification_bg_low_pressed = 0x7f070181;
    public static final int notification_bg_normal = 0x7f070182;
    public static final int notification_bg_normal_pressed = 0x7f070183;
    public static final int notification_icon_background = 0x7f070184;
    public static final int notification_template_icon_bg = 0x7f070185;
    public static final int notification_template_icon_low_bg = 0x7f070186;
    public static final int notification_tile_bg = 0x7f070187;
    public static final int notify_panel_notification_icon_bg = 0x7f070188;
    public static final int permission_shape_wait_background = 0x7f070189;
    public static final int shape_alpha_black_round_20 = 0x7f07018a;
    public static final int tooltip_frame_dark = 0x7f07018b;
    public static final int tooltip_frame_light = 0x7f07018c;
    /**
     * Starts the tt_ group, the largest single prefix here: 0x18d through 0x1e2, which is 86
     * entries. Inside it, several names come in pairs or sets for normal, pressed and dark
     * variants, each with its own value.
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
    /**
     * tt_close_move_detail at 0x199 is a strict prefix of tt_close_move_details_normal at 0x19a,
     * so it sorts first; the pressed variant follows at 0x19b. The singular and plural forms of
     * the name are separate fields with separate values, so a typo between them compiles and
     * silently selects another drawable.
     */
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
    /**
     * tt_mute at 0x1b0 and tt_unmute at 0x1db are far apart because "m" and "u" sort far apart. By
     * contrast, tt_splash_mute and tt_splash_unmute are adjacent at 0x1d0 and 0x1d1, since their
     * shared prefix keeps them together. A toggle between the states must store both fields, not
     * derive one from the other.
     */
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
    /**
     * The selector name sorts among its own parts: fullscreen at 0x1c1, fullscreen_press at 0x1c2,
     * fullscreen_selector at 0x1c3, then normal at 0x1c4 and press at 0x1c5. At the character
     * after "fullscreen_", "p" sorts before "s", which puts press ahead of selector.
     */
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
     * The ui_ names run from 0x1e3 to 0x1e5. ui_common_ui_process comes before
     * ui_common_ui_shape_rc_dialog_bg_selector because "p" sorts before "s", and ui_loading_pro
     * follows at 0x1e5 because "l" sorts after "c".
     */
    public static final int ui_common_ui_process = 0x7f0701e3;
    public static final int ui_common_ui_shape_rc_dialog_bg_selector = 0x7f0701e4;
    public static final int ui_loading_pro = 0x7f0701e5;
    /**
     * The upsdk_ group takes 0x1e6 through 0x1eb. upsdk_cancel_bg at 0x1e7 precedes
     * upsdk_cancel_normal at 0x1e8 and upsdk_cancel_pressed_bg at 0x1e9 by plain letter order, and
     * each of these variants has a value of its own.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 0x7f0701e6;
    public static final int upsdk_cancel_bg = 0x7f0701e7;
    public static final int upsdk_cancel_normal = 0x7f0701e8;
    public static final int upsdk_cancel_pressed_bg = 0x7f0701e9;
    public static final int upsdk_third_download_bg = 0x7f0701ea;
    public static final int upsdk_update_all_button = 0x7f0701eb;
    /**
     * Last field and highest value: 0x7f0701ec, entry 0x1ec, which is 492. From entry 6 on the
     * first field to 492 here, with a step of one, there are 492 minus 6 plus 1, which is 487
     * values, matching the 487 declared fields, so no two fields share a value.
     */
    public static final int yw_1222 = 0x7f0701ec;
}
