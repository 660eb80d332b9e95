/*
 * Sixty-five int constants named after view attributes, each made of the shared upper half 0x7f01
 * and a distinct low half. The low halves fill 0x0000 through 0x0040 with no gap and no repeat.
 * Fields are listed alphabetically by name, not by value, so a field's neighbours in the listing
 * say nothing about its number.
 */
package com.example.happ;

/**
 * Every field is a compile-time constant, so classes that read these values hold copies of them,
 * and a changed value takes effect only where those classes are recompiled.
 */
public final class AttrRes {
    public static final int borderRadius = 0x7f010032;
    public static final int border_inside_color = 0x7f01003f;
    /**
     * This is the highest value in the class, low half 0x0040, so 0x7f010041 is the first value
     * past the run.
     */
    public static final int border_outside_color = 0x7f010040;
    public static final int border_thickness = 0x7f01003e;
    public static final int centered = 0x7f010019;
    public static final int clipPadding = 0x7f010024;
    public static final int fadeDelay = 0x7f010030;
    public static final int fadeLength = 0x7f010031;
    public static final int fades = 0x7f01002f;
    public static final int fillColor = 0x7f01001d;
    public static final int footerColor = 0x7f010025;
    public static final int footerIndicatorHeight = 0x7f010028;
    public static final int footerIndicatorStyle = 0x7f010027;
    public static final int footerIndicatorUnderlinePadding = 0x7f010029;
    public static final int footerLineHeight = 0x7f010026;
    public static final int footerPadding = 0x7f01002a;
    public static final int gapWidth = 0x7f010023;
    public static final int isEnable = 0x7f01003d;
    public static final int itemNumber = 0x7f010039;
    public static final int lineColor = 0x7f01003a;
    public static final int linePosition = 0x7f01002b;
    public static final int lineWidth = 0x7f010022;
    public static final int maskHight = 0x7f01003b;
    public static final int noEmpty = 0x7f01003c;
    public static final int normalTextColor = 0x7f010034;
    public static final int normalTextSize = 0x7f010035;
    public static final int pageColor = 0x7f01001e;
    public static final int ptrAdapterViewBackground = 0x7f010010;
    public static final int ptrAnimationStyle = 0x7f01000c;
    public static final int ptrDrawable = 0x7f010006;
    public static final int ptrDrawableBottom = 0x7f010012;
    public static final int ptrDrawableEnd = 0x7f010008;
    public static final int ptrDrawableStart = 0x7f010007;
    public static final int ptrDrawableTop = 0x7f010011;
    public static final int ptrHeaderBackground = 0x7f010001;
    public static final int ptrHeaderSubTextColor = 0x7f010003;
    public static final int ptrHeaderTextAppearance = 0x7f01000a;
    public static final int ptrHeaderTextColor = 0x7f010002;
    public static final int ptrListViewExtrasEnabled = 0x7f01000e;
    public static final int ptrMode = 0x7f010004;
    public static final int ptrOverScroll = 0x7f010009;
    /**
     * This is the lowest value, low half 0x0000; the ptr-prefixed fields together hold 0x0000
     * through 0x0012, declared out of numeric order.
     */
    public static final int ptrRefreshableViewBackground = 0x7f010000;
    public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
    public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
    public static final int ptrShowIndicator = 0x7f010005;
    public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
    public static final int radius = 0x7f01001f;
    public static final int selecredTextColor = 0x7f010036;
    public static final int selecredTextSize = 0x7f010037;
    public static final int selectedBold = 0x7f01002c;
    public static final int selectedColor = 0x7f01001a;
    public static final int snap = 0x7f010020;
    public static final int strokeColor = 0x7f010021;
    public static final int strokeWidth = 0x7f01001b;
    public static final int titlePadding = 0x7f01002d;
    public static final int topPadding = 0x7f01002e;
    /**
     * type holds 0x0033, between borderRadius (0x0032) and normalTextColor (0x0034) by number,
     * though far from both in the listing.
     */
    public static final int type = 0x7f010033;
    public static final int unitHight = 0x7f010038;
    public static final int unselectedColor = 0x7f01001c;
    /**
     * The six vpi-prefixed fields take 0x7f010013 through 0x7f010018, directly after the last ptr
     * value; the title style (0x0016) is declared after the tab style (0x0017).
     */
    public static final int vpiCirclePageIndicatorStyle = 0x7f010013;
    public static final int vpiIconPageIndicatorStyle = 0x7f010014;
    public static final int vpiLinePageIndicatorStyle = 0x7f010015;
    public static final int vpiTabPageIndicatorStyle = 0x7f010017;
    public static final int vpiTitlePageIndicatorStyle = 0x7f010016;
    public static final int vpiUnderlinePageIndicatorStyle = 0x7f010018;
}
