/*
 * Gives each view ID name in this package a fixed int in the Android resource ID format, where the
 * top byte is the package, the next byte is the resource type and the low 16 bits are the entry
 * index. Each field is a public static final int. Every value lies between 2131230723 and
 * 2131231658, so all share the upper half 0x7F08 and differ only in the entry index. Other code
 * reads these fields to look up views, compare against a view's ID or key per-view tags. No field
 * depends on another, and nothing here needs to run in any order. The class holds no mutable
 * state.
 */
package com.tellebex.module_home;

/**
 * Holds only compile-time constants and one private constructor, so it is used purely through
 * static field access. Because every field is static final and initialised with a literal, Java
 * copies each value into any class that reads it when that class is compiled. Changing a number
 * here therefore leaves callers compiled earlier using the old number until they are rebuilt. The
 * same rule lets any field be used as a case label in a switch over an int such as a view's ID.
 */
public final class R$id {
  /**
   * Worked layout of one value: 2131230723 minus 2131230720 (which is 0x7F080000) is 3, so this is
   * 0x7F080003, with top byte 0x7F, type byte 0x08 and entry index 3. The same subtraction gives
   * the entry index of any other field in this class.
   */
  public static final int FixedBehind = 2131230723;
  
  public static final int FixedFront = 2131230724;
  
  /**
   * The numbers skip between neighbours: FixedFront is 2131230724 and this is 2131230726. Code
   * must not derive one ID from another by adding an offset, and must not assume the entry indexes
   * in this class form an unbroken run.
   */
  public static final int MatchLayout = 2131230726;
  
  public static final int Scale = 2131230729;
  
  public static final int Translate = 2131230730;
  
  public static final int accessibility_action_clickable_span = 2131230731;
  
  /**
   * The 32 constants accessibility_custom_action_0 through _31 occupy exactly the values
   * 2131230732 to 2131230763. They are numbered in the text order of their names, not their
   * numeric suffix. So _0 is 2131230732 and _1 is 2131230733, but the next value, 2131230734,
   * belongs to _10.
   */
  public static final int accessibility_custom_action_0 = 2131230732;
  
  public static final int accessibility_custom_action_1 = 2131230733;
  
  /**
   * _10 is 2131230734, only two above _0. Looking up custom action N as
   * accessibility_custom_action_0 + N gives the wrong field for every N from 2 to 31. For example,
   * N = 2 gives 2131230734, which is _10, while _2 is 2131230744.
   */
  public static final int accessibility_custom_action_10 = 2131230734;
  
  public static final int accessibility_custom_action_11 = 2131230735;
  
  public static final int accessibility_custom_action_12 = 2131230736;
  
  public static final int accessibility_custom_action_13 = 2131230737;
  
  public static final int accessibility_custom_action_14 = 2131230738;
  
  public static final int accessibility_custom_action_15 = 2131230739;
  
  public static final int accessibility_custom_action_16 = 2131230740;
  
  public static final int accessibility_custom_action_17 = 2131230741;
  
  public static final int accessibility_custom_action_18 = 2131230742;
  
  public static final int accessibility_custom_action_19 = 2131230743;
  
  /**
   * _2 is 2131230744, right after _19 at 2131230743. This follows the same text ordering of the
   * suffixes, so a table indexed by the suffix must name each field explicitly rather than compute
   * its value.
   */
  public static final int accessibility_custom_action_2 = 2131230744;
  
  public static final int accessibility_custom_action_20 = 2131230745;
  
  public static final int accessibility_custom_action_21 = 2131230746;
  
  public static final int accessibility_custom_action_22 = 2131230747;
  
  public static final int accessibility_custom_action_23 = 2131230748;
  
  public static final int accessibility_custom_action_24 = 2131230749;
  
  public static final int accessibility_custom_action_25 = 2131230750;
  
  public static final int accessibility_custom_action_26 = 2131230751;
  
  public static final int accessibility_custom_action_27 = 2131230752;
  
  public static final int accessibility_custom_action_28 = 2131230753;
  
  public static final int accessibility_custom_action_29 = 2131230754;
  
  public static final int accessibility_custom_action_3 = 2131230755;
  
  public static final int accessibility_custom_action_30 = 2131230756;
  
