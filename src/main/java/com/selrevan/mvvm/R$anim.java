/*
 * Holds the integer IDs of animation resources as public static final int fields in a final class
 * that cannot be instantiated, so other code can name an animation by field. Most values are
 * literal compile-time constants, which the compiler copies into any class that reads them. Five
 * fields (in_from_left, in_from_right, loading_animation, out_to_left, out_to_right) are blank
 * finals set by the static initializer, so reads of them go through this class at run time and
 * start its initialization. There are no methods and no state that changes after initialization.
 */
package com.selrevan.mvvm;

/**
 * Final with a private constructor, so it serves only as a holder for static constants and can be
 * neither subclassed nor instantiated.
 */
public final class R$anim {
    /**
     * Every value in this class, including those set in the static block, starts with 0x7f01, is
     * distinct, and rises in declaration order; 0x7f010000 here up to 0x7f010042 for the last
     * field.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    /**
     * 文字提示的进入动画
     */
    public static final int abc_tooltip_enter = 0x7f01000a;
    /**
     * 文字提示的退出动画
     */
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * 进入动画
     */
    public static final int anim_enter = 0x7f01000c;
    /**
     * 退出动画
     */
    public static final int anim_exit = 0x7f01000d;
    /**
     * 从底部进入
     */
    public static final int bottom_in = 0x7f01000f;
    /**
     * 从底部退出
     */
    public static final int bottom_out = 0x7f010010;
    /**
     * Twelve checkbox and radio button transition entries follow in one unbroken run, from
     * 0x7f010011 to 0x7f01001c, with six entries for each widget.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010012;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010013;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010014;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010015;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010016;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010017;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010018;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010019;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001a;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001b;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001c;
    /**
     * 【design_bottom_sheet_slide_in】的进入动画
     */
    public static final int design_bottom_sheet_slide_in = 0x7f01001d;
    /**
     * 【design_bottom_sheet_slide_out】的退出动画
     */
    public static final int design_bottom_sheet_slide_out = 0x7f01001e;
    /**
     * 【design_snackbar_in】的进入动画
     */
    public static final int design_snackbar_in = 0x7f01001f;
    /**
     * 【design_snackbar_out】的退出动画
     */
    public static final int design_snackbar_out = 0x7f010020;
    /**
     * 【dialog_center_in】的进入动画
     */
    public static final int dialog_center_in = 0x7f010021;
    /**
     * 【dialog_center_out】的退出动画
     */
    public static final int dialog_center_out = 0x7f010022;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010023;
    /**
     * 从左进
     */
    public static final int in_from_left;
    /**
     * 从右进
     */
    public static final int in_from_right;
    /**
     * Four interpolator IDs, a head and a tail for each of line1 and line2, numbered 0x7f010026 to
     * 0x7f010029.
     */
    public static final int linear_indeterminate_line1_head_interpolator = 0x7f010026;
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010027;
    public static final int linear_indeterminate_line2_head_interpolator = 0x7f010028;
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010029;
    /**
     * 【loading_animation】的加载过程动画
     */
    public static final int loading_animation;
    /**
     * 【m3_bottom_sheet_slide_in】的进入动画
     */
    public static final int m3_bottom_sheet_slide_in = 0x7f01002b;
    /**
     * 【m3_bottom_sheet_slide_out】的退出动画
     */
    public static final int m3_bottom_sheet_slide_out = 0x7f01002c;
    /**
     * 【m3_motion_fade_enter】的进入动画
     */
    public static final int m3_motion_fade_enter = 0x7f01002d;
    /**
     * 【m3_motion_fade_exit】的退出动画
     */
    public static final int m3_motion_fade_exit = 0x7f01002e;
    /**
     * 【m3_side_sheet_enter_from_left】的从左进入动画
     */
    public static final int m3_side_sheet_enter_from_left = 0x7f01002f;
    /**
     * 【m3_side_sheet_enter_from_right】的从右进入动画
     */
    public static final int m3_side_sheet_enter_from_right = 0x7f010030;
    /**
     * 【m3_side_sheet_exit_to_left】的退出到左动画
     */
    public static final int m3_side_sheet_exit_to_left = 0x7f010031;
    /**
     * 【m3_side_sheet_exit_to_right】的退出到右动画
     */
    public static final int m3_side_sheet_exit_to_right = 0x7f010032;
    /**
     * 菜单的进入动画
     */
    public static final int menu_fadein = 0x7f010033;
    /**
     * 菜单的退出动画
     */
    public static final int menu_fadeout = 0x7f010034;
    /**
     * 【mtrl_bottom_sheet_slide_in】的进入动画
     */
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010035;
    /**
     * 【mtrl_bottom_sheet_slide_out】的退出动画
     */
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010036;
    /**
     * Literal constant that sits between mtrl_bottom_sheet_slide_out (0x7f010036) and out_to_left
     * (0x7f010038), which gets its value in the static block.
     */
    public static final int mtrl_card_lowers_interpolator = 0x7f010037;
    /**
     * 向左移出
     */
    public static final int out_to_left;
    /**
     * 向右移出
     */
    public static final int out_to_right;
    /**
     * 【top_dialog_slide_in】的头部对话窗口出现的动画
     */
    public static final int top_dialog_slide_in = 0x7f01003a;
    /**
     * 【top_dialog_slide_out】的头部对话窗口退出的动画
     */
    public static final int top_dialog_slide_out = 0x7f01003b;
    /**
     * 顶部进入
     */
    public static final int top_in = 0x7f01003c;
    /**
     * 顶部退出
     */
    public static final int top_out = 0x7f01003d;
    /**
     * 窗口打开
     */
    public static final int window_in = 0x7f01003f;
    /**
     * 窗口关闭
     */
    public static final int window_out = 0x7f010040;
    /**
     * These two literal constants, 0x7f010041 and 0x7f010042, are the highest values in the class.
     */
    public static final int ymsh_2021_out_to_fade = 0x7f010041;
    public static final int ymsh_2021_slide_out_from_top = 0x7f010042;

    // Assigned here rather than inline so they are not compile-time constants
    static {
        // Each blank final must be assigned exactly once here, or compilation fails. Because they
        // are not constants, they cannot be used as switch case labels or annotation values, and a
        // changed value reaches callers without recompiling them. 0x7f010024 and 0x7f010025 fit
        // between fragment_fast_out_extra_slow_in and the linear_* entries.
        in_from_left = 0x7f010024;
        in_from_right = 0x7f010025;
        // 0x7f01002a fills the place between linear_indeterminate_line2_tail_interpolator and
        // m3_bottom_sheet_slide_in.
        loading_animation = 0x7f01002a;
        // out_to_left and out_to_right take 0x7f010038 and 0x7f010039, between
        // mtrl_card_lowers_interpolator and top_dialog_slide_in.
        out_to_left = 0x7f010038;
        out_to_right = 0x7f010039;
    }

    /**
     * Private and empty; since all members are static, no instance is needed and only code inside
     * this class could call it.
     */
    private R$anim() {}
}
