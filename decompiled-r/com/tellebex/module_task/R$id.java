/*
 * Holds the integer view ids for the com.tellebex.module_task package, as a table of public static
 * final int fields that layout lookups and view tags read by name. Most fields are set by a
 * constant initializer and are compile-time constants, so javac copies their values into any class
 * that references them. The rest are blank finals filled once by the static initializer at the end
 * of the class, and they are read from this class at run time. The values rise with the ASCII
 * order of the field names, so a field assigned in the static block fits between its declared
 * neighbours.
 */
package com.tellebex.module_task;

/**
 * Final with a private constructor, so the class is never subclassed or instantiated and only
 * serves as a namespace of static int ids.
 */
public final class R$id {


    /**
     * Names that begin with an uppercase letter come first because uppercase sorts before
     * lowercase in ASCII, and their values are the lowest. The sequence has gaps: FixedFront is
     * 2131230724 and MatchLayout is 2131230726, and no field in this class holds 2131230725. An id
     * therefore can't be derived by adding an offset to a neighbour.
     */
    public static final int FixedBehind=2131230723;
    public static final int FixedFront=2131230724;
    public static final int MatchLayout=2131230726;
    public static final int Scale=2131230729;
    public static final int Translate=2131230730;
    /**
     * The 32 accessibility_custom_action_N ids follow string order, not numeric order. _1 is
     * 2131230733, _10 through _19 take 2131230734 to 2131230743, and only then does _2 get
     * 2131230744. Code that builds the id for action n as _0 plus n gets the wrong field for every
     * n from 2 through 31, so index into these names explicitly rather than by arithmetic.
     */
    public static final int accessibility_action_clickable_span=2131230731;
    public static final int accessibility_custom_action_0=2131230732;
    public static final int accessibility_custom_action_1=2131230733;
    public static final int accessibility_custom_action_10=2131230734;
    public static final int accessibility_custom_action_11=2131230735;
    public static final int accessibility_custom_action_12=2131230736;
    public static final int accessibility_custom_action_13=2131230737;
    public static final int accessibility_custom_action_14=2131230738;
    public static final int accessibility_custom_action_15=2131230739;
    public static final int accessibility_custom_action_16=2131230740;
    public static final int accessibility_custom_action_17=2131230741;
    public static final int accessibility_custom_action_18=2131230742;
    public static final int accessibility_custom_action_19=2131230743;
    public static final int accessibility_custom_action_2=2131230744;
    public static final int accessibility_custom_action_20=2131230745;
    public static final int accessibility_custom_action_21=2131230746;
    public static final int accessibility_custom_action_22=2131230747;
    public static final int accessibility_custom_action_23=2131230748;
    public static final int accessibility_custom_action_24=2131230749;
    public static final int accessibility_custom_action_25=2131230750;
    public static final int accessibility_custom_action_26=2131230751;
    public static final int accessibility_custom_action_27=2131230752;
    public static final int accessibility_custom_action_28=2131230753;
    public static final int accessibility_custom_action_29=2131230754;
    public static final int accessibility_custom_action_3=2131230755;
    public static final int accessibility_custom_action_30=2131230756;
    public static final int accessibility_custom_action_31=2131230757;
    public static final int accessibility_custom_action_4=2131230758;
    public static final int accessibility_custom_action_5=2131230759;
    public static final int accessibility_custom_action_6=2131230760;
    public static final int accessibility_custom_action_7=2131230761;
    public static final int accessibility_custom_action_8=2131230762;
    public static final int accessibility_custom_action_9=2131230763;
    /**
     * action0 (2131230765) and action_back (2131230766) are consecutive. This shows that a blank
     * final set in the static block takes the slot its name earns in the sorted sequence.
     */
    public static final int action0=2131230765;
    /**
     * Blank final with no initializer. Java requires the static initializer to assign it exactly
     * once before the class finishes initializing, and it does so with 2131230766. Because it is
     * not a compile-time constant, it can't appear as a switch case label or in an annotation
     * value, unlike the neighbouring initialized fields.
     */
    public static final int action_back;