  public static final int accessibility_custom_action_31 = 2131230757;
  
  public static final int accessibility_custom_action_4 = 2131230758;
  
  public static final int accessibility_custom_action_5 = 2131230759;
  
  public static final int accessibility_custom_action_6 = 2131230760;
  
  public static final int accessibility_custom_action_7 = 2131230761;
  
  public static final int accessibility_custom_action_8 = 2131230762;
  
  /**
   * _9 closes the run at 2131230763, the highest of the accessibility_custom_action values. Adding
   * a member to this series would only keep the run unbroken if every later value in the class
   * moved too, so no code should rely on 2131230763 being its end.
   */
  public static final int accessibility_custom_action_9 = 2131230763;
  
  /**
   * action0 (2131230765) and the action_ names that follow are separate IDs. A view whose ID is
   * action0 never matches a lookup for any action_ field, even where the names read alike.
   */
  public static final int action0 = 2131230765;
  
  public static final int action_back = 2131230766;
  
  public static final int action_bar = 2131230767;
  
  public static final int action_bar_activity_content = 2131230768;
  
  public static final int action_bar_center_actions = 2131230769;
  
  public static final int action_bar_container = 2131230770;
  
  public static final int action_bar_left_actions = 2131230771;
  
  public static final int action_bar_right_actions = 2131230772;
  
  public static final int action_bar_root = 2131230773;
  
  public static final int action_bar_spinner = 2131230774;
  
  public static final int action_bar_subtitle = 2131230775;
  
  public static final int action_bar_title = 2131230776;
  
  public static final int action_bottom_line = 2131230777;
  
  public static final int action_container = 2131230778;
  
  public static final int action_context_bar = 2131230779;
  
  public static final int action_divider = 2131230781;
  
  public static final int action_image = 2131230782;
  
  public static final int action_input = 2131230783;
  
  public static final int action_menu = 2131230784;
  
  public static final int action_menu_divider = 2131230785;
  
  public static final int action_menu_presenter = 2131230786;
  
  public static final int action_message = 2131230787;
  
  public static final int action_mode_bar = 2131230788;
  
  public static final int action_mode_bar_stub = 2131230789;
  
  public static final int action_mode_close_button = 2131230790;
  
  public static final int action_search = 2131230791;
  
  public static final int action_text = 2131230792;
  
  public static final int action_title = 2131230793;
  
  public static final int action_wengweng = 2131230794;
  
  public static final int actions = 2131230796;
  
  public static final int activity_chooser_view_content = 2131230797;
  
  public static final int activity_content_layout = 2131230798;
  
  public static final int add = 2131230799;
  
  public static final int ai_xmf_login_status = 2131230801;
  
  public static final int album_menu_camera_image = 2131230802;
  
  public static final int album_menu_camera_video = 2131230803;
  
  public static final int album_menu_finish = 2131230804;
  
  public static final int alertTitle = 2131230805;
  
  public static final int ali_auth_mobile_tv = 2131230806;
  
  public static final int ali_auth_nqrview = 2131230807;
  
  public static final int ali_auth_nqrview_error_main = 2131230808;
  
  public static final int ali_auth_nqrview_error_refresh = 2131230809;
  
  public static final int ali_auth_nqrview_error_sub = 2131230810;
  
  public static final int ali_auth_nqrview_lay_error_pic = 2131230811;
  
  public static final int ali_auth_nqrview_lay_errortips = 2131230812;
  
  public static final int ali_auth_nqrview_lay_qr = 2131230813;
  
  public static final int ali_auth_nqrview_lay_scaned_pic = 2131230814;
  
  public static final int ali_auth_nqrview_lay_scanedtips = 2131230815;
  
  public static final int ali_auth_nqrview_lay_successedtips = 2131230816;
  
  public static final int ali_auth_nqrview_qr_image = 2131230817;
  
  public static final int ali_auth_nqrview_scaned_main = 2131230818;
  
  public static final int ali_auth_nqrview_scaned_sub = 2131230819;
  
  public static final int ali_auth_qrview = 2131230820;
  
  public static final int ali_auth_send_smscode_btn = 2131230821;
  
  public static final int ali_auth_sms_code_view = 2131230822;
  
  public static final int ali_auth_verify_rl = 2131230823;
  
