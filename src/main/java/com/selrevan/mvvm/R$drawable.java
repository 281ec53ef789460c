/*
 * Gives each of 334 drawable names a fixed int identifier. The class holds only public static
 * final int constants and a private constructor, so it works as a read-only table from names to
 * numbers. A caller names a field and gets the literal stored here; nothing is computed or checked
 * at run time. Names are declared in alphabetical order, and their values rise strictly with that
 * order, from 2131230769 to 2131231475. No value repeats.
 */
package com.selrevan.mvvm;

/**
 * Declared final, and its only constructor is private, so outside code can neither subclass nor
 * instantiate it. All use is a static field read; for example, R$drawable.chat_add yields
 * 2131230944. Java treats the dollar sign as an ordinary identifier character, so it means nothing
 * special in this source.
 */
public final class R$drawable {
  /**
   * The constants from here through abc_vector_test form one unbroken run. From 2131230769 up to
   * 2131230847 there are 79 consecutive ints for 79 consecutive declarations, so each value in the
   * run is exactly one more than the value above it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230769;

  public static final int abc_action_bar_item_background_material = 2131230770;

  public static final int abc_btn_borderless_material = 2131230771;

  public static final int abc_btn_check_material = 2131230772;

  /**
   * Name order and value order agree here, as they do across the class. abc_btn_check_material is
   * a prefix of this name, so it sorts first and takes 2131230772, leaving 2131230773 for this
   * entry. The same prefix rule puts abc_btn_radio_material_anim directly after
   * abc_btn_radio_material.
   */
  public static final int abc_btn_check_material_anim = 2131230773;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230774;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230775;

  public static final int abc_btn_colored_material = 2131230776;

  public static final int abc_btn_default_mtrl_shape = 2131230777;

  public static final int abc_btn_radio_material = 2131230778;

  public static final int abc_btn_radio_material_anim = 2131230779;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230780;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230781;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230782;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230783;

  public static final int abc_cab_background_internal_bg = 2131230784;

  public static final int abc_cab_background_top_material = 2131230785;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230786;

  public static final int abc_control_background_material = 2131230787;

  public static final int abc_dialog_material_background = 2131230788;

  public static final int abc_edit_text_material = 2131230789;

  /**
   * Every initializer here is a constant expression, so javac copies the literal, such as
   * 2131230790, into each class that reads the field. If a value in this file changes, those
   * readers see the new number only after they are recompiled too.
   */
  public static final int abc_ic_ab_back_material = 2131230790;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230791;

  public static final int abc_ic_clear_material = 2131230792;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230793;

  public static final int abc_ic_go_search_api_material = 2131230794;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230795;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230796;

  public static final int abc_ic_menu_overflow_material = 2131230797;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230798;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230799;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230800;

  public static final int abc_ic_search_api_material = 2131230801;

  public static final int abc_ic_voice_search_api_material = 2131230802;

  public static final int abc_item_background_holo_dark = 2131230803;

  public static final int abc_item_background_holo_light = 2131230804;

  public static final int abc_list_divider_material = 2131230805;

  public static final int abc_list_divider_mtrl_alpha = 2131230806;

  public static final int abc_list_focused_holo = 2131230807;

  public static final int abc_list_longpressed_holo = 2131230808;

  public static final int abc_list_pressed_holo_dark = 2131230809;

  public static final int abc_list_pressed_holo_light = 2131230810;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230811;

  public static final int abc_list_selector_background_transition_holo_light = 2131230812;

  public static final int abc_list_selector_disabled_holo_dark = 2131230813;

  public static final int abc_list_selector_disabled_holo_light = 2131230814;

  public static final int abc_list_selector_holo_dark = 2131230815;

  public static final int abc_list_selector_holo_light = 2131230816;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230817;

  public static final int abc_popup_background_mtrl_mult = 2131230818;

  public static final int abc_ratingbar_indicator_material = 2131230819;

  public static final int abc_ratingbar_material = 2131230820;

  public static final int abc_ratingbar_small_material = 2131230821;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230822;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230823;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230824;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230825;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230826;

  /**
   * Any of these fields can serve as a case label in a switch on an int, because all of them are
   * constant variables. Two equal values would make such a switch fail to compile, and none of the
   * values in this class are equal.
   */
  public static final int abc_seekbar_thumb_material = 2131230827;

  public static final int abc_seekbar_tick_mark_material = 2131230828;

  public static final int abc_seekbar_track_material = 2131230829;

  public static final int abc_spinner_mtrl_am_alpha = 2131230830;

