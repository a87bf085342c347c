/*
 * Holds a flat table of named int constants, one per drawable name, with no behaviour of its own.
 * Callers read the fields statically and never need an instance. Field order follows the numeric
 * values, which strictly increase from the first field to the last. Most fields get their value
 * right where they are declared. The rest are blank finals that the static block at the end
 * assigns when the class initializes. That split changes how callers see them: only the first kind
 * are compile-time constants.
 */
package app.messaging3;

/**
 * Being abstract, the class cannot be instantiated with new, and it declares no instance members.
 * Every field is public static final int, so code elsewhere reads them as DrawableResources.name.
 * Fields initialized inline with a literal are constant variables, and the Java compiler copies
 * their values into the class files that reference them. If such a value changes, those callers
 * must be recompiled or they keep the old number. Blank finals assigned in the static block are
 * not inlined this way, and reading one triggers initialization of this class.
 */
public abstract class DrawableResources
{
   /**
    * Values climb in order from here; abc_ab_share_pack_mtrl_alpha is 2131230882 and the abc_ run
    * steps by one through abc_vector_test at 2131230960. Where a new name is inserted, its value
    * should keep this ordering and must not repeat a value already held by another field, since
    * nothing here checks for duplicates.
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
   public static final int abc_star_black_48dp = 2131230945;
   public static final int abc_star_half_black_48dp = 2131230946;
   public static final int abc_switch_thumb_material = 2131230947;
   public static final int abc_switch_track_mtrl_alpha = 2131230948;
   public static final int abc_tab_indicator_material = 2131230949;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230950;
   public static final int abc_text_cursor_material = 2131230951;
   public static final int abc_text_select_handle_left_mtrl = 2131230952;
   public static final int abc_text_select_handle_middle_mtrl = 2131230953;
   public static final int abc_text_select_handle_right_mtrl = 2131230954;
   public static final int abc_textfield_activated_mtrl_alpha = 2131230955;
   public static final int abc_textfield_default_mtrl_alpha = 2131230956;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230957;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230958;
   public static final int abc_textfield_search_material = 2131230959;
   public static final int abc_vector_test = 2131230960;
   /**
    * The sequence jumps here, from 2131230960 to 2131230969; no field in this class holds the
    * values in between. Similar jumps recur below, for example from 2131230969 to 2131231104, so
    * consecutive fields are not always one apart.
    */
   public static final int alert_dialog_background = 2131230969;
   public static final int avd_hide_password = 2131231104;
   public static final int avd_show_password = 2131231105;
   public static final int border_drawable = 2131231167;
   public static final int btn_checkbox_checked_mtrl = 2131231174;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231175;
   public static final int btn_checkbox_unchecked_mtrl = 2131231176;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231177;
   public static final int btn_radio_off_mtrl = 2131231207;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131231208;
   public static final int btn_radio_on_mtrl = 2131231209;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131231210;
   /**
    * The common_ group runs from 2131231314 to 2131231332 in steps of one, nineteen fields in all.
    * The variants differ only by suffix, for example _dark_focused, _light_normal and
    * _text_disabled.
    */
   public static final int common_full_open_on_phone = 2131231314;
   public static final int common_google_signin_btn_icon_dark = 2131231315;
   public static final int common_google_signin_btn_icon_dark_focused = 2131231316;
   public static final int common_google_signin_btn_icon_dark_normal = 2131231317;
   public static final int common_google_signin_btn_icon_dark_normal_background = 2131231318;
   public static final int common_google_signin_btn_icon_disabled = 2131231319;
   public static final int common_google_signin_btn_icon_light = 2131231320;
   public static final int common_google_signin_btn_icon_light_focused = 2131231321;
   public static final int common_google_signin_btn_icon_light_normal = 2131231322;
   public static final int common_google_signin_btn_icon_light_normal_background = 2131231323;
   public static final int common_google_signin_btn_text_dark = 2131231324;
   public static final int common_google_signin_btn_text_dark_focused = 2131231325;
   public static final int common_google_signin_btn_text_dark_normal = 2131231326;
   public static final int common_google_signin_btn_text_dark_normal_background = 2131231327;
   public static final int common_google_signin_btn_text_disabled = 2131231328;
   public static final int common_google_signin_btn_text_light = 2131231329;
   public static final int common_google_signin_btn_text_light_focused = 2131231330;
   public static final int common_google_signin_btn_text_light_normal = 2131231331;
   public static final int common_google_signin_btn_text_light_normal_background = 2131231332;
   /**
    * Blank final, assigned 2131231334 in the static block. It falls between 2131231332 above and
    * 2131231396 below, so the ascending order holds even though the value is not written here.
    * Because it is not a constant expression, it cannot serve as a case label in a switch
    * statement or as an annotation argument, unlike the inline-initialized fields.
    */
   public static final int conversation_background;
   public static final int design_fab_background = 2131231396;
   public static final int design_ic_visibility = 2131231413;
   public static final int design_ic_visibility_off = 2131231414;
   public static final int design_password_eye = 2131231415;
   public static final int design_snackbar_background = 2131231416;
   public static final int googleg_disabled_color_18 = 2131231465;
   public static final int googleg_standard_color_18 = 2131231466;
   public static final int ic_carousel_move_next = 2131231652;
   public static final int ic_carousel_move_to_previous = 2131231653;
   public static final int ic_clock_black_24dp = 2131231694;
   public static final int ic_keyboard_black_24dp = 2131231796;
   public static final int ic_more_vert_black_24dp = 2131231845;
   public static final int ic_mtrl_checked_circle = 2131231846;
   public static final int ic_mtrl_chip_checked_black = 2131231847;
   public static final int ic_mtrl_chip_checked_circle = 2131231848;
   public static final int ic_mtrl_chip_close_circle = 2131231849;
   /**
    * The lp_ block starts at 2131232101 and is numbered in declaration order rather than
    * alphabetically. For example, the lp_quarara_ fields come before lp_datepicker_ because their
    * values are smaller.
    */
   public static final int lp_action_mode_close_button = 2131232101;
   public static final int lp_appointment_confirm_button_bg = 2131232102;
   public static final int lp_appointment_week_divider = 2131232103;
   public static final int lp_aptlist_close_button = 2131232104;
   public static final int lp_carousel_button_background = 2131232105;
   public static final int lp_carousel_navigation_move_to_next_icon = 2131232106;
   public static final int lp_carousel_navigation_move_to_previous_icon = 2131232107;
   /**
    * Blank final, assigned to 2131232108 in the static block. That value sits between the value of
    * lp_carousel_navigation_move_to_previous_icon (2131232107) and that of
    * lp_quarara_camera_on_icon (2131232109), so the ascending order holds across both declaration
    * styles.
    */
   public static final int lp_quarara_camera_off_icon;
   public static final int lp_quarara_camera_on_icon = 2131232109;
   /**
    * The four blank finals starting here are assigned 2131232110 through 2131232113 in the static
    * block, one apart. They fill the run that lp_quarara_camera_on_icon (2131232109) and
    * lp_datepicker_arrow (2131232114) leave open.
    */
   public static final int lp_quarara_camera_switch_icon;
   public static final int lp_quarara_end_call;
   public static final int lp_quarara_mic_off_icon;
   public static final int lp_quarara_mic_on_icon;
   public static final int lp_datepicker_arrow = 2131232114;
   public static final int lp_datepicker_arrow_down = 2131232115;
   public static final int lp_datepicker_button_bg = 2131232116;
   public static final int lp_datepicker_close_button = 2131232117;
   /**
    * lp_default_appointment_avatar and lp_docx_thumbnail are assigned 2131232118 and 2131232119 in
    * the static block. That fills the space between lp_datepicker_close_button (2131232117) and
    * lp_load_more_progress_bar_image (2131232120).
    */
   public static final int lp_default_appointment_avatar;
   public static final int lp_docx_thumbnail;
   public static final int lp_load_more_progress_bar_image = 2131232120;
   public static final int lp_menu_item_textcolor_selector = 2131232121;
   public static final int lp_messaging_dummy_file_thumbnal = 2131232122;
   /**
    * Assigned 2131232123 and 2131232124 in the static block, these two blank finals sit between
    * lp_messaging_dummy_file_thumbnal (2131232122) and the first typing frame (2131232125).
    */
   public static final int lp_messaging_ui_brand_logo;
   public static final int lp_messaging_ui_ic_agent_avatar;
   /**
    * The four typing frames hold consecutive values 2131232125 to 2131232128, matching their _00
    * to _03 suffixes. Code that steps through the frames by adding an offset to frame_00 would
    * rely on this contiguity, so inserting a field between them would shift that arithmetic.
    */
   public static final int lp_messaging_ui_ic_agent_typing_frame_00 = 2131232125;
   public static final int lp_messaging_ui_ic_agent_typing_frame_01 = 2131232126;
   public static final int lp_messaging_ui_ic_agent_typing_frame_02 = 2131232127;
   public static final int lp_messaging_ui_ic_agent_typing_frame_03 = 2131232128;
   /**
    * The three blank finals here are assigned 2131232129, 2131232130 and 2131232131 in the static
    * block. They bridge typing frame _03 (2131232128) and
    * lp_messaging_ui_sc_quick_reply_button_background (2131232132).
    */
   public static final int lp_messaging_ui_ic_voice_pause;
   public static final int lp_messaging_ui_ic_voice_play;
   public static final int lp_messaging_ui_icon_image_broken;
   public static final int lp_messaging_ui_sc_quick_reply_button_background = 2131232132;
   public static final int lp_messaging_ui_typing_animation_frames = 2131232133;
   /**
    * These are assigned 2131232134 through 2131232136 in the static block, one apart. They sit
    * between lp_messaging_ui_typing_animation_frames (2131232133) and lp_range_bg (2131232137).
    */
   public static final int lp_pdf_thumbnail;
   public static final int lp_pptx_thumbnail;
   public static final int lp_progress_bar_image;
   public static final int lp_range_bg = 2131232137;
   public static final int lp_range_bg_left = 2131232138;
   public static final int lp_range_bg_right = 2131232139;
   public static final int lp_selected_appointment_date_bg = 2131232140;
   public static final int lp_selected_date_bg = 2131232141;
   public static final int lp_structured_content_button = 2131232142;
   /**
    * From here through meldato_close_btn, eight blank finals take 2131232143 to 2131232150 in the
    * static block, in declaration order. The run follows lp_structured_content_button (2131232142)
    * and ends just before meldato_ui_avatar_brand_bubble_shape (2131232151).
    */
   public static final int lp_video_call_image_icon;
   public static final int lp_voice_call_image_icon;
   public static final int lp_voice_video_accept_call_button_image;
   public static final int lp_voice_video_decline_call_button_image;
   public static final int lp_voice_video_end_call_button_image;
   public static final int lp_voice_video_join_call_button_image;
   public static final int lp_xlsx_thumbnail;
   /**
    * The meldato_ group begins here at 2131232150 (assigned in the static block) and continues to
    * 2131232175. Inline and blank-final fields alternate within it, but the values still climb by
    * one per field.
    */
   public static final int meldato_close_btn;
   public static final int meldato_ui_avatar_brand_bubble_shape = 2131232151;
   public static final int meldato_ui_avatar_bubble_shape = 2131232152;
   public static final int meldato_ui_avatar_csat_shape = 2131232153;
   public static final int meldato_ui_bg_recycler_header = 2131232154;
   public static final int meldato_ui_chat_bubble_end = 2131232155;
   /**
    * Blank final given 2131232156 in the static block; it fills the single gap between
    * meldato_ui_chat_bubble_end (2131232155) and meldato_ui_chat_form_bubble (2131232157).
    */
   public static final int meldato_ui_chat_bubble_start;
   public static final int meldato_ui_chat_form_bubble = 2131232157;
   public static final int meldato_ui_chat_header_rect = 2131232158;
   public static final int meldato_ui_chat_url_bubble_bottom_start = 2131232159;
   /**
    * Blank final given 2131232160 in the static block, between
    * meldato_ui_chat_url_bubble_bottom_start (2131232159) and meldato_ui_chat_url_preview_bubble
    * (2131232161).
    */
   public static final int meldato_ui_chat_url_bubble_top_start;
   public static final int meldato_ui_chat_url_preview_bubble = 2131232161;
   public static final int meldato_ui_cursor_white = 2131232162;
   public static final int meldato_ui_ic_attach = 2131232163;
   public static final int meldato_ui_ic_close = 2131232164;
   /**
    * Assigned 2131232165 in the static block, one above meldato_ui_ic_close (2131232164) and one
    * below meldato_ui_ic_recording_dot (2131232166).
    */
   public static final int meldato_ui_ic_mic;
   public static final int meldato_ui_ic_recording_dot = 2131232166;
   /**
    * Assigned 2131232167 in the static block, between meldato_ui_ic_recording_dot (2131232166) and
    * meldato_ui_ic_send_disabled (2131232168).
    */
   public static final int meldato_ui_ic_replay;
   public static final int meldato_ui_ic_send_disabled = 2131232168;
   /**
    * meldato_ui_ic_stop and meldato_ui_ic_voice_recognition get 2131232169 and 2131232170 in the
    * static block. That leaves meldato_ui_ic_voice_trash at 2131232171 next in line.
    */
   public static final int meldato_ui_ic_stop;
   public static final int meldato_ui_ic_voice_recognition;
   public static final int meldato_ui_ic_voice_trash = 2131232171;
   public static final int meldato_ui_scroll_down_indicator_shape = 2131232172;
   public static final int meldato_ui_scroll_down_unread_counter_shape = 2131232173;
   public static final int meldato_ui_tooltip_background = 2131232174;
   public static final int meldato_ui_unread_indicator_bubble_shape = 2131232175;
   /**
    * The lpmessaging_ group picks up at 2131232176, directly after the last meldato_ field
    * (2131232175). It follows on numerically even though the prefix sorts earlier alphabetically.
    */
   public static final int lpmessaging_ui_attachment_menu_item_background = 2131232176;
   public static final int lpmessaging_ui_background_color_selector = 2131232177;
   public static final int lpmessaging_ui_chat_bubble_brand = 2131232178;
   public static final int lpmessaging_ui_chat_form_divider = 2131232179;
   /**
    * The two consumer bubble blank finals are assigned 2131232180 and 2131232181 in the static
    * block. They slot between lpmessaging_ui_chat_form_divider (2131232179) and the rounded_buttom
    * field (2131232182).
    */
   public static final int lpmessaging_ui_consumer_bubble_background;
   public static final int lpmessaging_ui_consumer_url_bubble_button_background;
   public static final int lpmessaging_ui_consumer_url_bubble_rounded_buttom_background = 2131232182;
   public static final int lpmessaging_ui_consumer_url_bubble_rounded_top_background = 2131232183;
   public static final int lpmessaging_ui_consumer_url_bubble_top_background = 2131232184;
   public static final int lpmessaging_ui_csat_btn_default = 2131232185;
   public static final int lpmessaging_ui_csat_btn_selected = 2131232186;
   public static final int lpmessaging_ui_csat_check = 2131232187;
   public static final int lpmessaging_ui_drawable_left = 2131232188;
   public static final int lpmessaging_ui_feedback_fragment_button_background_selector = 2131232189;
   public static final int lpmessaging_ui_feedback_fragment_button_text_color_selector = 2131232190;
   public static final int lpmessaging_ui_feedback_submit_button = 2131232191;
   public static final int lpmessaging_ui_feedback_submit_button_background_selector = 2131232192;
   public static final int lpmessaging_ui_feedback_submit_button_disabled = 2131232193;
   public static final int lpmessaging_ui_feedback_submit_button_text_selector = 2131232194;
   /**
    * Assigned 2131232195 in the static block, between
    * lpmessaging_ui_feedback_submit_button_text_selector (2131232194) and
    * lpmessaging_ui_ic_document (2131232196).
    */
   public static final int lpmessaging_ui_ic_camera;
   public static final int lpmessaging_ui_ic_document = 2131232196;
   public static final int lpmessaging_ui_ic_gallery = 2131232197;
   public static final int lpmessaging_ui_ic_msg_error = 2131232198;
   /**
    * Twelve consecutive blank finals start here and end at lpmessaging_ui_image_light_large. The
    * static block gives them 2131232199 through 2131232210, one per field in declaration order.
    * They fit between lpmessaging_ui_ic_msg_error (2131232198) and
    * lpmessaging_ui_image_progress_bar (2131232211).
    */
   public static final int lpmessaging_ui_ic_msg_read;
   public static final int lpmessaging_ui_ic_msg_received;
   public static final int lpmessaging_ui_ic_msg_sent;
   public static final int lpmessaging_ui_ic_pci_form_error;
   public static final int lpmessaging_ui_ic_pci_form_form;
   public static final int lpmessaging_ui_ic_pci_form_form_without_status;
   public static final int lpmessaging_ui_ic_pci_form_no_access;
   public static final int lpmessaging_ui_ic_pci_form_submitted;
   public static final int lpmessaging_ui_ic_state_sending;
   public static final int lpmessaging_ui_image_download;
   public static final int lpmessaging_ui_image_error_download;
   public static final int lpmessaging_ui_image_light_large;
   public static final int lpmessaging_ui_image_progress_bar = 2131232211;
   public static final int lpmessaging_ui_menu_rect = 2131232212;
   public static final int lpmessaging_ui_menu_rect_select = 2131232213;
   /**
    * Six blank finals, assigned 2131232214 through 2131232219 in the static block. They follow
    * lpmessaging_ui_menu_rect_select (2131232213). The next declared field,
    * material_cursor_drawable, jumps to 2131232233, so no field here holds 2131232220 through
    * 2131232232.
    */
   public static final int lpmessaging_ui_scroll_down_arrow;
   public static final int lpmessaging_ui_secure_form_progress_bar;
   public static final int lpmessaging_ui_star_empty;
   public static final int lpmessaging_ui_star_full;
   public static final int lpmessaging_ui_voice_download;
   public static final int lpmessaging_ui_voice_progress_bar;
   /**
    * The material_ run goes from 2131232233 to 2131232242 in steps of one. After it, the mtrl_ and
    * notification_ fields skip values in several places, for example from 2131232267 to
    * 2131232271.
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
   public static final int mtrl_dialog_background = 2131232263;
   public static final int mtrl_dropdown_arrow = 2131232264;
   public static final int mtrl_ic_arrow_drop_down = 2131232265;
   public static final int mtrl_ic_arrow_drop_up = 2131232266;
   public static final int mtrl_ic_cancel = 2131232267;
   public static final int mtrl_ic_error = 2131232271;
   public static final int mtrl_popupmenu_background = 2131232274;
   public static final int mtrl_tabs_default_indicator = 2131232288;
   public static final int navigation_empty_icon = 2131232294;
   public static final int notification_action_background = 2131232302;
   public static final int notification_bg = 2131232303;
   public static final int notification_bg_low = 2131232304;
   public static final int notification_bg_low_normal = 2131232305;
   public static final int notification_bg_low_pressed = 2131232306;
   public static final int notification_bg_normal = 2131232307;
   public static final int notification_bg_normal_pressed = 2131232308;
   public static final int notification_icon_background = 2131232310;
   public static final int notification_template_icon_bg = 2131232314;
   public static final int notification_template_icon_low_bg = 2131232315;
   public static final int notification_tile_bg = 2131232316;
   public static final int notify_panel_notification_icon_bg = 2131232319;
   /**
    * ripple, shadow and the two tooltip frames are spaced widely apart, from 2131232447 to
    * 2131232554. Only the two tooltip frames are adjacent.
    */
   public static final int ripple = 2131232447;
   public static final int shadow = 2131232494;
   public static final int tooltip_frame_dark = 2131232553;
   public static final int tooltip_frame_light = 2131232554;
   /**
    * Last and largest field, assigned 2131232587 in the static block, above tooltip_frame_light
    * (2131232554).
    */
   public static final int vertical_border_line;
   
