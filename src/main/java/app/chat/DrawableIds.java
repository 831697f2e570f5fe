package app.chat;

/**
 * Holds the integer ids of drawable resources, one public static final field per drawable name.
 * Every field with an initializer on its declaration is a compile-time constant, so javac copies
 * the number into each class that reads it. Editing such a value here therefore does not reach
 * classes compiled earlier until they are rebuilt. The four fields set in the static block below
 * are not constants, so readers fetch them from this class at run time. Each number has to match
 * the id the resource build assigns to that name, or lookups return a different drawable or fail.
 * The values rise strictly in declaration order, the four static-block fields included, so no two
 * fields share an id. The sequence has gaps, for example add_group_member is 2131230818 but
 * alert_bg is 2131230820, so an id cannot be computed by adding an offset to a neighbour.
 */
public final class DrawableIds {

  /**
   * The Constant abc_ab_share_pack_mtrl_alpha.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  /**
   * The Constant abc_action_bar_item_background_material.
   */
  public static final int abc_action_bar_item_background_material = 2131230728;

  /**
   * The Constant abc_btn_borderless_material.
   */
  public static final int abc_btn_borderless_material = 2131230729;

  /**
   * The Constant abc_btn_check_material.
   */
  public static final int abc_btn_check_material = 2131230730;

  /**
   * The Constant abc_btn_check_material_anim.
   */
  public static final int abc_btn_check_material_anim = 2131230731;

  /**
   * The Constant abc_btn_check_to_on_mtrl_000.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  /**
   * The Constant abc_btn_check_to_on_mtrl_015.
   */
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  /**
   * The Constant abc_btn_colored_material.
   */
  public static final int abc_btn_colored_material = 2131230734;

  /**
   * The Constant abc_btn_default_mtrl_shape.
   */
  public static final int abc_btn_default_mtrl_shape = 2131230735;

  /**
   * The Constant abc_btn_radio_material.
   */
  public static final int abc_btn_radio_material = 2131230736;

  /**
   * The Constant abc_btn_radio_material_anim.
   */
  public static final int abc_btn_radio_material_anim = 2131230737;

  /**
   * The Constant abc_btn_radio_to_on_mtrl_000.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  /**
   * The Constant abc_btn_radio_to_on_mtrl_015.
   */
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  /**
   * The Constant abc_btn_switch_to_on_mtrl_00001.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  /**
   * The Constant abc_btn_switch_to_on_mtrl_00012.
   */
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  /**
   * The Constant abc_cab_background_internal_bg.
   */
  public static final int abc_cab_background_internal_bg = 2131230742;

  /**
   * The Constant abc_cab_background_top_material.
   */
  public static final int abc_cab_background_top_material = 2131230743;

  /**
   * The Constant abc_cab_background_top_mtrl_alpha.
   */
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  /**
   * The Constant abc_control_background_material.
   */
  public static final int abc_control_background_material = 2131230745;

  /**
   * The Constant abc_dialog_material_background.
   */
  public static final int abc_dialog_material_background = 2131230746;

  /**
   * The Constant abc_edit_text_material.
   */
  public static final int abc_edit_text_material = 2131230747;

  /**
   * The Constant abc_ic_ab_back_material.
   */
  public static final int abc_ic_ab_back_material = 2131230748;

  /**
   * The Constant abc_ic_arrow_drop_right_black_24dp.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  /**
   * The Constant abc_ic_clear_material.
   */
  public static final int abc_ic_clear_material = 2131230750;

  /**
   * The Constant abc_ic_commit_search_api_mtrl_alpha.
   */
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  /**
   * The Constant abc_ic_go_search_api_material.
   */
  public static final int abc_ic_go_search_api_material = 2131230752;

  /**
   * The Constant abc_ic_menu_copy_mtrl_am_alpha.
   */
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  /**
   * The Constant abc_ic_menu_cut_mtrl_alpha.
   */
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  /**
   * The Constant abc_ic_menu_overflow_material.
   */
  public static final int abc_ic_menu_overflow_material = 2131230755;

