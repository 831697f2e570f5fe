/*
 * Table of named int constants, listed alphabetically by name, whose values rise strictly in that
 * same order from 2131820544 to 2131820751, with no value used twice. The class declares no
 * methods or instance state, so callers read the fields directly. Each field is a static final int
 * set from a literal, so Java copies its value into every class that reads it at compile time, and
 * an edited value reaches a reader only once that reader is recompiled.
 */
package app.databinding;

/**
 * Final, so it cannot be subclassed, and it declares only static members, so no instance is needed
 * to read any value.
 */
public final class StringIds {
    /**
     * The 27 abc_ names take the unbroken run 2131820544 to 2131820570, one value per line in name
     * order.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    /**
     * After this entry the values skip 2131820571, so abc_toolbar_collapse_description and
     * accept_invite_video differ by 2.
     */
    public static final int abc_toolbar_collapse_description = 2131820570;
    public static final int accept_invite_video = 2131820572;
    /**
     * album_name_all follows accept_invite_video after a step of 3, because 2131820573 and
     * 2131820574 are not used, and app_name is the next value.
     */
    public static final int album_name_all = 2131820575;
    public static final int app_name = 2131820576;
    public static final int appbar_scrolling_view_behavior = 2131820577;
    /**
     * The beautify_ and beauty_ names form one unbroken run of 29 values, 2131820580 to
     * 2131820608, and 2131820578 and 2131820579 appear nowhere in the table.
     */
    public static final int beautify_head_slim = 2131820580;
    public static final int beautify_hip_slim = 2131820581;
    public static final int beautify_leg_thin_slim = 2131820582;
    public static final int beautify_shoulder = 2131820583;
    public static final int beauty_box_cheek_narrow = 2131820584;
    public static final int beauty_box_cheek_small = 2131820585;
    public static final int beauty_box_cheek_thinning = 2131820586;
    public static final int beauty_box_cheek_v = 2131820587;
    public static final int beauty_box_color_level = 2131820588;
    public static final int beauty_box_eye_bright = 2131820589;
    public static final int beauty_box_eye_enlarge = 2131820590;
    public static final int beauty_box_heavy_blur_fine = 2131820591;
    public static final int beauty_box_intensity_chin = 2131820592;
    public static final int beauty_box_intensity_forehead = 2131820593;
    public static final int beauty_box_intensity_mouth = 2131820594;
    public static final int beauty_box_intensity_nose = 2131820595;
    public static final int beauty_box_red_level = 2131820596;
    public static final int beauty_box_tooth_whiten = 2131820597;
    /**
     * The beauty_micro_ entries continue the same run from the beauty_box_ entries above, with no
     * gap.
     */
    public static final int beauty_micro_canthus = 2131820598;
    public static final int beauty_micro_eye_rotate = 2131820599;
    public static final int beauty_micro_eye_space = 2131820600;
    public static final int beauty_micro_long_nose = 2131820601;
    public static final int beauty_micro_nasolabial = 2131820602;
    public static final int beauty_micro_philtrum = 2131820603;
    public static final int beauty_micro_pouch = 2131820604;
    public static final int beauty_micro_smile = 2131820605;
    /**
     * The three beauty_radio_ names end that run at 2131820608, and body_slim resumes at
     * 2131820610.
     */
    public static final int beauty_radio_face_shape = 2131820606;
    public static final int beauty_radio_filter = 2131820607;
    public static final int beauty_radio_skin_beauty = 2131820608;
    /**
     * body_slim through character_counter_pattern are 13 names on the 13 consecutive values
     * 2131820610 to 2131820622.
     */
    public static final int body_slim = 2131820610;
    public static final int bottom_sheet_behavior = 2131820611;
    /**
     * The eight button_ names sit on consecutive values, 2131820612 to 2131820619, with each
     * _default variant directly after its base name.
     */
    public static final int button_apply = 2131820612;
    public static final int button_apply_default = 2131820613;
    public static final int button_back = 2131820614;
    public static final int button_ok = 2131820615;
    public static final int button_original = 2131820616;
    public static final int button_preview = 2131820617;
    public static final int button_sure = 2131820618;
    public static final int button_sure_default = 2131820619;
    public static final int cancel = 2131820620;
    public static final int character_counter_content_description = 2131820621;
    public static final int character_counter_pattern = 2131820622;
    /**
     * From here, single entries are spaced apart: confirm is 2131820624, dialog_reset_avatar_model
     * is 2131820628 and empty_text is 2131820632.
     */
    public static final int confirm = 2131820624;
    public static final int dialog_reset_avatar_model = 2131820628;
    public static final int empty_text = 2131820632;
    /**
     * The nine error_ names take the unbroken run 2131820633 to 2131820641, so empty_text and
     * error_file_type are adjacent values.
     */
    public static final int error_file_type = 2131820633;
    public static final int error_no_video_activity = 2131820634;
    public static final int error_over_count = 2131820635;
    public static final int error_over_count_default = 2131820636;
    public static final int error_over_original_count = 2131820637;
    public static final int error_over_original_size = 2131820638;
    public static final int error_over_quality = 2131820639;
    public static final int error_type_conflict = 2131820640;
    public static final int error_under_quality = 2131820641;
    /**
     * fab_transformation_scrim_behavior through fgh_text_loading_finish are ten consecutive
     * values, 2131820643 to 2131820652, and the seven fgh_ names among them cover 2131820646
     * upward.
     */
    public static final int fab_transformation_scrim_behavior = 2131820643;
    public static final int fab_transformation_sheet_behavior = 2131820644;
    public static final int face_beauty = 2131820645;
    public static final int fgh_mask_bottom = 2131820646;
    public static final int fgh_mask_top_pull = 2131820647;
    public static final int fgh_mask_top_release = 2131820648;
    public static final int fgh_text_game_over = 2131820649;
    public static final int fgh_text_loading = 2131820650;
    public static final int fgh_text_loading_failed = 2131820651;
    public static final int fgh_text_loading_finish = 2131820652;
    /**
     * This entry follows the fgh_ run after the widest jump in the table: 16, from 2131820652 to
     * 2131820668.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820668;
    /**
     * These three names take the adjacent values 2131820674 to 2131820676.
     */
    public static final int live_photo_save_succeed = 2131820674;
    public static final int long_legs = 2131820675;
    public static final int makeup = 2131820676;
    /**
     * The mtrl_ and nav_app_bar_ names run 2131820683 to 2131820685.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131820683;
    public static final int nav_app_bar_navigate_up_description = 2131820684;
    public static final int nav_app_bar_open_drawer_description = 2131820685;
    /**
     * The five password_ and path_password_ names run without a gap from 2131820687 to 2131820691.
     */
    public static final int password_toggle_content_description = 2131820687;
    public static final int path_password_eye = 2131820688;
    public static final int path_password_eye_mask_strike_through = 2131820689;
    public static final int path_password_eye_mask_visible = 2131820690;
    public static final int path_password_strike_through = 2131820691;
    /**
     * photo_grid_capture, recover, search_menu_title and send_invite_video each stand alone, at
     * 2131820693, 2131820703, 2131820707 and 2131820709.
     */
    public static final int photo_grid_capture = 2131820693;
    public static final int recover = 2131820703;
    public static final int search_menu_title = 2131820707;
    public static final int send_invite_video = 2131820709;
    /**
     * slimming, the 17 srl_ names, status_bar_notification_info_overflow and sticker form an
     * unbroken run of 20 values, 2131820712 to 2131820731.
     */
    public static final int slimming = 2131820712;
    public static final int srl_component_falsify = 2131820713;
    public static final int srl_content_empty = 2131820714;
    /**
     * The srl_footer_ set has seven names and the srl_header_ set below has eight: the header set
     * has no _nothing entry but adds _secondary and _update.
     */
    public static final int srl_footer_failed = 2131820715;
    public static final int srl_footer_finish = 2131820716;
    public static final int srl_footer_loading = 2131820717;
    public static final int srl_footer_nothing = 2131820718;
    public static final int srl_footer_pulling = 2131820719;
    public static final int srl_footer_refreshing = 2131820720;
    public static final int srl_footer_release = 2131820721;
    public static final int srl_header_failed = 2131820722;
    public static final int srl_header_finish = 2131820723;
    public static final int srl_header_loading = 2131820724;
    public static final int srl_header_pulling = 2131820725;
    public static final int srl_header_refreshing = 2131820726;
    public static final int srl_header_release = 2131820727;
    public static final int srl_header_secondary = 2131820728;
    public static final int srl_header_update = 2131820729;
    public static final int status_bar_notification_info_overflow = 2131820730;
    public static final int sticker = 2131820731;
    /**
     * thin_waist stands alone at 2131820735, and the three toast_not_detect_ names follow at
     * 2131820738 to 2131820740.
     */
    public static final int thin_waist = 2131820735;
    public static final int toast_not_detect_body = 2131820738;
    public static final int toast_not_detect_face = 2131820739;
    public static final int toast_not_detect_face_or_body = 2131820740;
    /**
     * The five ucrop_ names take the unbroken run 2131820742 to 2131820746.
     */
    public static final int ucrop_error_input_data_is_absent = 2131820742;
    public static final int ucrop_label_edit_photo = 2131820743;
    public static final int ucrop_label_original = 2131820744;
    public static final int ucrop_menu_crop = 2131820745;
    public static final int ucrop_mutate_exception_hint = 2131820746;
    /**
     * video_close and video_open end the table at 2131820751. That is 15662896 below
     * Integer.MAX_VALUE (2147483647), so every value here fits in an int.
     */
    public static final int video_close = 2131820750;
    public static final int video_open = 2131820751;
}
