/*
 * Holds a flat table of public static final int values, one per name. Most fields have a literal
 * initializer, which makes them constant variables that javac copies into every class that reads
 * them. The 37 fields declared without a value are filled by the static block at the end, so reads
 * of those go through the field at run time and first cause this class to be initialized. There
 * are no methods and no mutable state; the one ordering rule is that each blank field receives
 * exactly one assignment in that block.
 */
package app.chat;

/**
 * Declared final so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one; creating an instance is allowed but gives nothing, as every member is static.
 */
public final class  IdRes {

    public static final int FixedBehind = 2131296260;

    public static final int FixedFront = 2131296261;

    public static final int MatchLayout = 2131296273;

    /**
     * Scale and Translate take the adjacent literals 2131296281 and 2131296282, while MatchLayout
     * above is 2131296273 and FixedFront 2131296261; the capitalised names share one rising
     * sequence with the lower-case names that follow.
     */
    public static final int Scale = 2131296281;

    public static final int Translate = 2131296282;

    /**
     * The 32 accessibility_custom_action fields, suffixes 0 through 31, take the consecutive
     * values 2131296287 to 2131296318 in the string order of their names rather than the numeric
     * order of the suffix: _1 is 2131296288 but _10 is 2131296289. Computing base plus index
     * therefore matches the field only for indexes 0 and 1; index 2 would give 2131296289, which
     * is _10, so each of these must be read by its name.
     */
    public static final int accessibility_action_clickable_span = 2131296286;

    public static final int accessibility_custom_action_0 = 2131296287;

    public static final int accessibility_custom_action_1 = 2131296288;

    public static final int accessibility_custom_action_10 = 2131296289;

    public static final int accessibility_custom_action_11 = 2131296290;

    public static final int accessibility_custom_action_12 = 2131296291;

    public static final int accessibility_custom_action_13 = 2131296292;

    public static final int accessibility_custom_action_14 = 2131296293;

    public static final int accessibility_custom_action_15 = 2131296294;

    public static final int accessibility_custom_action_16 = 2131296295;

    public static final int accessibility_custom_action_17 = 2131296296;

    public static final int accessibility_custom_action_18 = 2131296297;

    public static final int accessibility_custom_action_19 = 2131296298;

    /**
     * At 2131296299 this sits between _19 (2131296298) and _20 (2131296300), the slot the
     * character order of the suffix strings gives it; _3 likewise lands at 2131296310, right after
     * _29.
     */
    public static final int accessibility_custom_action_2 = 2131296299;

    public static final int accessibility_custom_action_20 = 2131296300;

    public static final int accessibility_custom_action_21 = 2131296301;

    public static final int accessibility_custom_action_22 = 2131296302;

    public static final int accessibility_custom_action_23 = 2131296303;

    public static final int accessibility_custom_action_24 = 2131296304;

    public static final int accessibility_custom_action_25 = 2131296305;

    public static final int accessibility_custom_action_26 = 2131296306;

    public static final int accessibility_custom_action_27 = 2131296307;

    public static final int accessibility_custom_action_28 = 2131296308;

    public static final int accessibility_custom_action_29 = 2131296309;

    public static final int accessibility_custom_action_3 = 2131296310;

    public static final int accessibility_custom_action_30 = 2131296311;

    public static final int accessibility_custom_action_31 = 2131296312;

    public static final int accessibility_custom_action_4 = 2131296313;

    public static final int accessibility_custom_action_5 = 2131296314;

    public static final int accessibility_custom_action_6 = 2131296315;

    public static final int accessibility_custom_action_7 = 2131296316;

    public static final int accessibility_custom_action_8 = 2131296317;

    /**
     * Closes the 32-value run at 2131296318, and action0 continues straight on at 2131296319.
     */
    public static final int accessibility_custom_action_9 = 2131296318;

    public static final int action0 = 2131296319;

    public static final int action_bar = 2131296320;

    public static final int action_bar_activity_content = 2131296321;

    public static final int action_bar_container = 2131296322;

    public static final int action_bar_root = 2131296323;

    public static final int action_bar_spinner = 2131296324;

    public static final int action_bar_subtitle = 2131296325;

    public static final int action_bar_title = 2131296326;

    public static final int action_container = 2131296327;

    public static final int action_context_bar = 2131296328;

    public static final int action_divider = 2131296329;

    public static final int action_image = 2131296330;

    public static final int action_menu_divider = 2131296331;

