/*
 * Ten int constants, all sharing the upper half 0x7f04, with low halves 0x0000 through 0x0009 and
 * none repeated.
 */
package com.example.happ;

/**
 * These are static final ints with constant initializers, so code that reads them gets a copy of
 * each value at compile time.
 */
public final class AnimRes {
    public static final int in_lefttoright = 0x7f040000;
    public static final int menu_dialog_dismiss = 0x7f040001;
    public static final int menu_dialog_show = 0x7f040002;
    public static final int out_righttoleft = 0x7f040003;
    public static final int slide_in_from_bottom = 0x7f040004;
    public static final int slide_in_from_top = 0x7f040005;
    public static final int slide_out_to_bottom = 0x7f040006;
    public static final int slide_out_to_top = 0x7f040007;
    public static final int trans_down_to_up = 0x7f040008;
    public static final int trans_up_to_down = 0x7f040009;
}