  /**
   * The Constant abc_ic_menu_paste_mtrl_am_alpha.
   */
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  /**
   * The Constant abc_ic_menu_selectall_mtrl_alpha.
   */
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  /**
   * The Constant abc_ic_menu_share_mtrl_alpha.
   */
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  /**
   * The Constant abc_ic_search_api_material.
   */
  public static final int abc_ic_search_api_material = 2131230759;

  /**
   * The Constant abc_ic_star_black_16dp.
   */
  public static final int abc_ic_star_black_16dp = 2131230760;

  /**
   * The Constant abc_ic_star_black_36dp.
   */
  public static final int abc_ic_star_black_36dp = 2131230761;

  /**
   * The Constant abc_ic_star_black_48dp.
   */
  public static final int abc_ic_star_black_48dp = 2131230762;

  /**
   * The Constant abc_ic_star_half_black_16dp.
   */
  public static final int abc_ic_star_half_black_16dp = 2131230763;

  /**
   * The Constant abc_ic_star_half_black_36dp.
   */
  public static final int abc_ic_star_half_black_36dp = 2131230764;

  /**
   * The Constant abc_ic_star_half_black_48dp.
   */
  public static final int abc_ic_star_half_black_48dp = 2131230765;

  /**
   * The Constant abc_ic_voice_search_api_material.
   */
  public static final int abc_ic_voice_search_api_material = 2131230766;

  /**
   * The Constant abc_item_background_holo_dark.
   */
  public static final int abc_item_background_holo_dark = 2131230767;

  /**
   * The Constant abc_item_background_holo_light.
   */
  public static final int abc_item_background_holo_light = 2131230768;

  /**
   * The Constant abc_list_divider_material.
   */
  public static final int abc_list_divider_material = 2131230769;

  /**
   * The Constant abc_list_divider_mtrl_alpha.
   */
  public static final int abc_list_divider_mtrl_alpha = 2131230770;

  /**
   * The Constant abc_list_focused_holo.
   */
  public static final int abc_list_focused_holo = 2131230771;

  /**
   * The Constant abc_list_longpressed_holo.
   */
  public static final int abc_list_longpressed_holo = 2131230772;

  /**
   * The Constant abc_list_pressed_holo_dark.
   */
  public static final int abc_list_pressed_holo_dark = 2131230773;

  /**
   * The Constant abc_list_pressed_holo_light.
   */
  public static final int abc_list_pressed_holo_light = 2131230774;

  /**
   * The Constant abc_list_selector_background_transition_holo_dark.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

  /**
   * The Constant abc_list_selector_background_transition_holo_light.
   */
  public static final int abc_list_selector_background_transition_holo_light = 2131230776;

  /**
   * The Constant abc_list_selector_disabled_holo_dark.
   */
  public static final int abc_list_selector_disabled_holo_dark = 2131230777;

  /**
   * The Constant abc_list_selector_disabled_holo_light.
   */
  public static final int abc_list_selector_disabled_holo_light = 2131230778;

  /**
   * The Constant abc_list_selector_holo_dark.
   */
  public static final int abc_list_selector_holo_dark = 2131230779;

  /**
   * The Constant abc_list_selector_holo_light.
   */
  public static final int abc_list_selector_holo_light = 2131230780;

  /**
   * The Constant abc_menu_hardkey_panel_mtrl_mult.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

  /**
   * The Constant abc_popup_background_mtrl_mult.
   */
  public static final int abc_popup_background_mtrl_mult = 2131230782;

  /**
   * The Constant abc_ratingbar_indicator_material.
   */
  public static final int abc_ratingbar_indicator_material = 2131230783;

  /**
   * The Constant abc_ratingbar_material.
   */
  public static final int abc_ratingbar_material = 2131230784;

  /**
   * The Constant abc_ratingbar_small_material.
   */
  public static final int abc_ratingbar_small_material = 2131230785;

  /**
   * The Constant abc_scrubber_control_off_mtrl_alpha.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

  /**
   * The Constant abc_scrubber_control_to_pressed_mtrl_000.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

  /**
   * The Constant abc_scrubber_control_to_pressed_mtrl_005.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

  /**
   * The Constant abc_scrubber_primary_mtrl_alpha.
   */
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