    public static final int action_menu_presenter = 2131296332;

    public static final int action_mode_bar = 2131296333;

    public static final int action_mode_bar_stub = 2131296334;

    public static final int action_mode_close_button = 2131296335;

    public static final int action_text = 2131296336;

    public static final int actions = 2131296337;

    public static final int activity_chooser_view_content = 2131296338;

    public static final int add = 2131296339;

    public static final int add_group_member = 2131296340;

    public static final int add_wording = 2131296341;

    /**
     * album_cover jumps to 2131296349 from add_wording's 2131296341, so the values are not
     * contiguous across the class, and the difference between two numbers says nothing about how
     * many fields are declared between them.
     */
    public static final int album_cover = 2131296349;

    public static final int album_media_count = 2131296350;

    public static final int album_name = 2131296351;

    public static final int alertTitle = 2131296352;

    public static final int always = 2131296356;

    public static final int async = 2131296361;

    public static final int audio_content_ll = 2131296362;

    public static final int audio_play_iv = 2131296363;

    public static final int audio_time_tv = 2131296364;

    public static final int audio_unread = 2131296365;

    public static final int auto = 2131296367;

    public static final int avatar = 2131296372;

    public static final int back_iv = 2131296373;

    public static final int beginning = 2131296426;

    public static final int blackList = 2131296432;

    public static final int blocking = 2131296433;

    public static final int bottom = 2131296435;

    public static final int bottomLine = 2131296436;

    public static final int bottom_toolbar = 2131296439;

    public static final int btnChat = 2131296441;

    public static final int btnDel = 2131296442;

    /**
     * Declared without an initializer; the static block gives it 2131296443, the one value between
     * btnDel's 2131296442 and btnSwitch's 2131296444. Because it is not a constant variable it
     * cannot appear as a case label in a switch, while btnDel and btnSwitch can.
     */
    public static final int btnEmoticon;

    public static final int btnSwitch = 2131296444;

    /**
     * Blank final like btnEmoticon. Java demands that the static block assign it exactly once:
     * dropping its line there, or also giving it an initializer here, stops compilation. An
     * annotation element or another static final written as btn_add plus an offset cannot use it
     * as a compile-time value.
     */
    public static final int btn_add;

    public static final int btn_audio;

    /**
     * Has a literal value, unlike its neighbours btn_audio and btn_file, so javac writes
     * 2131296447 straight into any class that reads it; changing the number here does not reach
     * such a class until that class is recompiled.
     */
    public static final int btn_camera = 2131296447;

    public static final int btn_file;

    public static final int btn_gift;

    public static final int btn_image;

    public static final int btn_keyboard;

    /**
     * btn_neg (2131296452) and btn_pos (2131296455) are literals sitting among the blank btn_
     * fields; the values still rise with the names, so btn_keyboard's 2131296451 and btn_photo's
     * 2131296453 fall on either side of btn_neg.
     */
    public static final int btn_neg = 2131296452;

    public static final int btn_photo;

    public static final int btn_picture;

    public static final int btn_pos = 2131296455;

    public static final int btn_send;

    public static final int btn_video;

    /**
     * Gets 2131296459 from the static block, one above btn_video's 2131296458; buttonPanel follows
     * at the literal 2131296461.
     */
    public static final int btn_voice;

    public static final int buttonPanel = 2131296461;

    public static final int button_apply = 2131296462;

    public static final int button_back = 2131296463;

    public static final int button_preview = 2131296464;

    public static final int call_tv = 2131296469;

    public static final int call_type_tv = 2131296470;

    public static final int cancel = 2131296471;

    public static final int cancel_action = 2131296472;

    public static final int capture_layout = 2131296477;

    public static final int center = 2131296482;

    public static final int chart_face_gv = 2131296495;

    public static final int chat_group_apply_layout = 2131296496;

    public static final int chat_input_layout = 2131296497;

    /**
     * Assigned 2131296499 in the static block; reading it from another class initializes this
     * class if that has not yet happened, which reading the literal-valued chat_input_layout never
     * does, because its value is inlined into the reader.
     */
    public static final int chat_layout;

    public static final int chat_message_input = 2131296500;

    public static final int chat_message_layout = 2131296501;

    public static final int chat_notice_layout = 2131296502;

    public static final int chat_time_tv = 2131296503;

    public static final int chat_tips_tv = 2131296504;

    public static final int chat_title_bar = 2131296505;

