/*
 * Holds int constants, one per animation name, for code that needs a numeric animation identifier.
 * The class is abstract and declares only public static final fields, so it is read through the
 * class name rather than through an object. Each field is a compile-time constant, so Java copies
 * its value into every class that reads it, and a changed number takes effect there only after
 * those classes are recompiled.
 */
package app.messaging3;

public abstract class AnimIds {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * Values are unique and rise in declaration order, with gaps left unused: abc_tooltip_exit is
     * 2130771979 and this entry is 2130771985, so no field here holds 2130771980 through
     * 2130771984.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771996;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771997;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771998;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771999;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772000;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772001;
    public static final int design_bottom_sheet_slide_in = 2130772007;
    public static final int design_bottom_sheet_slide_out = 2130772008;
    public static final int design_snackbar_in = 2130772009;
    public static final int design_snackbar_out = 2130772010;
    public static final int fragment_fast_out_extra_slow_in = 2130772013;
    /**
     * Because these are constant expressions, they can serve as case labels in a switch over an
     * animation identifier, where two equal values would fail to compile.
     */
    public static final int lpmessaging_ui__voice_right_left_bounce = 2130772018;
    public static final int lpmessaging_ui_pulse = 2130772019;
    public static final int lpmessaging_ui_right_left_bounce = 2130772020;
    public static final int lpmessaging_ui_slide_in = 2130772021;
    public static final int lpmessaging_ui_slide_out = 2130772022;
    public static final int menu_icon_amination_in = 2130772031;
    public static final int menu_icon_amination_out = 2130772032;
    public static final int mtrl_bottom_sheet_slide_in = 2130772033;
    public static final int mtrl_bottom_sheet_slide_out = 2130772034;
    public static final int mtrl_card_lowers_interpolator = 2130772035;
}