  public static final int ali_auth_webview = 2131230824;
  
  public static final int always = 2131230827;
  
  public static final int app_bar_layout = 2131230829;
  
  public static final int async = 2131230843;
  
  public static final int auto = 2131230844;
  
  public static final int backward = 2131230846;
  
  public static final int banner_image = 2131230847;
  
  public static final int banner_layout = 2131230848;
  
  public static final int bar_icon = 2131230849;
  
  public static final int bar_unread = 2131230850;
  
  public static final int base_container = 2131230851;
  
  public static final int base_content = 2131230852;
  
  public static final int base_shadow = 2131230853;
  
  public static final int beginning = 2131230854;
  
  public static final int blocking = 2131230861;
  
  public static final int bottom = 2131230863;
  
  public static final int bottom_btn_layout = 2131230864;
  
  public static final int bottom_line = 2131230865;
  
  /**
   * brandIcon, brandName and brand_name are three distinct IDs: 2131230868, 2131230869 and
   * 2131230870. brandName and brand_name differ only in spelling. A view found or compared with
   * one of them does not match the other, so the spelling in the layout and the spelling used in
   * code must agree exactly.
   */
  public static final int brandIcon = 2131230868;
  
  public static final int brandName = 2131230869;
  
  public static final int brand_name = 2131230870;
  
  public static final int browser_root = 2131230871;
  
  public static final int btn_camera_image = 2131230873;
  
  public static final int btn_camera_video = 2131230874;
  
  public static final int btn_copy_link = 2131230875;
  
  public static final int btn_copy_shareContent = 2131230876;
  
  public static final int btn_copy_tkl = 2131230877;
  
  public static final int btn_preview = 2131230878;
  
  public static final int btn_switch_dir = 2131230879;
  
  public static final int buttonPanel = 2131230880;
  
  public static final int cancel_action = 2131230884;
  
  public static final int center = 2131230887;
  
  /**
   * check_box (2131230891) and checkbox (2131230893) are separate values. Looking up a view
   * declared with one name using the other field finds nothing.
   */
  public static final int check_box = 2131230891;
  
  public static final int checkbox = 2131230893;
  
  public static final int checked = 2131230894;
  
  public static final int choose_icon = 2131230895;
  
  public static final int chronometer = 2131230896;
  
  public static final int circle = 2131230897;
  
  public static final int circleIndicator = 2131230898;
  
  public static final int circular = 2131230899;
  
  public static final int collapseActionView = 2131230903;
  
  public static final int com_alibc_auth_progressbar = 2131230908;
  
  public static final int com_taobao_nb_sdk_web_view_title_bar = 2131230909;
  
  public static final int com_taobao_nb_sdk_web_view_title_bar_back_button = 2131230910;
  
  public static final int com_taobao_nb_sdk_web_view_title_bar_close_button = 2131230911;
  
  public static final int com_taobao_nb_sdk_web_view_title_bar_title = 2131230912;
  
  public static final int com_taobao_nb_sdk_webview_click = 2131230913;
  
  public static final int com_taobao_tae_sdk_web_view_title_bar = 2131230914;
  
  public static final int commodityRecyclerView = 2131230915;
  
  public static final int commodity_pic = 2131230916;
  
  public static final int common_dialog_btn_left = 2131230917;
  
  public static final int common_dialog_btn_right = 2131230918;
  
  public static final int common_dialog_close_btn = 2131230919;
  
  public static final int common_dialog_close_layout = 2131230920;
  
  public static final int common_dialog_content = 2131230921;
  
  public static final int common_dialog_double_btn_container = 2131230922;
  
  public static final int common_dialog_extra_layout_container = 2131230923;
  
  public static final int common_dialog_icon = 2131230924;
  
  public static final int common_dialog_single_btn = 2131230925;
  
  public static final int common_dialog_single_btn_container = 2131230926;
  
  public static final int common_dialog_title = 2131230927;
  
  public static final int common_util_statusbar_fake_status_bar_view = 2131230928;
  
  public static final int common_util_statusbar_translucent_view = 2131230929;
  
  public static final int container = 2131230930;
  
  /**
   * Declaration order here does not always follow numeric order. content_layout is 2131230934 and
   * is declared before contentPanel at 2131230933. Code that walks these fields by reflection and
   * expects ascending values, for example to binary-search them, must sort the values first.
   */
  public static final int content = 2131230931;
  