    public static final int chat_to_top = 2131296506;

    public static final int chat_to_top_switch = 2131296507;

    public static final int chat_voice_input = 2131296508;

    public static final int check_view = 2131296509;

    public static final int checkbox = 2131296510;

    public static final int checked = 2131296511;

    /**
     * Filled with 2131296512 at class initialization, while its literal neighbours checked
     * (2131296511) and chronometer (2131296514) are already fixed inside any class compiled
     * against them.
     */
    public static final int chongzhi_tv;

    public static final int chronometer = 2131296514;

    public static final int collapseActionView = 2131296526;

    public static final int contact_check_box = 2131296532;

    public static final int contact_indexBar = 2131296533;

    public static final int contact_listview = 2131296534;

    public static final int contact_loading_bar = 2131296535;

    public static final int contact_member_list = 2131296536;

    public static final int contact_titlebar = 2131296537;

    public static final int contact_tvSideBarHint = 2131296538;

    public static final int container = 2131296539;

    public static final int content = 2131296541;

    public static final int contentPanel = 2131296542;

    public static final int contentText = 2131296543;

    public static final int content_image_iv = 2131296548;

    public static final int content_list_rg = 2131296550;

    /**
     * content_rl and content_rv take the adjacent values 2131296556 and 2131296557 from the static
     * block, while content_list_rg just above is the literal 2131296550; at run time all three
     * read the same way, and only the compile-time treatment differs.
     */
    public static final int content_rl;

    public static final int content_rv;

    public static final int conversation_icon = 2131296563;

    public static final int conversation_last_msg = 2131296564;

    public static final int conversation_list = 2131296565;

    public static final int conversation_time = 2131296566;

    public static final int conversation_title = 2131296567;

    public static final int conversation_unread = 2131296568;

    public static final int coordinator = 2131296569;

    public static final int custom = 2131296579;

    public static final int customPanel = 2131296580;

    public static final int custom_tv = 2131296581;

    /**
     * Receives 2131296583 in the static block, one below the literal dataBinding at 2131296584, so
     * the two neighbours differ only in how the compiler treats reads of them.
     */
    public static final int dashang_tv;

    public static final int dataBinding = 2131296584;

    public static final int decor_content_parent = 2131296587;

    public static final int default_activity_button = 2131296588;

    public static final int design_bottom_sheet = 2131296595;

    public static final int design_menu_item_action_area = 2131296596;

    public static final int design_menu_item_action_area_stub = 2131296597;

    public static final int design_menu_item_text = 2131296598;

    public static final int design_navigation_view = 2131296599;

    public static final int dialog_button = 2131296601;

    public static final int dialog_cancel_btn = 2131296602;

    public static final int dialog_content = 2131296603;

    public static final int dialog_editor = 2131296604;

    public static final int dialog_sure_btn = 2131296605;

    public static final int dialog_title = 2131296606;

    public static final int disableHome = 2131296612;

    public static final int edit_content_et = 2131296630;

    public static final int edit_query = 2131296631;

    public static final int edit_title_bar = 2131296632;

    /**
     * The three consecutive values 2131296633 to 2131296635 are split between the blank finals
     * emoticonPanel and empty_view and the literal empty_view_content, so the way a field is
     * initialized cannot be told from its value or its position.
     */
    public static final int emoticonPanel;

    public static final int empty_view;

    public static final int empty_view_content = 2131296635;

    public static final int end = 2131296636;

    public static final int end_padder = 2131296637;

    public static final int energy_tv = 2131296638;

    public static final int expand_activities_button = 2131296645;

    public static final int expanded_menu = 2131296646;

    public static final int face_btn = 2131296651;

    public static final int face_first_set = 2131296652;

    public static final int face_group_tab_icon = 2131296653;

    public static final int face_image = 2131296654;

    public static final int face_indicator = 2131296655;

    public static final int face_viewPager = 2131296656;

    public static final int face_view_group = 2131296657;

    public static final int file_icon_iv = 2131296665;

    public static final int file_name_tv = 2131296666;

    public static final int file_size_tv = 2131296667;

    public static final int file_status_tv = 2131296668;

    public static final int fill = 2131296669;

    public static final int filled = 2131296672;

    public static final int fixed = 2131296674;

    public static final int forever = 2131296681;

    public static final int fouce_view = 2131296682;

    public static final int fragment_container_view_tag = 2131296683;

    public static final int friend_profile = 2131296684;

