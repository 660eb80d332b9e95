/*
 * Gives each drawable a fixed int id as a compile-time constant, so callers pass and compare plain
 * ints and never the names. The values rise by one from 0x7f020000 in the order the fields are
 * listed, which makes every value unique within the class. Because each field is static final with
 * a constant initializer, Java copies the number into every class that reads it, so a changed
 * value reaches those classes only when they are recompiled. The shared 0x7f02 upper half keeps
 * these ids apart from the 0x7f03 layout ids and the 0x7f0a integer ids.
 */
package com.example.happ;

/**
 * Drawable resource identifiers.
 */
public final class DrawableRes {
	/**
	 * A drawable's position in this list is its value minus 0x7f020000: here that gives 0, and for
	 * icon further down 0x7f02004b minus 0x7f020000 gives 0x4b, which is 75, matching its place as
	 * the seventy-sixth field.
	 */
	public static final int address_checkbox_selector = 0x7f020000;
	public static final int area = 0x7f020001;
	/**
	 * Values follow position, not name: an entry added between area and banner4 that kept the run
	 * without gaps would move banner4 from 0x7f020002 to 0x7f020003 and push every later value up
	 * by one, so a number saved before the change would then name a different drawable.
	 */
	public static final int banner4 = 0x7f020002;
	public static final int bc_edittext_gray = 0x7f020003;
	public static final int bc_edittext_violet = 0x7f020004;
	public static final int bc_rb_goods_detail_gray = 0x7f020005;
	public static final int bc_rb_goods_detail_green = 0x7f020006;
	public static final int bc_spinner_address = 0x7f020007;
	public static final int bc_spinner_gray = 0x7f020008;
	public static final int bg_btn_refund_left = 0x7f020009;
	public static final int bg_btn_refund_right = 0x7f02000a;
	public static final int bg_category_angel_selected = 0x7f02000b;
	public static final int bg_category_angel_selector = 0x7f02000c;
	public static final int bg_category_angel_unselected = 0x7f02000d;
	public static final int bg_countdown = 0x7f02000e;
	public static final int bg_goods_gray = 0x7f02000f;
	public static final int bg_homegrid_guess_like = 0x7f020010;
	public static final int bg_item_home_gridview = 0x7f020011;
	public static final int bg_pop_category = 0x7f020012;
	/**
	 * The normal, pressed and selector variants are three separate ids, 0x7f020013 to 0x7f020015;
	 * passing one where another is meant still compiles, since all of them are plain ints.
	 */
	public static final int bg_white_gray_normal = 0x7f020013;
	public static final int bg_white_gray_pressed = 0x7f020014;
	public static final int bg_white_gray_selector = 0x7f020015;
	/**
	 * The normal and pressed ids for each bottom tab happen to be neighbours, 0x7f020016 and
	 * 0x7f020017 for the cart, only because of where their names fall in the list; nothing in the
	 * values ties a pair together.
	 */
	public static final int bottom_cart_normal = 0x7f020016;
	public static final int bottom_cart_pressed = 0x7f020017;
	public static final int bottom_category_normal = 0x7f020018;
	public static final int bottom_category_pressed = 0x7f020019;
	public static final int bottom_home_normal = 0x7f02001a;
	public static final int bottom_home_pressed = 0x7f02001b;
	public static final int bottom_setting_normal = 0x7f02001c;
	public static final int bottom_setting_pressed = 0x7f02001d;
	public static final int btn_gray = 0x7f02001e;
	public static final int btn_green = 0x7f02001f;
	public static final int btn_refund_gray_left = 0x7f020020;
	public static final int btn_refund_gray_right = 0x7f020021;
	public static final int btn_refund_white_gray_left = 0x7f020022;
	public static final int btn_refund_white_gray_right = 0x7f020023;
	public static final int button_bg_round_corner_white = 0x7f020024;
	public static final int button_bg_shape_gold = 0x7f020025;
	public static final int button_bg_shape_gold_normal = 0x7f020026;
	public static final int button_bg_shape_gold_pressed = 0x7f020027;
	public static final int button_bg_shape_gray = 0x7f020028;
	public static final int button_bg_shape_violet = 0x7f020029;
	public static final int button_bg_shape_violet_normal = 0x7f02002a;
	public static final int button_bg_shape_violet_pressed = 0x7f02002b;
	public static final int button_shape_green = 0x7f02002c;
	public static final int button_shape_green_normal = 0x7f02002d;
	public static final int button_shape_green_pressed = 0x7f02002e;
	public static final int category_list_item_selector = 0x7f02002f;
	public static final int category_two_list_item_selector = 0x7f020030;
	public static final int checkbox_cycle = 0x7f020031;
	public static final int checkbox_cycle_pay = 0x7f020032;
	public static final int checkbox_shape = 0x7f020033;
	/**
	 * The numbered variants are separate ids from the unnumbered ones: chk_cycle_false is
	 * 0x7f020034 while chk_cycle_false2 is 0x7f020035, so dropping the digit silently selects a
	 * different drawable.
	 */
	public static final int chk_cycle_false = 0x7f020034;
	public static final int chk_cycle_false2 = 0x7f020035;
	public static final int chk_cycle_true = 0x7f020036;
	public static final int chk_cycle_true2 = 0x7f020037;
	public static final int chk_shape_false = 0x7f020038;
	public static final int chk_shape_true = 0x7f020039;
	public static final int circletext_bg = 0x7f02003a;
	public static final int country_bg = 0x7f02003b;
	/**
	 * The country drawables form the run 0x7f02003c to 0x7f020042; country_usa here and icon_usa
	 * at 0x7f02008a are different ids, so the one cannot stand in for the other.
	 */
	public static final int country_canada = 0x7f02003c;
	public static final int country_europe = 0x7f02003d;
	public static final int country_japan = 0x7f02003e;
	public static final int country_korea = 0x7f02003f;
	public static final int country_philippines = 0x7f020040;
	public static final int country_thailand = 0x7f020041;
	public static final int country_usa = 0x7f020042;
	public static final int default_img1 = 0x7f020043;
	public static final int default_img2 = 0x7f020044;
	public static final int default_ptr_flip = 0x7f020045;
	public static final int default_ptr_rotate = 0x7f020046;
	public static final int dotted_line = 0x7f020047;
	public static final int gg01 = 0x7f020048;
	public static final int gg02 = 0x7f020049;
	public static final int ic_edit = 0x7f02004a;
	public static final int icon = 0x7f02004b;
	/**
	 * icon comes before icon12 and icon90 before icon_1yuan because digits sort ahead of the
	 * underscore, which places them at 0x7f02004b, 0x7f02004c, 0x7f020054 and 0x7f020055
	 * respectively.
	 */
	public static final int icon12 = 0x7f02004c;
	public static final int icon13 = 0x7f02004d;
	public static final int icon14 = 0x7f02004e;
	public static final int icon15 = 0x7f02004f;
	public static final int icon16 = 0x7f020050;
	public static final int icon17 = 0x7f020051;
	public static final int icon18 = 0x7f020052;
	public static final int icon19 = 0x7f020053;
	public static final int icon90 = 0x7f020054;
	public static final int icon_1yuan = 0x7f020055;
	public static final int icon_accountsafe = 0x7f020056;
	public static final int icon_address = 0x7f020057;
	public static final int icon_agent = 0x7f020058;
	public static final int icon_arrows_down = 0x7f020059;
	public static final int icon_assessment = 0x7f02005a;
	public static final int icon_bigname = 0x7f02005b;
	public static final int icon_browsing_history = 0x7f02005c;
	public static final int icon_cart = 0x7f02005d;
	public static final int icon_cart_dark = 0x7f02005e;
	public static final int icon_category = 0x7f02005f;
	public static final int icon_category_close = 0x7f020060;
	public static final int icon_category_open = 0x7f020061;
	/**
	 * The collection pair uses normal and press, not pressed, as its suffixes; a reference must
	 * match the field name exactly or it will not compile.
	 */
	public static final int icon_collection_normal = 0x7f020062;
	public static final int icon_collection_press = 0x7f020063;
	public static final int icon_contactus = 0x7f020064;
	public static final int icon_countary = 0x7f020065;
	public static final int icon_daigou = 0x7f020066;
	public static final int icon_delete = 0x7f020067;
	public static final int icon_down = 0x7f020068;
	public static final int icon_duihao_gray = 0x7f020069;
	public static final int icon_duihao_green = 0x7f02006a;
	public static final int icon_exchange = 0x7f02006b;
	public static final int icon_flash = 0x7f02006c;
	public static final int icon_gcoding = 0x7f02006d;
	public static final int icon_goldmember = 0x7f02006e;
	public static final int icon_goods_bottom = 0x7f02006f;
	public static final int icon_green_arrows = 0x7f020070;
	public static final int icon_head_portrait = 0x7f020071;
	public static final int icon_international = 0x7f020072;
	public static final int icon_international_head = 0x7f020073;
	public static final int icon_location = 0x7f020074;
	public static final int icon_logo = 0x7f020075;
	public static final int icon_logo_home = 0x7f020076;
	public static final int icon_map = 0x7f020077;
	public static final int icon_mine = 0x7f020078;
	public static final int icon_mycollection = 0x7f020079;
	public static final int icon_myinfo = 0x7f02007a;
	public static final int icon_myorder = 0x7f02007b;
	public static final int icon_mypoint = 0x7f02007c;
	public static final int icon_open = 0x7f02007d;
	public static final int icon_point = 0x7f02007e;
	public static final int icon_point_pre = 0x7f02007f;
	public static final int icon_popwindow_selected = 0x7f020080;
	public static final int icon_prestorefund = 0x7f020081;
	public static final int icon_recharge = 0x7f020082;
	public static final int icon_refresh = 0x7f020083;
	public static final int icon_refund = 0x7f020084;
	public static final int icon_serch = 0x7f020085;
	public static final int icon_shibai_gray = 0x7f020086;
	public static final int icon_splash = 0x7f020087;
	public static final int icon_teammember = 0x7f020088;
	public static final int icon_up = 0x7f020089;
	public static final int icon_usa = 0x7f02008a;
	public static final int indicator_arrow = 0x7f02008b;
	public static final int indicator_bg_bottom = 0x7f02008c;
	public static final int indicator_bg_top = 0x7f02008d;
	public static final int logo = 0x7f02008e;
	public static final int main_bottom_cart_bg = 0x7f02008f;
	public static final int main_bottom_category_bg = 0x7f020090;
	public static final int main_bottom_home_bg = 0x7f020091;
	public static final int main_bottom_item_bg = 0x7f020092;
	public static final int main_bottom_setting_bg = 0x7f020093;
	public static final int main_search_edittext = 0x7f020094;
	public static final int radiobutton_bg = 0x7f020095;
	public static final int radiobutton_goods_detail_bg = 0x7f020096;
	public static final int radiobutton_goods_detail_textcolor = 0x7f020097;
	public static final int radiobutton_textcolor = 0x7f020098;
	/**
	 * rb_orderlist_checked and rb_orderlist_checked1 are distinct ids, 0x7f020099 and 0x7f02009a,
	 * and only the trailing digit separates their names.
	 */
	public static final int rb_orderlist_checked = 0x7f020099;
	public static final int rb_orderlist_checked1 = 0x7f02009a;
	public static final int rb_orderlist_normal_bg = 0x7f02009b;
	public static final int seabar_input = 0x7f02009c;
	public static final int search_del = 0x7f02009d;
	public static final int select_pop_list_item_selector = 0x7f02009e;
	public static final int selector_menu_item_text = 0x7f02009f;
	public static final int test = 0x7f0200a0;
	public static final int textview_bg_square_gray_normal = 0x7f0200a1;
	public static final int top_bar_back = 0x7f0200a2;
	public static final int tx120x120 = 0x7f0200a3;
	/**
	 * The vpi__ entries, written with a double underscore, close the list; the last, at
	 * 0x7f0200aa, gives 0xaa plus one, that is 171 drawable ids in all.
	 */
	public static final int vpi__tab_indicator = 0x7f0200a4;
	public static final int vpi__tab_selected_focused_holo = 0x7f0200a5;
	public static final int vpi__tab_selected_holo = 0x7f0200a6;
	public static final int vpi__tab_selected_pressed_holo = 0x7f0200a7;
	public static final int vpi__tab_unselected_focused_holo = 0x7f0200a8;
	public static final int vpi__tab_unselected_holo = 0x7f0200a9;
	public static final int vpi__tab_unselected_pressed_holo = 0x7f0200aa;

}