  public static final int content_layout = 2131230934;
  
  public static final int contentPanel = 2131230933;
  
  public static final int coordinator = 2131230936;
  
  public static final int couponDate = 2131230943;
  
  public static final int couponPrice = 2131230944;
  
  public static final int coverRecyclerView = 2131230948;
  
  public static final int custom = 2131230950;
  
  public static final int customPanel = 2131230951;
  
  /**
   * decode, decode_failed and decode_succeeded happen to take the consecutive values 2131230960,
   * 2131230961 and 2131230962. As with every field here, that adjacency is a property of these
   * particular numbers, not a rule that code may depend on.
   */
  public static final int decode = 2131230960;
  
  public static final int decode_failed = 2131230961;
  
  public static final int decode_succeeded = 2131230962;
  
  public static final int decor_content_parent = 2131230963;
  
  public static final int default_activity_button = 2131230964;
  
  public static final int desc_layout = 2131230965;
  
  public static final int design_bottom_sheet = 2131230966;
  
  public static final int design_menu_item_action_area = 2131230967;
  
  public static final int design_menu_item_action_area_stub = 2131230968;
  
  public static final int design_menu_item_text = 2131230969;
  
  public static final int design_navigation_view = 2131230970;
  
  public static final int detail_buy_btn = 2131230971;
  
  public static final int detail_buy_expectPrice = 2131230972;
  
  public static final int detail_coupon_get_btn = 2131230973;
  
  public static final int detail_share_btn = 2131230974;
  
  public static final int detail_share_expectPrice = 2131230975;
  
  public static final int dialog_button = 2131230976;
  
  public static final int dialog_close = 2131230977;
  
  public static final int dialog_content = 2131230978;
  
  public static final int dialog_sure_btn = 2131230979;
  
  public static final int dialog_title = 2131230980;
  
  public static final int disableHome = 2131230981;
  
  public static final int dynamic = 2131230984;
  
  public static final int edit_query = 2131230985;
  
  public static final int empty_inc = 2131230986;
  
  public static final int empty_text = 2131230987;
  
  public static final int end = 2131230988;
  
  public static final int end_padder = 2131230989;
  
  public static final int expand_activities_button = 2131230993;
  
  public static final int expanded_menu = 2131230994;
  
  public static final int expectPrice = 2131230995;
  
  public static final int expectPrice2 = 2131230996;
  
  public static final int expressGold = 2131230997;
  
  public static final int fill = 2131231001;
  
  public static final int filled = 2131231004;
  
  public static final int fixed = 2131231005;
  
  public static final int fl_out = 2131231006;
  
  public static final int forever = 2131231007;
  
  public static final int forward = 2131231011;
  
  public static final int ghost_view = 2131231015;
  
  /**
   * Android's View.setTag(int, Object) accepts a key only if its top byte is at least 2 and
   * otherwise throws IllegalArgumentException. This value, 2131231016, has top byte 0x7F, which is
   * 127, so it and every other field in this class pass that check.
   */
  public static final int glide_custom_view_target_tag = 2131231016;
  
  public static final int go_jd = 2131231019;
  
  public static final int go_pdd = 2131231020;
  
  public static final int go_search_btn = 2131231022;
  
  public static final int go_taobao = 2131231023;
  
  public static final int goodsLink_click_layout = 2131231027;
  
  public static final int goods_msg3_layout = 2131231030;
  
  public static final int goods_name = 2131231031;
  
  public static final int goods_price = 2131231032;
  
  public static final int grid = 2131231043;
  
  public static final int gridView = 2131231044;
  
  public static final int group_divider = 2131231045;
  
  public static final int has_coupon_layout = 2131231046;
  
  public static final int header_layout = 2131231047;
  
  public static final int historyDelete = 2131231048;
  
  public static final int historyFlowLayout = 2131231049;
  
  public static final int historySearchLayout = 2131231050;
  
  public static final int home = 2131231054;
  
  public static final int homeAsUp = 2131231055;
  