    public static final int friend_titlebar = 2131296685;

    public static final int ghost_view = 2131296689;

    public static final int gif = 2131296690;

    /**
     * gift_iv, gift_rv and gift_tv (2131296694, 2131296698, 2131296699) are blank finals, but
     * gift_name_tv between them is the literal 2131296696; a switch over these values can name
     * gift_name_tv in a case label and none of the other three.
     */
    public static final int gift_iv;

    public static final int gift_name_tv = 2131296696;

    public static final int gift_rv;

    public static final int gift_tv;

    public static final int glide_custom_view_target_tag = 2131296700;

    /**
     * gold_iv and gold_tv take 2131296701 and 2131296703 from the static block with no field
     * declared between them, so a difference of 2 between neighbouring names does not mean another
     * field sits in the gap.
     */
    public static final int gold_iv;

    public static final int gold_tv;

    public static final int group_account = 2131296709;

    public static final int group_all_members = 2131296710;

    public static final int group_apply_accept = 2131296711;

    public static final int group_apply_manager_layout = 2131296712;

    public static final int group_apply_member_icon = 2131296713;

    public static final int group_apply_member_name = 2131296714;

    public static final int group_apply_members = 2131296715;

    public static final int group_apply_reason = 2131296716;

    public static final int group_apply_refuse = 2131296717;

    public static final int group_apply_title_bar = 2131296718;

    public static final int group_del_members = 2131296719;

    public static final int group_dissolve_button = 2131296720;

    public static final int group_divider = 2131296721;

    public static final int group_icon = 2131296722;

    public static final int group_info_layout = 2131296723;

    public static final int group_info_title_bar = 2131296724;

    public static final int group_invite_member_list = 2131296725;

    public static final int group_invite_title_bar = 2131296726;

    public static final int group_manager_base = 2131296727;

    public static final int group_member_bar = 2131296728;

    public static final int group_member_del_check = 2131296729;

    public static final int group_member_del_layout = 2131296730;

    public static final int group_member_grid_layout = 2131296731;

    public static final int group_member_icon = 2131296732;

    public static final int group_member_invite_layout = 2131296733;

    public static final int group_member_name = 2131296734;

    public static final int group_member_title_bar = 2131296735;

    public static final int group_members = 2131296736;

    public static final int group_name = 2131296737;

    public static final int group_notice = 2131296738;

    public static final int group_type_bar = 2131296739;

    public static final int hint = 2131296748;

    public static final int home = 2131296749;

    public static final int homeAsUp = 2131296750;

    public static final int icon = 2131296754;

    public static final int icon_group = 2131296755;

    public static final int id = 2131296756;

    public static final int ifRoom = 2131296758;

    /**
     * Set to 2131296761 at class initialization; image, the next name in the listing, is the
     * literal 2131296762.
     */
    public static final int im_protect;

    public static final int image = 2131296762;

    public static final int imageView = 2131296772;

    public static final int image_photo = 2131296776;

    public static final int image_switch = 2131296777;

    public static final int image_view = 2131296778;

    public static final int image_view_crop = 2131296779;

    public static final int image_view_logo = 2131296780;

    public static final int image_view_state_aspect_ratio = 2131296781;

    public static final int image_view_state_rotate = 2131296782;

    public static final int image_view_state_scale = 2131296783;

    public static final int img_line = 2131296785;

    /**
     * indicator_ll (2131296787) and input (2131296790) are blank finals separated by the literal
     * info at 2131296788.
     */
    public static final int indicator_ll;

    public static final int info = 2131296788;

    public static final int input;

    public static final int input_extra_area = 2131296792;

    public static final int is_read_tv = 2131296795;

    public static final int italic = 2131296796;

    public static final int item_left = 2131296797;

    public static final int item_touch_helper_previous_elevation = 2131296800;

    public static final int ivAvatar = 2131296801;

    public static final int jcameraview = 2131296809;

    public static final int join_type_bar = 2131296812;

    public static final int labeled = 2131296819;

    public static final int largeLabel = 2131296820;

    public static final int layout_aspect_ratio = 2131296822;

    public static final int layout_rotate_wheel = 2131296823;

    public static final int layout_scale_wheel = 2131296824;

    public static final int left = 2131296825;

    public static final int left_user_icon_view = 2131296829;

    public static final int line1 = 2131296835;

    public static final int line3 = 2131296836;

    public static final int listMode = 2131296843;