  public static final int abc_spinner_textfield_background_material = 2131230831;

  public static final int abc_star_black_48dp = 2131230832;

  public static final int abc_star_half_black_48dp = 2131230833;

  public static final int abc_switch_thumb_material = 2131230834;

  public static final int abc_switch_track_mtrl_alpha = 2131230835;

  public static final int abc_tab_indicator_material = 2131230836;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230837;

  public static final int abc_text_cursor_material = 2131230838;

  public static final int abc_text_select_handle_left_mtrl = 2131230839;

  public static final int abc_text_select_handle_middle_mtrl = 2131230840;

  public static final int abc_text_select_handle_right_mtrl = 2131230841;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230842;

  public static final int abc_textfield_default_mtrl_alpha = 2131230843;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230844;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230845;

  public static final int abc_textfield_search_material = 2131230846;

  public static final int abc_vector_test = 2131230847;

  /**
   * add_people takes 2131230848, the next int after abc_vector_test. animation_list then jumps to
   * 2131230851, so 2131230849 and 2131230850 match no name in this class. Gaps like this recur
   * below, so an int in range is not proof that it names a field here.
   */
  public static final int add_people = 2131230848;

  public static final int animation_list = 2131230851;

  public static final int arrow_down2 = 2131230852;

  public static final int arrow_up2 = 2131230853;

  public static final int audio_remind = 2131230854;

  public static final int avd_hide_password = 2131230856;

  public static final int avd_show_password = 2131230857;

  public static final int back_left = 2131230858;

  public static final int back_left2 = 2131230859;

  public static final int bg_all_black = 2131230860;

  public static final int bg_all_black2 = 2131230861;

  /**
   * bg_all_black2 holds 2131230861 and this entry holds 2131230871, so the nine ints from
   * 2131230862 to 2131230870 match no constant.
   */
  public static final int bg_corner_gray = 2131230871;

  public static final int bg_corner_gray2 = 2131230872;

  public static final int bg_corner_red = 2131230873;

  public static final int bg_corner_white = 2131230874;

  public static final int bg_emoji_ck = 2131230877;

  public static final int bg_f4f7fa_r6 = 2131230878;

  public static final int bg_gray_b16 = 2131230880;

  public static final int bg_home_top_shape = 2131230881;

  public static final int bg_no_speak = 2131230886;

  public static final int bg_no_speak2 = 2131230887;

  public static final int bg_search2 = 2131230892;

  public static final int bg_search_et2 = 2131230894;

  public static final int bg_shape_choice_dialog = 2131230896;

  public static final int bg_shape_top_popup = 2131230900;

  public static final int bg_team_setting_block = 2131230907;

  public static final int black_blue_bg = 2131230914;

  public static final int black_gradient_translate = 2131230915;

  public static final int blue_r4 = 2131230917;

  public static final int blue_round_4dp = 2131230918;

  public static final int blue_round_50dp = 2131230919;

  public static final int bq_blue_3 = 2131230920;

  public static final int bq_blue_5 = 2131230921;

  public static final int bq_gray_4 = 2131230922;

  /**
   * The btn_checkbox_ and btn_radio_ entries fill 2131230923 through 2131230930 with no gap: eight
   * names, eight consecutive ints.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230923;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230924;

  public static final int btn_checkbox_unchecked_mtrl = 2131230925;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230926;

  public static final int btn_radio_off_mtrl = 2131230927;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230928;

  public static final int btn_radio_on_mtrl = 2131230929;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230930;

  /**
   * cha_icon sorts before chat_add because the shorter name is a prefix of the longer. Its value,
   * 2131230937, skips six ints after btn_radio_on_to_off_mtrl_animation's 2131230930.
   */
  public static final int cha_icon = 2131230937;

  public static final int chat_add = 2131230944;

  public static final int chat_add_friend = 2131230945;

  public static final int chat_ax = 2131230947;

  public static final int chat_bq = 2131230949;

  public static final int chat_call_in = 2131230950;

  public static final int chat_call_out = 2131230951;

  public static final int chat_cancel = 2131230952;

  public static final int chat_contact = 2131230953;

  public static final int chat_create_group = 2131230954;

  public static final int chat_dz = 2131230955;

  public static final int chat_fd = 2131230956;

  public static final int chat_gg = 2131230959;

  public static final int chat_gg2 = 2131230960;

  public static final int chat_kp = 2131230964;

  public static final int chat_left = 2131230965;

  public static final int chat_left_qipao = 2131230966;

