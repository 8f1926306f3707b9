/*
 * Holds a flat table of int identifiers for drawables, one public static final field per name,
 * with no methods and no other state. Callers read a field by name to get its number. Most fields
 * are constant variables, so javac copies their values straight into each calling class. Six are
 * blank finals that the static block fills in, so callers read those from this class at run time.
 * Values rise strictly in declaration order, including the six set in the static block, so no two
 * fields hold the same number.
 */
package app.res.drawable;

/**
 * Class containing resource IDs.
 *
 */
public final class DrawableResources {

    /**
     * Because this is a constant variable, a read such as
     * DrawableResources.abc_ab_share_pack_mtrl_alpha compiles to the literal 2131230748 in the
     * caller. A changed number therefore reaches a caller only once that caller is recompiled, and
     * reading this field never starts initialization of this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230748;

    public static final int abc_action_bar_item_background_material = 2131230749;

    public static final int abc_btn_borderless_material = 2131230750;

    public static final int abc_btn_check_material = 2131230751;

    public static final int abc_btn_check_material_anim = 2131230752;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230753;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230754;

    public static final int abc_btn_colored_material = 2131230755;

    public static final int abc_btn_default_mtrl_shape = 2131230756;

    public static final int abc_btn_radio_material = 2131230757;

    public static final int abc_btn_radio_material_anim = 2131230758;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230759;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230760;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230761;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230762;

    public static final int abc_cab_background_internal_bg = 2131230763;

    public static final int abc_cab_background_top_material = 2131230764;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230765;

    public static final int abc_control_background_material = 2131230766;

    public static final int abc_dialog_material_background = 2131230767;

    public static final int abc_edit_text_material = 2131230768;

    public static final int abc_ic_ab_back_material = 2131230769;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230770;

    public static final int abc_ic_clear_material = 2131230771;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230772;

    public static final int abc_ic_go_search_api_material = 2131230773;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230774;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230775;

    public static final int abc_ic_menu_overflow_material = 2131230776;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230777;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230778;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230779;

    public static final int abc_ic_search_api_material = 2131230780;

    public static final int abc_ic_voice_search_api_material = 2131230781;

    public static final int abc_item_background_holo_dark = 2131230782;

    public static final int abc_item_background_holo_light = 2131230783;

    public static final int abc_list_divider_material = 2131230784;

    public static final int abc_list_divider_mtrl_alpha = 2131230785;

    public static final int abc_list_focused_holo = 2131230786;

    public static final int abc_list_longpressed_holo = 2131230787;

    public static final int abc_list_pressed_holo_dark = 2131230788;

    public static final int abc_list_pressed_holo_light = 2131230789;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230790;

    public static final int abc_list_selector_background_transition_holo_light = 2131230791;

    public static final int abc_list_selector_disabled_holo_dark = 2131230792;

    public static final int abc_list_selector_disabled_holo_light = 2131230793;

    public static final int abc_list_selector_holo_dark = 2131230794;

    public static final int abc_list_selector_holo_light = 2131230795;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230796;

    public static final int abc_popup_background_mtrl_mult = 2131230797;

    public static final int abc_ratingbar_indicator_material = 2131230798;

    public static final int abc_ratingbar_material = 2131230799;

    public static final int abc_ratingbar_small_material = 2131230800;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230801;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230802;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230803;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230804;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230805;

    public static final int abc_seekbar_thumb_material = 2131230806;

    public static final int abc_seekbar_tick_mark_material = 2131230807;

    public static final int abc_seekbar_track_material = 2131230808;

    public static final int abc_spinner_mtrl_am_alpha = 2131230809;

    public static final int abc_spinner_textfield_background_material = 2131230810;

    /**
     * The number jumps from 2131230810 on the field above to 2131230813 here, so no field in this
     * class holds 2131230811 or 2131230812. A new field placed between them keeps the rising order
     * only if its value falls inside that gap.
     */
    public static final int abc_switch_thumb_material = 2131230813;

    public static final int abc_switch_track_mtrl_alpha = 2131230814;

    public static final int abc_tab_indicator_material = 2131230815;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230816;

    public static final int abc_text_cursor_material = 2131230817;

    /**
     * After 2131230817 on the field above, 2131230818 through 2131230820 belong to no field here,
     * and the sequence resumes at 2131230821.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230821;

    public static final int abc_textfield_default_mtrl_alpha = 2131230822;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230823;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230824;

    public static final int abc_textfield_search_material = 2131230825;

    public static final int abc_vector_test = 2131230826;

    /**
     * The sequence skips from 2131230826 to 2131230839, leaving twelve numbers that no field in
     * this class uses.
     */
    public static final int avd_hide_password = 2131230839;