    public static final int list_item = 2131296844;

    public static final int ll_alert = 2131296849;

    public static final int ll_background = 2131296850;

    public static final int masked = 2131296863;

    public static final int media_actions = 2131296864;

    public static final int media_thumbnail = 2131296865;

    public static final int menu_crop = 2131296868;

    public static final int menu_loader = 2131296869;

    public static final int message = 2131296870;

    public static final int message_sending_pb = 2131296871;

    public static final int message_status_iv = 2131296872;

    public static final int middle = 2131296874;

    public static final int mini = 2131296875;

    /**
     * Assigned 2131296877 in the static block, just below more_btn's literal 2131296878; reading
     * morePanel from another class causes this class to be initialized, while reading more_btn
     * does not.
     */
    public static final int morePanel;

    public static final int more_btn = 2131296878;

    public static final int more_groups = 2131296880;

    public static final int msg_body_tv = 2131296882;

    public static final int msg_content_fl = 2131296883;

    public static final int msg_content_ll = 2131296884;

    public static final int mtrl_child_content_container = 2131296885;

    public static final int mtrl_internal_children_alpha_tag = 2131296886;

    public static final int multiply = 2131296887;

    public static final int name = 2131296888;

    /**
     * Takes 2131296890 from the static block, between name (2131296888) and
     * nav_controller_view_tag (2131296891).
     */
    public static final int name_tv;

    public static final int nav_controller_view_tag = 2131296891;

    public static final int nav_host_fragment_container = 2131296892;

    public static final int navigation_header_container = 2131296893;

    public static final int never = 2131296897;

    public static final int none = 2131296900;

    public static final int normal = 2131296901;

    public static final int notice_content = 2131296904;

    public static final int notice_content_extra = 2131296905;

    public static final int notification_background = 2131296906;

    public static final int notification_main_column = 2131296907;

    public static final int notification_main_column_container = 2131296908;

    public static final int off = 2131296910;

    public static final int on = 2131296911;

    public static final int onAttachStateChangeListener = 2131296912;

    public static final int onDateChanged = 2131296913;

    public static final int original = 2131296924;

    public static final int originalLayout = 2131296925;

    public static final int outline = 2131296926;

    /**
     * page_title gets 2131296928 in the static block, while page_title_layout right after it is
     * the literal 2131296929, and the same split recurs with page_title_right_icon (2131296934)
     * between two literal neighbours, so the page_title_ family cannot be treated as one kind of
     * constant.
     */
    public static final int page_title;

    public static final int page_title_layout = 2131296929;

    public static final int page_title_left_group = 2131296930;

    public static final int page_title_left_icon = 2131296931;

    public static final int page_title_left_text = 2131296932;

    public static final int page_title_right_group = 2131296933;

    public static final int page_title_right_icon;

    public static final int page_title_right_text = 2131296935;

    public static final int pager = 2131296936;

    public static final int parallax = 2131296938;

    public static final int parentPanel = 2131296940;

    public static final int parent_matrix = 2131296942;

    public static final int photo_view = 2131296964;

    public static final int photo_view_back = 2131296965;

    public static final int pin = 2131296968;

    public static final int pop_dialog_text = 2131296972;

    public static final int pop_menu_icon = 2131296973;

    public static final int pop_menu_label = 2131296974;

    public static final int pop_menu_list = 2131296975;

    public static final int profile_icon = 2131296982;

    public static final int profile_icon_group = 2131296983;

    public static final int progress_circular = 2131296984;

    public static final int progress_horizontal = 2131296985;

    public static final int progressbar = 2131296986;

    /**
     * Blank final at 2131296988, paired with the literal public_progress_view at 2131296989.
     */
    public static final int public_progress_message;

    public static final int public_progress_view = 2131296989;

    public static final int radio = 2131297004;

    public static final int recording_icon = 2131297007;

    public static final int recording_tips = 2131297008;

    /**
     * rect_v, red_rv and red_tv get 2131297009, 2131297012 and 2131297013 in the static block,
     * with the literal recyclerview at 2131297011 among them.
     */
    public static final int rect_v;

    public static final int recyclerview = 2131297011;

    public static final int red_rv;

    public static final int red_tv;

    public static final int remark = 2131297017;

    public static final int remove_group_member = 2131297020;

    public static final int right = 2131297027;

    public static final int rightArrow = 2131297028;

    public static final int right_icon = 2131297029;

