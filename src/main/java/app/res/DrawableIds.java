/*
 * Gives each drawable name a fixed int identifier. Every member is a public static final int
 * field, and there is no behaviour, so other code just reads a field by name and uses the int to
 * refer to that drawable. Names are declared in code-point order, and the values rise strictly
 * with them, so no two fields hold the same value. Most fields are compile-time constants set
 * where they are declared. Two are blank finals assigned in the static initializer, which changes
 * how code that reads them sees them.
 */
package app.res;

/** Drawable resources */
public final class DrawableIds {
    /**
     * Fields set here with a literal are compile-time constants. The Java compiler copies the
     * value into every class that reads them, so changing a value here only reaches other classes
     * once they are recompiled. Inside a run, each value is one more than the field before it:
     * 2131165191 here, then 2131165192 for __picker_camera.
     */
    public static final int __picker_bg_material_item = 2131165191;
    public static final int __picker_camera = 2131165192;
    public static final int __picker_checkbox_bg = 2131165193;
    public static final int __picker_checkbox_marked = 2131165194;
    public static final int __picker_checkbox_n = 2131165195;
    public static final int __picker_delete = 2131165196;
    public static final int __picker_ic_broken_image_black_48dp = 2131165197;
    public static final int __picker_ic_camera_n = 2131165198;
    public static final int __picker_ic_camera_p = 2131165199;
    public static final int __picker_ic_delete_black_24dp = 2131165200;
    public static final int __picker_ic_delete_n = 2131165201;
    public static final int __picker_ic_delete_p = 2131165202;
    public static final int __picker_ic_photo_black_48dp = 2131165203;
    public static final int __picker_photo_bg = 2131165204;
    /**
     * The double-underscore names come before the abc_ names because '_' (code point 95) sorts
     * before 'a' (97). The values keep rising across that boundary: 2131165204 for
     * __picker_photo_bg, then 2131165205 here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165205;
    public static final int abc_action_bar_item_background_material = 2131165206;
    public static final int abc_btn_borderless_material = 2131165207;
    public static final int abc_btn_check_material = 2131165208;
    public static final int abc_btn_check_material_anim = 2131165209;
    /**
     * Numeric suffixes are compared as text, not as numbers. That works here only because both
     * suffixes have the same width: _000 (2131165210) comes before _015 (2131165211).
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165210;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165211;
    public static final int abc_btn_colored_material = 2131165212;
    public static final int abc_btn_default_mtrl_shape = 2131165213;
    public static final int abc_btn_radio_material = 2131165214;
    public static final int abc_btn_radio_material_anim = 2131165215;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165216;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165217;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165218;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165219;
    public static final int abc_cab_background_internal_bg = 2131165220;
    public static final int abc_cab_background_top_material = 2131165221;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165222;
    public static final int abc_control_background_material = 2131165223;
    public static final int abc_dialog_material_background = 2131165224;
    public static final int abc_edit_text_material = 2131165225;
    public static final int abc_ic_ab_back_material = 2131165226;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165227;
    public static final int abc_ic_clear_material = 2131165228;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165229;
    public static final int abc_ic_go_search_api_material = 2131165230;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165231;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165232;
    public static final int abc_ic_menu_overflow_material = 2131165233;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165234;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165235;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165236;
    public static final int abc_ic_search_api_material = 2131165237;
    public static final int abc_ic_voice_search_api_material = 2131165238;
    public static final int abc_item_background_holo_dark = 2131165239;
    public static final int abc_item_background_holo_light = 2131165240;
    public static final int abc_list_divider_material = 2131165241;
    public static final int abc_list_divider_mtrl_alpha = 2131165242;
    public static final int abc_list_focused_holo = 2131165243;
    public static final int abc_list_longpressed_holo = 2131165244;
    public static final int abc_list_pressed_holo_dark = 2131165245;
    public static final int abc_list_pressed_holo_light = 2131165246;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165247;
    public static final int abc_list_selector_background_transition_holo_light = 2131165248;
    public static final int abc_list_selector_disabled_holo_dark = 2131165249;
    public static final int abc_list_selector_disabled_holo_light = 2131165250;
    public static final int abc_list_selector_holo_dark = 2131165251;
    public static final int abc_list_selector_holo_light = 2131165252;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165253;
    public static final int abc_popup_background_mtrl_mult = 2131165254;
    public static final int abc_ratingbar_indicator_material = 2131165255;
    public static final int abc_ratingbar_material = 2131165256;
    public static final int abc_ratingbar_small_material = 2131165257;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165258;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165259;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165260;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165261;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165262;
    public static final int abc_seekbar_thumb_material = 2131165263;
    public static final int abc_seekbar_tick_mark_material = 2131165264;
    public static final int abc_seekbar_track_material = 2131165265;
    public static final int abc_spinner_mtrl_am_alpha = 2131165266;
    public static final int abc_spinner_textfield_background_material = 2131165267;
    public static final int abc_star_black_48dp = 2131165268;
    public static final int abc_star_half_black_48dp = 2131165269;
    public static final int abc_switch_thumb_material = 2131165270;
    public static final int abc_switch_track_mtrl_alpha = 2131165271;
    public static final int abc_tab_indicator_material = 2131165272;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165273;
    public static final int abc_text_cursor_material = 2131165274;
    public static final int abc_text_select_handle_left_mtrl = 2131165275;
    public static final int abc_text_select_handle_middle_mtrl = 2131165276;
    public static final int abc_text_select_handle_right_mtrl = 2131165277;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165278;
    public static final int abc_textfield_default_mtrl_alpha = 2131165279;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165280;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165281;
    public static final int abc_textfield_search_material = 2131165282;
    public static final int abc_vector_test = 2131165283;
    /**
     * This is not a plain run: arrow is 2131165284 and avd_hide_password is 2131165286. No field
     * in this class holds 2131165285. A new field cannot simply take a neighbour's value plus one
     * without checking every value already assigned.
     */
    public static final int arrow = 2131165284;
    public static final int avd_hide_password = 2131165286;
    public static final int avd_show_password = 2131165287;
    public static final int background_tab = 2131165288;
    /**
     * The gap here is wider. background_tab is 2131165288 and this is 2131165319, 31 apart, with
     * no field in this class holding any value between them.
     */
    public static final int brvah_sample_footer_loading = 2131165319;
    public static final int brvah_sample_footer_loading_progress = 2131165320;
    public static final int btn_checkbox_checked_mtrl = 2131165321;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165322;
    public static final int btn_checkbox_unchecked_mtrl = 2131165323;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165324;
    public static final int btn_radio_off_mtrl = 2131165325;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165326;
    public static final int btn_radio_on_mtrl = 2131165327;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165328;
    /**
     * Another single gap: btn_radio_on_to_off_mtrl_animation holds 2131165328 and this holds
     * 2131165330, so 2131165329 is held by no field here.
     */
    public static final int corner_half = 2131165330;
    public static final int design_bottom_navigation_item_background = 2131165332;
    public static final int design_fab_background = 2131165333;
    public static final int design_ic_visibility = 2131165334;
    public static final int design_ic_visibility_off = 2131165335;
    public static final int design_password_eye = 2131165336;
    public static final int design_snackbar_background = 2131165337;
    public static final int drop_down_shadow = 2131165338;
    public static final int focus_bg = 2131165339;
    public static final int gray_circle = 2131165340;
    public static final int horizontal_progressbr_bg = 2131165341;
    public static final int ic_arrow_drop_down_white_24dp = 2131165342;
    /**
     * A gap of one again: ic_arrow_drop_down_white_24dp is 2131165342 and this is 2131165344.
     */
    public static final int ic_check_white_18dp = 2131165344;
    public static final int ic_clock_black_24dp = 2131165345;
    public static final int ic_empty_dracula = 2131165347;
    public static final int ic_empty_zhihu = 2131165348;
    public static final int ic_gif = 2131165349;
    public static final int ic_keyboard_black_24dp = 2131165350;
    public static final int ic_mtrl_checked_circle = 2131165353;
    public static final int ic_mtrl_chip_checked_black = 2131165354;
    public static final int ic_mtrl_chip_checked_circle = 2131165355;
    public static final int ic_mtrl_chip_close_circle = 2131165356;
    public static final int ic_photo_camera_white_24dp = 2131165357;
    public static final int ic_play_circle_outline_white_48dp = 2131165358;
    public static final int ic_preview_radio_off = 2131165359;
    public static final int ic_preview_radio_on = 2131165360;
    /**
     * icon_arrow (2131165362) comes before icon_arrow_down (2131165363), because a name sorts
     * ahead of any longer name that starts with it.
     */
    public static final int icon_arrow = 2131165362;
    public static final int icon_arrow_down = 2131165363;
    public static final int icon_clear = 2131165364;
    public static final int icon_empty = 2131165365;
    public static final int icon_hide_more = 2131165366;
    public static final int icon_refresh_complete = 2131165367;
    public static final int icon_retry = 2131165368;
    /**
     * This field and the next are blank finals, given their values in the static block below
     * rather than here. That makes them not compile-time constants. Code that reads them loads the
     * value at run time, after this class has been initialized. Such a field also cannot be used
     * as a switch case label or an annotation element value, both of which need a constant
     * expression.
     */
    public static final int icon_service_add;
    public static final int icon_service_checked;
    /**
     * Inline literals start again here. This value, 2131165371, follows straight after the two
     * assigned in the static block (2131165369 and 2131165370), so the ascending order carries on
     * through them.
     */
    public static final int icon_service_remove = 2131165371;
    public static final int icon_show_more = 2131165372;
    /**
     * After icon_show_more (2131165372) the values jump to 2131165380, leaving seven integers that
     * no field in this class holds.
     */
    public static final int line_solid = 2131165380;
    public static final int loading = 2131165381;
    public static final int material_cursor_drawable = 2131165382;
    public static final int material_ic_calendar_black_24dp = 2131165383;
    public static final int material_ic_clear_black_24dp = 2131165384;
    public static final int material_ic_edit_black_24dp = 2131165385;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165386;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165387;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165388;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165389;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165390;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165391;
    public static final int md_btn_selected = 2131165392;
    public static final int md_btn_selected_dark = 2131165393;
    public static final int md_btn_selector = 2131165394;
    public static final int md_btn_selector_dark = 2131165395;
    public static final int md_btn_selector_ripple = 2131165396;
    public static final int md_btn_selector_ripple_dark = 2131165397;
    public static final int md_btn_shape = 2131165398;
    public static final int md_item_selected = 2131165399;
    public static final int md_item_selected_dark = 2131165400;
    public static final int md_nav_back = 2131165401;
    public static final int md_selector = 2131165402;
    public static final int md_selector_dark = 2131165403;
    public static final int md_transparent = 2131165404;
    public static final int mtrl_dialog_background = 2131165405;
    public static final int mtrl_dropdown_arrow = 2131165406;
    public static final int mtrl_ic_arrow_drop_down = 2131165407;
    public static final int mtrl_ic_arrow_drop_up = 2131165408;
    public static final int mtrl_ic_cancel = 2131165409;
    public static final int mtrl_ic_error = 2131165410;
    public static final int mtrl_popupmenu_background = 2131165411;
    public static final int mtrl_popupmenu_background_dark = 2131165412;
    public static final int mtrl_tabs_default_indicator = 2131165413;
    /**
     * Its value, 2131165414, fits between mtrl_tabs_default_indicator (2131165413) and
     * navigation_empty_icon (2131165415), in line with where the name sorts.
     */
    public static final int my4 = 2131165414;
    public static final int navigation_empty_icon = 2131165415;
    public static final int notification_action_background = 2131165416;
    public static final int notification_bg = 2131165417;
    public static final int notification_bg_low = 2131165418;
    public static final int notification_bg_low_normal = 2131165419;
    public static final int notification_bg_low_pressed = 2131165420;
    public static final int notification_bg_normal = 2131165421;
    public static final int notification_bg_normal_pressed = 2131165422;
    public static final int notification_icon_background = 2131165423;
    public static final int notification_template_icon_bg = 2131165424;
    public static final int notification_template_icon_low_bg = 2131165425;
    public static final int notification_tile_bg = 2131165426;
    public static final int notify_panel_notification_icon_bg = 2131165427;
    /**
     * notify_panel_notification_icon_bg holds 2131165427 and this holds 2131165434, so the six
     * values between them are held by no field here.
     */
    public static final int qq_refresh_success = 2131165434;
    public static final int radio_checked = 2131165435;
    public static final int radio_unchecked = 2131165436;
    /**
     * selector comes before selector_pickerview_btn and selector_tab_indicator_bg, since a name
     * sorts ahead of any longer name that starts with it. Their values follow the same order:
     * 2131165453, 2131165454, 2131165455.
     */
    public static final int selector = 2131165453;
    public static final int selector_pickerview_btn = 2131165454;
    public static final int selector_tab_indicator_bg = 2131165455;
    public static final int slt_as_ios7_cancel_bt = 2131165456;
    public static final int slt_as_ios7_other_bt_bottom = 2131165457;
    public static final int slt_as_ios7_other_bt_middle = 2131165458;
    public static final int slt_as_ios7_other_bt_single = 2131165459;
    public static final int slt_as_ios7_other_bt_top = 2131165460;
    public static final int spinner_drawable = 2131165461;
    public static final int tab_indicator_default = 2131165463;
    public static final int tab_selected_indicator = 2131165464;
    public static final int test_custom_background = 2131165465;
    public static final int tooltip_frame_dark = 2131165466;
    public static final int tooltip_frame_light = 2131165467;
    public static final int twitter_pull_arrow = 2131165468;
    /**
     * This is the last and largest value in the class, 2131165473, five more than
     * twitter_pull_arrow (2131165468). Every drawable value here lies between 2131165191 and this
     * one, and all of them are below the smallest layout value, 2131427328.
     */
    public static final int white_radius = 2131165473;

    static {
        // A blank static final must be assigned exactly once, in a static initializer. Leaving out
        // either assignment, or assigning one twice, is a compile error. The two values run on
        // from icon_retry (2131165368) and stay below icon_service_remove (2131165371).
        icon_service_add = 2131165369;
        // This runs when the class is initialized, before any code can read icon_service_checked,
        // so nothing ever sees the field unassigned.
        icon_service_checked = 2131165370;
    }
}