  /**
   * The home_ad values run in the text order of their names, not in numeric order: home_ad1
   * 2131231056, home_ad11 2131231057, home_ad12 2131231058, home_ad2 2131231059, home_ad21
   * 2131231060, home_ad22 2131231061, home_ad31 2131231062. So home_ad2 minus home_ad1 is 3, and
   * no suffix can be turned into an ID by arithmetic.
   */
  public static final int home_ad1 = 2131231056;
  
  public static final int home_ad11 = 2131231057;
  
  public static final int home_ad12 = 2131231058;
  
  public static final int home_ad2 = 2131231059;
  
  public static final int home_ad21 = 2131231060;
  
  public static final int home_ad22 = 2131231061;
  
  public static final int home_ad31 = 2131231062;
  
  public static final int home_pager = 2131231063;
  
  public static final int home_tab_layout = 2131231064;
  
  public static final int horizontal = 2131231065;
  
  public static final int hotFlowLayout = 2131231066;
  
  public static final int icon = 2131231067;
  
  public static final int icon_group = 2131231068;
  
  public static final int id_tv_loadingmsg = 2131231069;
  
  public static final int ifRoom = 2131231070;
  
  public static final int image = 2131231071;
  
  public static final int imageView = 2131231072;
  
  public static final int info = 2131231076;
  
  public static final int introduce = 2131231089;
  
  public static final int inviteCodeSwitch = 2131231090;
  
  public static final int inviteCode_click_layout = 2131231091;
  
  public static final int italic = 2131231093;
  
  public static final int item_jd = 2131231097;
  
  public static final int item_pdd = 2131231099;
  
  public static final int item_taobao = 2131231101;
  
  public static final int item_touch_helper_previous_elevation = 2131231102;
  
  public static final int iv_album_content_button = 2131231103;
  
  public static final int iv_album_content_image = 2131231104;
  
  public static final int iv_gallery_preview_image = 2131231105;
  
  public static final int jd = 2131231106;
  
  public static final int labeled = 2131231109;
  
  public static final int largeLabel = 2131231110;
  
  public static final int launch_product_query = 2131231114;
  
  public static final int layout_bottom = 2131231115;
  
  public static final int layout_layer = 2131231116;
  
  public static final int layout_loading = 2131231117;
  
  public static final int lb_cm_action_bar_container = 2131231118;
  
  public static final int lb_cm_content_container = 2131231119;
  
  public static final int left = 2131231120;
  
  public static final int line = 2131231123;
  
  /**
   * line1 (2131231124) and line3 (2131231125) are adjacent values even though their suffixes
   * differ by two. A field's numeric suffix says nothing about its value.
   */
  public static final int line1 = 2131231124;
  
  public static final int line3 = 2131231125;
  
  public static final int linkSwitch = 2131231126;
  
  public static final int listMode = 2131231127;
  
  public static final int list_dialog_line = 2131231128;
  
  public static final int list_dialog_list_view = 2131231129;
  
  public static final int list_dialog_title = 2131231130;
  
  public static final int list_item = 2131231131;
  
  public static final int ll_custom_view = 2131231132;
  
  public static final int logo_jd = 2131231146;
  
  public static final int logo_pdd = 2131231147;
  
  public static final int logo_taobao = 2131231148;
  
  public static final int m_action_bar = 2131231150;
  
  public static final int mainPicSelect = 2131231151;
  
  public static final int masked = 2131231155;
  
  public static final int media_actions = 2131231156;
  
  public static final int menuGridView = 2131231157;
  
  public static final int message = 2131231158;
  
  public static final int message_button_line = 2131231159;
  
  public static final int message_color_button_left = 2131231160;
  
  public static final int message_color_button_right = 2131231161;
  
  public static final int message_dialog_color_button_layout = 2131231163;
  
  public static final int message_dialog_content = 2131231164;
  
  public static final int message_dialog_single_btn = 2131231165;
  
  public static final int message_dialog_single_btn_container = 2131231166;
  
  public static final int message_dialog_title = 2131231167;
  
  public static final int message_dot = 2131231168;
  
  public static final int message_icon = 2131231169;
  
  public static final int middle = 2131231173;
  
  public static final int mini = 2131231174;
  
  public static final int mnGestureView = 2131231175;
  
  public static final int mn_ib_fits_layout_overlap = 2131231176;
  