    public static final int action_bar=2131230767;
    public static final int action_bar_activity_content=2131230768;
    public static final int action_bar_center_actions=2131230769;
    public static final int action_bar_container=2131230770;
    public static final int action_bar_left_actions=2131230771;
    public static final int action_bar_right_actions=2131230772;
    public static final int action_bar_root=2131230773;
    public static final int action_bar_spinner=2131230774;
    public static final int action_bar_subtitle=2131230775;
    public static final int action_bar_title=2131230776;
    public static final int action_bottom_line=2131230777;
    public static final int action_container=2131230778;
    public static final int action_context_bar=2131230779;
    public static final int action_divider=2131230781;
    public static final int action_image=2131230782;
    public static final int action_menu=2131230784;
    public static final int action_menu_divider=2131230785;
    public static final int action_menu_presenter=2131230786;
    public static final int action_mode_bar=2131230788;
    public static final int action_mode_bar_stub=2131230789;
    public static final int action_mode_close_button=2131230790;
    public static final int action_text=2131230792;
    public static final int action_title=2131230793;
    public static final int actions=2131230796;
    public static final int activity_chooser_view_content=2131230797;
    public static final int add=2131230799;
    /**
     * Blank final set in the static block to 2131230800, which sits between add (2131230799) and
     * album_menu_camera_image (2131230802). Callers read it from this class at run time and do not
     * inline it.
     */
    public static final int advName;

    public static final int album_menu_camera_image=2131230802;
    public static final int album_menu_camera_video=2131230803;
    public static final int album_menu_finish=2131230804;
    public static final int alertTitle=2131230805;
    public static final int app_bar_layout=2131230829;
    public static final int appdownloader_action=2131230830;
    public static final int appdownloader_desc=2131230831;
    public static final int appdownloader_download_progress=2131230832;
    public static final int appdownloader_download_size=2131230833;
    public static final int appdownloader_download_status=2131230834;
    public static final int appdownloader_download_success=2131230835;
    public static final int appdownloader_download_success_size=2131230836;
    public static final int appdownloader_download_success_status=2131230837;
    public static final int appdownloader_download_text=2131230838;
    public static final int appdownloader_icon=2131230839;
    public static final int appdownloader_root=2131230840;
    /**
     * Like many fields here, async, auto, blocking and similar names hold only an int id. Nothing
     * in this class links them to behaviour, so their meaning comes solely from the resources and
     * code that use the same name.
     */
    public static final int async=2131230843;
    public static final int auto=2131230844;
    public static final int backward=2131230846;
    public static final int banner_image=2131230847;
    public static final int banner_layout=2131230848;
    public static final int bar_icon=2131230849;
    public static final int bar_unread=2131230850;
    public static final int base_container=2131230851;
    public static final int base_content=2131230852;
    public static final int base_shadow=2131230853;
    public static final int blocking=2131230861;
    public static final int bottom=2131230863;
    public static final int bottom_line=2131230865;
    public static final int browser_root=2131230871;
    /**
     * Set in the static block to 2131230872, between browser_root (2131230871) and
     * btn_camera_image (2131230873). Being a blank final, it is excluded from switch case labels,
     * so code that dispatches on clicked view ids must compare it with if/else.
     */
    public static final int btn;

    public static final int btn_camera_image=2131230873;
    public static final int btn_camera_video=2131230874;
    public static final int btn_preview=2131230878;
    public static final int btn_switch_dir=2131230879;
    public static final int buttonPanel=2131230880;
    public static final int cancel_action=2131230884;
    public static final int center=2131230887;
    /**
     * check_box (2131230891) and checkbox (2131230893) are separate ids. A lookup with one never
     * finds a view declared under the other, so the exact spelling used in the layout matters.
     */
    public static final int check_box=2131230891;
    public static final int checkbox=2131230893;
    public static final int checked=2131230894;
    public static final int chronometer=2131230896;
    public static final int circle=2131230897;
    public static final int circleIndicator=2131230898;
    public static final int circular=2131230899;
    public static final int common_dialog_btn_left=2131230917;
    public static final int common_dialog_btn_right=2131230918;
    public static final int common_dialog_close_btn=2131230919;
    public static final int common_dialog_close_layout=2131230920;
    public static final int common_dialog_content=2131230921;
    public static final int common_dialog_double_btn_container=2131230922;
    public static final int common_dialog_extra_layout_container=2131230923;
    public static final int common_dialog_icon=2131230924;
    public static final int common_dialog_single_btn=2131230925;
    public static final int common_dialog_single_btn_container=2131230926;
    public static final int common_dialog_title=2131230927;
    public static final int common_util_statusbar_fake_status_bar_view=2131230928;
    public static final int common_util_statusbar_translucent_view=2131230929;
    public static final int container=2131230930;
    public static final int content=2131230931;
    public static final int contentPanel=2131230933;
    public static final int coordinator=2131230936;
    /**
     * countRecord, count_times and count_times_question are consecutive blank finals (2131230940
     * to 2131230942), all assigned in the static block. Renaming or deleting any of them means
     * changing its assignment there too, or the class no longer compiles.
     */
    public static final int countRecord;

