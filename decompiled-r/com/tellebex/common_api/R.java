package com.tellebex.common_api;

public final class R {

    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

        public static final int abc_action_bar_item_background_material = 2131165191;

        public static final int abc_btn_borderless_material = 2131165192;

        public static final int abc_btn_check_material = 2131165193;

        public static final int abc_btn_check_material_anim = 2131165194;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

        public static final int abc_btn_colored_material = 2131165197;

        public static final int abc_btn_default_mtrl_shape = 2131165198;

        public static final int abc_btn_radio_material = 2131165199;

        public static final int abc_btn_radio_material_anim = 2131165200;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

        public static final int abc_cab_background_internal_bg = 2131165205;

        public static final int abc_cab_background_top_material = 2131165206;

        public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

        public static final int abc_control_background_material = 2131165208;

        public static final int abc_dialog_material_background = 2131165209;

        public static final int abc_edit_text_material = 2131165210;

        public static final int abc_ic_ab_back_material = 2131165211;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

        public static final int abc_ic_clear_material = 2131165213;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;

        public static final int abc_ic_go_search_api_material = 2131165215;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;

        public static final int abc_ic_menu_overflow_material = 2131165218;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;

        public static final int abc_ic_search_api_material = 2131165222;

        public static final int abc_ic_star_black_16dp = 2131165223;

        public static final int abc_ic_star_black_36dp = 2131165224;

        public static final int abc_ic_star_black_48dp = 2131165225;

        public static final int abc_ic_star_half_black_16dp = 2131165226;

        public static final int abc_ic_star_half_black_36dp = 2131165227;

        public static final int abc_ic_star_half_black_48dp = 2131165228;

        public static final int abc_ic_voice_search_api_material = 2131165229;

        public static final int abc_item_background_holo_dark = 2131165230;

        public static final int abc_item_background_holo_light = 2131165231;

        public static final int abc_list_divider_material = 2131165232;

        public static final int abc_list_divider_mtrl_alpha = 2131165233;

        public static final int abc_list_focused_holo = 2131165234;

        public static final int abc_list_longpressed_holo = 2131165235;

        public static final int abc_list_pressed_holo_dark = 2131165236;

        public static final int abc_list_pressed_holo_light = 2131165237;

        public static final int abc_list_selector_background_transition_holo_dark = 2131165238;

        public static final int abc_list_selector_background_transition_holo_light = 2131165239;

        public static final int abc_list_selector_disabled_holo_dark = 2131165240;

        public static final int abc_list_selector_disabled_holo_light = 2131165241;

        public static final int abc_list_selector_holo_dark = 2131165242;

        public static final int abc_list_selector_holo_light = 2131165243;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;

        public static final int abc_popup_background_mtrl_mult = 2131165245;

        public static final int abc_ratingbar_indicator_material = 2131165246;

        public static final int abc_ratingbar_material = 2131165247;

        public static final int abc_ratingbar_small_material = 2131165248;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;

        public static final int abc_scrubber_track_mtrl_alpha = 2131165253;

        public static final int abc_seekbar_thumb_material = 2131165254;

        public static final int abc_seekbar_tick_mark_material = 2131165255;

        public static final int abc_seekbar_track_material = 2131165256;

        public static final int abc_spinner_mtrl_am_alpha = 2131165257;

        public static final int abc_spinner_textfield_background_material = 2131165258;

        public static final int abc_switch_thumb_material = 2131165259;

        public static final int abc_switch_track_mtrl_alpha = 2131165260;

        public static final int abc_tab_indicator_material = 2131165261;

        public static final int abc_tab_indicator_mtrl_alpha = 2131165262;

        public static final int abc_text_cursor_material = 2131165263;

        public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;

        public static final int abc_text_select_handle_left_mtrl_light = 2131165265;

        public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;

        public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;

        public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;

        public static final int abc_text_select_handle_right_mtrl_light = 2131165269;

        public static final int abc_textfield_activated_mtrl_alpha = 2131165270;

