/*
 * Gives each layout a fixed int id as a compile-time constant. The values rise by one from
 * 0x7f030000 in listed order, 135 entries ending at 0x7f030086, so each is unique here and none
 * overlaps the 0x7f02 drawable or 0x7f0a integer ids. Callers hold only these ints, so a name is
 * just a label for its number. Java copies each constant into the classes that read it, so a
 * changed value reaches them only after they are recompiled.
 */
package com.example.happ;

/**
 * Layout resource identifiers.
 */
public final class LayoutRes {
	/**
	 * Names are used exactly as spelled, actiivty_ included; renaming a field breaks every
	 * reference to it at compile time, whereas renumbering breaks nothing at compile time but
	 * changes which layout the number means.
	 */
	public static final int actiivty_goods_evalutionlog = 0x7f030000;
	public static final int actiivty_goods_salelog = 0x7f030001;
	public static final int activity_about_us = 0x7f030002;
	public static final int activity_account_safety = 0x7f030003;
	public static final int activity_agency_procure = 0x7f030004;
	public static final int activity_area_pavilion = 0x7f030005;
	public static final int activity_baidumap = 0x7f030006;
	public static final int activity_big_mail = 0x7f030007;
	public static final int activity_browse_history = 0x7f030008;
	public static final int activity_change_bind_phone = 0x7f030009;
	public static final int activity_check_shopping_info = 0x7f03000a;
	public static final int activity_country_pavilion = 0x7f03000b;
	public static final int activity_edit_paypsw = 0x7f03000c;
	public static final int activity_editpsw = 0x7f03000d;
	public static final int activity_evaluation = 0x7f03000e;
	public static final int activity_flash_sales = 0x7f03000f;
	public static final int activity_forgetpsw = 0x7f030010;
	/**
	 * activity_good_detail at 0x7f030011 and activity_goods_detail at 0x7f030012 are two different
	 * ids; choosing the wrong one compiles without error and yields the other layout's id.
	 */
	public static final int activity_good_detail = 0x7f030011;
	public static final int activity_goods_detail = 0x7f030012;
	public static final int activity_home = 0x7f030013;
	public static final int activity_internationalarea = 0x7f030014;
	public static final int activity_internationalarea_detail = 0x7f030015;
	public static final int activity_login = 0x7f030016;
	public static final int activity_my_assessment = 0x7f030017;
	public static final int activity_my_refund = 0x7f030018;
	public static final int activity_mycollection = 0x7f030019;
	public static final int activity_mydaigou = 0x7f03001a;
	public static final int activity_onedollar = 0x7f03001b;
	public static final int activity_order_complete = 0x7f03001c;
	public static final int activity_order_detail = 0x7f03001d;
	public static final int activity_order_invoice = 0x7f03001e;
	public static final int activity_order_login = 0x7f03001f;
	public static final int activity_order_submit = 0x7f030020;
	public static final int activity_orderlist = 0x7f030021;
	public static final int activity_pay_submit = 0x7f030022;
	public static final int activity_payments_detail = 0x7f030023;
	public static final int activity_personaldata = 0x7f030024;
	public static final int activity_popupwindow_left = 0x7f030025;
	public static final int activity_prestore_fund = 0x7f030026;
	public static final int activity_prestorefund_detail = 0x7f030027;
	public static final int activity_procure_demand = 0x7f030028;
	public static final int activity_refund_apply_edit = 0x7f030029;
	public static final int activity_refund_detail = 0x7f03002a;
	public static final int activity_regist = 0x7f03002b;
	public static final int activity_reset_pay_psw = 0x7f03002c;
	public static final int activity_return_apply_edit = 0x7f03002d;
	public static final int activity_return_detail = 0x7f03002e;
	public static final int activity_scorecard_recharge = 0x7f03002f;
	public static final int activity_search = 0x7f030030;
	public static final int activity_search_good_result = 0x7f030031;
	public static final int activity_select_pay = 0x7f030032;
	public static final int activity_setting_paypsw = 0x7f030033;
	public static final int activity_shipping_address = 0x7f030034;
	public static final int activity_shipping_address_edit = 0x7f030035;
	public static final int activity_splash = 0x7f030036;
	public static final int activity_third_recharge = 0x7f030037;
	public static final int activity_user_agreement = 0x7f030038;
	/**
	 * A layout's position here is its value minus 0x7f030000: area_pavilion_good_item at
	 * 0x7f030039 is entry 57, directly after the 57 ids beginning actiivty_ or activity_.
	 */
	public static final int area_pavilion_good_item = 0x7f030039;
	public static final int area_pavilion_grid_item = 0x7f03003a;
	public static final int assessment_item = 0x7f03003b;
	public static final int big_mail_brand_item = 0x7f03003c;
	public static final int big_mail_clothing_item = 0x7f03003d;
	public static final int browse_history_item = 0x7f03003e;
	public static final int category_goods_top = 0x7f03003f;
	public static final int category_selector_pop = 0x7f030040;
	public static final int category_tab = 0x7f030041;
	public static final int check_shopping_good_item = 0x7f030042;
	public static final int city_picker = 0x7f030043;
	public static final int common_top = 0x7f030044;
	public static final int dialog_delivery = 0x7f030045;
	public static final int dialog_tishi = 0x7f030046;
	public static final int dialog_username = 0x7f030047;
	/**
	 * The fragment layouts occupy the run 0x7f030048 to 0x7f030052, eleven ids, only because their
	 * names share a prefix; nothing reserves that range, and an earlier insertion would shift all
	 * of it.
	 */
	public static final int fragment_cart = 0x7f030048;
	public static final int fragment_category_goods = 0x7f030049;
	public static final int fragment_collectionlist = 0x7f03004a;
	public static final int fragment_daigoulist = 0x7f03004b;
	public static final int fragment_flashsales = 0x7f03004c;
	public static final int fragment_home = 0x7f03004d;
	public static final int fragment_orderlist = 0x7f03004e;
	public static final int fragment_product_category = 0x7f03004f;
	public static final int fragment_refund = 0x7f030050;
	public static final int fragment_return = 0x7f030051;
	public static final int fragment_setting = 0x7f030052;
	public static final int goods_collection_item = 0x7f030053;
	public static final int horizontal_scroll_menu = 0x7f030054;
	/**
	 * The item_ layouts run from 0x7f030055 to 0x7f030068; item_orderlist at 0x7f030063 and
	 * item_orderlist_order at 0x7f030064 are separate ids despite the shared stem.
	 */
	public static final int item_address_info = 0x7f030055;
	public static final int item_category_popwindow_list = 0x7f030056;
	public static final int item_evaluation_order = 0x7f030057;
	public static final int item_goodscart_for_tykou = 0x7f030058;
	public static final int item_home_category = 0x7f030059;
	public static final int item_home_flash_sales = 0x7f03005a;
	public static final int item_home_goodscategory_gridview = 0x7f03005b;
	public static final int item_home_gridview = 0x7f03005c;
	public static final int item_home_guess_like = 0x7f03005d;
	public static final int item_home_hot_market = 0x7f03005e;
	public static final int item_international_area_country = 0x7f03005f;
	public static final int item_international_area_detail_gridview = 0x7f030060;
	public static final int item_international_areadetail_category = 0x7f030061;
	public static final int item_order_daigou = 0x7f030062;
	public static final int item_orderlist = 0x7f030063;
	public static final int item_orderlist_order = 0x7f030064;
	public static final int item_prestorefund_listview = 0x7f030065;
	public static final int item_search_history = 0x7f030066;
	public static final int item_shipping_address = 0x7f030067;
	public static final int item_storeinfo = 0x7f030068;
	public static final int layout_bottom_internationalarea_detail = 0x7f030069;
	public static final int layout_goods_cart_item = 0x7f03006a;
	public static final int layout_goods_eval_item = 0x7f03006b;
	public static final int layout_goods_grid = 0x7f03006c;
	public static final int layout_goods_grid_item = 0x7f03006d;
	public static final int layout_goods_grid_search = 0x7f03006e;
	public static final int layout_goods_salelog_item = 0x7f03006f;
	public static final int layout_homepage_goods_grid = 0x7f030070;
	public static final int layout_main_title_bar = 0x7f030071;
	public static final int layout_onedollar_grid_item = 0x7f030072;
	public static final int menu_item = 0x7f030073;
	public static final int ordersubmit_bottom = 0x7f030074;
	public static final int popwindow_top = 0x7f030075;
	/**
	 * The horizontal and vertical refresh headers are separate ids, 0x7f030076 and 0x7f030077, so
	 * code that picks between them must choose one name or the other.
	 */
	public static final int pull_to_refresh_header_horizontal = 0x7f030076;
	public static final int pull_to_refresh_header_vertical = 0x7f030077;
	public static final int refund_list_item = 0x7f030078;
	/**
	 * search_bar at 0x7f030079 and searchbar at 0x7f03007b differ only by the underscore, with
	 * search_goods_grid_item between them at 0x7f03007a.
	 */
	public static final int search_bar = 0x7f030079;
	public static final int search_goods_grid_item = 0x7f03007a;
	public static final int searchbar = 0x7f03007b;
	public static final int store_collection_item = 0x7f03007c;
	public static final int timedown_layout = 0x7f03007d;
	public static final int view_address_select = 0x7f03007e;
	public static final int view_banner = 0x7f03007f;
	/**
	 * The spelling contet is part of the field name as it stands and must be used unchanged in
	 * references.
	 */
	public static final int view_cycle_viewpager_contet = 0x7f030080;
	public static final int view_cycle_viewpager_indicator = 0x7f030081;
	public static final int view_item_category = 0x7f030082;
	public static final int view_item_category_three = 0x7f030083;
	public static final int view_item_category_two = 0x7f030084;
	public static final int view_item_select_pop = 0x7f030085;
	/**
	 * This entry closes the list at 0x7f030086; an entry added after it would take 0x7f030087,
	 * while one placed earlier would raise this value and every value after the insertion point.
	 */
	public static final int view_select_product_category = 0x7f030086;

}