    public static final int count_times;

    public static final int count_times_question;

    public static final int custom=2131230950;
    public static final int customPanel=2131230951;
    public static final int decode=2131230960;
    public static final int decode_failed=2131230961;
    public static final int decode_succeeded=2131230962;
    public static final int decor_content_parent=2131230963;
    public static final int default_activity_button=2131230964;
    public static final int design_bottom_sheet=2131230966;

    public static final int design_menu_item_action_area=2131230967;
    public static final int design_menu_item_action_area_stub=2131230968;
    public static final int design_menu_item_text=2131230969;
    public static final int design_navigation_view=2131230970;
    public static final int dialog_button=2131230976;

    /**
     * Blank final assigned 2131230977 in the static block. It sits between dialog_button
     * (2131230976) and dialog_content (2131230978), keeping the ascending order of the dialog_
     * names.
     */
    public static final int dialog_close;

    public static final int dialog_content=2131230978;
    public static final int dialog_sure_btn=2131230979;
    public static final int dialog_title=2131230980;
    public static final int dynamic=2131230984;
    public static final int edit_query=2131230985;
    public static final int empty_inc=2131230986;
    public static final int empty_text=2131230987;
    public static final int end=2131230988;
    public static final int end_padder=2131230989;
    public static final int expand_activities_button=2131230993;
    public static final int expanded_menu=2131230994;
    public static final int fill=2131231001;
    public static final int filled=2131231004;
    public static final int fixed=2131231005;
    public static final int fl_out=2131231006;
    public static final int forever=2131231007;
    public static final int forward=2131231011;
    public static final int ghost_view=2131231015;
    public static final int glide_custom_view_target_tag=2131231016;

    /**
     * Assigned 2131231017 in the static block. The next initialized field, grid, is 2131231043, so
     * the span between neighbours here is wide and not a step of one.
     */
    public static final int go_detail;
    public static final int grid=2131231043;
    public static final int group_divider=2131231045;
    public static final int home=2131231054;
    public static final int horizontal=2131231065;
    public static final int icon=2131231067;
    public static final int icon_group=2131231068;
    public static final int id_tv_loadingmsg=2131231069;
    public static final int image=2131231071;
    public static final int imageView=2131231072;
    public static final int info=2131231076;
    public static final int italic=2131231093;
    public static final int item_touch_helper_previous_elevation=2131231102;
    public static final int iv_album_content_button=2131231103;
    public static final int iv_album_content_image=2131231104;
    public static final int iv_gallery_preview_image=2131231105;

    /**
     * Blank final set to 2131231107 in the static block, between iv_gallery_preview_image
     * (2131231105) and labeled (2131231109).
     */
    public static final int join_task;

