/*
 * Declares the integer identifiers the program uses to name its drawable resources, one public
 * static final int per drawable, grouped by name prefix with values rising in declaration order.
 * The class is abstract and holds nothing but these fields, so it acts only as a namespace for the
 * constants. Fields given a literal are compile-time constants that the compiler copies into each
 * class reading them, so a changed value reaches those classes only after they are rebuilt. The
 * two fields set in the static block are instead read from this class at run time, and first
 * access triggers its initialization.
 */
package meldato.resources;

/**
 * Abstract, so it cannot be instantiated directly; callers reach each constant statically, as
 * DrawableResources.name.
 */
public abstract class DrawableResources {
  /**
   * Smallest value in the class; the abc_ run climbs by one per field from here to 2131230960 at
   * abc_vector_test, apart from the two holes marked below.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230882;

  public static final int abc_action_bar_item_background_material = 2131230883;

  public static final int abc_btn_borderless_material = 2131230884;

  public static final int abc_btn_check_material = 2131230885;

  public static final int abc_btn_check_material_anim = 2131230886;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230887;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230888;

  public static final int abc_btn_colored_material = 2131230889;

  public static final int abc_btn_default_mtrl_shape = 2131230890;

  public static final int abc_btn_radio_material = 2131230891;

  public static final int abc_btn_radio_material_anim = 2131230892;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230893;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230894;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230895;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230896;

  public static final int abc_cab_background_internal_bg = 2131230897;

  public static final int abc_cab_background_top_material = 2131230898;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230899;

  public static final int abc_control_background_material = 2131230900;

  public static final int abc_dialog_material_background = 2131230901;

  public static final int abc_edit_text_material = 2131230902;

  public static final int abc_ic_ab_back_material = 2131230903;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230904;

  public static final int abc_ic_clear_material = 2131230905;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230906;

  public static final int abc_ic_go_search_api_material = 2131230907;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230908;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230909;

  public static final int abc_ic_menu_overflow_material = 2131230910;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230911;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230912;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230913;

  public static final int abc_ic_search_api_material = 2131230914;

  public static final int abc_ic_voice_search_api_material = 2131230915;

  public static final int abc_item_background_holo_dark = 2131230916;

  public static final int abc_item_background_holo_light = 2131230917;

  public static final int abc_list_divider_material = 2131230918;

  public static final int abc_list_divider_mtrl_alpha = 2131230919;

  public static final int abc_list_focused_holo = 2131230920;

  public static final int abc_list_longpressed_holo = 2131230921;

  public static final int abc_list_pressed_holo_dark = 2131230922;

  public static final int abc_list_pressed_holo_light = 2131230923;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230924;

  public static final int abc_list_selector_background_transition_holo_light = 2131230925;

  public static final int abc_list_selector_disabled_holo_dark = 2131230926;

  public static final int abc_list_selector_disabled_holo_light = 2131230927;

  public static final int abc_list_selector_holo_dark = 2131230928;

  public static final int abc_list_selector_holo_light = 2131230929;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230930;

  public static final int abc_popup_background_mtrl_mult = 2131230931;

  public static final int abc_ratingbar_indicator_material = 2131230932;

  public static final int abc_ratingbar_material = 2131230933;

  public static final int abc_ratingbar_small_material = 2131230934;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230935;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230936;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230937;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230938;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230939;

  public static final int abc_seekbar_thumb_material = 2131230940;

  public static final int abc_seekbar_tick_mark_material = 2131230941;

  public static final int abc_seekbar_track_material = 2131230942;

  public static final int abc_spinner_mtrl_am_alpha = 2131230943;

  public static final int abc_spinner_textfield_background_material = 2131230944;

  /**
   * Numbering jumps from 2131230944 on the previous field to 2131230947 here, so 2131230945 and
   * 2131230946 have no field in this class.
   */
  public static final int abc_switch_thumb_material = 2131230947;

  public static final int abc_switch_track_mtrl_alpha = 2131230948;

  public static final int abc_tab_indicator_material = 2131230949;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230950;

  public static final int abc_text_cursor_material = 2131230951;

  /**
   * A second hole in the abc_ run: the previous field ends at 2131230951, so 2131230952 through
   * 2131230954, three values, are unnamed here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230955;

  public static final int abc_textfield_default_mtrl_alpha = 2131230956;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230957;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230958;

  public static final int abc_textfield_search_material = 2131230959;

  public static final int abc_vector_test = 2131230960;

  /**
   * After abc_vector_test at 2131230960 the numbering skips 143 values, 2131230961 through
   * 2131231103, before this pair at 2131231104 and 2131231105.
   */
  public static final int avd_hide_password = 2131231104;

  public static final int avd_show_password = 2131231105;

  /**
   * The four btn_checkbox_ fields take the consecutive values 2131231174 through 2131231177, two
   * static states and two transition animations.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231174;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231175;

  public static final int btn_checkbox_unchecked_mtrl = 2131231176;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231177;

  /**
   * The btn_radio_ fields repeat the checkbox layout of two states and two transitions in the
   * consecutive run 2131231207 through 2131231210.
   */
  public static final int btn_radio_off_mtrl = 2131231207;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231208;

  public static final int btn_radio_on_mtrl = 2131231209;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231210;

  /**
   * Stands apart from the other design_ fields, which resume 17 values later at 2131231413 and run
   * consecutively to 2131231416.
   */
  public static final int design_fab_background = 2131231396;

  public static final int design_ic_visibility = 2131231413;

  public static final int design_ic_visibility_off = 2131231414;

  public static final int design_password_eye = 2131231415;

  public static final int design_snackbar_background = 2131231416;