  public static final int chat_left_qipao2 = 2131230967;

  public static final int chat_more = 2131230973;

  public static final int chat_ps = 2131230976;

  /**
   * chat_record1 through chat_record4 are consecutive, so chat_record1 + 3 equals chat_record4
   * (2131230980 + 3 = 2131230983). Only the literals keep that relation; the class declares no
   * array or method that ties these four together.
   */
  public static final int chat_record1 = 2131230980;

  public static final int chat_record2 = 2131230981;

  public static final int chat_record3 = 2131230982;

  public static final int chat_record4 = 2131230983;

  public static final int chat_right = 2131230984;

  public static final int chat_right_qipao = 2131230985;

  public static final int chat_search = 2131230986;

  public static final int chat_vip = 2131230988;

  public static final int chat_xl = 2131230989;

  public static final int chat_yuyin1 = 2131230990;

  public static final int chat_zp = 2131230991;

  public static final int circle_shape = 2131230995;

  /**
   * default_avatar_bg_0 through default_avatar_bg_6 occupy 2131231006 to 2131231012, so
   * default_avatar_bg_0 + k equals default_avatar_bg_k for k from 0 to 6. For example, 2131231006
   * + 4 = 2131231010. Adding 7 gives 2131231013, which is design_fab_background, not an eighth
   * avatar entry.
   */
  public static final int default_avatar_bg_0 = 2131231006;

  public static final int default_avatar_bg_1 = 2131231007;

  public static final int default_avatar_bg_2 = 2131231008;

  public static final int default_avatar_bg_3 = 2131231009;

  public static final int default_avatar_bg_4 = 2131231010;

  public static final int default_avatar_bg_5 = 2131231011;

  public static final int default_avatar_bg_6 = 2131231012;

  public static final int design_fab_background = 2131231013;

  public static final int design_ic_visibility = 2131231014;

  public static final int design_ic_visibility_off = 2131231015;

  public static final int design_password_eye = 2131231016;

  public static final int design_snackbar_background = 2131231017;

  public static final int drawable_default = 2131231018;

  /**
   * fwh_flag follows drawable_default's 2131231018 with 2131231112. The 93 ints from 2131231019 to
   * 2131231111 are the widest stretch between two neighbouring constants in this class.
   */
  public static final int fwh_flag = 2131231112;

  public static final int go_img = 2131231113;

  public static final int go_img2 = 2131231114;

  public static final int gray_border_2dp = 2131231115;

  public static final int gray_border_2dp2 = 2131231116;

  public static final int gray_round_2dp = 2131231117;

  public static final int gray_round_4dp = 2131231118;

  public static final int gray_round_4dp2 = 2131231119;

  public static final int gray_round_50dp = 2131231120;

  public static final int green_round_2dp = 2131231121;

  public static final int green_round_2dp2 = 2131231122;

  public static final int hasread = 2131231124;

  public static final int home_logo = 2131231125;

  public static final int ic_arrow_back_black_24 = 2131231126;

  public static final int ic_arrow_left = 2131231129;

  public static final int ic_back = 2131231130;

  public static final int ic_call_answer = 2131231132;

  public static final int ic_call_answer_low = 2131231133;

  public static final int ic_call_answer_video = 2131231134;

  public static final int ic_call_answer_video_low = 2131231135;

  public static final int ic_call_decline = 2131231136;

  public static final int ic_call_decline_low = 2131231137;

  public static final int ic_chat_add_member = 2131231138;

  /**
   * ic_chat_sub_member's 2131231162 comes 24 after ic_chat_add_member's 2131231138, so the 23 ints
   * between them match no field here.
   */
  public static final int ic_chat_sub_member = 2131231162;

  public static final int ic_clear = 2131231165;

  public static final int ic_clear_black_24 = 2131231166;

  public static final int ic_clock_black_24dp = 2131231167;

  public static final int ic_input_delete = 2131231185;

  public static final int ic_keyboard_black_24dp = 2131231186;

  public static final int ic_list_empty = 2131231189;

  /**
   * These ic_m3_chip_ names sort ahead of ic_more_black because the digit 3 precedes the letter o
   * in character order. That keeps 2131231195 to 2131231197 below ic_more_black's 2131231221.
   */
  public static final int ic_m3_chip_check = 2131231195;

  public static final int ic_m3_chip_checked_circle = 2131231196;

  public static final int ic_m3_chip_close = 2131231197;

  public static final int ic_more_black = 2131231221;

  public static final int ic_mtrl_checked_circle = 2131231227;