    public static final int right_side = 2131297030;

    public static final int right_user_icon_view = 2131297031;

    public static final int root = 2131297032;

    public static final int rotate_scroll_wheel = 2131297033;

    public static final int save_image_matrix = 2131297039;

    public static final int save_non_transition_alpha = 2131297040;

    public static final int save_scale_type = 2131297041;

    public static final int scale_scroll_wheel = 2131297045;

    public static final int screen = 2131297046;

    public static final int scrollIndicatorDown = 2131297048;

    public static final int scrollIndicatorUp = 2131297049;

    public static final int scrollView = 2131297050;

    public static final int scrollable = 2131297051;

    public static final int search_badge = 2131297052;

    public static final int search_bar = 2131297053;

    public static final int search_button = 2131297054;

    public static final int search_close_btn = 2131297055;

    public static final int search_edit_frame = 2131297056;

    public static final int search_go_btn = 2131297058;

    public static final int search_mag_icon = 2131297060;

    public static final int search_plate = 2131297061;

    public static final int search_src_text = 2131297062;

    public static final int search_voice_btn = 2131297063;

    public static final int select_dialog_listview = 2131297065;

    public static final int selectable_contact_item = 2131297073;

    public static final int selected = 2131297074;

    public static final int selected_album = 2131297075;

    public static final int self_nickname_bar = 2131297077;

    public static final int send_btn = 2131297079;

    public static final int shortcut = 2131297092;

    public static final int showCustom = 2131297097;

    public static final int showHome = 2131297098;

    public static final int showTitle = 2131297099;

    public static final int size = 2131297103;

    public static final int smallLabel = 2131297104;

    public static final int snackbar_action = 2131297108;

    public static final int snackbar_text = 2131297109;

    public static final int spacer = 2131297112;

    public static final int split_action_bar = 2131297115;

    public static final int src_atop = 2131297119;

    public static final int src_in = 2131297120;

    public static final int src_over = 2131297121;

    public static final int srl_classics_arrow = 2131297122;

    public static final int srl_classics_center = 2131297123;

    public static final int srl_classics_progress = 2131297124;

    public static final int srl_classics_title = 2131297125;

    public static final int srl_classics_update = 2131297126;

    public static final int start = 2131297128;

    public static final int state_aspect_ratio = 2131297132;

    public static final int state_rotate = 2131297133;

    public static final int state_scale = 2131297134;

    public static final int status_bar_latest_event_content = 2131297137;

    public static final int stretch = 2131297143;

    public static final int submenuarrow = 2131297144;

    public static final int submit_area = 2131297145;

    public static final int subtitle_bar = 2131297146;

    public static final int tabMode = 2131297150;

    /**
     * Follows tabMode's 2131297150 at 2131297152; further down, tag_screen_reader_focusable jumps
     * from tag_accessibility_pane_title's 2131297155 to 2131297157, so values can skip even within
     * one prefix group.
     */
    public static final int tag_accessibility_actions = 2131297152;

    public static final int tag_accessibility_clickable_spans = 2131297153;

    public static final int tag_accessibility_heading = 2131297154;

    public static final int tag_accessibility_pane_title = 2131297155;

    public static final int tag_screen_reader_focusable = 2131297157;

    public static final int tag_transition_group = 2131297158;

    public static final int tag_unhandled_key_event_manager = 2131297159;

    public static final int tag_unhandled_key_listeners = 2131297160;

    public static final int text = 2131297161;

    public static final int text2 = 2131297162;

    public static final int textSpacerNoButtons = 2131297163;

    public static final int textSpacerNoTitle = 2131297164;

    public static final int textView = 2131297166;

    public static final int textWatcher = 2131297167;

    public static final int text_input_password_toggle = 2131297169;

    /**
     * Assigned 2131297171 in the static block; text_input_password_toggle before it is 2131297169
     * and text_view_rotate after it is 2131297172.
     */
    public static final int text_panel;

    public static final int text_view_rotate = 2131297172;

    public static final int text_view_scale = 2131297173;

    public static final int textinput_counter = 2131297174;

    public static final int textinput_error = 2131297175;

    public static final int textinput_helper_text = 2131297176;

    public static final int time = 2131297185;

    public static final int title = 2131297189;

    public static final int titleDividerNoCustom = 2131297190;

    public static final int title_template = 2131297197;

    public static final int title_tv = 2131297200;

    public static final int toolbar = 2131297206;