  /**
   * The ic_ fields are spread out: 2131231694, then 2131231796 a hundred and two values later,
   * then a consecutive block from 2131231846 to 2131231849.
   */
  public static final int ic_clock_black_24dp = 2131231694;

  public static final int ic_keyboard_black_24dp = 2131231796;

  public static final int ic_mtrl_checked_circle = 2131231846;

  public static final int ic_mtrl_chip_checked_black = 2131231847;

  public static final int ic_mtrl_chip_checked_circle = 2131231848;

  public static final int ic_mtrl_chip_close_circle = 2131231849;

  /**
   * The meldato_ names run from 2131232150 to 2131232174. Inside that run, only 2131232151 to
   * 2131232153, 2131232157, 2131232172 and 2131232173 have no field.
   */
  public static final int meldato_close_btn = 2131232150;

  public static final int meldato_ui_bg_recycler_header = 2131232154;

  public static final int meldato_ui_chat_bubble_end = 2131232155;

  public static final int meldato_ui_chat_bubble_start = 2131232156;

  public static final int meldato_ui_chat_header_rect = 2131232158;

  public static final int meldato_ui_chat_url_bubble_bottom_start = 2131232159;

  public static final int meldato_ui_chat_url_bubble_top_start = 2131232160;

  public static final int meldato_ui_chat_url_preview_bubble = 2131232161;

  public static final int meldato_ui_cursor_white = 2131232162;

  /**
   * Blank final with no initializer; the compiler accepts it only because the static block assigns
   * it exactly once, and a missing or second assignment there fails compilation. Because it is not
   * a compile-time constant, it cannot be used as a case label in a switch statement, unlike the
   * literal-valued fields.
   */
  public static final int meldato_ui_ic_attach;

  /**
   * Same rules as meldato_ui_ic_attach; code outside this class cannot observe it before the
   * static block has assigned it, since the first access initializes the class.
   */
  public static final int meldato_ui_ic_close;

  public static final int meldato_ui_ic_mic = 2131232165;

  public static final int meldato_ui_ic_recording_dot = 2131232166;

  public static final int meldato_ui_ic_replay = 2131232167;

  public static final int meldato_ui_ic_send_disabled = 2131232168;

  public static final int meldato_ui_ic_stop = 2131232169;

  public static final int meldato_ui_ic_voice_recognition = 2131232170;

  public static final int meldato_ui_ic_voice_trash = 2131232171;

  /**
   * Closes the meldato_ run at 2131232174; the next field, material_cursor_drawable, starts 59
   * values higher at 2131232233.
   */
  public static final int meldato_ui_tooltip_background = 2131232174;

  /**
   * The material_ fields run consecutively from 2131232233 to 2131232242 with no holes.
   */
  public static final int material_cursor_drawable = 2131232233;

  public static final int material_ic_calendar_black_24dp = 2131232234;

  public static final int material_ic_clear_black_24dp = 2131232235;

  public static final int material_ic_edit_black_24dp = 2131232236;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232237;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232238;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232239;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232240;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232241;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232242;

  /**
   * The mtrl_ values are consecutive from 2131232263 to 2131232267, then thin out to 2131232271,
   * 2131232274 and 2131232288 with unnamed values between.
   */
  public static final int mtrl_dialog_background = 2131232263;

  public static final int mtrl_dropdown_arrow = 2131232264;

  public static final int mtrl_ic_arrow_drop_down = 2131232265;

  public static final int mtrl_ic_arrow_drop_up = 2131232266;

  public static final int mtrl_ic_cancel = 2131232267;

  public static final int mtrl_ic_error = 2131232271;

  public static final int mtrl_popupmenu_background = 2131232274;

  public static final int mtrl_tabs_default_indicator = 2131232288;

  /**
   * Lone navigation_ field at 2131232294, between the last mtrl_ value 2131232288 and the first
   * notification_ value 2131232302.
   */
  public static final int navigation_empty_icon = 2131232294;

  /**
   * The notification_ fields run consecutively from 2131232302 to 2131232308, then skip 2131232309
   * to reach notification_icon_background at 2131232310.
   */
  public static final int notification_action_background = 2131232302;

  public static final int notification_bg = 2131232303;

  public static final int notification_bg_low = 2131232304;

  public static final int notification_bg_low_normal = 2131232305;

  public static final int notification_bg_low_pressed = 2131232306;

  public static final int notification_bg_normal = 2131232307;

  public static final int notification_bg_normal_pressed = 2131232308;

  public static final int notification_icon_background = 2131232310;

  /**
   * The template and tile backgrounds resume the notification_ run at 2131232314 through
   * 2131232316, leaving 2131232311 through 2131232313 unnamed.
   */
  public static final int notification_template_icon_bg = 2131232314;

  public static final int notification_template_icon_low_bg = 2131232315;

  public static final int notification_tile_bg = 2131232316;

  /**
   * Different prefix from the notification_ group yet numbered just after it, at 2131232319.
   */
  public static final int notify_panel_notification_icon_bg = 2131232319;

  /**
   * This and tooltip_frame_light hold the two largest values in the class, 2131232553 and
   * 2131232554, well past the rest.
   */
  public static final int tooltip_frame_dark = 2131232553;

  public static final int tooltip_frame_light = 2131232554;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // These fill the slots between meldato_ui_cursor_white (2131232162) and meldato_ui_ic_mic
    // (2131232165), so the run stays contiguous. Each must stay distinct from every other field's
    // value.
    meldato_ui_ic_attach = 2131232163;
    // Neither assignment reads the other, so their order carries no meaning; what matters is that
    // each blank final gets exactly one value here.
    meldato_ui_ic_close = 2131232164;
  }
}
