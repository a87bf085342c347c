/*
 * Holds int constants, one per animator name, in a numeric range apart from the animation
 * constants: every value here is at least 2130837504, while the animation constants stay at or
 * below 2130772035. Like those, the fields are compile-time constants copied into callers, and the
 * abstract class holds no state.
 */
package app.messaging3;

public abstract class AnimatorIds {
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;
    public static final int fragment_close_enter = 2130837507;
    public static final int fragment_close_exit = 2130837508;
    public static final int fragment_fade_enter = 2130837509;
    public static final int fragment_fade_exit = 2130837510;
    public static final int fragment_open_enter = 2130837511;
    public static final int fragment_open_exit = 2130837512;
    public static final int lpmessaging_ui_hide_attachment_menu = 2130837513;
    public static final int lpmessaging_ui_hide_item_menu_item = 2130837514;
    public static final int lpmessaging_ui_hide_item_menu_text = 2130837515;
    public static final int lpmessaging_ui_reveal_attachment_menu = 2130837516;
    public static final int lpmessaging_ui_reveal_item_menu_item = 2130837517;
    public static final int lpmessaging_ui_reveal_item_menu_text = 2130837518;
    /**
     * Numbering jumps from 2130837518 to 2130837531, so the twelve values in between belong to no
     * field here; the remaining entries resume a one-step sequence up to 2130837543.
     */
    public static final int mtrl_btn_state_list_anim = 2130837531;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837532;
    public static final int mtrl_card_state_list_anim = 2130837533;
    public static final int mtrl_chip_state_list_anim = 2130837534;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837535;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837536;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837537;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837538;
    public static final int mtrl_extended_fab_state_list_animator = 2130837539;
    public static final int mtrl_fab_hide_motion_spec = 2130837540;
    public static final int mtrl_fab_show_motion_spec = 2130837541;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837542;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837543;
}