  /**
   * The Constant abc_scrubber_track_mtrl_alpha.
   */
  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

  /**
   * The Constant abc_seekbar_thumb_material.
   */
  public static final int abc_seekbar_thumb_material = 2131230791;

  /**
   * The Constant abc_seekbar_tick_mark_material.
   */
  public static final int abc_seekbar_tick_mark_material = 2131230792;

  /**
   * The Constant abc_seekbar_track_material.
   */
  public static final int abc_seekbar_track_material = 2131230793;

  /**
   * The Constant abc_spinner_mtrl_am_alpha.
   */
  public static final int abc_spinner_mtrl_am_alpha = 2131230794;

  /**
   * The Constant abc_spinner_textfield_background_material.
   */
  public static final int abc_spinner_textfield_background_material = 2131230795;

  /**
   * The Constant abc_switch_thumb_material.
   */
  public static final int abc_switch_thumb_material = 2131230796;

  /**
   * The Constant abc_switch_track_mtrl_alpha.
   */
  public static final int abc_switch_track_mtrl_alpha = 2131230797;

  /**
   * The Constant abc_tab_indicator_material.
   */
  public static final int abc_tab_indicator_material = 2131230798;

  /**
   * The Constant abc_tab_indicator_mtrl_alpha.
   */
  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

  /**
   * The Constant abc_text_cursor_material.
   */
  public static final int abc_text_cursor_material = 2131230800;

  /**
   * The Constant abc_text_select_handle_left_mtrl_dark.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

  /**
   * The Constant abc_text_select_handle_left_mtrl_light.
   */
  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

  /**
   * The Constant abc_text_select_handle_middle_mtrl_dark.
   */
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

  /**
   * The Constant abc_text_select_handle_middle_mtrl_light.
   */
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

  /**
   * The Constant abc_text_select_handle_right_mtrl_dark.
   */
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

  /**
   * The Constant abc_text_select_handle_right_mtrl_light.
   */
  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

  /**
   * The Constant abc_textfield_activated_mtrl_alpha.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

  /**
   * The Constant abc_textfield_default_mtrl_alpha.
   */
  public static final int abc_textfield_default_mtrl_alpha = 2131230808;

  /**
   * The Constant abc_textfield_search_activated_mtrl_alpha.
   */
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

  /**
   * The Constant abc_textfield_search_default_mtrl_alpha.
   */
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

  /**
   * The Constant abc_textfield_search_material.
   */
  public static final int abc_textfield_search_material = 2131230811;

  /**
   * The Constant abc_vector_test.
   */
  public static final int abc_vector_test = 2131230812;

  /**
   * The Constant action_audio_selector.
   */
  public static final int action_audio_selector = 2131230813;

  /**
   * The Constant action_face_selector.
   */
  public static final int action_face_selector = 2131230814;

  /**
   * The Constant action_more_selector.
   */
  public static final int action_more_selector = 2131230815;

  /**
   * The Constant action_textinput_selector.
   */
  public static final int action_textinput_selector = 2131230816;

  /**
   * The Constant actor_chat_gift_new.
   */
  public static final int actor_chat_gift_new = 2131230817;

  /**
   * The Constant add_group_member.
   */
  public static final int add_group_member = 2131230818;

  /**
   * The Constant alert_bg.
   */
  public static final int alert_bg = 2131230820;

  /**
   * The Constant arrow_right.
   */
  public static final int arrow_right = 2131230821;

  /**
   * The Constant avd_hide_password.
   */
  public static final int avd_hide_password = 2131230822;

  /**
   * The Constant avd_show_password.
   */
  public static final int avd_show_password = 2131230823;

  /**
   * The Constant blue_btn_bg.
   */
  public static final int blue_btn_bg = 2131230868;

  /**
   * The Constant bottom_action_border.
   */
  public static final int bottom_action_border = 2131230871;

