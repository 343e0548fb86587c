/*
 * Named int constants with no methods. Names run in character order, and values rise strictly
 * along with them, so no two fields share a value. Most names come in _dark/_light pairs with
 * consecutive values, dark first. The dracula_ and zhihu_ groups repeat one suffix list in the
 * same order. Only three fields get their values at class initialization rather than from a
 * literal.
 */
package picker;

/**
 * Values span 0x7f050009 to 0x7f05015e, but only part of that range is used; values such as
 * 0x7f05000e and 0x7f05000f appear nowhere in this class.
 */
public final class PickerColors {

    /**
     * Each field initialized with a literal is a compile-time constant that javac copies into
     * every class reading it, so after a value changes, those readers keep the old number until
     * they are recompiled.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f050009;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f05000a;
    public static final int abc_btn_colored_borderless_text_material = 0x7f05000b;
    public static final int abc_btn_colored_text_material = 0x7f05000c;
    public static final int abc_color_highlight_material = 0x7f05000d;

    /**
     * Pair rule in action: the _dark name takes n and the _light name takes n + 1, here 0x7f050010
     * and 0x7f050011.
     */
    public static final int abc_hint_foreground_material_dark = 0x7f050010;
    public static final int abc_hint_foreground_material_light = 0x7f050011;

    public static final int abc_primary_text_disable_only_material_dark = 0x7f050012;
    public static final int abc_primary_text_disable_only_material_light = 0x7f050013;
    public static final int abc_primary_text_material_dark = 0x7f050014;
    public static final int abc_primary_text_material_light = 0x7f050015;

    /**
     * The bare abc_search_url_text (0x7f050016) sorts ahead of its suffixed forms, which follow as
     * _normal, _pressed and _selected at 0x7f050017 through 0x7f050019.
     */
    public static final int abc_search_url_text = 0x7f050016;
    public static final int abc_search_url_text_normal = 0x7f050017;
    public static final int abc_search_url_text_pressed = 0x7f050018;
    public static final int abc_search_url_text_selected = 0x7f050019;
    public static final int abc_secondary_text_material_dark = 0x7f05001a;
    public static final int abc_secondary_text_material_light = 0x7f05001b;
    public static final int abc_tint_btn_checkable = 0x7f05001c;
    public static final int abc_tint_default = 0x7f05001d;
    public static final int abc_tint_edittext = 0x7f05001e;
    public static final int abc_tint_seek_thumb = 0x7f05001f;
    public static final int abc_tint_spinner = 0x7f050020;
    public static final int abc_tint_switch_track = 0x7f050021;
    public static final int accent_material_dark = 0x7f050022;
    public static final int accent_material_light = 0x7f050023;
    /**
     * The sequence skips 0x7f050024 and 0x7f050025 after accent_material_light, and later skips
     * 0x7f05002a to 0x7f050030 before the bright_ names.
     */
    public static final int background_floating_material_dark = 0x7f050026;
    public static final int background_floating_material_light = 0x7f050027;
    public static final int background_material_dark = 0x7f050028;
    public static final int background_material_light = 0x7f050029;
    public static final int bright_foreground_disabled_material_dark = 0x7f050031;
    public static final int bright_foreground_disabled_material_light = 0x7f050032;
    public static final int bright_foreground_inverse_material_dark = 0x7f050033;
    public static final int bright_foreground_inverse_material_light = 0x7f050034;
    public static final int bright_foreground_material_dark = 0x7f050035;
    public static final int bright_foreground_material_light = 0x7f050036;
    public static final int button_material_dark = 0x7f050037;
    public static final int button_material_light = 0x7f050038;
    /**
     * A long gap, 0x7f050039 to 0x7f05006f, separates button_material_light from this pair.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f050070;
    public static final int dim_foreground_disabled_material_light = 0x7f050071;
    public static final int dim_foreground_material_dark = 0x7f050072;
    public static final int dim_foreground_material_light = 0x7f050073;

    /**
     * The dracula_ group fills 0x7f050074 to 0x7f05008a with no gaps (23 values). The zhihu_ group
     * has 24 because it adds check_original_radio_disable, which has no dracula_ counterpart.
     */
    public static final int dracula_album_dropdown_count_text = 0x7f050074;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f050075;
    public static final int dracula_album_dropdown_title_text = 0x7f050076;
    public static final int dracula_album_empty_view = 0x7f050077;
    public static final int dracula_album_popup_bg = 0x7f050078;
    public static final int dracula_bottom_toolbar_apply = 0x7f050079;
    public static final int dracula_bottom_toolbar_apply_text = 0x7f05007a;
    public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f05007b;
    public static final int dracula_bottom_toolbar_bg = 0x7f05007c;
    public static final int dracula_bottom_toolbar_preview = 0x7f05007d;
    public static final int dracula_bottom_toolbar_preview_text = 0x7f05007e;
    public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f05007f;
    public static final int dracula_capture = 0x7f050080;
    public static final int dracula_item_checkCircle_backgroundColor = 0x7f050081;
    public static final int dracula_item_checkCircle_borderColor = 0x7f050082;
    public static final int dracula_item_placeholder = 0x7f050083;
    public static final int dracula_page_bg = 0x7f050084;
    public static final int dracula_preview_bottom_toolbar_apply = 0x7f050085;
    public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f050086;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f050087;
    public static final int dracula_preview_bottom_toolbar_back_text = 0x7f050088;

    /**
     * dracula_primary follows the dracula_preview_ names because preview sorts ahead of primary,
     * since e comes before r.
     */
    public static final int dracula_primary = 0x7f050089;
    public static final int dracula_primary_dark = 0x7f05008a;