    public static final int labeled=2131231109;
    public static final int largeLabel=2131231110;
    public static final int launch_product_query=2131231114;
    public static final int layout_bottom=2131231115;
    public static final int layout_layer=2131231116;
    public static final int layout_loading=2131231117;
    public static final int lb_cm_action_bar_container=2131231118;
    public static final int lb_cm_content_container=2131231119;
    public static final int left=2131231120;
    public static final int line=2131231123;
    public static final int line1=2131231124;
    public static final int line3=2131231125;
    public static final int listMode=2131231127;
    public static final int list_dialog_line=2131231128;
    public static final int list_dialog_list_view=2131231129;
    public static final int list_dialog_title=2131231130;
    public static final int list_item=2131231131;
    public static final int ll_custom_view=2131231132;
    public static final int m_action_bar=2131231150;
    public static final int masked=2131231155;
    public static final int media_actions=2131231156;
    public static final int message=2131231158;
    public static final int message_button_line=2131231159;
    public static final int message_color_button_left=2131231160;
    public static final int message_color_button_right=2131231161;
    public static final int message_dialog_color_button_layout=2131231163;
    public static final int message_dialog_content=2131231164;
    public static final int message_dialog_single_btn=2131231165;
    public static final int message_dialog_single_btn_container=2131231166;
    public static final int message_dialog_title=2131231167;
    public static final int mini=2131231174;
    public static final int mnGestureView=2131231175;
    public static final int mn_ib_fits_layout_overlap=2131231176;
    public static final int mn_ib_navigation_bar_view=2131231177;
    public static final int mn_ib_status_bar_view=2131231178;
    public static final int mtrl_child_content_container=2131231181;
    public static final int mtrl_internal_children_alpha_tag=2131231182;
    public static final int multiply=2131231183;
    public static final int navigation_header_container=2131231189;
    public static final int network_error_inc=2131231190;
    public static final int network_error_text=2131231191;
    public static final int none=2131231196;
    public static final int normal=2131231197;
    public static final int notification_background=2131231198;
    public static final int notification_main_column=2131231199;
    public static final int notification_main_column_container=2131231200;
    public static final int numberIndicator=2131231201;
    public static final int off=2131231202;
    public static final int on=2131231203;
    public static final int outline=2131231214;
    public static final int oval=2131231215;
    public static final int parallax=2131231216;
    public static final int parentPanel=2131231217;
    public static final int parent_matrix=2131231218;
    public static final int pin=2131231224;
    /**
     * Assigned 2131231227 in the static block. Its camelCase name sorts after pin and before
     * progress_bar, because 'r' comes before 'r'-'o' in "progress" and "priceUnit" compares 'i'
     * with 'o' at its third letter.
     */
    public static final int priceUnit;

    public static final int progress_bar=2131231240;
    public static final int progress_circular=2131231241;
    public static final int progress_horizontal=2131231242;
    public static final int progress_view=2131231245;
    public static final int quit=2131231267;
    public static final int radio=2131231268;
    public static final int rb_gallery_preview_check=2131231270;
    /**
     * recyclerView (2131231273) and recycler_view (2131231274) differ only by an underscore but
     * are two distinct ids. Only the first is a blank final set in the static block. A lookup must
     * use whichever name the layout declares, or it finds nothing.
     */
    public static final int recyclerView;

    public static final int recycler_view=2131231274;
    public static final int restart_preview=2131231276;
    public static final int return_scan_result=2131231277;
    public static final int right=2131231278;
    public static final int right_icon=2131231279;
    public static final int right_side=2131231280;
    public static final int rl_black_bg=2131231283;
    public static final int rl_browser_root=2131231284;
    public static final int rl_indicator=2131231285;
    public static final int rootView=2131231286;
    public static final int round=2131231287;
    /**
     * Blank final set to 2131231288 in the static block, between round (2131231287) and
     * rv_content_list (2131231290).
     */
    public static final int rule_btn;

    public static final int rv_content_list=2131231290;
    public static final int save_image_matrix=2131231293;
    public static final int save_non_transition_alpha=2131231294;
    public static final int save_scale_type=2131231296;
    public static final int screen=2131231297;
    public static final int scrollIndicatorDown=2131231299;
    public static final int scrollIndicatorUp=2131231300;
    public static final int scrollView=2131231301;
    public static final int scrollable=2131231303;
    public static final int search_badge=2131231306;
    public static final int search_bar=2131231307;
    public static final int search_button=2131231309;
    public static final int search_close_btn=2131231310;
    public static final int search_edit_frame=2131231312;
    public static final int search_go_btn=2131231313;
    public static final int search_mag_icon=2131231314;
    public static final int search_plate=2131231315;
    public static final int search_src_text=2131231317;
    public static final int search_voice_btn=2131231319;
    public static final int select_dialog_listview=2131231320;
    public static final int selected=2131231321;

    /**
     * Assigned 2131231324 in the static block. selected (2131231321) and shortcut (2131231339)
     * bracket it, with no field in between in this class.
     */
    public static final int share_btn;

    public static final int shortcut=2131231339;
    public static final int simple_text=2131231343;
    public static final int smallLabel=2131231352;
    /**
     * Blank final set to 2131231354, just before snackbar_action (2131231355). Like the other
     * static-block fields, its value is fixed once the class is initialized and never changes
     * afterwards.
     */
    public static final int smartRefreshLayout;