  public static final int mn_ib_navigation_bar_view = 2131231177;
  
  public static final int mn_ib_status_bar_view = 2131231178;
  
  public static final int mtrl_child_content_container = 2131231181;
  
  /**
   * Like the other fields whose names end in tag, this value has top byte 0x7F. It is therefore a
   * valid key for View.setTag(int, Object) and View.getTag(int). Two different fields here never
   * share a key, because every value in this class is distinct.
   */
  public static final int mtrl_internal_children_alpha_tag = 2131231182;
  
  public static final int multiply = 2131231183;
  
  public static final int name = 2131231185;
  
  public static final int navigation_header_container = 2131231189;
  
  public static final int network_error_inc = 2131231190;
  
  public static final int network_error_text = 2131231191;
  
  public static final int never = 2131231192;
  
  public static final int no_coupon_layout = 2131231195;
  
  public static final int none = 2131231196;
  
  public static final int normal = 2131231197;
  
  public static final int notification_background = 2131231198;
  
  public static final int notification_main_column = 2131231199;
  
  public static final int notification_main_column_container = 2131231200;
  
  public static final int numberIndicator = 2131231201;
  
  public static final int off = 2131231202;
  
  public static final int on = 2131231203;
  
  public static final int open_auth_btn_cancel = 2131231204;
  
  public static final int open_auth_btn_close = 2131231205;
  
  public static final int open_auth_btn_grant = 2131231206;
  
  public static final int open_auth_desc = 2131231207;
  
  public static final int open_auth_rl = 2131231208;
  
  public static final int open_auth_title = 2131231209;
  
  public static final int order_no = 2131231212;
  
  public static final int origin_price = 2131231213;
  
  public static final int outline = 2131231214;
  
  public static final int oval = 2131231215;
  
  public static final int parallax = 2131231216;
  
  public static final int parentPanel = 2131231217;
  
  public static final int parent_matrix = 2131231218;
  
  public static final int pdd = 2131231220;
  
  public static final int pic = 2131231222;
  
  public static final int picRecyclerView = 2131231223;
  
  public static final int pin = 2131231224;
  
  public static final int price = 2131231226;
  
  public static final int price_layout = 2131231228;
  
  public static final int product_title = 2131231234;
  
  public static final int progress_bar = 2131231240;
  
  public static final int progress_circular = 2131231241;
  
  public static final int progress_horizontal = 2131231242;
  
  public static final int progress_number = 2131231243;
  
  public static final int progress_view = 2131231245;
  
  public static final int quanPrice = 2131231266;
  
  public static final int quit = 2131231267;
  
  public static final int radio = 2131231268;
  
  public static final int rb_gallery_preview_check = 2131231270;
  
  /**
   * recyclerView (2131231273) and recycler_view (2131231274) are different IDs. Each one matches
   * only views declared with that exact spelling.
   */
  public static final int recyclerView = 2131231273;
  
  public static final int recycler_view = 2131231274;
  
  public static final int restart_preview = 2131231276;
  
  public static final int return_scan_result = 2131231277;
  
  public static final int right = 2131231278;
  
  public static final int right_icon = 2131231279;
  
  public static final int right_side = 2131231280;
  
  public static final int rl_black_bg = 2131231283;
  
  public static final int rl_browser_root = 2131231284;
  
  public static final int rl_indicator = 2131231285;
  
  public static final int rootView = 2131231286;
  
  public static final int round = 2131231287;
  
  public static final int rv_content_list = 2131231290;
  
  public static final int salesNum = 2131231291;
  
  /**
   * save_image_matrix (2131231293), save_non_transition_alpha (2131231294) and save_scale_type
   * (2131231296) are ordinary ints with top byte 0x7F. Like the other fields, they can be used as
   * keys for View.setTag(int, Object) without being rejected.
   */
  public static final int save_image_matrix = 2131231293;
  
  public static final int save_non_transition_alpha = 2131231294;
  
  public static final int save_scale_type = 2131231296;
  
  public static final int screen = 2131231297;
  
  public static final int scrollIndicatorDown = 2131231299;
  
  public static final int scrollIndicatorUp = 2131231300;
  
  public static final int scrollView = 2131231301;
  
  public static final int scrollable = 2131231303;
  
  public static final int search_badge = 2131231306;
  
