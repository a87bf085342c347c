/*
 * Int id constants held as public static finals. All but markwon_tables_scheduler are compile-time
 * constants, so the Java compiler copies their values into each class that reads them, and a
 * changed value reaches a caller only when that caller is recompiled. The values rise strictly in
 * declaration order, and the names are declared in the order their characters' codes sort. Gaps
 * between neighbouring values mean no id can be worked out from the one beside it. The class is
 * abstract and has only static fields, so it is used only through those fields.
 */
package ui.markdown;

public abstract class ResourceIds {

    
    /**
     * accessibility_action_clickable_span sits one below accessibility_custom_action_0. With the
     * custom action ids it forms one unbroken run of 33 values, ending at 2131361908 with
     * accessibility_custom_action_9.
     */
    public static final int accessibility_action_clickable_span = 2131361876;

    
    public static final int accessibility_custom_action_0 = 2131361877;

    
    /**
     * The suffix is not an offset. Values follow the sort order of the names, so
     * accessibility_custom_action_10 takes the very next value after _1, 2131361879. Adding an
     * index to accessibility_custom_action_0 gives the right field only for indexes 0 and 1; for
     * every index from 2 to 31 it gives a wrong one.
     */
    public static final int accessibility_custom_action_1 = 2131361878;

    
    public static final int accessibility_custom_action_10 = 2131361879;

    
    public static final int accessibility_custom_action_11 = 2131361880;

    
    public static final int accessibility_custom_action_12 = 2131361881;

    
    public static final int accessibility_custom_action_13 = 2131361882;

    
    public static final int accessibility_custom_action_14 = 2131361883;

    
    public static final int accessibility_custom_action_15 = 2131361884;

    
    public static final int accessibility_custom_action_16 = 2131361885;

    
    public static final int accessibility_custom_action_17 = 2131361886;

    
    public static final int accessibility_custom_action_18 = 2131361887;

    
    public static final int accessibility_custom_action_19 = 2131361888;

    
    /**
     * Eleven values above accessibility_custom_action_1, because the ten names _10 to _19 sort
     * between them.
     */
    public static final int accessibility_custom_action_2 = 2131361889;

    
    public static final int accessibility_custom_action_20 = 2131361890;

    
    public static final int accessibility_custom_action_21 = 2131361891;

    
    public static final int accessibility_custom_action_22 = 2131361892;

    
    public static final int accessibility_custom_action_23 = 2131361893;

    
    public static final int accessibility_custom_action_24 = 2131361894;

    
    public static final int accessibility_custom_action_25 = 2131361895;

    
    public static final int accessibility_custom_action_26 = 2131361896;

    
    public static final int accessibility_custom_action_27 = 2131361897;

    
    public static final int accessibility_custom_action_28 = 2131361898;

    
    public static final int accessibility_custom_action_29 = 2131361899;

    
    /**
     * Follows _29 at 2131361899, and _30 and _31 come next at 2131361901 and 2131361902, because
     * "30" and "31" sort after "3" but before "4".
     */
    public static final int accessibility_custom_action_3 = 2131361900;

    
    public static final int accessibility_custom_action_30 = 2131361901;

    
    public static final int accessibility_custom_action_31 = 2131361902;

    
    /**
     * From here on the single-digit suffixes run consecutively up to _9, since no longer name
     * sorts between them.
     */
    public static final int accessibility_custom_action_4 = 2131361903;

    
    public static final int accessibility_custom_action_5 = 2131361904;

    
    public static final int accessibility_custom_action_6 = 2131361905;

    
    public static final int accessibility_custom_action_7 = 2131361906;

    
    public static final int accessibility_custom_action_8 = 2131361907;

    
    public static final int accessibility_custom_action_9 = 2131361908;

    
    /**
     * action_bar begins a new run 53 above accessibility_custom_action_9, so the groups are not
     * contiguous with each other.
     */
    public static final int action_bar = 2131361961;

    
    public static final int action_bar_activity_content = 2131361962;

    
    public static final int action_bar_container = 2131361963;

    
    public static final int action_bar_root = 2131361964;

    
    public static final int action_bar_spinner = 2131361965;

    
    public static final int action_bar_subtitle = 2131361966;

    
    public static final int action_bar_title = 2131361967;

    
    /**
     * The values jump from 2131361967 to 2131361969 here. Similar jumps follow at 2131361971,
     * 2131361973, 2131361975 and 2131361976, so neighbouring action_ ids cannot be found by
     * counting.
     */
    public static final int action_container = 2131361969;

    
    public static final int action_context_bar = 2131361970;

    
    public static final int action_divider = 2131361972;

    
    public static final int action_image = 2131361974;

    
    public static final int action_menu_divider = 2131361977;

    
    public static final int action_menu_presenter = 2131361978;

    
    public static final int action_mode_bar = 2131361979;

    
    public static final int action_mode_bar_stub = 2131361980;

    
    public static final int action_mode_close_button = 2131361981;

    
    /**
     * Eight above action_mode_close_button at 2131361981, the widest gap inside the action_ group.
     */
    public static final int action_text = 2131361989;

    
    public static final int actions = 2131361990;

    
    public static final int activity_chooser_view_content = 2131362003;

    
    public static final int add = 2131362005;

    
    public static final int alertTitle = 2131362104;

    
    public static final int async = 2131362262;

    
    public static final int blocking = 2131362471;

    
    public static final int buttonPanel = 2131362653;

    
    public static final int checkbox = 2131362953;

    
    public static final int checked = 2131362960;

    
    public static final int chronometer = 2131363006;

    
    public static final int content = 2131363259;

    
    public static final int contentPanel = 2131363272;

    
    public static final int custom = 2131363595;

    
    public static final int customPanel = 2131363598;

    
    public static final int decor_content_parent = 2131363702;

    
    public static final int default_activity_button = 2131363711;

    
    public static final int dialog_button = 2131363777;

    
    public static final int edit_query = 2131363948;

    
    public static final int expand_activities_button = 2131364094;

    
    public static final int expanded_menu = 2131364104;

    
    public static final int forever = 2131364333;

    
    public static final int group_divider = 2131364500;

    
    public static final int home = 2131364596;

    
    public static final int icon = 2131364676;

    
    public static final int icon_group = 2131364687;

    
    public static final int image = 2131364712;

    
    public static final int info = 2131364776;

    
    public static final int italic = 2131364914;

    
    /**
     * line1 and line3 have consecutive values, 2131365084 and 2131365085, even though the names
     * skip line2; the number in a name says nothing about its id.
     */
    public static final int line1 = 2131365084;

    
    public static final int line3 = 2131365085;

    
    /**
     * listMode comes before list_item because uppercase 'M' has a lower character code than '_',
     * although in lowercase it would sort after.
     */
    public static final int listMode = 2131365117;

    
    public static final int list_item = 2131365119;

    
    /**
     * The three markwon_ fields hold consecutive values 2131365410, 2131365411 and 2131365412, the
     * last assigned in the static block at the end of the class.
     */
    public static final int markwon_drawables_scheduler = 2131365410;

    
    public static final int markwon_drawables_scheduler_last_text_hashcode = 2131365411;

    
    /**
     * A blank final, so it is not a constant expression. Unlike its neighbours it is read from
     * this class at run time, after class initialization, and it cannot be used as a switch case
     * label or an annotation value.
     */
    public static final int markwon_tables_scheduler;

    
    public static final int message = 2131365482;

    
    public static final int multiply = 2131365727;

    
    public static final int none = 2131365872;

    
    public static final int normal = 2131365874;

    
    /**
     * The three notification_ fields take the consecutive values 2131365908 to 2131365910.
     */
    public static final int notification_background = 2131365908;

    
    public static final int notification_main_column = 2131365909;

    
    public static final int notification_main_column_container = 2131365910;

    
    public static final int off = 2131365931;

    
    public static final int on = 2131365997;

    
    public static final int parentPanel = 2131366152;

    
    public static final int progress_circular = 2131366583;

    
    public static final int progress_horizontal = 2131366584;

    
    public static final int radio = 2131366638;

    
    public static final int right_icon = 2131366907;

    
    public static final int right_side = 2131366908;

    
    public static final int screen = 2131367005;

    
    /**
     * scrollIndicatorDown and scrollIndicatorUp are consecutive, but scrollView is three higher at
     * 2131367012.
     */
    public static final int scrollIndicatorDown = 2131367008;

    
    public static final int scrollIndicatorUp = 2131367009;

    
    public static final int scrollView = 2131367012;

    
    /**
     * The ten search_ fields, from search_badge to search_voice_btn, take the consecutive values
     * 2131367028 to 2131367037.
     */
    public static final int search_badge = 2131367028;

    
    public static final int search_bar = 2131367029;

    
    public static final int search_button = 2131367030;

    
    public static final int search_close_btn = 2131367031;

    
    public static final int search_edit_frame = 2131367032;

    
    public static final int search_go_btn = 2131367033;

    
    public static final int search_mag_icon = 2131367034;

    
    public static final int search_plate = 2131367035;

    
    public static final int search_src_text = 2131367036;

    
    public static final int search_voice_btn = 2131367037;

    
    public static final int select_dialog_listview = 2131367103;

    
    public static final int shortcut = 2131367164;

    
    public static final int spacer = 2131367269;

    
    public static final int split_action_bar = 2131367284;

    
    /**
     * src_atop, src_in and src_over are consecutive, 2131367290 to 2131367292.
     */
    public static final int src_atop = 2131367290;

    
    public static final int src_in = 2131367291;

    
    public static final int src_over = 2131367292;

    
    public static final int submenuarrow = 2131367432;

    
    public static final int submit_area = 2131367435;

    
    public static final int tabMode = 2131367514;

    
    /**
     * The four tag_accessibility_ fields run from 2131367527 to 2131367530. The remaining tag_
     * fields skip ahead to 2131367535 and then 2131367538 to 2131367540.
     */
    public static final int tag_accessibility_actions = 2131367527;

    
    public static final int tag_accessibility_clickable_spans = 2131367528;

    
    public static final int tag_accessibility_heading = 2131367529;

    
    public static final int tag_accessibility_pane_title = 2131367530;

    
    public static final int tag_screen_reader_focusable = 2131367535;

    
    public static final int tag_transition_group = 2131367538;

    
    public static final int tag_unhandled_key_event_manager = 2131367539;

    
    public static final int tag_unhandled_key_listeners = 2131367540;

    
    public static final int text = 2131367578;

    
    /**
     * One above text, with textSpacerNoButtons following at 2131367611, because '2' sorts before
     * 'S'.
     */
    public static final int text2 = 2131367579;

    
    public static final int textSpacerNoButtons = 2131367611;

    
    public static final int textSpacerNoTitle = 2131367612;

    
    public static final int time = 2131367719;

    
    public static final int title = 2131367755;

    
    public static final int titleDividerNoCustom = 2131367760;

    
    /**
     * Follows titleDividerNoCustom because names are compared by character code, where uppercase
     * 'D' sorts before '_'.
     */
    public static final int title_template = 2131367778;

    
    public static final int topPanel = 2131367819;

    
    public static final int unchecked = 2131368093;

    
    public static final int uniform = 2131368099;

    
    public static final int up = 2131368113;

    
    public static final int wrap_content = 2131368349;

    static {
        // The only assignment to markwon_tables_scheduler, run once when the class initializes. It
        // places the field one above markwon_drawables_scheduler_last_text_hashcode, in keeping
        // with the ascending order of the other fields.
        markwon_tables_scheduler = 2131365412;
    }
}