    public static final int snackbar_action=2131231355;
    public static final int snackbar_text=2131231356;
    public static final int spacer=2131231368;
    public static final int split_action_bar=2131231372;
    public static final int src_atop=2131231373;
    public static final int src_in=2131231374;
    public static final int src_over=2131231375;
    public static final int srl_classics_arrow=2131231376;
    public static final int srl_classics_center=2131231377;
    public static final int srl_classics_progress=2131231378;
    public static final int srl_classics_title=2131231379;
    public static final int srl_classics_update=2131231380;
    public static final int start=2131231381;
    public static final int status_bar_latest_event_content=2131231384;
    public static final int status_empty_view=2131231385;
    /**
     * Assigned 2131231387 in the static block. It lies between status_empty_view (2131231385) and
     * status_loading_progressbar (2131231388), so the status_ ids stay in ASCII name order.
     */
    public static final int status_layout;

    public static final int status_loading_progressbar=2131231388;
    public static final int status_loading_view=2131231389;
    public static final int status_net_error_view=2131231390;
    public static final int stretch=2131231401;
    public static final int submenuarrow=2131231403;
    public static final int submit_area=2131231405;
    public static final int surfaceView=2131231408;
    public static final int tabMode=2131231409;

    /**
     * Blank final set to 2131231415, between tabMode (2131231409) and tab_title_text (2131231424).
     * tabMode sorts first because uppercase 'M' precedes '_' in ASCII.
     */
    public static final int tab_layout;

    public static final int tab_title_text=2131231424;
    public static final int tag_accessibility_actions=2131231434;
    public static final int tag_accessibility_clickable_spans=2131231435;

    public static final int tag_accessibility_heading=2131231436;
    public static final int tag_accessibility_pane_title=2131231437;
    public static final int tag_screen_reader_focusable=2131231438;
    public static final int tag_transition_group=2131231439;
    public static final int tag_unhandled_key_event_manager=2131231440;
    public static final int tag_unhandled_key_listeners=2131231441;

    /**
     * The six task_ fields, from task_billingType through task_title, are blank finals given the
     * consecutive values 2131231443 to 2131231448 in the static block. Their declaration order
     * matches that numbering, and text follows at 2131231449.
     */
    public static final int task_billingType;

    public static final int task_income;

    public static final int task_price;

    public static final int task_time;

    public static final int task_tip_question;

    public static final int task_title;

    /**
     * text is a blank final set to 2131231449, while text2 (2131231450) is initialized in place.
     * The two are distinct ids, and only text2 is a compile-time constant usable in a switch.
     */
    public static final int text;