  /**
   * The Constant btn_checkbox_checked_mtrl.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230872;

  /**
   * The Constant btn_checkbox_checked_to_unchecked_mtrl_animation.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230873;

  /**
   * The Constant btn_checkbox_unchecked_mtrl.
   */
  public static final int btn_checkbox_unchecked_mtrl = 2131230874;

  /**
   * The Constant btn_checkbox_unchecked_to_checked_mtrl_animation.
   */
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230875;

  /**
   * The Constant btn_radio_off_mtrl.
   */
  public static final int btn_radio_off_mtrl = 2131230876;

  /**
   * The Constant btn_radio_off_to_on_mtrl_animation.
   */
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230877;

  /**
   * The Constant btn_radio_on_mtrl.
   */
  public static final int btn_radio_on_mtrl = 2131230878;

  /**
   * The Constant btn_radio_on_to_off_mtrl_animation.
   */
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230879;

  /**
   * The Constant btn_voice_normal.
   */
  public static final int btn_voice_normal;

  /**
   * The Constant btn_voice_pressed.
   */
  public static final int btn_voice_pressed;

  /**
   * The Constant chat_bubble_myself.
   */
  public static final int chat_bubble_myself = 2131230884;

  /**
   * The Constant chat_c2c.
   */
  public static final int chat_c2c = 2131230885;

  /**
   * The Constant chat_group.
   */
  public static final int chat_group = 2131230886;

  /**
   * The Constant chat_other_bg.
   */
  public static final int chat_other_bg = 2131230887;

  /**
   * The Constant chat_time_border.
   */
  public static final int chat_time_border = 2131230888;

  /**
   * The Constant check_box_selected.
   */
  public static final int check_box_selected = 2131230889;

  /**
   * The Constant check_box_unselected.
   */
  public static final int check_box_unselected = 2131230890;

  /**
   * The Constant checkbox_selector.
   */
  public static final int checkbox_selector = 2131230891;

  /**
   * The Constant conversation_more.
   */
  public static final int conversation_more = 2131230894;

  /**
   * The Constant default_head.
   */
  public static final int default_head = 2131230895;

  /**
   * The Constant default_user_icon.
   */
  public static final int default_user_icon = 2131230896;

  /**
   * The Constant del_group_member.
   */
  public static final int del_group_member = 2131230897;

  /**
   * The Constant design_bottom_navigation_item_background.
   */
  public static final int design_bottom_navigation_item_background = 2131230984;

  /**
   * The Constant design_fab_background.
   */
  public static final int design_fab_background = 2131230985;

  /**
   * The Constant design_ic_visibility.
   */
  public static final int design_ic_visibility = 2131230986;

  /**
   * The Constant design_ic_visibility_off.
   */
  public static final int design_ic_visibility_off = 2131230987;

  /**
   * The Constant design_password_eye.
   */
  public static final int design_password_eye = 2131230988;

  /**
   * The Constant design_snackbar_background.
   */
  public static final int design_snackbar_background = 2131230989;

  /**
   * The Constant editor_border_gray.
   */
  public static final int editor_border_gray = 2131230990;

  /**
   * The Constant emoji_default.
   */
  public static final int emoji_default = 2131230991;

  /**
   * The Constant face_delete.
   */
  public static final int face_delete = 2131230994;

  /**
   * The Constant file_icon.
   */
  public static final int file_icon = 2131231001;

  /**
   * The Constant gray_btn_bg.
   */
  public static final int gray_btn_bg = 2131231002;

  /**
   * The Constant group_black_list.
   */
  public static final int group_black_list = 2131231003;

  /**
   * The Constant group_common_list.
   */
  public static final int group_common_list = 2131231004;

  /**
   * The Constant group_icon.
   */
  public static final int group_icon = 2131231005;

  /**
   * The Constant group_new_friend.
   */
  public static final int group_new_friend = 2131231006;

  /**
   * The Constant ic_arrow_drop_down_white_24dp.
   */
  public static final int ic_arrow_drop_down_white_24dp = 2131231007;

  /**
   * The Constant ic_back.
   */
  public static final int ic_back = 2131231008;

  /**
   * The Constant ic_camera.
   */
  public static final int ic_camera = 2131231009;

