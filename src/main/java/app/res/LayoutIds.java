/*
 * Gives each layout name a fixed int identifier in the same way as the drawable table: public
 * static final int fields, declared in code-point order, with strictly rising values. Every layout
 * value is larger than every drawable value, so no int in this class equals one in the drawable
 * table. Eight fields are blank finals assigned in the static initializer. They are read at run
 * time rather than copied into other classes when those are compiled.
 */
package app.res;

/** Layout resources */
public final class LayoutIds {
    /**
     * Values set here with a literal are compile-time constants, copied into every class that
     * reads them, so editing one only reaches those classes once they are recompiled. The first
     * eight names run by one at a time, 2131427328 up to 2131427335 for __picker_toolbar, and
     * abc_action_bar_title_item carries on at 2131427336.
     */
    public static final int __picker_activity_photo_pager = 2131427328;
    public static final int __picker_activity_photo_picker = 2131427329;
    public static final int __picker_fragment_photo_picker = 2131427330;
    public static final int __picker_item_directory = 2131427331;
    public static final int __picker_item_photo = 2131427332;
    public static final int __picker_picker_fragment_image_pager = 2131427333;
    public static final int __picker_picker_item_pager = 2131427334;
    public static final int __picker_toolbar = 2131427335;
    public static final int abc_action_bar_title_item = 2131427336;
    public static final int abc_action_bar_up_container = 2131427337;
    public static final int abc_action_menu_item_layout = 2131427338;
    public static final int abc_action_menu_layout = 2131427339;
    public static final int abc_action_mode_bar = 2131427340;
    public static final int abc_action_mode_close_item_material = 2131427341;
    public static final int abc_activity_chooser_view = 2131427342;
    public static final int abc_activity_chooser_view_list_item = 2131427343;
    public static final int abc_alert_dialog_button_bar_material = 2131427344;
    public static final int abc_alert_dialog_material = 2131427345;
    public static final int abc_alert_dialog_title_material = 2131427346;
    public static final int abc_cascading_menu_item_layout = 2131427347;
    public static final int abc_dialog_title_material = 2131427348;
    public static final int abc_expanded_menu_layout = 2131427349;
    public static final int abc_list_menu_item_checkbox = 2131427350;
    public static final int abc_list_menu_item_icon = 2131427351;
    public static final int abc_list_menu_item_layout = 2131427352;
    public static final int abc_list_menu_item_radio = 2131427353;
    public static final int abc_popup_menu_header_item_layout = 2131427354;
    public static final int abc_popup_menu_item_layout = 2131427355;
    public static final int abc_screen_content_include = 2131427356;
    public static final int abc_screen_simple = 2131427357;
    public static final int abc_screen_simple_overlay_action_mode = 2131427358;
    public static final int abc_screen_toolbar = 2131427359;
    public static final int abc_search_dropdown_item_icons_2line = 2131427360;
    public static final int abc_search_view = 2131427361;
    public static final int abc_select_dialog_material = 2131427362;
    public static final int abc_tooltip = 2131427363;
    /**
     * abc_tooltip is 2131427363 and this is 2131427382. The values from 2131427364 to 2131427381
     * are held by no field in this class.
     */
    public static final int activity_matisse = 2131427382;
    public static final int activity_media_preview = 2131427383;
    /**
     * Another jump, from activity_media_preview (2131427383) to 2131427402 here. Runs of
     * consecutive values start again after it.
     */
    public static final int album_list_item = 2131427402;
    public static final int brvah_quick_view_load_more = 2131427403;
    public static final int custom_dialog = 2131427404;
    public static final int design_bottom_navigation_item = 2131427405;
    public static final int design_bottom_sheet_dialog = 2131427406;
    public static final int design_layout_snackbar = 2131427407;
    public static final int design_layout_snackbar_include = 2131427408;
    public static final int design_layout_tab_icon = 2131427409;
    public static final int design_layout_tab_text = 2131427410;
    public static final int design_menu_item_action_area = 2131427411;
    public static final int design_navigation_item = 2131427412;
    public static final int design_navigation_item_header = 2131427413;
    public static final int design_navigation_item_separator = 2131427414;
    public static final int design_navigation_item_subheader = 2131427415;
    public static final int design_navigation_menu = 2131427416;
    public static final int design_navigation_menu_item = 2131427417;
    public static final int design_text_input_end_icon = 2131427418;
    public static final int design_text_input_start_icon = 2131427419;
    /**
     * After design_text_input_start_icon (2131427419) the next value is 2131427424, so four
     * integers between them have no field here.
     */
    public static final int fragment_media_selection = 2131427424;
    /**
     * A blank final, assigned in the static block to 2131427428, which sits between
     * fragment_media_selection (2131427424) and fragment_preview_item (2131427430). Because it is
     * not a constant expression, it cannot serve as a switch case label, and code reads it at run
     * time.
     */
    public static final int fragment_pager;
    public static final int fragment_preview_item = 2131427430;
    public static final int include_pickerview_topbar = 2131427436;
    /**
     * This field and item_pager_grid are also blank finals set in the static block, to 2131427442
     * and 2131427451. Those values fall between include_pickerview_topbar (2131427436) and
     * item_recycler_view (2131427458), which keeps the order.
     */
    public static final int item_grid_custom_service;
    public static final int item_pager_grid;
    public static final int item_recycler_view = 2131427458;
    public static final int layout_basepickerview = 2131427470;
    public static final int layout_classic_footer = 2131427472;
    public static final int layout_item_recycler_view = 2131427473;
    /**
     * A blank final set in the static block to 2131427477. That is one below layout_twitter_header
     * (2131427478) and four above layout_item_recycler_view (2131427473).
     */
    public static final int layout_super_recycler;
    public static final int layout_twitter_header = 2131427478;
    /**
     * The suffixes decide the order here: listview_loadmore_footer (2131427479) comes before the
     * material_ names because 'l' sorts before 'm'.
     */
    public static final int listview_loadmore_footer = 2131427479;
    public static final int material_chip_input_combo = 2131427480;
    public static final int material_clock_display = 2131427481;
    public static final int material_clock_display_divider = 2131427482;
    public static final int material_clock_period_toggle = 2131427483;
    public static final int material_clock_period_toggle_land = 2131427484;
    public static final int material_clockface_textview = 2131427485;
    public static final int material_clockface_view = 2131427486;
    public static final int material_radial_view_group = 2131427487;
    public static final int material_textinput_timepicker = 2131427488;
    public static final int material_time_chip = 2131427489;
    public static final int material_time_input = 2131427490;
    public static final int material_timepicker = 2131427491;
    public static final int material_timepicker_dialog = 2131427492;
    public static final int material_timepicker_textinput_display = 2131427493;
    public static final int md_dialog_basic = 2131427494;
    public static final int md_dialog_basic_check = 2131427495;
    public static final int md_dialog_colorchooser = 2131427496;
    public static final int md_dialog_custom = 2131427497;
    public static final int md_dialog_input = 2131427498;
    public static final int md_dialog_input_check = 2131427499;
    public static final int md_dialog_list = 2131427500;
    public static final int md_dialog_list_check = 2131427501;
    public static final int md_dialog_progress = 2131427502;
    public static final int md_dialog_progress_indeterminate = 2131427503;
    public static final int md_dialog_progress_indeterminate_horizontal = 2131427504;
    public static final int md_listitem = 2131427505;
    public static final int md_listitem_multichoice = 2131427506;
    public static final int md_listitem_singlechoice = 2131427507;
    public static final int md_preference_custom = 2131427508;
    public static final int md_simplelist_item = 2131427509;
    public static final int md_stub_actionbuttons = 2131427510;
    public static final int md_stub_colorchooser_custom = 2131427511;
    public static final int md_stub_colorchooser_grid = 2131427512;
    public static final int md_stub_inputpref = 2131427513;
    public static final int md_stub_progress = 2131427514;
    public static final int md_stub_progress_indeterminate = 2131427515;
    public static final int md_stub_progress_indeterminate_horizontal = 2131427516;
    public static final int md_stub_titleframe = 2131427517;
    public static final int md_stub_titleframe_lesspadding = 2131427518;
    public static final int media_grid_content = 2131427519;
    public static final int media_grid_item = 2131427520;
    public static final int mtrl_alert_dialog = 2131427521;
    public static final int mtrl_alert_dialog_actions = 2131427522;
    public static final int mtrl_alert_dialog_title = 2131427523;
    public static final int mtrl_alert_select_dialog_item = 2131427524;
    public static final int mtrl_alert_select_dialog_multichoice = 2131427525;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131427526;
    public static final int mtrl_calendar_day = 2131427527;
    public static final int mtrl_calendar_day_of_week = 2131427528;
    public static final int mtrl_calendar_days_of_week = 2131427529;
    public static final int mtrl_calendar_horizontal = 2131427530;
    public static final int mtrl_calendar_month = 2131427531;
    public static final int mtrl_calendar_month_labeled = 2131427532;
    public static final int mtrl_calendar_month_navigation = 2131427533;
    public static final int mtrl_calendar_months = 2131427534;
    public static final int mtrl_calendar_vertical = 2131427535;
    public static final int mtrl_calendar_year = 2131427536;
    public static final int mtrl_layout_snackbar = 2131427537;
    public static final int mtrl_layout_snackbar_include = 2131427538;
    public static final int mtrl_picker_actions = 2131427539;
    public static final int mtrl_picker_dialog = 2131427540;
    public static final int mtrl_picker_fullscreen = 2131427541;
    public static final int mtrl_picker_header_dialog = 2131427542;
    public static final int mtrl_picker_header_fullscreen = 2131427543;
    public static final int mtrl_picker_header_selection_text = 2131427544;
    public static final int mtrl_picker_header_title_text = 2131427545;
    public static final int mtrl_picker_header_toggle = 2131427546;
    public static final int mtrl_picker_text_input_date = 2131427547;
    public static final int mtrl_picker_text_input_date_range = 2131427548;
    public static final int notification_action = 2131427549;
    public static final int notification_action_tombstone = 2131427550;
    public static final int notification_media_action = 2131427551;
    public static final int notification_media_cancel_action = 2131427552;
    public static final int notification_template_big_media = 2131427553;
    public static final int notification_template_big_media_custom = 2131427554;
    public static final int notification_template_big_media_narrow = 2131427555;
    public static final int notification_template_big_media_narrow_custom = 2131427556;
    public static final int notification_template_custom_big = 2131427557;
    public static final int notification_template_icon_group = 2131427558;
    public static final int notification_template_lines_media = 2131427559;
    public static final int notification_template_media = 2131427560;
    public static final int notification_template_media_custom = 2131427561;
    public static final int notification_template_part_chronometer = 2131427562;
    public static final int notification_template_part_time = 2131427563;
    public static final int photo_capture_item = 2131427566;
    public static final int pickerview_options = 2131427567;
    public static final int pickerview_time = 2131427568;
    /**
     * pickerview_time is 2131427568 and this is 2131427582, so the 13 values between them have no
     * field in this class.
     */
    public static final int select_dialog_item_material = 2131427582;
    public static final int select_dialog_multichoice_material = 2131427583;
    public static final int select_dialog_singlechoice_material = 2131427584;
    public static final int spinner_list_item = 2131427585;
    public static final int support_simple_spinner_dropdown_item = 2131427586;
    public static final int test_action_chip = 2131427587;
    public static final int test_chip_zero_corner_radius = 2131427588;
    public static final int test_design_checkbox = 2131427589;
    public static final int test_design_radiobutton = 2131427590;
    public static final int test_reflow_chipgroup = 2131427591;
    public static final int test_toolbar = 2131427592;
    public static final int test_toolbar_custom_background = 2131427593;
    public static final int test_toolbar_elevation = 2131427594;
    public static final int test_toolbar_surface = 2131427595;
    public static final int text_view_with_line_height_from_appearance = 2131427596;
    public static final int text_view_with_line_height_from_layout = 2131427597;
    public static final int text_view_with_line_height_from_style = 2131427598;
    public static final int text_view_with_theme_line_height = 2131427599;
    public static final int text_view_without_line_height = 2131427600;
    public static final int view_dividing_line = 2131427603;
    /**
     * The four fields from here are blank finals given consecutive values in the static block,
     * 2131427604 to 2131427607. They follow view_dividing_line (2131427603) in both name order and
     * value order.
     */
    public static final int view_empty_with_hint;
    public static final int view_error;
    public static final int view_progress;
    public static final int view_titlebar;
    /**
     * Values go back to inline literals at 2131427610. 2131427608 and 2131427609, after
     * view_titlebar's 2131427607, are held by no field here. The next field,
     * x_recycler_view_load_more, is the largest value in the class, 2131427611.
     */
    public static final int x_recycler_view_item = 2131427610;
    public static final int x_recycler_view_load_more = 2131427611;

    static {
        // Each blank final must be assigned exactly once here; missing one or repeating one fails
        // compilation. This block runs when the class is initialized, so callers never see these
        // fields before they are set.
        fragment_pager = 2131427428;
        item_grid_custom_service = 2131427442;
        item_pager_grid = 2131427451;
        layout_super_recycler = 2131427477;
        // These four assignments are consecutive, each one more than the last (2131427604,
        // 2131427605, 2131427606, 2131427607). They keep the rising order that holds between
        // view_dividing_line and x_recycler_view_item.
        view_empty_with_hint = 2131427604;
        view_error = 2131427605;
        view_progress = 2131427606;
        view_titlebar = 2131427607;
    }
}