    public static final int text2=2131231450;
    public static final int textSpacerNoButtons=2131231451;
    public static final int textSpacerNoTitle=2131231452;
    public static final int text_input_password_toggle=2131231454;
    public static final int textinput_counter=2131231455;
    public static final int textinput_error=2131231456;
    public static final int textinput_helper_text=2131231457;
    public static final int time=2131231465;
    public static final int title=2131231466;
    public static final int titleDividerNoCustom=2131231467;
    public static final int title_template=2131231468;
    public static final int toolbar=2131231474;
    public static final int top=2131231479;
    public static final int topPanel=2131231480;
    public static final int top_layout=2131231481;
    public static final int touch_outside=2131231488;
    public static final int transition_current_scene=2131231492;
    public static final int transition_layout_save=2131231493;
    public static final int transition_position=2131231494;
    public static final int transition_scene_layoutid_cache=2131231495;
    public static final int transition_transform=2131231496;
    /**
     * The long tt_ run holds plain initialized ids from 2131231497 to 2131231608, listed in ASCII
     * name order. Each is inlined by the compiler into referencing classes, so changing one of
     * these values has no effect on already-compiled callers until they are rebuilt.
     */
    public static final int tt_ad_logo=2131231497;
    public static final int tt_battery_time_layout=2131231498;
    public static final int tt_browser_download_btn=2131231499;
    public static final int tt_browser_download_btn_stub=2131231500;
    public static final int tt_browser_progress=2131231501;
    public static final int tt_browser_titlebar_dark_view_stub=2131231502;
    public static final int tt_browser_titlebar_view_stub=2131231503;
    public static final int tt_browser_webview=2131231504;
    public static final int tt_browser_webview_loading=2131231505;
    public static final int tt_click_lower_non_content_layout=2131231506;
    public static final int tt_click_upper_non_content_layout=2131231507;
    public static final int tt_column_line=2131231508;
    public static final int tt_comment_backup=2131231509;
    public static final int tt_comment_vertical=2131231510;
    public static final int tt_dislike_header_back=2131231511;
    public static final int tt_dislike_header_tv=2131231512;
    public static final int tt_dislike_title_content=2131231513;
    public static final int tt_filer_words_lv=2131231514;
    public static final int tt_filer_words_lv_second=2131231515;
    public static final int tt_image=2131231516;
    public static final int tt_insert_ad_img=2131231517;
    public static final int tt_insert_ad_logo=2131231518;
    public static final int tt_insert_ad_text=2131231519;
    public static final int tt_insert_dislike_icon_img=2131231520;
    public static final int tt_insert_express_ad_fl=2131231521;
    public static final int tt_insert_express_dislike_icon_img=2131231522;
    public static final int tt_install_btn_no=2131231523;
    public static final int tt_install_btn_yes=2131231524;
    public static final int tt_install_content=2131231525;
    public static final int tt_install_title=2131231526;
    public static final int tt_item_arrow=2131231527;
    public static final int tt_item_tv=2131231528;
    public static final int tt_message=2131231529;
    public static final int tt_native_video_container=2131231530;
    public static final int tt_native_video_frame=2131231531;
    public static final int tt_native_video_img_cover=2131231532;
    public static final int tt_native_video_img_cover_viewStub=2131231533;
    public static final int tt_native_video_img_id=2131231534;
    public static final int tt_native_video_layout=2131231535;
    public static final int tt_native_video_play=2131231536;
    public static final int tt_native_video_titlebar=2131231537;
    public static final int tt_negtive=2131231538;
    public static final int tt_playable_ad_close=2131231539;
    public static final int tt_playable_ad_close_layout=2131231540;
    public static final int tt_positive=2131231541;
    public static final int tt_rb_score=2131231542;
    public static final int tt_rb_score_backup=2131231543;
    public static final int tt_reward_ad_appname=2131231544;
    public static final int tt_reward_ad_appname_backup=2131231545;
    public static final int tt_reward_ad_countdown=2131231546;
    public static final int tt_reward_ad_download=2131231547;
    public static final int tt_reward_ad_download_backup=2131231548;
    public static final int tt_reward_ad_download_layout=2131231549;
    public static final int tt_reward_ad_icon=2131231550;
    /**
     * Several tt_ names come in pairs with a _backup form, such as tt_reward_ad_icon (2131231550)
     * and tt_reward_ad_icon_backup (2131231551). The pairs are separate ids, and finding one view
     * says nothing about the other.
     */
    public static final int tt_reward_ad_icon_backup=2131231551;
    public static final int tt_reward_browser_webview=2131231552;
    public static final int tt_reward_full_endcard_backup=2131231553;
    public static final int tt_reward_root=2131231554;
    public static final int tt_rl_download=2131231555;
    public static final int tt_root_view=2131231556;
    public static final int tt_splash_ad_gif=2131231557;
    public static final int tt_splash_skip_btn=2131231558;
    public static final int tt_splash_video_ad_mute=2131231559;
    public static final int tt_splash_video_container=2131231560;
    public static final int tt_title=2131231561;
    public static final int tt_titlebar_back=2131231562;
    public static final int tt_titlebar_close=2131231563;
    public static final int tt_titlebar_title=2131231564;
    public static final int tt_video_ad_bottom_layout=2131231565;
    public static final int tt_video_ad_button=2131231566;
    public static final int tt_video_ad_button_draw=2131231567;
    public static final int tt_video_ad_close=2131231568;
    public static final int tt_video_ad_close_layout=2131231569;
    public static final int tt_video_ad_cover=2131231570;
    public static final int tt_video_ad_cover_center_layout=2131231571;
    public static final int tt_video_ad_cover_center_layout_draw=2131231572;
    public static final int tt_video_ad_covers=2131231573;
    public static final int tt_video_ad_finish_cover_image=2131231574;
    public static final int tt_video_ad_full_screen=2131231575;
    public static final int tt_video_ad_logo_image=2131231576;
    public static final int tt_video_ad_mute=2131231577;
    public static final int tt_video_ad_mute_layout=2131231578;
    public static final int tt_video_ad_name=2131231579;
    public static final int tt_video_ad_replay=2131231580;
    public static final int tt_video_back=2131231581;
    public static final int tt_video_btn_ad_image_tv=2131231582;
    public static final int tt_video_close=2131231583;
    public static final int tt_video_current_time=2131231584;
    public static final int tt_video_draw_layout_viewStub=2131231585;
    public static final int tt_video_fullscreen_back=2131231586;
    public static final int tt_video_loading_cover_image=2131231587;
    public static final int tt_video_loading_progress=2131231588;
    public static final int tt_video_loading_retry=2131231589;
    public static final int tt_video_loading_retry_layout=2131231590;
    public static final int tt_video_play=2131231591;
    public static final int tt_video_progress=2131231592;
    public static final int tt_video_retry=2131231593;
    public static final int tt_video_retry_des=2131231594;
    public static final int tt_video_reward_bar=2131231595;
    public static final int tt_video_reward_container=2131231596;
    public static final int tt_video_seekbar=2131231597;
    public static final int tt_video_skip_ad_btn=2131231598;
    public static final int tt_video_time_left_time=2131231599;
    public static final int tt_video_time_play=2131231600;
    public static final int tt_video_title=2131231601;
    public static final int tt_video_top_layout=2131231602;
    public static final int tt_video_top_title=2131231603;
    public static final int tt_video_traffic_continue_play_btn=2131231604;
    public static final int tt_video_traffic_continue_play_tv=2131231605;
    public static final int tt_video_traffic_tip_layout=2131231606;
    public static final int tt_video_traffic_tip_layout_viewStub=2131231607;
    public static final int tt_video_traffic_tip_tv=2131231608;
    public static final int tv_duration=2131231610;
    public static final int tv_gallery_preview_title=2131231611;
    public static final int tv_message=2131231612;
    public static final int ultra_viewpager=2131231613;
    public static final int ultraviewpager_page_container=2131231614;
    public static final int unchecked=2131231615;
    public static final int uniform=2131231617;
    public static final int unlabeled=2131231618;
    public static final int up=2131231620;
    public static final int vertical=2131231632;