  public static final int ic_mtrl_chip_checked_black = 2131231228;

  public static final int ic_mtrl_chip_checked_circle = 2131231229;

  public static final int ic_mtrl_chip_close_circle = 2131231230;

  public static final int ic_password_off = 2131231232;

  public static final int ic_password_on = 2131231233;

  public static final int ic_play_exit = 2131231235;

  public static final int ic_search_black = 2131231246;

  public static final int ic_search_black_24 = 2131231247;

  public static final int ic_send_rich_text = 2131231253;

  public static final int ic_yunxin = 2131231279;

  public static final int ico_close = 2131231280;

  public static final int ico_down = 2131231281;

  public static final int ico_setting = 2131231282;

  public static final int lock_bg = 2131231299;

  public static final int lock_icon = 2131231300;

  /**
   * By the same digit-before-letter rule, the m3_ entries (2131231301 to 2131231311) precede every
   * material_ entry, which start at 2131231313.
   */
  public static final int m3_avd_hide_password = 2131231301;

  public static final int m3_avd_show_password = 2131231302;

  public static final int m3_bottom_sheet_drag_handle = 2131231303;

  public static final int m3_password_eye = 2131231304;

  public static final int m3_popupmenu_background_overlay = 2131231305;

  public static final int m3_radiobutton_ripple = 2131231306;

  public static final int m3_selection_control_ripple = 2131231307;

  public static final int m3_tabs_background = 2131231308;

  public static final int m3_tabs_line_indicator = 2131231309;

  public static final int m3_tabs_rounded_line_indicator = 2131231310;

  public static final int m3_tabs_transparent_background = 2131231311;

  public static final int material_cursor_drawable = 2131231313;

  public static final int material_ic_calendar_black_24dp = 2131231314;

  public static final int material_ic_clear_black_24dp = 2131231315;

  public static final int material_ic_edit_black_24dp = 2131231316;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231317;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231318;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231319;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231320;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231321;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231322;

  public static final int mtrl_bottomsheet_drag_handle = 2131231323;

  /**
   * The ten mtrl_checkbox_button entries run from 2131231324 to 2131231333 without a gap. Each
   * state-pair suffix, such as checked_unchecked or unchecked_checked, is its own constant with
   * its own value.
   */
  public static final int mtrl_checkbox_button = 2131231324;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131231325;

  public static final int mtrl_checkbox_button_icon = 2131231326;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231327;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231328;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231329;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231330;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231331;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231332;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131231333;

  public static final int mtrl_dialog_background = 2131231334;

  public static final int mtrl_dropdown_arrow = 2131231335;

  public static final int mtrl_ic_arrow_drop_down = 2131231336;

  public static final int mtrl_ic_arrow_drop_up = 2131231337;

  public static final int mtrl_ic_cancel = 2131231338;

  public static final int mtrl_ic_check_mark = 2131231339;

  public static final int mtrl_ic_checkbox_checked = 2131231340;

  public static final int mtrl_ic_checkbox_unchecked = 2131231341;

  public static final int mtrl_ic_error = 2131231342;

  public static final int mtrl_ic_indeterminate = 2131231343;

  public static final int mtrl_navigation_bar_item_background = 2131231344;

  public static final int mtrl_popupmenu_background = 2131231345;

  public static final int mtrl_popupmenu_background_overlay = 2131231346;

  /**
   * mtrl_switch_thumb_checked_pressed (2131231349) and mtrl_switch_thumb_pressed_checked
   * (2131231352) are distinct constants with different values. The same holds for the other
   * reversed-word pairs in this block, so swapping one for the other selects a different int.
   */
  public static final int mtrl_switch_thumb = 2131231347;

  public static final int mtrl_switch_thumb_checked = 2131231348;

  public static final int mtrl_switch_thumb_checked_pressed = 2131231349;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131231350;

  public static final int mtrl_switch_thumb_pressed = 2131231351;

  public static final int mtrl_switch_thumb_pressed_checked = 2131231352;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231353;

  public static final int mtrl_switch_thumb_unchecked = 2131231354;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131231355;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231356;

  public static final int mtrl_switch_track = 2131231357;

  public static final int mtrl_switch_track_decoration = 2131231358;

  public static final int mtrl_tabs_default_indicator = 2131231359;

  public static final int navigation_empty_icon = 2131231360;

  /**
   * The eight nemediacontroller_ entries are consecutive, 2131231362 through 2131231369. The int
   * between this run and navigation_empty_icon's 2131231360 (2131231361) belongs to no field.
   */
  public static final int nemediacontroller_mute01 = 2131231362;