        public static final int abc_textfield_default_mtrl_alpha = 2131165271;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;

        public static final int abc_textfield_search_material = 2131165274;

        public static final int abc_vector_test = 2131165275;

        public static final int album_abc_spinner_white = 2131165276;

        public static final int album_ic_add_photo_white = 2131165277;

        public static final int album_ic_back_white = 2131165278;

        public static final int album_ic_done_white = 2131165279;

        public static final int album_ic_eye_white = 2131165280;

        public static final int album_ic_image_camera_white = 2131165281;

        public static final int album_ic_video_camera_white = 2131165282;

        public static final int album_tag_video_white = 2131165283;

        public static final int avd_hide_password = 2131165308;

        public static final int avd_show_password = 2131165309;

        public static final int btn_checkbox_checked_mtrl = 2131165310;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165311;

        public static final int btn_checkbox_unchecked_mtrl = 2131165312;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165313;

        public static final int btn_radio_off_mtrl = 2131165314;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131165315;

        public static final int btn_radio_on_mtrl = 2131165316;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131165317;

        public static final int design_bottom_navigation_item_background = 2131165326;

        public static final int design_fab_background = 2131165327;

        public static final int design_ic_visibility = 2131165328;

        public static final int design_ic_visibility_off = 2131165329;

        public static final int design_password_eye = 2131165330;

        public static final int design_snackbar_background = 2131165331;

        public static final int ic_mtrl_chip_checked_black = 2131165333;

        public static final int ic_mtrl_chip_checked_circle = 2131165334;

        public static final int ic_mtrl_chip_close_circle = 2131165335;

        public static final int lb_cm_black_action_back = 2131165341;

        public static final int lb_cm_empty_default_icon = 2131165342;

        public static final int lb_cm_ic_closed = 2131165343;

        public static final int lb_cm_network_error = 2131165344;

        public static final int lb_cm_selector_dialog_left_btn_bg = 2131165345;

        public static final int lb_cm_selector_dialog_right_btn_bg = 2131165346;

        public static final int lb_cm_selector_dialog_single_btn_bg = 2131165347;

        public static final int lb_cm_selector_dialog_white_stroke_btn = 2131165348;

        public static final int lb_cm_shape_red_circle = 2131165349;

        public static final int lb_cm_shape_round_corner_white_5 = 2131165350;

        public static final int lb_cm_shape_web_view_progress_bar = 2131165351;

        public static final int lb_cm_white_action_back = 2131165352;

        public static final int lb_cm_white_action_close = 2131165353;

        public static final int mn_browser_default_placeholder = 2131165354;

        public static final int mn_browser_num_bg = 2131165355;

        public static final int mn_browser_white_radius = 2131165356;

        public static final int mtrl_snackbar_background = 2131165562;

        public static final int mtrl_tabs_default_indicator = 2131165563;

        public static final int navigation_empty_icon = 2131165564;

        public static final int notification_action_background = 2131165565;

        public static final int notification_bg = 2131165566;

        public static final int notification_bg_low = 2131165567;

        public static final int notification_bg_low_normal = 2131165568;

        public static final int notification_bg_low_pressed = 2131165569;

        public static final int notification_bg_normal = 2131165570;

        public static final int notification_bg_normal_pressed = 2131165571;

        public static final int notification_icon_background = 2131165572;

        public static final int notification_template_icon_bg = 2131165573;

        public static final int notification_template_icon_low_bg = 2131165574;

        public static final int notification_tile_bg = 2131165575;

        public static final int notify_panel_notification_icon_bg = 2131165576;

        public static final int permission_shape_wait_background = 2131165577;

        public static final int tooltip_frame_dark = 2131165579;

        public static final int tooltip_frame_light = 2131165580;

        public static final int ui_common_ui_process = 2131165667;

        public static final int ui_common_ui_shape_rc_dialog_bg_selector = 2131165668;

        public static final int ui_loading_pro = 2131165669;

        private drawable() {
        }
    }
}