  public static final int search_bar = 2131231307;
  
  /**
   * search_btn (2131231308) and search_button (2131231309) are two distinct IDs. They are also
   * distinct from go_search_btn and search_go_btn, so each must be matched by its exact name.
   */
  public static final int search_btn = 2131231308;
  
  public static final int search_button = 2131231309;
  
  public static final int search_close_btn = 2131231310;
  
  public static final int search_content = 2131231311;
  
  public static final int search_edit_frame = 2131231312;
  
  public static final int search_go_btn = 2131231313;
  
  public static final int search_mag_icon = 2131231314;
  
  public static final int search_plate = 2131231315;
  
  public static final int search_src_text = 2131231317;
  
  public static final int search_title = 2131231318;
  
  public static final int search_voice_btn = 2131231319;
  
  public static final int select_dialog_listview = 2131231320;
  
  public static final int selected = 2131231321;
  
  public static final int shareContent = 2131231323;
  
  public static final int share_btn = 2131231324;
  
  public static final int share_pic = 2131231325;
  
  public static final int share_pic_coupon_date = 2131231326;
  
  public static final int share_pic_coupon_layout = 2131231327;
  
  public static final int share_pic_coupon_price = 2131231328;
  
  public static final int share_pic_image = 2131231329;
  
  public static final int share_pic_origin_price = 2131231330;
  
  public static final int share_pic_price = 2131231331;
  
  public static final int share_pic_qr_code = 2131231332;
  
  public static final int share_pic_qr_sub_title = 2131231333;
  
  public static final int share_pic_qr_title = 2131231334;
  
  public static final int share_pic_title = 2131231335;
  
  public static final int share_pre_image = 2131231336;
  
  public static final int share_recyclerView = 2131231337;
  
  public static final int shortTitle = 2131231338;
  
  public static final int shortcut = 2131231339;
  
  public static final int showCustom = 2131231340;
  
  public static final int showHome = 2131231341;
  
  public static final int showTitle = 2131231342;
  
  public static final int simple_text = 2131231343;
  
  public static final int smallLabel = 2131231352;
  
  public static final int small_title = 2131231353;
  
  public static final int smartRefreshLayout = 2131231354;
  
  public static final int snackbar_action = 2131231355;
  
  public static final int snackbar_text = 2131231356;
  
  /**
   * sort0 to sort3 are 2131231359, 2131231360, 2131231362 and 2131231364, so the gaps between them
   * are 1, 2 and 2. Selecting sort option N as sort0 + N hits the right field only for N of 0 and
   * 1; N = 2 gives 2131231361, which no field here holds, and sort3_icon sits at 2131231365 in
   * between.
   */
  public static final int sort0 = 2131231359;
  
  public static final int sort1 = 2131231360;
  
  public static final int sort2 = 2131231362;
  
  public static final int sort3 = 2131231364;
  
  public static final int sort3_icon = 2131231365;
  
  public static final int spacer = 2131231368;
  
  public static final int split_action_bar = 2131231372;
  
  public static final int src_atop = 2131231373;
  
  public static final int src_in = 2131231374;
  
  public static final int src_over = 2131231375;
  
  public static final int srl_classics_arrow = 2131231376;
  
  public static final int srl_classics_center = 2131231377;
  
  public static final int srl_classics_progress = 2131231378;
  
  public static final int srl_classics_title = 2131231379;
  
  public static final int srl_classics_update = 2131231380;
  
  public static final int start = 2131231381;
  
  public static final int status = 2131231382;
  
  public static final int status_bar_latest_event_content = 2131231384;
  
  public static final int status_empty_view = 2131231385;
  
  public static final int status_layout = 2131231387;
  
  public static final int status_loading_progressbar = 2131231388;
  
  public static final int status_loading_view = 2131231389;
  
  public static final int status_net_error_view = 2131231390;
  
  public static final int stretch = 2131231401;
  
  public static final int submenuarrow = 2131231403;
  
  public static final int submit_area = 2131231405;
  
  public static final int surfaceView = 2131231408;
  
  public static final int tabMode = 2131231409;
  
  public static final int tab_fragment_container = 2131231412;
  
  public static final int tab_jd = 2131231414;
  
  public static final int tab_layout = 2131231415;
  