  /**
   * The Constant ic_chat_play_icon.
   */
  public static final int ic_chat_play_icon = 2131231010;

  /**
   * The Constant ic_check_white_18dp.
   */
  public static final int ic_check_white_18dp = 2131231011;

  /**
   * The Constant ic_empty_dracula.
   */
  public static final int ic_empty_dracula = 2131231013;

  /**
   * The Constant ic_empty_zhihu.
   */
  public static final int ic_empty_zhihu = 2131231014;

  /**
   * The Constant ic_gif.
   */
  public static final int ic_gif = 2131231018;

  /**
   * The Constant ic_input_face_normal.
   */
  public static final int ic_input_face_normal = 2131231019;

  /**
   * The Constant ic_input_face_pressed.
   */
  public static final int ic_input_face_pressed = 2131231020;

  /**
   * The Constant ic_input_keyboard_normal.
   */
  public static final int ic_input_keyboard_normal = 2131231021;

  /**
   * The Constant ic_input_keyboard_pressed.
   */
  public static final int ic_input_keyboard_pressed = 2131231022;

  /**
   * The Constant ic_input_more_normal.
   */
  public static final int ic_input_more_normal = 2131231023;

  /**
   * The Constant ic_input_more_pressed.
   */
  public static final int ic_input_more_pressed = 2131231024;

  /**
   * The Constant ic_input_voice_normal.
   */
  public static final int ic_input_voice_normal = 2131231025;

  /**
   * The Constant ic_input_voice_pressed.
   */
  public static final int ic_input_voice_pressed = 2131231026;

  /**
   * The Constant ic_more_camera.
   */
  public static final int ic_more_camera = 2131231030;

  /**
   * The Constant ic_more_file.
   */
  public static final int ic_more_file = 2131231031;

  /**
   * The Constant ic_more_picture.
   */
  public static final int ic_more_picture = 2131231032;

  /**
   * The Constant ic_more_video.
   */
  public static final int ic_more_video = 2131231033;

  /**
   * The Constant ic_mtrl_chip_checked_black.
   */
  public static final int ic_mtrl_chip_checked_black = 2131231034;

  /**
   * The Constant ic_mtrl_chip_checked_circle.
   */
  public static final int ic_mtrl_chip_checked_circle = 2131231035;

  /**
   * The Constant ic_mtrl_chip_close_circle.
   */
  public static final int ic_mtrl_chip_close_circle = 2131231036;

  /**
   * The Constant ic_personal_member.
   */
  public static final int ic_personal_member = 2131231037;

  /**
   * The Constant ic_photo.
   */
  public static final int ic_photo = 2131231038;

  /**
   * The Constant ic_photo_camera_white_24dp.
   */
  public static final int ic_photo_camera_white_24dp = 2131231039;

  /**
   * The Constant ic_play_circle_outline_white_48dp.
   */
  public static final int ic_play_circle_outline_white_48dp = 2131231040;

  /**
   * The Constant ic_preview_radio_off.
   */
  public static final int ic_preview_radio_off = 2131231041;

  /**
   * The Constant ic_preview_radio_on.
   */
  public static final int ic_preview_radio_on = 2131231042;

  /**
   * The Constant ic_volume_1.
   */
  public static final int ic_volume_1 = 2131231043;

  /**
   * The Constant ic_volume_2.
   */
  public static final int ic_volume_2 = 2131231044;

  /**
   * The Constant ic_volume_3.
   */
  public static final int ic_volume_3 = 2131231045;

  /**
   * The Constant ic_volume_4.
   */
  public static final int ic_volume_4 = 2131231046;

  /**
   * The Constant ic_volume_5.
   */
  public static final int ic_volume_5 = 2131231047;

  /**
   * The Constant ic_volume_6.
   */
  public static final int ic_volume_6 = 2131231048;

  /**
   * The Constant ic_volume_7.
   */
  public static final int ic_volume_7 = 2131231049;

  /**
   * The Constant ic_volume_8.
   */
  public static final int ic_volume_8 = 2131231050;

  /**
   * The Constant ic_volume_dialog_bg.
   */
  public static final int ic_volume_dialog_bg = 2131231051;

