/*
 * Fifty-five int constants named after colors, all with the upper half 0x7f08 and low halves
 * covering 0x0000 through 0x0036, each number used once. Fields are sorted by name in
 * case-sensitive order, which puts the capitalised LightGreen first, so a field's place in the
 * listing does not reflect its value.
 */
package com.example.happ;

/**
 * Each value is a compile-time constant, so classes that read it carry their own copy until they
 * are recompiled.
 */
public final class ColorRes {
    /**
     * LightGreen holds low half 0x0028, which falls between bg_write_color (0x0027) and
     * font_gray_color (0x0029) by number.
     */
    public static final int LightGreen = 0x7f080028;
    public static final int bc_edittext_color = 0x7f080026;
    public static final int bc_edittext_gray_color = 0x7f08002a;
    public static final int bg_gray_color = 0x7f08002e;
    public static final int bg_item_yellow = 0x7f080025;
    public static final int bg_write_color = 0x7f080027;
    public static final int bottom_bar_normal_bg = 0x7f080020;
    public static final int bottom_text_color_normal = 0x7f080021;
    public static final int btn_gold_color_normal = 0x7f08002f;
    public static final int btn_gold_color_pressed = 0x7f080030;
    public static final int btn_gray_color = 0x7f08001b;
    public static final int btn_violet_color = 0x7f08001a;
    public static final int btn_violet_pressed_color = 0x7f08001c;
    public static final int cart_gray = 0x7f08002d;
    public static final int color_blue_text = 0x7f080033;
    public static final int common_bg = 0x7f08001f;
    public static final int common_bottom_bar_normal_bg = 0x7f080022;
    public static final int common_bottom_bar_selected_bg = 0x7f080023;
    public static final int common_botton_bar_green = 0x7f080024;
    /**
     * The nine default_ fields occupy 0x7f080008 through 0x7f080010 as one unbroken run.
     */
    public static final int default_circle_indicator_fill_color = 0x7f080008;
    public static final int default_circle_indicator_page_color = 0x7f080009;
    public static final int default_circle_indicator_stroke_color = 0x7f08000a;
    public static final int default_line_indicator_selected_color = 0x7f08000b;
    public static final int default_line_indicator_unselected_color = 0x7f08000c;
    public static final int default_title_indicator_footer_color = 0x7f08000d;
    public static final int default_title_indicator_selected_color = 0x7f08000e;
    public static final int default_title_indicator_text_color = 0x7f08000f;
    public static final int default_underline_indicator_selected_color = 0x7f080010;
    /**
     * The font_ fields span 0x0011 through 0x0016, except font_gray_color, which sits at 0x0029.
     */
    public static final int font_black_color = 0x7f080013;
    public static final int font_gray_color = 0x7f080029;
    public static final int font_orange_color = 0x7f080015;
    public static final int font_red_color = 0x7f080016;
    public static final int font_violet_color = 0x7f080012;
    public static final int font_write_color = 0x7f080011;
    public static final int font_yellow_color = 0x7f080014;
    public static final int gray = 0x7f08002b;
    public static final int line_gray_color = 0x7f080019;
    public static final int main_botton_text_color = 0x7f080034;
    public static final int rb_normal = 0x7f08001d;
    public static final int rb_pressed = 0x7f08001e;
    public static final int red = 0x7f080032;
    public static final int submit_item_color = 0x7f08002c;
    public static final int top_bar_bg = 0x7f080017;
    public static final int top_bar_font_color = 0x7f080018;
    public static final int transparent = 0x7f080031;
    /**
     * The vpi__ fields hold 0x0000 through 0x0007 plus 0x0035 and 0x0036, so this group is split
     * by value even though it is listed together.
     */
    public static final int vpi__background_holo_dark = 0x7f080000;
    public static final int vpi__background_holo_light = 0x7f080001;
    public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f080004;
    public static final int vpi__bright_foreground_disabled_holo_light = 0x7f080005;
    public static final int vpi__bright_foreground_holo_dark = 0x7f080002;
    public static final int vpi__bright_foreground_holo_light = 0x7f080003;
    public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f080006;
    public static final int vpi__bright_foreground_inverse_holo_light = 0x7f080007;
    public static final int vpi__dark_theme = 0x7f080035;
    /**
     * This is the largest value in the class, low half 0x0036, so a new entry needs a low half
     * outside the run, and 0x0037 is the first one past it.
     */
    public static final int vpi__light_theme = 0x7f080036;
}