  public static final int tab_pdd = 2131231418;
  
  public static final int tab_tb = 2131231421;
  
  public static final int tab_title_text = 2131231424;
  
  /**
   * The tag_ fields run from 2131231434 to 2131231441. The first, minus 2131230720, gives entry
   * index 714, which is 0x7F0802CA. Each passes View.setTag(int, Object)'s top-byte check, so they
   * can key per-view data without clashing with each other.
   */
  public static final int tag_accessibility_actions = 2131231434;
  
  public static final int tag_accessibility_clickable_spans = 2131231435;
  
  public static final int tag_accessibility_heading = 2131231436;
  
  public static final int tag_accessibility_pane_title = 2131231437;
  
  public static final int tag_screen_reader_focusable = 2131231438;
  
  public static final int tag_transition_group = 2131231439;
  
  public static final int tag_unhandled_key_event_manager = 2131231440;
  
  public static final int tag_unhandled_key_listeners = 2131231441;
  
  public static final int taobao = 2131231442;
  
  /**
   * text (2131231449) and text2 (2131231450) are separate IDs. Neither matches simple_text,
   * tv_message or message, each of which has its own value.
   */
  public static final int text = 2131231449;
  
  public static final int text2 = 2131231450;
  
  public static final int textSpacerNoButtons = 2131231451;
  
  public static final int textSpacerNoTitle = 2131231452;
  
  public static final int text_input_password_toggle = 2131231454;
  
  public static final int textinput_counter = 2131231455;
  
  public static final int textinput_error = 2131231456;
  
  public static final int textinput_helper_text = 2131231457;
  
  public static final int time = 2131231465;
  
  public static final int title = 2131231466;
  
  public static final int titleDividerNoCustom = 2131231467;
  
  public static final int title_template = 2131231468;
  
  public static final int toolbar = 2131231474;
  
  public static final int top = 2131231479;
  
  public static final int topPanel = 2131231480;
  
  public static final int touch_outside = 2131231488;
  
  public static final int transition_current_scene = 2131231492;
  
  public static final int transition_layout_save = 2131231493;
  
  public static final int transition_position = 2131231494;
  
  public static final int transition_scene_layoutid_cache = 2131231495;
  
  public static final int transition_transform = 2131231496;
  
  /**
   * tv_duration is 2131231610, which is 114 above transition_transform at 2131231496, the largest
   * jump between neighbouring fields in this class. The size of any gap carries no meaning for
   * code that uses these values.
   */
  public static final int tv_duration = 2131231610;
  
  public static final int tv_gallery_preview_title = 2131231611;
  
  public static final int tv_message = 2131231612;
  
  public static final int ultra_viewpager = 2131231613;
  
  public static final int ultraviewpager_page_container = 2131231614;
  
  public static final int unchecked = 2131231615;
  
  public static final int uniform = 2131231617;
  
  public static final int unlabeled = 2131231618;
  
  public static final int up = 2131231620;
  
  public static final int useLogo = 2131231621;
  
  public static final int vertical = 2131231632;
  
  public static final int viewPagerBrowser = 2131231633;
  
  public static final int view_offset_helper = 2131231634;
  
  public static final int view_pager = 2131231635;
  
  public static final int viewfinderView = 2131231636;
  
  public static final int visible = 2131231646;
  
  /**
   * web (2131231647), webView (2131231649) and webview_progress (2131231650) are three distinct
   * IDs. Code must use the exact field that matches the name declared on the view it wants.
   */
  public static final int web = 2131231647;
  
  public static final int webView = 2131231649;
  
  public static final int webview_progress = 2131231650;
  
  public static final int webviewload_monitor_cancel_point = 2131231651;
  
  public static final int window_root_view = 2131231652;
  
  public static final int withText = 2131231653;
  
  /**
   * wrap_content holds the highest value in the class, 2131231658. Minus 2131230720 that is 938,
   * so it is 0x7F0803AA with entry index 0x3AA. Every field here stays below 0x7F090000, keeping
   * the shared type byte 0x08.
   */
  public static final int wrap_content = 2131231658;
  
  /**
   * Being private, this constructor stops any code outside the class from making an instance, so
   * the fields are reached only as static members such as R$id.title.
   */
  private R$id() {}
}