  /**
   * The Constant ic_volume_dialog_cancel.
   */
  public static final int ic_volume_dialog_cancel = 2131231052;

  /**
   * The Constant ic_volume_dialog_length_short.
   */
  public static final int ic_volume_dialog_length_short = 2131231053;

  /**
   * The Constant im_chat_audio.
   */
  public static final int im_chat_audio = 2131231059;

  /**
   * The Constant im_chat_camera.
   */
  public static final int im_chat_camera = 2131231060;

  /**
   * The Constant im_chat_picture.
   */
  public static final int im_chat_picture = 2131231061;

  /**
   * The Constant im_chat_protect.
   */
  public static final int im_chat_protect = 2131231062;

  /**
   * The Constant im_chat_video.
   */
  public static final int im_chat_video = 2131231063;

  /**
   * The Constant im_corner10_bottom_purple.
   */
  public static final int im_corner10_bottom_purple = 2131231064;

  /**
   * The Constant im_ic_gold.
   */
  public static final int im_ic_gold = 2131231065;

  /**
   * The Constant im_selector_call_audio.
   */
  public static final int im_selector_call_audio = 2131231066;

  /**
   * The Constant im_selector_call_video.
   */
  public static final int im_selector_call_video = 2131231067;

  /**
   * The Constant im_selector_callback.
   */
  public static final int im_selector_callback = 2131231068;

  /**
   * The Constant indicator_point_nomal.
   */
  public static final int indicator_point_nomal = 2131231070;

  /**
   * The Constant indicator_point_select.
   */
  public static final int indicator_point_select = 2131231071;

  /**
   * The Constant input_camera.
   */
  public static final int input_camera = 2131231072;

  /**
   * The Constant input_enjoy.
   */
  public static final int input_enjoy = 2131231073;

  /**
   * The Constant input_gift.
   */
  public static final int input_gift = 2131231074;

  /**
   * The Constant input_photo.
   */
  public static final int input_photo = 2131231075;

  /**
   * The Constant input_video.
   */
  public static final int input_video = 2131231076;

  /**
   * The Constant item_call_black.
   */
  public static final int item_call_black = 2131231077;

  /**
   * The Constant item_call_black_audio.
   */
  public static final int item_call_black_audio = 2131231078;

  /**
   * The Constant item_call_red.
   */
  public static final int item_call_red = 2131231079;

  /**
   * The Constant item_call_red_audio.
   */
  public static final int item_call_red_audio = 2131231080;

  /**
   * The Constant item_callback_audio.
   */
  public static final int item_callback_audio = 2131231081;

  /**
   * The Constant item_callback_video.
   */
  public static final int item_callback_video = 2131231082;

  /**
   * The Constant item_custom_call_bg.
   */
  public static final int item_custom_call_bg = 2131231083;

  /**
   * The Constant item_message_other_bg.
   */
  public static final int item_message_other_bg = 2131231085;

  /**
   * The Constant item_message_self_bg.
   */
  public static final int item_message_self_bg = 2131231086;

  /**
   * The Constant message_send_border.
   */
  public static final int message_send_border = 2131231106;

  /**
   * The Constant message_send_fail.
   */
  public static final int message_send_fail = 2131231107;

  /**
   * The Constant msg_editor_border.
   */
  public static final int msg_editor_border = 2131231111;

  /**
   * The Constant mtrl_snackbar_background.
   */
  public static final int mtrl_snackbar_background = 2131231112;

  /**
   * The Constant mtrl_tabs_default_indicator.
   */
  public static final int mtrl_tabs_default_indicator = 2131231113;

  /**
   * The Constant my_cursor.
   */
  public static final int my_cursor = 2131231114;

  /**
   * The Constant navigation_empty_icon.
   */
  public static final int navigation_empty_icon = 2131231115;

  /**
   * The Constant notification_action_background.
   */
  public static final int notification_action_background = 2131231116;

  /**
   * The Constant notification_bg.
   */
  public static final int notification_bg = 2131231117;

  /**
   * The Constant notification_bg_low.
   */
  public static final int notification_bg_low = 2131231118;