    public static final int error_color_material_dark = 0x7f05008e;
    public static final int error_color_material_light = 0x7f05008f;
    public static final int foreground_material_dark = 0x7f050090;
    public static final int foreground_material_light = 0x7f050091;

    public static final int highlighted_text_material_dark = 0x7f050096;
    public static final int highlighted_text_material_light = 0x7f050097;

    /**
     * Ordering is by text, not by number, so material_grey_50 (0x7f0500a1) sits between _300 and
     * _600; the deep_teal pair skips 0x7f05009c.
     */
    public static final int material_blue_grey_800 = 0x7f050099;
    public static final int material_blue_grey_900 = 0x7f05009a;
    public static final int material_blue_grey_950 = 0x7f05009b;
    public static final int material_deep_teal_200 = 0x7f05009d;
    public static final int material_deep_teal_500 = 0x7f05009e;
    public static final int material_grey_100 = 0x7f05009f;
    public static final int material_grey_300 = 0x7f0500a0;
    public static final int material_grey_50 = 0x7f0500a1;
    public static final int material_grey_600 = 0x7f0500a2;
    public static final int material_grey_800 = 0x7f0500a3;
    public static final int material_grey_850 = 0x7f0500a4;
    public static final int material_grey_900 = 0x7f0500a5;

    /**
     * The values jump from 0x7f0500a5 to 0x7f0500f5 here, and again to 0x7f050105 at
     * preview_bottom_size.
     */
    public static final int notification_action_color_filter = 0x7f0500f5;
    public static final int notification_icon_bg_color = 0x7f0500f6;

    public static final int preview_bottom_size = 0x7f050105;
    public static final int preview_bottom_toolbar_bg = 0x7f050106;

    /**
     * primary_dark_material_ sorts ahead of primary_material_ because d precedes m, so it takes
     * the lower pair 0x7f050107 and 0x7f050108.
     */
    public static final int primary_dark_material_dark = 0x7f050107;
    public static final int primary_dark_material_light = 0x7f050108;
    public static final int primary_material_dark = 0x7f050109;
    public static final int primary_material_light = 0x7f05010a;

    public static final int primary_text_default_material_dark = 0x7f05010b;
    public static final int primary_text_default_material_light = 0x7f05010c;
    public static final int primary_text_disabled_material_dark = 0x7f05010d;
    public static final int primary_text_disabled_material_light = 0x7f05010e;
    public static final int ripple_material_dark = 0x7f050115;
    public static final int ripple_material_light = 0x7f050116;
    public static final int secondary_text_default_material_dark = 0x7f050117;
    public static final int secondary_text_default_material_light = 0x7f050118;
    public static final int secondary_text_disabled_material_dark = 0x7f050119;
    public static final int secondary_text_disabled_material_light = 0x7f05011a;
    /**
     * Three switch_thumb_ pairs in name order: disabled, plain, then normal.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f050129;
    public static final int switch_thumb_disabled_material_light = 0x7f05012a;
    public static final int switch_thumb_material_dark = 0x7f05012b;
    public static final int switch_thumb_material_light = 0x7f05012c;
    public static final int switch_thumb_normal_material_dark = 0x7f05012d;
    public static final int switch_thumb_normal_material_light = 0x7f05012e;

    public static final int tooltip_background_dark = 0x7f050139;
    public static final int tooltip_background_light = 0x7f05013a;

    /**
     * Start of the zhihu_ group, which mirrors the dracula_ suffixes from 0x7f050147 onward.
     */
    public static final int zhihu_album_dropdown_count_text = 0x7f050147;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f050148;
    public static final int zhihu_album_dropdown_title_text = 0x7f050149;
    public static final int zhihu_album_empty_view = 0x7f05014a;
    public static final int zhihu_album_popup_bg = 0x7f05014b;
    public static final int zhihu_bottom_toolbar_apply = 0x7f05014c;
    public static final int zhihu_bottom_toolbar_apply_text = 0x7f05014d;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f05014e;
    public static final int zhihu_bottom_toolbar_bg = 0x7f05014f;
    public static final int zhihu_bottom_toolbar_preview = 0x7f050150;
    public static final int zhihu_bottom_toolbar_preview_text = 0x7f050151;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f050152;
    public static final int zhihu_capture = 0x7f050153;
    /**
     * These three have no initializer, so they are blank finals that Java requires the static
     * block to assign exactly once. Not being constant expressions, they cannot be switch case
     * labels and are read from this class at run time instead of being copied into callers.
     */
    public static final int zhihu_check_original_radio_disable;
    public static final int zhihu_item_checkCircle_backgroundColor;
    public static final int zhihu_item_checkCircle_borderColor;
    public static final int zhihu_item_placeholder = 0x7f050157;
    public static final int zhihu_page_bg = 0x7f050158;
    public static final int zhihu_preview_bottom_toolbar_apply = 0x7f050159;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f05015a;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f05015b;
    public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f05015c;
    public static final int zhihu_primary = 0x7f05015d;
    public static final int zhihu_primary_dark = 0x7f05015e;

    static {
        // 0x7f050154 to 0x7f050156 fill the slot between zhihu_capture (0x7f050153) and
        // zhihu_item_placeholder (0x7f050157), keeping the zhihu_ range contiguous and the order
        // ascending.
        zhihu_check_original_radio_disable = 0x7f050154;
        // A read of these fields from another class first triggers initialization of this class,
        // so it sees the assigned value rather than the default 0.
        zhihu_item_checkCircle_backgroundColor = 0x7f050155;
        zhihu_item_checkCircle_borderColor = 0x7f050156;
    }
}