    public static final int avd_show_password = 2131230840;

    public static final int btn_checkbox_checked_mtrl = 2131230863;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230864;

    public static final int btn_checkbox_unchecked_mtrl = 2131230865;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230866;

    public static final int btn_radio_off_mtrl = 2131230870;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230871;

    public static final int btn_radio_on_mtrl = 2131230872;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230873;

    public static final int design_fab_background = 2131230912;

    public static final int design_ic_visibility = 2131230913;

    public static final int design_ic_visibility_off = 2131230914;

    /**
     * This blank final has no initializer, so the compiler requires exactly one assignment to it
     * in the static block. That block gives it 2131230915, which sits between
     * design_ic_visibility_off (2131230914) and design_snackbar_background (2131230916), so the
     * rising order holds.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131230916;

    public static final int ic_clock_black_24dp = 2131230944;

    public static final int ic_keyboard_black_24dp = 2131230947;

    public static final int ic_mtrl_checked_circle = 2131230950;

    public static final int ic_mtrl_chip_checked_black = 2131230951;

    public static final int ic_mtrl_chip_checked_circle = 2131230952;

    public static final int ic_mtrl_chip_close_circle = 2131230953;

    public static final int material_cursor_drawable = 2131230976;

    /**
     * This field is set to 2131230977 in the static block. Since it is not a constant variable, it
     * cannot serve as a switch case label or an annotation element value, unlike the fields around
     * it.
     */
    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp = 2131230978;

    /**
     * This field receives 2131230979 at class initialization, the one number between
     * material_ic_clear_black_24dp (2131230978) and the arrow icon below (2131230980).
     */
    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230980;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230981;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230982;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230983;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131230984;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131230985;

    public static final int mtrl_dialog_background = 2131230990;

    /**
     * The static block fills this field with 2131230991, the slot between mtrl_dialog_background
     * (2131230990) and mtrl_ic_arrow_drop_down (2131230992).
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down = 2131230992;

    public static final int mtrl_ic_arrow_drop_up = 2131230993;

    /**
     * This field gets 2131230994 from the static block, between the drop-up arrow (2131230993) and
     * mtrl_ic_error (2131230995).
     */
    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_error = 2131230995;

    public static final int mtrl_navigation_bar_item_background = 2131230996;

    public static final int mtrl_popupmenu_background = 2131230997;

    public static final int mtrl_popupmenu_background_dark = 2131230998;

    public static final int mtrl_tabs_default_indicator = 2131230999;

    /**
     * Set to 2131231000 at class initialization. The next field jumps to 2131231008, so 2131231001
     * through 2131231007 are unused here.
     */
    public static final int navigation_empty_icon;

    public static final int notification_action_background = 2131231008;

    public static final int notification_bg = 2131231009;

    public static final int notification_bg_low = 2131231010;

    public static final int notification_bg_low_normal = 2131231011;

    public static final int notification_bg_low_pressed = 2131231012;

    public static final int notification_bg_normal = 2131231013;

    public static final int notification_bg_normal_pressed = 2131231014;

    public static final int notification_icon_background = 2131231015;

    public static final int notification_template_icon_bg = 2131231016;

    public static final int notification_template_icon_low_bg = 2131231017;

    public static final int notification_tile_bg = 2131231018;

    public static final int notify_panel_notification_icon_bg = 2131231019;

    /**
     * The numbers skip from 2131231019 to 2131231054 here, and then from 2131231054 to 2131231062
     * on the next field.
     */
    public static final int test_custom_background = 2131231054;

    public static final int tooltip_frame_dark = 2131231062;

    public static final int tooltip_frame_light = 2131231063;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // The first read of any of the six blank finals runs this block as part of class
        // initialization. A caller that reads only constant fields never makes it run. Dropping an
        // assignment leaves a blank final unset, and assigning one field twice is also rejected,
        // so either change fails compilation.
        design_password_eye = 2131230915;
        material_ic_calendar_black_24dp = 2131230977;
        material_ic_edit_black_24dp = 2131230979;
        mtrl_dropdown_arrow = 2131230991;
        mtrl_ic_cancel = 2131230994;
        // The six assignments run in declaration order with rising values, from 2131230915 to
        // 2131231000. Each matches the gap left beside its field, so the whole table stays
        // strictly increasing.
        navigation_empty_icon = 2131231000;
    }
}