  /**
   * The Constant notification_bg_low_normal.
   */
  public static final int notification_bg_low_normal = 2131231119;

  /**
   * The Constant notification_bg_low_pressed.
   */
  public static final int notification_bg_low_pressed = 2131231120;

  /**
   * The Constant notification_bg_normal.
   */
  public static final int notification_bg_normal = 2131231121;

  /**
   * The Constant notification_bg_normal_pressed.
   */
  public static final int notification_bg_normal_pressed = 2131231122;

  /**
   * The Constant notification_icon_background.
   */
  public static final int notification_icon_background = 2131231123;

  /**
   * The Constant notification_template_icon_bg.
   */
  public static final int notification_template_icon_bg = 2131231124;

  /**
   * The Constant notification_template_icon_low_bg.
   */
  public static final int notification_template_icon_low_bg = 2131231125;

  /**
   * The Constant notification_tile_bg.
   */
  public static final int notification_tile_bg = 2131231126;

  /**
   * The Constant notify_panel_notification_icon_bg.
   */
  public static final int notify_panel_notification_icon_bg = 2131231127;

  /**
   * The Constant page_selected.
   */
  public static final int page_selected = 2131231128;

  /**
   * The Constant page_unselected.
   */
  public static final int page_unselected = 2131231129;

  /**
   * The Constant play_voice_message.
   */
  public static final int play_voice_message = 2131231130;

  /**
   * The Constant play_voice_message_other.
   */
  public static final int play_voice_message_other = 2131231131;

  /**
   * The Constant popu_dialog_bg.
   */
  public static final int popu_dialog_bg = 2131231132;

  /**
   * The Constant public_bottom_line.
   */
  public static final int public_bottom_line = 2131231133;

  /**
   * The Constant recording_volume.
   */
  public static final int recording_volume = 2131231137;

  /**
   * The Constant selector_face_text.
   */
  public static final int selector_face_text = 2131231151;

  /**
   * The Constant selector_gift_title_text_color.
   */
  public static final int selector_gift_title_text_color = 2131231152;

  /**
   * The Constant shape_chat_edit_text_back.
   */
  public static final int shape_chat_edit_text_back = 2131231208;

  /**
   * The Constant shape_gift_bg.
   */
  public static final int shape_gift_bg = 2131231259;

  /**
   * The Constant shape_gift_indicator_gray_back.
   */
  public static final int shape_gift_indicator_gray_back;

  /**
   * The Constant shape_gift_indicator_white_back.
   */
  public static final int shape_gift_indicator_white_back;

  /**
   * The Constant shape_gift_select_rect_back.
   */
  public static final int shape_gift_select_rect_back = 2131231262;

  /**
   * The Constant shape_progress_bg.
   */
  public static final int shape_progress_bg = 2131231321;

  /**
   * The Constant shape_reward_text_back.
   */
  public static final int shape_reward_text_back = 2131231328;

  /**
   * The Constant shape_send_text_back.
   */
  public static final int shape_send_text_back = 2131231333;

  /**
   * The Constant shape_side_bar_bg.
   */
  public static final int shape_side_bar_bg = 2131231345;

  /**
   * The Constant switch_thumb.
   */
  public static final int switch_thumb = 2131231416;

  /**
   * The Constant switch_thumb_blue.
   */
  public static final int switch_thumb_blue = 2131231417;

  /**
   * The Constant switch_thumb_gray.
   */
  public static final int switch_thumb_gray = 2131231418;

  /**
   * The Constant switch_track.
   */
  public static final int switch_track = 2131231419;

  /**
   * The Constant switch_track_blue.
   */
  public static final int switch_track_blue = 2131231420;

  /**
   * The Constant switch_track_gray.
   */
  public static final int switch_track_gray = 2131231421;

  /**
   * The Constant text_border.
   */
  public static final int text_border = 2131231422;

  /**
   * The Constant title_bar_back.
   */
  public static final int title_bar_back = 2131231423;

  /**
   * The Constant tooltip_frame_dark.
   */
  public static final int tooltip_frame_dark = 2131231424;

