/*
 * Five int constants sharing the upper half 0x7f09, with low halves 0x0000 through 0x0004, each
 * used once.
 */
package com.example.happ;

public final class BoolRes {
    public static final int default_circle_indicator_centered = 0x7f090000;
    public static final int default_circle_indicator_snap = 0x7f090001;
    public static final int default_line_indicator_centered = 0x7f090002;
    public static final int default_title_indicator_selected_bold = 0x7f090003;
    public static final int default_underline_indicator_fades = 0x7f090004;
}
