/*
 * Forty-five int constants named after sizes and paddings, sharing the upper half 0x7f06 and
 * covering low halves 0x0000 through 0x002c, each exactly once. The alphabetical listing scatters
 * the numbers, so finding a free value means checking every field, not just the last one.
 */
package com.example.happ;

/**
 * Values are compile-time constants and are copied into the classes that read them, so changing
 * one requires rebuilding those classes.
 */
public final class DimenRes {
    public static final int activity_horizontal_margin = 0x7f060028;
    public static final int address_item_height = 0x7f060024;
    public static final int address_tv_weith = 0x7f060025;
    public static final int back_width = 0x7f060021;
    public static final int btn_dialog_height = 0x7f06001a;
    public static final int btn_height = 0x7f060014;
    public static final int contactus_item_hight = 0x7f06002b;
    /**
     * This is the highest value in the class, low half 0x002c, so 0x7f06002d is the first value
     * past the run.
     */
    public static final int contactus_tv_width = 0x7f06002c;
    /**
     * The default_ fields hold the run 0x0005 through 0x0011, right after the header, footer and
     * indicator fields at 0x0000 through 0x0004.
     */
    public static final int default_circle_indicator_radius = 0x7f060005;
    public static final int default_circle_indicator_stroke_width = 0x7f060006;
    public static final int default_line_indicator_gap_width = 0x7f060008;
    public static final int default_line_indicator_line_width = 0x7f060007;
    public static final int default_line_indicator_stroke_width = 0x7f060009;
    public static final int default_title_indicator_clip_padding = 0x7f06000a;
    public static final int default_title_indicator_footer_indicator_height = 0x7f06000c;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f06000d;
    public static final int default_title_indicator_footer_line_height = 0x7f06000b;
    public static final int default_title_indicator_footer_padding = 0x7f06000e;
    public static final int default_title_indicator_text_size = 0x7f06000f;
    public static final int default_title_indicator_title_padding = 0x7f060010;
    public static final int default_title_indicator_top_padding = 0x7f060011;
    public static final int edt_height = 0x7f060013;
    public static final int header_footer_left_right_padding = 0x7f060003;
    public static final int header_footer_top_bottom_padding = 0x7f060004;
    public static final int img_duihao_len = 0x7f060023;
    public static final int indicator_corner_radius = 0x7f060001;
    public static final int indicator_internal_padding = 0x7f060002;
    /**
     * This is the lowest value in the class, low half 0x0000.
     */
    public static final int indicator_right_padding = 0x7f060000;
    public static final int orderlist_content_padding = 0x7f060027;
    public static final int rg_orderlist_menu_height = 0x7f060026;
    public static final int search_width = 0x7f060020;
    /**
     * The setting_ fields sit at 0x0015 through 0x0019 and at 0x0022, so this group is not one
     * block of numbers.
     */
    public static final int setting_head_height = 0x7f060015;
    public static final int setting_icon_height = 0x7f060017;
    public static final int setting_icon_marginLeft = 0x7f060019;
    public static final int setting_item_height = 0x7f060016;
    public static final int setting_item_len = 0x7f060022;
    public static final int setting_item_marginLeft = 0x7f060018;
    public static final int submit_item_height = 0x7f060029;
    public static final int submit_item_padding_left = 0x7f06002a;
    public static final int title_bar_main_search_height = 0x7f06001c;
    public static final int title_bar_main_search_margin = 0x7f06001b;
    public static final int top_bar_height = 0x7f060012;
    public static final int top_category_height = 0x7f06001f;
    public static final int view_padding = 0x7f06001e;
    public static final int view_small_padding = 0x7f06001d;
}