  /**
   * The Constant tooltip_frame_light.
   */
  public static final int tooltip_frame_light = 2131231425;

  /**
   * The Constant trans_bg.
   */
  public static final int trans_bg = 2131231426;

  /**
   * The Constant ucrop_ic_angle.
   */
  public static final int ucrop_ic_angle = 2131231427;

  /**
   * The Constant ucrop_ic_crop.
   */
  public static final int ucrop_ic_crop = 2131231428;

  /**
   * The Constant ucrop_ic_cross.
   */
  public static final int ucrop_ic_cross = 2131231429;

  /**
   * The Constant ucrop_ic_done.
   */
  public static final int ucrop_ic_done = 2131231430;

  /**
   * The Constant ucrop_ic_next.
   */
  public static final int ucrop_ic_next = 2131231431;

  /**
   * The Constant ucrop_ic_reset.
   */
  public static final int ucrop_ic_reset = 2131231432;

  /**
   * The Constant ucrop_ic_rotate.
   */
  public static final int ucrop_ic_rotate = 2131231433;

  /**
   * The Constant ucrop_ic_scale.
   */
  public static final int ucrop_ic_scale = 2131231434;

  /**
   * The Constant ucrop_shadow_upside.
   */
  public static final int ucrop_shadow_upside = 2131231435;

  /**
   * The Constant ucrop_vector_ic_crop.
   */
  public static final int ucrop_vector_ic_crop = 2131231436;

  /**
   * The Constant ucrop_vector_loader.
   */
  public static final int ucrop_vector_loader = 2131231437;

  /**
   * The Constant ucrop_vector_loader_animated.
   */
  public static final int ucrop_vector_loader_animated = 2131231438;

  /**
   * The Constant view_original_image_border.
   */
  public static final int view_original_image_border = 2131231447;

  /**
   * The Constant voice_btn_selector.
   */
  public static final int voice_btn_selector = 2131231455;

  /**
   * The Constant voice_msg_other1.
   */
  public static final int voice_msg_other1 = 2131231456;

  /**
   * The Constant voice_msg_other2.
   */
  public static final int voice_msg_other2 = 2131231457;

  /**
   * The Constant voice_msg_other3.
   */
  public static final int voice_msg_other3 = 2131231458;

  /**
   * The Constant voice_msg_playing_1.
   */
  public static final int voice_msg_playing_1 = 2131231459;

  /**
   * The Constant voice_msg_playing_2.
   */
  public static final int voice_msg_playing_2 = 2131231460;

  /**
   * The Constant voice_msg_playing_3.
   */
  public static final int voice_msg_playing_3 = 2131231461;

  /**
   * The Constant white_back.
   */
  public static final int white_back = 2131231462;

  /**
   * The Constant white_sandian.
   */
  public static final int white_sandian = 2131231463;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // The values 2131230880 and 2131230881 fall in the gap between
    // btn_radio_on_to_off_mtrl_animation (2131230879) and chat_bubble_myself (2131230884), which
    // keeps the ascending order. Each blank final must be assigned exactly once here. Dropping an
    // assignment or adding a second one is a compile error. Because these are not constant
    // expressions, they cannot serve as switch case labels or annotation element values, and
    // callers must compare them with if/else. Moving the number onto the declaration turns the
    // field into a constant that gets inlined into callers, which changes when edits take effect
    // elsewhere.
    btn_voice_normal = 2131230880;
    // Like btn_voice_normal, this must be assigned exactly once in this block.
    btn_voice_pressed = 2131230881;
    // The values 2131231260 and 2131231261 fill the gap between shape_gift_bg (2131231259) and
    // shape_gift_select_rect_back (2131231262). A static field initializer added to this class
    // above this block that reads either field by qualified name would see 0, because static
    // initialization runs in textual order. Any such reader has to come after this block.
    shape_gift_indicator_gray_back = 2131231260;
    // This must be assigned exactly once in this block, and nothing earlier in this class's
    // initialization may read it, because until this line runs it still holds 0.
    shape_gift_indicator_white_back = 2131231261;
  }
}