    /**
     * Blank final set to 2131231635. It sorts after view_offset_helper (2131231634) and before
     * viewfinderView (2131231636), because '_' (0x5F) precedes 'f' (0x66). viewPagerBrowser comes
     * earlier still because 'P' precedes '_'.
     */
    public static final int view_pager;

    public static final int viewPagerBrowser=2131231633;
    public static final int view_offset_helper=2131231634;
    public static final int viewfinderView=2131231636;
    public static final int visible=2131231646;
    /**
     * Assigned 2131231648 in the static block, between visible (2131231646) and webView
     * (2131231649). The declaration carries no initializer, so the static block is its only source
     * of a value.
     */
    public static final int  webLayout;

    public static final int webView=2131231649;
    public static final int webview_progress=2131231650;
    public static final int window_root_view=2131231652;
    public static final int wrap_content=2131231658;

    /**
     * Runs once when the class is first initialized and gives each blank final field its single
     * value. Java rejects the class if a blank final is left unassigned here or assigned twice, so
     * adding or removing such a field means editing this block in step. Until this block has run,
     * no caller can observe these fields, because static field reads trigger class initialization
     * first.
     */
    static
    {
        // Each value here continues the same ascending sequence as the initialized fields. For
        // example, the first assignment gives 2131230766 to the field that sorts between action0
        // (2131230765) and action_bar (2131230767), so a new entry should take the free value that
        // matches its sorted position.
        action_back=2131230766;
        advName=2131230800;
        btn=2131230872;
        countRecord=2131230940;
        count_times=2131230941;
        count_times_question=2131230942;
        dialog_close=2131230977;
        go_detail=2131231017;
        // join_task (2131231107) is followed in the sequence by priceUnit (2131231227). The large
        // jump reflects the many initialized fields between them by name, not any relation between
        // these two ids.
        join_task=2131231107;
        priceUnit=2131231227;
        recyclerView=2131231273;
        rule_btn=2131231288;
        share_btn=2131231324;
        smartRefreshLayout=2131231354;
        status_layout=2131231387;
        tab_layout=2131231415;
        // The task_ assignments run in an unbroken sequence from 2131231443 to 2131231448, and the
        // text assignment continues it at 2131231449.
        task_billingType=2131231443;
        task_income=2131231444;
        task_price=2131231445;
        task_time=2131231446;
        task_tip_question=2131231447;
        task_title=2131231448;
        text=2131231449;
        view_pager=2131231635;
        webLayout=2131231648;
    }

    /**
     * Private and empty, so nothing outside the class can create an instance. All access goes
     * through the static fields.
     */
    private R$id()
    {
    }
}