   /**
    * Runs once, when the class is first initialized, and gives every blank final above its only
    * value. The Java compiler rejects the class if any blank static final is left unassigned or is
    * assigned twice here. So a new blank-final field needs exactly one matching line in this
    * block. Assignments appear in the same order as the declarations, which keeps the ascending
    * values easy to check against the fields above.
    */
   static
   {
      // First assignment, and the only one below the lp_ range. The remaining lines from
      // lp_quarara_camera_off_icon onward all fall between 2131232108 and 2131232219, except
      // vertical_border_line at the end.
      conversation_background = 2131231334;
      lp_quarara_camera_off_icon = 2131232108;
      lp_quarara_camera_switch_icon = 2131232110;
      lp_quarara_end_call = 2131232111;
      lp_quarara_mic_off_icon = 2131232112;
      lp_quarara_mic_on_icon = 2131232113;
      lp_default_appointment_avatar = 2131232118;
      lp_docx_thumbnail = 2131232119;
      lp_messaging_ui_brand_logo = 2131232123;
      lp_messaging_ui_ic_agent_avatar = 2131232124;
      lp_messaging_ui_ic_voice_pause = 2131232129;
      lp_messaging_ui_ic_voice_play = 2131232130;
      lp_messaging_ui_icon_image_broken = 2131232131;
      lp_pdf_thumbnail = 2131232134;
      lp_pptx_thumbnail = 2131232135;
      lp_progress_bar_image = 2131232136;
      lp_video_call_image_icon = 2131232143;
      lp_voice_call_image_icon = 2131232144;
      lp_voice_video_accept_call_button_image = 2131232145;
      lp_voice_video_decline_call_button_image = 2131232146;
      lp_voice_video_end_call_button_image = 2131232147;
      lp_voice_video_join_call_button_image = 2131232148;
      lp_xlsx_thumbnail = 2131232149;
      // meldato_close_btn is the only meldato_ field here whose value is one below another
      // meldato_ field's inline value: 2131232150 against 2131232151 for
      // meldato_ui_avatar_brand_bubble_shape.
      meldato_close_btn = 2131232150;
      meldato_ui_chat_bubble_start = 2131232156;
      meldato_ui_chat_url_bubble_top_start = 2131232160;
      meldato_ui_ic_mic = 2131232165;
      meldato_ui_ic_replay = 2131232167;
      meldato_ui_ic_stop = 2131232169;
      meldato_ui_ic_voice_recognition = 2131232170;
      lpmessaging_ui_consumer_bubble_background = 2131232180;
      lpmessaging_ui_consumer_url_bubble_button_background = 2131232181;
      lpmessaging_ui_ic_camera = 2131232195;
      // Lines from here through lpmessaging_ui_image_light_large assign 2131232199 up to
      // 2131232210 without a break. This matches the contiguous block of declarations for the
      // message-state, pci_form and image fields.
      lpmessaging_ui_ic_msg_read = 2131232199;
      lpmessaging_ui_ic_msg_received = 2131232200;
      lpmessaging_ui_ic_msg_sent = 2131232201;
      lpmessaging_ui_ic_pci_form_error = 2131232202;
      lpmessaging_ui_ic_pci_form_form = 2131232203;
      lpmessaging_ui_ic_pci_form_form_without_status = 2131232204;
      lpmessaging_ui_ic_pci_form_no_access = 2131232205;
      lpmessaging_ui_ic_pci_form_submitted = 2131232206;
      lpmessaging_ui_ic_state_sending = 2131232207;
      lpmessaging_ui_image_download = 2131232208;
      lpmessaging_ui_image_error_download = 2131232209;
      lpmessaging_ui_image_light_large = 2131232210;
      lpmessaging_ui_scroll_down_arrow = 2131232214;
      lpmessaging_ui_secure_form_progress_bar = 2131232215;
      lpmessaging_ui_star_empty = 2131232216;
      lpmessaging_ui_star_full = 2131232217;
      lpmessaging_ui_voice_download = 2131232218;
      lpmessaging_ui_voice_progress_bar = 2131232219;
      // Closes the block with the largest value in the class. Anything read from this class after
      // initialization sees all of these assignments complete.
      vertical_border_line = 2131232587;
   }
}