  public static final int nemediacontroller_mute02 = 2131231363;

  public static final int nemediacontroller_pause = 2131231364;

  public static final int nemediacontroller_play = 2131231365;

  public static final int nemediacontroller_progressbar = 2131231366;

  public static final int nemediacontroller_progressbar_thumb = 2131231367;

  public static final int nemediacontroller_scale01 = 2131231368;

  public static final int nemediacontroller_scale02 = 2131231369;

  public static final int news_icon = 2131231374;

  public static final int notice_icon = 2131231378;

  /**
   * The notification_ and notify_ names fill 2131231379 to 2131231391 as thirteen consecutive
   * values, in the same order the names sort.
   */
  public static final int notification_action_background = 2131231379;

  public static final int notification_bg = 2131231380;

  public static final int notification_bg_low = 2131231381;

  public static final int notification_bg_low_normal = 2131231382;

  public static final int notification_bg_low_pressed = 2131231383;

  public static final int notification_bg_normal = 2131231384;

  public static final int notification_bg_normal_pressed = 2131231385;

  public static final int notification_icon_background = 2131231386;

  public static final int notification_oversize_large_icon_bg = 2131231387;

  public static final int notification_template_icon_bg = 2131231388;

  public static final int notification_template_icon_low_bg = 2131231389;

  public static final int notification_tile_bg = 2131231390;

  public static final int notify_panel_notification_icon_bg = 2131231391;

  /**
   * progress_bar sorts before the progressbar_ names because the underscore character (0x5F)
   * precedes the letter b (0x62). That is why it holds 2131231397 and progressbar_background holds
   * 2131231398.
   */
  public static final int progress_bar = 2131231397;

  public static final int progressbar_background = 2131231398;

  public static final int progressbar_buffered = 2131231399;

  public static final int progressbar_current = 2131231400;

  public static final int progressbar_thumb_normal = 2131231401;

  public static final int rectangle_frame_blue_radius_4 = 2131231406;

  public static final int rectangle_white_reduce_bg = 2131231407;

  public static final int red_round2 = 2131231408;

  public static final int red_round_2dp = 2131231409;

  public static final int red_round_2dp2 = 2131231410;

  public static final int refresh_gif = 2131231411;

  public static final int round_top_16dp = 2131231412;

  public static final int round_top_8dp = 2131231413;

  public static final int sample_footer_loading = 2131231414;

  public static final int sample_footer_loading_progress = 2131231415;

  public static final int selector_red = 2131231421;

  public static final int shape_dialog_bottom = 2131231423;

  /**
   * The six switch_ entries take 2131231432 to 2131231437, in the order off, on, selector for
   * thumb and then for track, since thumb sorts before track.
   */
  public static final int switch_thumb_off = 2131231432;

  public static final int switch_thumb_on = 2131231433;

  public static final int switch_thumb_selector = 2131231434;

  public static final int switch_track_off = 2131231435;

  public static final int switch_track_on = 2131231436;

  public static final int switch_track_selector = 2131231437;

  public static final int test_level_drawable = 2131231440;

  public static final int tooltip_frame_dark = 2131231442;

  public static final int tooltip_frame_light = 2131231443;

  public static final int trans_corner_bottom_dialog_bg = 2131231444;

  /**
   * yb_left1 through yb_right3 are six consecutive values, 2131231467 to 2131231472, all three
   * left entries before all three right entries. So yb_left1 + 3 equals yb_right1.
   */
  public static final int yb_left1 = 2131231467;

  public static final int yb_left2 = 2131231468;

  public static final int yb_left3 = 2131231469;

  public static final int yb_right1 = 2131231470;

  public static final int yb_right2 = 2131231471;

  public static final int yb_right3 = 2131231472;

  /**
   * The ymsh_2021_ entries close the table, and personal_grid_bg's 2131231475 is the largest
   * value. It is 706 above the smallest, so the span holds 707 ints, of which 334 are named and
   * 373 are not. The maximum is still 16252172 below Integer.MAX_VALUE, so every constant is a
   * positive int.
   */
  public static final int ymsh_2021_ic_page_indicator = 2131231473;

  public static final int ymsh_2021_ic_page_indicator_focused = 2131231474;

  public static final int ymsh_2021_personal_grid_bg = 2131231475;

  /**
   * The empty private constructor only stops code outside the class from writing new R$drawable().
   * The class has no instance fields, so an instance would carry no state.
   */
  private R$drawable() {
  }
}