    public static final int toolbar_title = 2131297207;

    public static final int top = 2131297208;

    public static final int topPanel = 2131297209;

    public static final int top_toolbar = 2131297212;

    public static final int touch_outside = 2131297214;

    public static final int transition_current_scene = 2131297218;

    public static final int transition_layout_save = 2131297219;

    public static final int transition_position = 2131297220;

    public static final int transition_scene_layoutid_cache = 2131297221;

    public static final int transition_transform = 2131297222;

    /**
     * tvCity (2131297225) comes before tv_title (2131297232) because upper-case C sorts before the
     * underscore; the two numbers are seven apart with no field declared between them.
     */
    public static final int tvCity = 2131297225;

    public static final int tv_title = 2131297232;

    public static final int ucrop = 2131297241;

    public static final int ucrop_frame = 2131297242;

    public static final int ucrop_photobox = 2131297243;

    public static final int unchecked = 2131297244;

    public static final int uniform = 2131297245;

    public static final int unlabeled = 2131297246;

    public static final int up = 2131297250;

    public static final int useLogo = 2131297254;

    public static final int user_name_tv = 2131297256;

    public static final int video_duration = 2131297262;

    public static final int video_duration_tv = 2131297263;

    public static final int video_play_btn = 2131297266;

    /**
     * video_play_btn (2131297266) and this field (2131297267) are separate constants despite the
     * similar names; nothing in this class links the two, so callers must use the exact name.
     */
    public static final int video_play_button = 2131297267;

    public static final int video_play_view = 2131297268;

    public static final int video_preview = 2131297269;

    public static final int video_view_back = 2131297271;

    public static final int viewPager = 2131297273;

    public static final int view_line = 2131297274;

    public static final int view_offset_helper = 2131297275;

    public static final int view_original_btn = 2131297276;

    public static final int view_overlay = 2131297277;

    public static final int visible = 2131297281;

    public static final int visible_removing_fragment_view_tag = 2131297282;

    public static final int voice_input_switch = 2131297285;

    /**
     * The last blank final in declaration order, set to 2131297286 between the literals
     * voice_input_switch (2131297285) and voice_recording_view (2131297287).
     */
    public static final int voice_panel;

    public static final int voice_recording_view = 2131297287;

    public static final int webview = 2131297289;

    public static final int withText = 2131297291;

    public static final int wrap_content = 2131297300;

    public static final int wrapper_controls = 2131297301;

    public static final int wrapper_reset_rotate = 2131297302;

    public static final int wrapper_rotate_by_angle = 2131297303;

    /**
     * Ends the run of four wrapper_ fields at consecutive values 2131297301 to 2131297304.
     */
    public static final int wrapper_states = 2131297304;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each of the 37 assignments gives a value to one blank final declared above, in the same
        // order as the declarations, so each line can be checked against its field. No assignment
        // reads another field, so reordering these lines changes nothing, but the compiler rejects
        // any blank field left unassigned or assigned twice.
        btnEmoticon = 2131296443;
        btn_add = 2131296445;
        btn_audio = 2131296446;
        btn_file = 2131296448;
        btn_gift = 2131296449;
        btn_image = 2131296450;
        btn_keyboard = 2131296451;
        btn_photo = 2131296453;
        btn_picture = 2131296454;
        btn_send = 2131296456;
        btn_video = 2131296458;
        btn_voice = 2131296459;
        chat_layout = 2131296499;
        chongzhi_tv = 2131296512;
        content_rl = 2131296556;
        content_rv = 2131296557;
        dashang_tv = 2131296583;
        emoticonPanel = 2131296633;
        empty_view = 2131296634;
        gift_iv = 2131296694;
        gift_rv = 2131296698;
        gift_tv = 2131296699;
        gold_iv = 2131296701;
        gold_tv = 2131296703;
        im_protect = 2131296761;
        indicator_ll = 2131296787;
        input = 2131296790;
        morePanel = 2131296877;
        name_tv = 2131296890;
        page_title = 2131296928;
        page_title_right_icon = 2131296934;
        public_progress_message = 2131296988;
        rect_v = 2131297009;
        red_rv = 2131297012;
        red_tv = 2131297013;
        text_panel = 2131297171;
        // After this last assignment the block ends and class initialization completes; Java's
        // class-initialization rules then guarantee that any thread reading these fields sees the
        // assigned values rather than the default 0.
        voice_panel = 2131297286;
    }
}
