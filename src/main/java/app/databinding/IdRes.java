/*
 * Declares a flat table of static final int constants, one per field, with names in strict ASCII
 * order and values rising strictly from 2131296257 to 2131297304, so no two fields here are equal.
 * Nothing runs and no state changes: each field is a compile-time constant that javac copies into
 * every class that uses it, so a changed value reaches callers only when they are recompiled too.
 * The whole range lies below every DrawableRes value and the CallRes value, so no constant here
 * equals one there. A value can only be looked up by name, because the numbers cannot be derived
 * from the names.
 */
package app.databinding;

/**
 * Being final, the class cannot be extended, and with every member static no instance is needed to
 * read a value. These are bare ints, so a parameter typed int accepts IdRes and DrawableRes values
 * alike and the compiler will not catch one passed in place of the other.
 */
public final class IdRes {
   /**
    * Capitalised names come ahead of all lowercase ones because uppercase letters sort before
    * lowercase in ASCII, which is why the block from Backward (2131296257) to Translate
    * (2131296282) precedes accelerate (2131296285).
    */
   public static final int Backward = 2131296257;
   /**
    * Values are not contiguous: Backward is 2131296257 and FixedBehind is 2131296260, and no field
    * here holds 2131296258 or 2131296259, so adding an offset to a neighbour does not give a valid
    * entry.
    */
   public static final int FixedBehind = 2131296260;
   public static final int FixedFront = 2131296261;
   public static final int Forward = 2131296263;
   public static final int MatchLayout = 2131296273;
   public static final int NO_DEBUG = 2131296274;
   /**
    * The order is case-sensitive rather than dictionary order: SHOW_PROGRESS (2131296279) sits
    * before Scale (2131296281) because 'H' sorts below 'c' in ASCII.
    */
   public static final int SHOW_ALL = 2131296277;
   public static final int SHOW_PATH = 2131296278;
   public static final int SHOW_PROGRESS = 2131296279;
   public static final int Scale = 2131296281;
   public static final int Translate = 2131296282;
   public static final int accelerate = 2131296285;
   public static final int accessibility_action_clickable_span = 2131296286;
   /**
    * The numbered suffixes follow string order, not numeric order: _0 and _1 come first, then _10
    * through _19, then _2, then _20 through _29, then _3, _30 and _31, and finally _4 through _9.
    * The thirty-two values 2131296287 to 2131296318 run without a gap in that string order.
    */
   public static final int accessibility_custom_action_0 = 2131296287;
   public static final int accessibility_custom_action_1 = 2131296288;
   /**
    * Worked example: adding N to accessibility_custom_action_0 (2131296287) gives the right entry
    * only for N of 0 or 1. For N = 2 it gives 2131296289, which belongs to this field, while
    * accessibility_custom_action_2 is 2131296299.
    */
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
   public static final int accessibility_custom_action_9 = 2131296318;
   /**
    * action0 (2131296319) comes before action_bar (2131296320) because the digit '0' sorts below
    * the underscore in ASCII. Each name also sorts ahead of longer names that begin with it, as
    * action_bar does ahead of action_bar_activity_content.
    */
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
   /**
    * The gap from add (2131296339) to album_cover (2131296349) is 10, so closeness of values says
    * nothing about which names sit next to each other.
    */
   public static final int add = 2131296339;
   public static final int album_cover = 2131296349;
   public static final int album_media_count = 2131296350;
   public static final int album_name = 2131296351;
   public static final int alertTitle = 2131296352;
   public static final int aligned = 2131296353;
   public static final int always = 2131296356;
   public static final int animateToEnd = 2131296357;
   public static final int animateToStart = 2131296358;
   public static final int asConfigured = 2131296360;
   public static final int async = 2131296361;
   public static final int auto = 2131296367;
   public static final int autoComplete = 2131296368;
   public static final int autoCompleteToEnd = 2131296369;
   public static final int autoCompleteToStart = 2131296370;
   /**
    * back_iv (2131296373) and DrawableRes.back (2131623943) share a stem but live in different
    * classes with unrelated values. Code must name the right class, because both compile as plain
    * ints.
    */
   public static final int back_iv = 2131296373;
   public static final int baseline = 2131296383;
   /**
    * From beauty_box_beauty_shoulder (2131296385) through beauty_seek_bar (2131296424), forty
    * entries take forty consecutive values. The run ends there: beginning is 2131296426, not
    * 2131296425.
    */
   public static final int beauty_box_beauty_shoulder = 2131296385;
   public static final int beauty_box_blur_level = 2131296386;
   public static final int beauty_box_body_slim = 2131296387;
   public static final int beauty_box_canthus = 2131296388;
   public static final int beauty_box_cheek_narrow = 2131296389;
   public static final int beauty_box_cheek_small = 2131296390;
   public static final int beauty_box_cheek_thinning = 2131296391;
   public static final int beauty_box_cheek_v = 2131296392;
   public static final int beauty_box_color_level = 2131296393;
   public static final int beauty_box_eye_bright = 2131296394;
   public static final int beauty_box_eye_enlarge = 2131296395;
   public static final int beauty_box_eye_rotate = 2131296396;
   public static final int beauty_box_eye_space = 2131296397;
   public static final int beauty_box_head_slim = 2131296398;
   public static final int beauty_box_hip_slim = 2131296399;
   public static final int beauty_box_img = 2131296400;
   public static final int beauty_box_intensity_chin = 2131296401;
   public static final int beauty_box_intensity_forehead = 2131296402;
   public static final int beauty_box_intensity_mouth = 2131296403;
   public static final int beauty_box_intensity_nose = 2131296404;
   public static final int beauty_box_leg_thin_slim = 2131296405;
   public static final int beauty_box_long_leg = 2131296406;
   public static final int beauty_box_long_nose = 2131296407;
   public static final int beauty_box_nasolabial = 2131296408;
   public static final int beauty_box_philtrum = 2131296409;
   public static final int beauty_box_pouch = 2131296410;
   public static final int beauty_box_red_level = 2131296411;
   public static final int beauty_box_smile = 2131296412;
   public static final int beauty_box_text = 2131296413;
   public static final int beauty_box_thin_waist = 2131296414;
   public static final int beauty_box_tooth_whiten = 2131296415;
   public static final int beauty_control_view = 2131296416;
   public static final int beauty_group_body = 2131296417;
   public static final int beauty_group_face_shape = 2131296418;
   public static final int beauty_group_skin_beauty = 2131296419;
   public static final int beauty_radio_face_shape = 2131296420;
   public static final int beauty_radio_filter = 2131296421;
   public static final int beauty_radio_group = 2131296422;
   public static final int beauty_radio_skin_beauty = 2131296423;
   public static final int beauty_seek_bar = 2131296424;
   public static final int beginning = 2131296426;
   public static final int big_cl = 2131296430;
   public static final int blocking = 2131296433;
   public static final int body_slim_control_view = 2131296434;
   public static final int bottom = 2131296435;
   public static final int bottom_toolbar = 2131296439;
   public static final int bounce = 2131296440;
   /**
    * As compile-time constants, these fields can serve as case labels in a switch on an int.
    * Because no two values in this class are equal, any set of them can share one switch without a
    * duplicate-label compile error.
    */
   public static final int btn_send = 2131296456;
   public static final int btn_switch_camera = 2131296457;
   public static final int buttonPanel = 2131296461;
   public static final int button_apply = 2131296462;
   public static final int button_back = 2131296463;
   public static final int button_preview = 2131296464;
   public static final int cancel_action = 2131296472;
   public static final int cb_body_slim = 2131296478;
   public static final int cb_face_beauty = 2131296479;
   public static final int cb_makeup = 2131296480;
   public static final int cb_sticker = 2131296481;
   public static final int center = 2131296482;
   public static final int cg_nav_bar = 2131296492;
   public static final int chain = 2131296493;
   /**
    * check_view (2131296509) precedes checkbox (2131296510) because the underscore sorts below the
    * lowercase 'b'.
    */
   public static final int check_view = 2131296509;
   public static final int checkbox = 2131296510;
   public static final int checked = 2131296511;
   public static final int chronometer = 2131296514;
   public static final int cl_bottom_view = 2131296517;
   public static final int cl_makeup = 2131296518;
   public static final int collapseActionView = 2131296526;
   public static final int container = 2131296539;
   /**
    * content, contentPanel and content_iv (2131296541, 2131296542, 2131296549) show the ASCII rule
    * at work: the bare prefix comes first, then uppercase 'P', then the underscore, and lowercase
    * letters would follow.
    */
   public static final int content = 2131296541;
   public static final int contentPanel = 2131296542;
   public static final int content_iv = 2131296549;
   public static final int content_tv = 2131296558;
   public static final int control_recycler_img = 2131296561;
   public static final int control_recycler_text = 2131296562;
   public static final int coordinator = 2131296569;
   public static final int cos = 2131296570;
   public static final int custom = 2131296579;
   public static final int customPanel = 2131296580;
   public static final int dataBinding = 2131296584;
   public static final int decelerate = 2131296585;
   public static final int decelerateAndComplete = 2131296586;
   public static final int decor_content_parent = 2131296587;
   public static final int default_activity_button = 2131296588;
   public static final int deltaRelative = 2131296591;
   public static final int design_bottom_sheet = 2131296595;
   public static final int design_menu_item_action_area = 2131296596;
   public static final int design_menu_item_action_area_stub = 2131296597;
   public static final int design_menu_item_text = 2131296598;
   public static final int design_navigation_view = 2131296599;
   public static final int dialog_button = 2131296601;
   public static final int disableHome = 2131296612;
   public static final int dragDown = 2131296620;
   public static final int dragEnd = 2131296621;
   public static final int dragLeft = 2131296622;
   public static final int dragRight = 2131296623;
   public static final int dragStart = 2131296624;
   public static final int dragUp = 2131296625;
   public static final int easeIn = 2131296627;
   public static final int easeInOut = 2131296628;
   public static final int easeOut = 2131296629;
   public static final int edit_query = 2131296631;
   public static final int empty_view = 2131296634;
   public static final int empty_view_content = 2131296635;
   public static final int end = 2131296636;
   public static final int end_padder = 2131296637;
   public static final int expand_activities_button = 2131296645;
   public static final int expanded_menu = 2131296646;
   /**
    * fill (2131296669) precedes filled (2131296672) because a name sorts before any longer name it
    * prefixes, yet their values differ by 3, not 1.
    */
   public static final int fill = 2131296669;
   public static final int filled = 2131296672;
   public static final int filter_recycle_view = 2131296673;
   public static final int fixed = 2131296674;
   public static final int fl_face_shape_items = 2131296675;
   public static final int fl_face_skin_items = 2131296676;
   public static final int flip = 2131296677;
   public static final int forever = 2131296681;
   public static final int fragment_container_view_tag = 2131296683;
   public static final int fu_view = 2131296686;
   public static final int ghost_view = 2131296689;
   public static final int gif = 2131296690;
   public static final int gif_sv = 2131296691;
   public static final int gift_des_tv = 2131296692;
   public static final int gift_head_iv = 2131296693;
   public static final int gift_iv = 2131296694;
   public static final int gift_ll = 2131296695;
   public static final int gift_number_tv = 2131296697;
   public static final int glide_custom_view_target_tag = 2131296700;
   /**
    * gone (2131296704) to group_divider (2131296721) is a gap of 17, one of the wider jumps in the
    * table.
    */
   public static final int gone = 2131296704;
   public static final int group_divider = 2131296721;
   public static final int head_iv = 2131296747;
   public static final int hint = 2131296748;
   public static final int home = 2131296749;
   public static final int homeAsUp = 2131296750;
   public static final int honorRequest = 2131296751;
   public static final int icon = 2131296754;
   public static final int icon_group = 2131296755;
   public static final int ifRoom = 2131296758;
   public static final int ignore = 2131296759;
   public static final int ignoreRequest = 2131296760;
   public static final int image = 2131296762;
   public static final int image_view = 2131296778;
   public static final int image_view_crop = 2131296779;
   public static final int image_view_logo = 2131296780;
   public static final int image_view_state_aspect_ratio = 2131296781;
   public static final int image_view_state_rotate = 2131296782;
   public static final int image_view_state_scale = 2131296783;
   public static final int info = 2131296788;
   public static final int input_et = 2131296791;
   public static final int input_ll = 2131296793;
   /**
    * invisible (2131296794) and visible (2131297281) are ordinary independent ints. Nothing in the
    * code links them beyond their names, and neither value is derived from the other.
    */
   public static final int invisible = 2131296794;
   public static final int italic = 2131296796;
   public static final int item_touch_helper_previous_elevation = 2131296800;
   public static final int iv_compare = 2131296802;
   public static final int iv_face_detect = 2131296803;
   public static final int iv_recover_body = 2131296804;
   public static final int iv_recover_face_shape = 2131296805;
   public static final int iv_recover_face_skin = 2131296806;
   public static final int iv_sticker_icon = 2131296807;
   public static final int iv_toast_icon = 2131296808;
   public static final int jumpToEnd = 2131296813;
   public static final int jumpToStart = 2131296814;
   public static final int labeled = 2131296819;
   public static final int largeLabel = 2131296820;
   public static final int layout = 2131296821;
   public static final int layout_aspect_ratio = 2131296822;
   public static final int layout_rotate_wheel = 2131296823;
   public static final int layout_scale_wheel = 2131296824;
   public static final int left = 2131296825;
   public static final int left_age_tv = 2131296826;
   public static final int left_head_iv = 2131296827;
   public static final int left_name_tv = 2131296828;
   /**
    * line1 and line3 hold consecutive values (2131296835 and 2131296836) although their suffixes
    * skip a number, so the digits in a name never encode the value.
    */
   public static final int line1 = 2131296835;
   public static final int line3 = 2131296836;
   public static final int linear = 2131296837;
   public static final int listMode = 2131296843;
   public static final int list_item = 2131296844;
   public static final int local_video_view = 2131296851;
   public static final int makeup_seek_bar = 2131296860;
   public static final int masked = 2131296863;
   public static final int media_actions = 2131296864;
   public static final int media_thumbnail = 2131296865;
   public static final int menu_crop = 2131296868;
   public static final int menu_loader = 2131296869;
   public static final int message = 2131296870;
   public static final int middle = 2131296874;
   public static final int mini = 2131296875;
   public static final int motion_base = 2131296881;
   public static final int mtrl_child_content_container = 2131296885;
   public static final int mtrl_internal_children_alpha_tag = 2131296886;
   public static final int multiply = 2131296887;
   public static final int name_tv = 2131296890;
   public static final int nav_controller_view_tag = 2131296891;
   public static final int nav_host_fragment_container = 2131296892;
   public static final int navigation_header_container = 2131296893;
   public static final int never = 2131296897;
   public static final int none = 2131296900;
   public static final int normal = 2131296901;
   public static final int notification_background = 2131296906;
   public static final int notification_main_column = 2131296907;
   public static final int notification_main_column_container = 2131296908;
   /**
    * off (2131296910) sorts before on (2131296911) only alphabetically. The two are separate
    * constants with no built-in relation, so code must compare against each one by equality.
    */
   public static final int off = 2131296910;
   public static final int on = 2131296911;
   public static final int onAttachStateChangeListener = 2131296912;
   public static final int onDateChanged = 2131296913;
   public static final int original = 2131296924;
   public static final int originalLayout = 2131296925;
   public static final int outline = 2131296926;
   public static final int packed = 2131296927;
   public static final int pager = 2131296936;
   public static final int parallax = 2131296938;
   public static final int parent = 2131296939;
   public static final int parentPanel = 2131296940;
   public static final int parentRelative = 2131296941;
   public static final int parent_matrix = 2131296942;
   public static final int path = 2131296944;
   public static final int pathRelative = 2131296945;
   public static final int percent = 2131296953;
   public static final int pin = 2131296968;
   public static final int position = 2131296978;
   public static final int postLayout = 2131296979;
   public static final int progress_circular = 2131296984;
   public static final int progress_horizontal = 2131296985;
   public static final int public_progress_message = 2131296988;
   public static final int public_progress_view = 2131296989;
   /**
    * queren_tv (2131297002) is the first value above 2131297000. The largest value, 2131297304, is
    * about 16.2 million below Integer.MAX_VALUE (2147483647), and the spread between largest and
    * smallest is 1047, so neither storing these ids nor subtracting one from another can overflow
    * an int.
    */
   public static final int queren_tv = 2131297002;
   public static final int quxiao_tv = 2131297003;
   public static final int radio = 2131297004;
   public static final int rectangles = 2131297010;
   public static final int recyclerview = 2131297011;
   public static final int remote_video_view = 2131297019;
   public static final int reverseSawtooth = 2131297024;
   public static final int right = 2131297027;
   public static final int right_icon = 2131297029;
   public static final int right_side = 2131297030;
   public static final int root = 2131297032;
   public static final int rotate_scroll_wheel = 2131297033;
   public static final int rv_makeup = 2131297035;
   public static final int rv_sticker_effect = 2131297036;
   public static final int save_image_matrix = 2131297039;
   public static final int save_non_transition_alpha = 2131297040;
   public static final int save_scale_type = 2131297041;
   public static final int sawtooth = 2131297043;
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
   public static final int seek_bar_beauty_body = 2131297064;
   /**
    * select_dialog_listview (2131297065) precedes selected (2131297074) because after the shared
    * "select" the underscore sorts below 'e'.
    */
   public static final int select_dialog_listview = 2131297065;
   public static final int selected = 2131297074;
   public static final int selected_album = 2131297075;
   public static final int shortcut = 2131297092;
   public static final int showCustom = 2131297097;
   public static final int showHome = 2131297098;
   public static final int showTitle = 2131297099;
   public static final int sin = 2131297101;
   public static final int size = 2131297103;
   public static final int smallLabel = 2131297104;
   public static final int small_cl = 2131297105;
   public static final int snackbar_action = 2131297108;
   public static final int snackbar_text = 2131297109;
   public static final int spacer = 2131297112;
   public static final int spline = 2131297114;
   public static final int split_action_bar = 2131297115;
   public static final int spread = 2131297116;
   public static final int spread_inside = 2131297117;
   public static final int square = 2131297118;
   public static final int src_atop = 2131297119;
   public static final int src_in = 2131297120;
   public static final int src_over = 2131297121;
   /**
    * The five srl_classics_ fields take the consecutive values 2131297122 through 2131297126,
    * following the ASCII order arrow, center, progress, title, update.
    */
   public static final int srl_classics_arrow = 2131297122;
   public static final int srl_classics_center = 2131297123;
   public static final int srl_classics_progress = 2131297124;
   public static final int srl_classics_title = 2131297125;
   public static final int srl_classics_update = 2131297126;
   public static final int standard = 2131297127;
   public static final int start = 2131297128;
   public static final int startHorizontal = 2131297129;
   public static final int startVertical = 2131297130;
   public static final int state_aspect_ratio = 2131297132;
   public static final int state_rotate = 2131297133;
   public static final int state_scale = 2131297134;
   public static final int staticLayout = 2131297135;
   public static final int staticPostLayout = 2131297136;
   public static final int status_bar_latest_event_content = 2131297137;
   public static final int stop = 2131297141;
   public static final int stretch = 2131297143;
   public static final int submenuarrow = 2131297144;
   public static final int submit_area = 2131297145;
   public static final int tabMode = 2131297150;
   public static final int tag_accessibility_actions = 2131297152;
   public static final int tag_accessibility_clickable_spans = 2131297153;
   public static final int tag_accessibility_heading = 2131297154;
   public static final int tag_accessibility_pane_title = 2131297155;
   public static final int tag_screen_reader_focusable = 2131297157;
   public static final int tag_transition_group = 2131297158;
   public static final int tag_unhandled_key_event_manager = 2131297159;
   public static final int tag_unhandled_key_listeners = 2131297160;
   /**
    * text, text2, textSpacerNoButtons, textSpacerNoTitle, textWatcher and
    * text_input_password_toggle run from 2131297161 to 2131297169 in the order bare prefix, digit,
    * uppercase letters and then underscore. textSpacerNoButtons sorts before textSpacerNoTitle
    * because 'B' precedes 'T'.
    */
   public static final int text = 2131297161;
   public static final int text2 = 2131297162;
   public static final int textSpacerNoButtons = 2131297163;
   public static final int textSpacerNoTitle = 2131297164;
   public static final int textWatcher = 2131297167;
   public static final int text_input_password_toggle = 2131297169;
   public static final int text_list_rv = 2131297170;
   public static final int text_view_rotate = 2131297172;
   public static final int text_view_scale = 2131297173;
   public static final int textinput_counter = 2131297174;
   public static final int textinput_error = 2131297175;
   public static final int textinput_helper_text = 2131297176;
   /**
    * the_timer (2131297177) and time (2131297185) are 8 apart, and "the" sorts before "tim"
    * because 'h' precedes 'i'.
    */
   public static final int the_timer = 2131297177;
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
   /**
    * The five transition_ fields take the consecutive values 2131297218 through 2131297222, and
    * triangle follows at 2131297223 because "tra" sorts before "tri".
    */
   public static final int transition_current_scene = 2131297218;
   public static final int transition_layout_save = 2131297219;
   public static final int transition_position = 2131297220;
   public static final int transition_scene_layoutid_cache = 2131297221;
   public static final int transition_transform = 2131297222;
   public static final int triangle = 2131297223;
   /**
    * tv_cancel through tv_recover_face_skin take 2131297226 to 2131297231, then tv_toast_text
    * skips to 2131297233. No field here holds 2131297232, so a loop over consecutive values would
    * hit a value that no field defines.
    */
   public static final int tv_cancel = 2131297226;
   public static final int tv_confirm = 2131297227;
   public static final int tv_content = 2131297228;
   public static final int tv_recover_body = 2131297229;
   public static final int tv_recover_face_shape = 2131297230;
   public static final int tv_recover_face_skin = 2131297231;
   public static final int tv_toast_text = 2131297233;
   /**
    * ucrop (2131297241) through ucrop_photobox (2131297243) are consecutive, and the bare name
    * again sorts ahead of its underscore-suffixed forms.
    */
   public static final int ucrop = 2131297241;
   public static final int ucrop_frame = 2131297242;
   public static final int ucrop_photobox = 2131297243;
   public static final int unchecked = 2131297244;
   public static final int uniform = 2131297245;
   public static final int unlabeled = 2131297246;
   public static final int up = 2131297250;
   public static final int useLogo = 2131297254;
   /**
    * video_duration, video_play_button and video_view (2131297262, 2131297267, 2131297270) are
    * related only by name prefix, and their values are spread out.
    */
   public static final int video_duration = 2131297262;
   public static final int video_play_button = 2131297267;
   public static final int video_view = 2131297270;
   public static final int view_offset_helper = 2131297275;
   public static final int view_overlay = 2131297277;
   public static final int visible = 2131297281;
   public static final int visible_removing_fragment_view_tag = 2131297282;
   public static final int webview = 2131297289;
   public static final int withText = 2131297291;
   public static final int wrap = 2131297299;
   public static final int wrap_content = 2131297300;
   public static final int wrapper_controls = 2131297301;
   public static final int wrapper_reset_rotate = 2131297302;
   public static final int wrapper_rotate_by_angle = 2131297303;
   /**
    * wrapper_states holds the largest value in the table, 2131297304. A range check covering every
    * IdRes constant therefore spans 2131296257 to 2131297304 inclusive, though many values inside
    * that span belong to no field.
    */
   public static final int wrapper_states = 2131297304;
}
