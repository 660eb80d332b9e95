/*
 * Maps names to fixed int ids, one public static final int per name, so other code can refer to an
 * id by name rather than by its raw number. Every value shares the upper half 0x7f05 and differs
 * only in the low 16 bits. The fields are listed by name, not by value, so ids with nearby values
 * are often far apart in the list. Each field is a compile-time constant: the compiler copies its
 * value into every class that reads it, and any field can serve as a case label in a switch. The
 * class holds no state and has no methods, so there is no call order to keep.
 */
package com.example.happ;

/** View resource ids. */
public final class ResourceIds {
    /**
     * Listed first because the order follows character codes, in which capital letters come before
     * lowercase ones and '_' comes between them. Logs print an int in decimal, so 0x7f050079 shows
     * as 2131034233, which is 2131034112 for 0x7f050000 plus 0x79, or 121.
     */
    public static final int LinearLayout1 = 0x7f050079;
    /**
     * add_car and buy_it_now hold the consecutive values 0x7f050077 and 0x7f050078, and
     * LinearLayout1 follows at 0x7f050079. Renaming a field breaks every source reference at
     * compile time. Changing only a value leaves callers compiled earlier still holding the old
     * number until they are recompiled.
     */
    public static final int add_car = 0x7f050077;
    /**
     * Nineteen fields take every value from 0x7f050000 to 0x7f050012: disabled, pullFromStart,
     * pullFromEnd, both, manualOnly, pullDownFromTop, pullUpFromBottom, rotate, flip, gridview,
     * webview, scrollview, none, triangle, underline, bottom, top, circle and round, in that value
     * order.
     */
    public static final int both = 0x7f050003;
    /**
     * bottom (0x7f05000f) and top (0x7f050010) are adjacent values. The bottom_ fields that follow
     * hold much higher ids, so a shared name prefix says nothing about how close two values are.
     */
    public static final int bottom = 0x7f05000f;
    public static final int bottom_button = 0x7f0500cf;
    public static final int bottom_line = 0x7f050065;
    /**
     * bottom_button, tv_pay, tv_cancel, bottom_shouhuo and tv_take_over hold five consecutive
     * values, from 0x7f0500cf up to 0x7f0500d3, although the list scatters them.
     */
    public static final int bottom_shouhuo = 0x7f0500d2;
    /**
     * btnPay sorts before all btn_ fields because 'P' has a lower character code than '_'. Its
     * value, 0x7f0501b4, is separate from both btn_pay_submit (0x7f050102) and tv_pay
     * (0x7f0500d0).
     */
    public static final int btnPay = 0x7f0501b4;
    public static final int btn_add_address = 0x7f05016f;
    public static final int btn_address_add_save = 0x7f05017c;
    public static final int btn_address_list = 0x7f050094;
    public static final int btn_bingding_authCode = 0x7f05002c;
    public static final int btn_bingding_phone = 0x7f05002e;
    public static final int btn_bottom = 0x7f050135;
    /**
     * btn_bottom, btn_ok and btn_cancel take the consecutive values 0x7f050135, 0x7f050136 and
     * 0x7f050137, even though alphabetical order places btn_ok far below the other two.
     */
    public static final int btn_cancel = 0x7f050137;
    public static final int btn_cart = 0x7f050096;
    public static final int btn_check_update = 0x7f050019;
    public static final int btn_clear = 0x7f050155;
    /**
     * Each btn_container_ field sits exactly one below the matching btn_ field: conversation at
     * 0x7f050091/0x7f050092, address_list at 0x7f050093/0x7f050094, cart at 0x7f050095/0x7f050096
     * and setting at 0x7f050097/0x7f050098.
     */
    public static final int btn_container_address_list = 0x7f050093;
    public static final int btn_container_cart = 0x7f050095;
    public static final int btn_container_conversation = 0x7f050091;
    public static final int btn_container_setting = 0x7f050097;
    public static final int btn_conversation = 0x7f050092;
    public static final int btn_delete = 0x7f050197;
    /**
     * btn_delevery and btn_delivery differ by one letter but hold different values: 0x7f0501a5
     * (2131034533) and 0x7f050141 (2131034433). Referring to the wrong one compiles without error
     * and yields the other id.
     */
    public static final int btn_delevery = 0x7f0501a5;
    public static final int btn_delivery = 0x7f050141;
    public static final int btn_detail_order = 0x7f050231;
    public static final int btn_dynamicCode_authCode = 0x7f0500a6;
    public static final int btn_edit = 0x7f05013f;
    public static final int btn_edit_paypsw = 0x7f05004c;
    public static final int btn_edit_psw = 0x7f050050;
    public static final int btn_enter = 0x7f050289;
    public static final int btn_evaluation_commit = 0x7f050056;
    public static final int btn_flashsales_sales = 0x7f0501c4;
    public static final int btn_go_home = 0x7f0501b0;
    /**
     * btn_invocie_quit and btn_invoice_submit are spelled differently after btn_inv, so a text
     * search for one spelling misses the other. Their values, 0x7f0500db and 0x7f0500dc, are
     * adjacent.
     */
    public static final int btn_invocie_quit = 0x7f0500db;
    public static final int btn_invoice_submit = 0x7f0500dc;
    public static final int btn_login = 0x7f0500aa;
    public static final int btn_logout = 0x7f0501f7;
    public static final int btn_main_login = 0x7f05025f;
    public static final int btn_ok = 0x7f050136;
    public static final int btn_onedoaller_order = 0x7f050268;
    public static final int btn_order = 0x7f050086;
    /**
     * The orderComplete fields form a block of nearby values that alphabetical order breaks up:
     * the img_ pair is at 0x7f0500bd and 0x7f0500be, the tv_ pair at 0x7f0500bf and 0x7f0500c0,
     * and these two btn_ fields at 0x7f0500c4 and 0x7f0500c5.
     */
    public static final int btn_orderComplete_checkOrder = 0x7f0500c4;
    public static final int btn_orderComplete_toHomePage = 0x7f0500c5;
    public static final int btn_orderlist_detail = 0x7f05022b;
    public static final int btn_pay_submit = 0x7f050102;
    public static final int btn_procure = 0x7f05001d;
    public static final int btn_recharge = 0x7f050153;
    public static final int btn_refund = 0x7f0500ae;
    public static final int btn_regist = 0x7f050145;
    public static final int btn_reset = 0x7f050148;
    /**
     * btn_resetPsw_authCode and btn_reset_psw look alike but are separate ids. Together with the
     * three edt_resetPsw_ fields, edt_new_password and edt_new_password_again, they fill every
     * value from 0x7f050059 to 0x7f05005f.
     */
    public static final int btn_resetPsw_authCode = 0x7f05005b;
    public static final int btn_reset_psw = 0x7f05005f;
    public static final int btn_return = 0x7f0500af;
    public static final int btn_search = 0x7f050252;
    public static final int btn_setting = 0x7f050098;
    public static final int btn_setting_paypsw = 0x7f05016c;
    public static final int btn_submit = 0x7f0500fd;
    /**
     * edt_submit_login_phone, btn_submit_login_authCode, edt_submit_login_authCode and
     * btn_submit_nologin take 0x7f0500dd through 0x7f0500e0, in that value order.
     */
    public static final int btn_submit_login_authCode = 0x7f0500de;
    public static final int btn_submit_nologin = 0x7f0500e0;
    public static final int btn_update = 0x7f050278;
    public static final int btn_use = 0x7f050165;
    public static final int buy_it_now = 0x7f050078;
    /**
     * categoryIIListView sorts before categoryIListView because its second 'I' has a lower code
     * than 'L'. Even so, its value 0x7f050298 is one above categoryIListView's 0x7f050297.
     */
    public static final int categoryIIListView = 0x7f050298;
    public static final int categoryIListView = 0x7f050297;
    /**
     * Both strip fields sit one below a pager-named field: category_strip at 0x7f0501b5 with
     * view_pager at 0x7f0501b6, and onedollar_strip at 0x7f0500ba with onedollar_viewpager at
     * 0x7f0500bb.
     */
    public static final int category_strip = 0x7f0501b5;
    public static final int category_text = 0x7f05019c;
    public static final int cb_auto_login = 0x7f0500a9;
    public static final int cb_evaluation_anonymous = 0x7f050055;
    public static final int cb_pay_available_predeposit = 0x7f050101;
    public static final int cb_submit_available_predeposit = 0x7f0500f2;
    public static final int checkBox1 = 0x7f050246;
    public static final int circle = 0x7f050011;
    /**
     * province (0x7f05019e), city (0x7f05019f) and couny (0x7f0501a0) hold consecutive values,
     * although the listing separates them. couny must be referenced exactly as spelled.
     */
    public static final int city = 0x7f05019f;
    public static final int citypicker = 0x7f050290;
    public static final int couny = 0x7f0501a0;
    /**
     * Holds 0x7f050000, the lowest value possible under the shared 0x7f05 upper half; in decimal
     * that is 2131034112. Every value here is below 0x80000000, so each one is a positive int.
     */
    public static final int disabled = 0x7f050000;
    public static final int edt_address_detail = 0x7f050179;
    public static final int edt_address_identityId = 0x7f050175;
    public static final int edt_address_membername = 0x7f050171;
    public static final int edt_address_memberphone = 0x7f050173;
    public static final int edt_address_postcode = 0x7f05017b;
    /**
     * The four bingding fields are consecutive in this value order: edt_bingding_phone 0x7f05002b,
     * btn_bingding_authCode 0x7f05002c, edt_bingding_authCode 0x7f05002d, btn_bingding_phone
     * 0x7f05002e. rl_bingding_phone is a separate id at 0x7f05010c.
     */
    public static final int edt_bingding_authCode = 0x7f05002d;
    public static final int edt_bingding_phone = 0x7f05002b;
    public static final int edt_confirm_password = 0x7f050144;
    public static final int edt_contact = 0x7f050124;
    public static final int edt_contactphone = 0x7f050125;
    public static final int edt_dialog_name = 0x7f0501a8;
    public static final int edt_dynamicCode_authCode = 0x7f0500a7;
    public static final int edt_dynamicCode_phone = 0x7f0500a5;
    /**
     * edt_editPsw_old_psw, edt_editPsw_new_psw and edt_editPsw_new_psw_again hold 0x7f05004d to
     * 0x7f05004f, and btn_edit_psw follows at 0x7f050050.
     */
    public static final int edt_editPsw_new_psw = 0x7f05004e;
    public static final int edt_editPsw_new_psw_again = 0x7f05004f;
    public static final int edt_editPsw_old_psw = 0x7f05004d;
    public static final int edt_email = 0x7f050126;
    public static final int edt_goods_category = 0x7f05011d;
    public static final int edt_goods_name = 0x7f05011e;
    public static final int edt_guige = 0x7f050122;
    public static final int edt_jiagequjian = 0x7f050120;
    public static final int edt_login_password = 0x7f0500a3;
    public static final int edt_login_username = 0x7f0500a2;
    public static final int edt_logistics_company = 0x7f0501a3;
    public static final int edt_logistics_num = 0x7f0501a4;
    public static final int edt_new_password = 0x7f05005d;
    public static final int edt_new_password_again = 0x7f05005e;
    public static final int edt_number = 0x7f050121;
    public static final int edt_password = 0x7f050143;
    /**
     * edt_pay_psw, edt_paypsw and edt_paypsw_new_psw differ only by underscores and suffixes, yet
     * their values are far apart (0x7f050164, 0x7f05016a, 0x7f050049). Each must be copied
     * exactly.
     */
    public static final int edt_pay_psw = 0x7f050164;
    public static final int edt_paypsw = 0x7f05016a;
    public static final int edt_paypsw_again = 0x7f05016b;
    public static final int edt_paypsw_new_psw = 0x7f050049;
    public static final int edt_paypsw_new_psw_again = 0x7f05004a;
    public static final int edt_paypsw_old_psw = 0x7f050047;
    public static final int edt_pinpai = 0x7f05011f;
    public static final int edt_recharge_number = 0x7f050151;
    public static final int edt_recharge_password = 0x7f050152;
    public static final int edt_regist_username = 0x7f050142;
    public static final int edt_resetPsw_authCode = 0x7f05005c;
    public static final int edt_resetPsw_phone = 0x7f05005a;
    public static final int edt_resetPsw_username = 0x7f050059;
    public static final int edt_resetting_username = 0x7f050147;
    public static final int edt_submit_login_authCode = 0x7f0500df;
    public static final int edt_submit_login_phone = 0x7f0500dd;
    public static final int edt_wangzhi = 0x7f050123;
    /**
     * et_homeactivty_search_content (0x7f050250) and ethomeactivty_search_content (0x7f0501cf)
     * differ by one underscore and hold different ids. The pair imb_search_title and
     * imbsearch_title follows the same pattern.
     */
    public static final int et_categoryactivty_search_content = 0x7f05027a;
    public static final int et_evaluation_item_content = 0x7f050207;
    public static final int et_homeactivty_search_content = 0x7f050250;
    public static final int et_invoice_title = 0x7f0500d8;
    public static final int et_item_count = 0x7f050071;
    public static final int et_msg = 0x7f050035;
    public static final int ethomeactivty_search_content = 0x7f0501cf;
    /**
     * fl_collection_content, fl_daigou_content and fl_refund_content each come directly after, in
     * value, rb_collection_store (0x7f0500b3), rb_daigou_menu_02 (0x7f0500b8) and btn_return
     * (0x7f0500af) respectively.
     */
    public static final int fl_collection_content = 0x7f0500b4;
    public static final int fl_daigou_content = 0x7f0500b9;
    public static final int fl_inner = 0x7f05026e;
    public static final int fl_refund_content = 0x7f0500b0;
    public static final int flashsales_pull_refresh_list = 0x7f050058;
    public static final int flip = 0x7f050008;
    public static final int fragment_container = 0x7f050099;
    /**
     * fragment_cycle_viewpager_content (0x7f050066), fragment_cycle_viewpager_content_goodsdetail
     * (0x7f05007c) and home_cycle_viewpager_content (0x7f050057) share a long name stem but are
     * three separate ids.
     */
    public static final int fragment_cycle_viewpager_content = 0x7f050066;
    public static final int fragment_cycle_viewpager_content_goodsdetail = 0x7f05007c;
    public static final int good_name = 0x7f05006a;
    public static final int good_price = 0x7f05006b;
    public static final int grid_home_goodslist = 0x7f05025d;
    /**
     * gridview sorts after grid_home_goodslist because '_' has a lower code than 'v'. Its value,
     * 0x7f050009, belongs to the low run that begins at disabled.
     */
    public static final int gridview = 0x7f050009;
    public static final int gv_agency = 0x7f05001c;
    public static final int gv_all_brand = 0x7f050024;
    public static final int gv_area = 0x7f05001f;
    public static final int gv_bags = 0x7f050028;
    public static final int gv_clothing = 0x7f050025;
    public static final int gv_cosmetics = 0x7f050026;
    public static final int gv_country_big_brand = 0x7f050045;
    public static final int gv_country_good = 0x7f050044;
    public static final int gv_dianzi = 0x7f050029;
    public static final int gv_good_category = 0x7f05029a;
    public static final int gv_home = 0x7f0501c7;
    public static final int gv_home_guess_like = 0x7f0501ca;
    public static final int gv_home_hot_goods = 0x7f0501cb;
    public static final int gv_home_hot_market = 0x7f0501cc;
    public static final int gv_international_area = 0x7f05009a;
    public static final int gv_internationalarea_detail_bottom_country = 0x7f050245;
    public static final int gv_internationalarea_detail_bottom_logo = 0x7f050244;
    public static final int gv_internationalarea_detail_category = 0x7f05009d;
    public static final int gv_watch = 0x7f050027;
    public static final int home_cycle_viewpager_content = 0x7f050057;
    public static final int hsv_menu = 0x7f05009b;
    public static final int ib_main_logined = 0x7f050261;
    public static final int icon_arrow = 0x7f050113;
    public static final int icon_category_arrow = 0x7f05015a;
    public static final int icon_choice = 0x7f050112;
    public static final int icon_order_arrow = 0x7f05015c;
    /**
     * The digit suffixes of imageView1 to imageView5 do not follow their values. imageView4
     * (0x7f0501ea) is below imageView5 (0x7f0501f4), which is below imageView3 (0x7f0501f6).
     */
    public static final int imageView1 = 0x7f0501e2;
    public static final int imageView2 = 0x7f0501e6;
    public static final int imageView3 = 0x7f0501f6;
    public static final int imageView4 = 0x7f0501ea;
    public static final int imageView5 = 0x7f0501f4;
    public static final int image_indicator = 0x7f050294;
    /**
     * imb_categorysearch_title (0x7f05027b), imb_search_title (0x7f050251) and imbsearch_title
     * (0x7f0501d0) are three distinct ids, even though two of them differ only by an underscore.
     */
    public static final int imb_categorysearch_title = 0x7f05027b;
    public static final int imb_search_title = 0x7f050251;
    public static final int imbsearch_title = 0x7f0501d0;
    public static final int img_address_isdefault = 0x7f0501fa;
    public static final int img_icon = 0x7f050015;
    public static final int img_mypoint = 0x7f0501ee;
    public static final int img_myprestore_fund = 0x7f0501ec;
    public static final int img_orderComplete_duihao = 0x7f0500bd;
    public static final int img_orderComplete_shibai = 0x7f0500be;
    public static final int img_personalData_headPortrait = 0x7f050105;
    public static final int img_setting_headPortrait = 0x7f0501de;
    public static final int imgdetail = 0x7f05020f;
    public static final int indicator = 0x7f0500fe;
    public static final int iv_area = 0x7f050188;
    public static final int iv_assessment = 0x7f0501e8;
    public static final int iv_back = 0x7f050061;
    public static final int iv_brand = 0x7f050194;
    public static final int iv_car = 0x7f050063;
    public static final int iv_cartempty = 0x7f0501af;
    public static final int iv_category = 0x7f050199;
    public static final int iv_close = 0x7f0501a2;
    public static final int iv_clothing = 0x7f050185;
    public static final int iv_collect = 0x7f050076;
    public static final int iv_country = 0x7f050195;
    public static final int iv_countryCiq = 0x7f050067;
    public static final int iv_daigou = 0x7f0501e4;
    public static final int iv_delete = 0x7f05023b;
    public static final int iv_evaluation_item_order_food = 0x7f050202;
    public static final int iv_flashsales_countary = 0x7f0501bb;
    public static final int iv_flashsales_img = 0x7f0501b9;
    public static final int iv_good = 0x7f050273;
    public static final int iv_goods_img = 0x7f05024e;
    public static final int iv_home_activity01 = 0x7f0501c8;
    public static final int iv_home_activity02 = 0x7f0501c9;
    public static final int iv_img = 0x7f05018c;
    public static final int iv_item_home_flash_sales = 0x7f050210;
    public static final int iv_item_home_goodscategory = 0x7f050215;
    public static final int iv_item_home_gridview = 0x7f050216;
    public static final int iv_item_homegrid_guesslike = 0x7f050218;
    public static final int iv_item_homegrid_hot_market = 0x7f050219;
    public static final int iv_item_international_country = 0x7f05021c;
    public static final int iv_item_ordersubmit = 0x7f050208;
    public static final int iv_myinfo = 0x7f0501f2;
    public static final int iv_onedoaller_countary_img = 0x7f050265;
    /**
     * The onedoaller fields take 0x7f050263 through 0x7f050268, and btn_onedoaller_order is the
     * last of them. They are spelled differently from onedollar_strip and onedollar_viewpager, so
     * a search for one spelling misses the other.
     */
    public static final int iv_onedoaller_img = 0x7f050263;
    public static final int iv_orderlist_order_food = 0x7f050233;
    public static final int iv_refund = 0x7f0501f0;
    public static final int iv_splash = 0x7f05017d;
    public static final int iv_top_ad = 0x7f05001e;
    public static final int lay_address = 0x7f050176;
    public static final int lay_btn = 0x7f05022a;
    public static final int lay_delivery = 0x7f050140;
    public static final int lay_forget_password = 0x7f0500a8;
    public static final int lay_hotTitleView = 0x7f050299;
    public static final int lay_logistics = 0x7f05013c;
    public static final int lay_middle = 0x7f05027d;
    public static final int lay_payPsw = 0x7f050162;
    public static final int lay_remark = 0x7f05013a;
    public static final int lay_seller_assessment = 0x7f050190;
    /**
     * layout_viewager_content (0x7f050291) sits just below viewPager (0x7f050292) and
     * layout_viewpager_indicator (0x7f050293). Its stem is spelled differently from
     * layout_viewpager_indicator's and must be typed as it stands.
     */
    public static final int layout_viewager_content = 0x7f050291;
    public static final int layout_viewpager_indicator = 0x7f050293;
    public static final int line_choicetime = 0x7f0500ea;
    public static final int list_refund = 0x7f0501d9;
    public static final int list_return = 0x7f0501db;
    public static final int list_search_history = 0x7f050154;
    public static final int list_shipping_address = 0x7f05016d;
    public static final int listview_order_submit = 0x7f0500fc;
    public static final int ll = 0x7f0500bc;
    public static final int ll_address_add = 0x7f0500da;
    public static final int ll_address_info = 0x7f0501fb;
    public static final int ll_adress = 0x7f05002f;
    public static final int ll_already_pay = 0x7f050166;
    public static final int ll_assessment = 0x7f05018d;
    public static final int ll_assessment_seller = 0x7f050191;
    public static final int ll_choicetime = 0x7f0500eb;
    public static final int ll_content = 0x7f050022;
    public static final int ll_content_fragment_home = 0x7f0501c6;
    public static final int ll_delete = 0x7f050196;
    public static final int ll_goods_detail_specifications = 0x7f05007d;
    public static final int ll_goods_detail_texture = 0x7f05007f;
    public static final int ll_item_category_pop = 0x7f050200;
    public static final int ll_login_account = 0x7f0500a1;
    public static final int ll_login_dynamicCode = 0x7f0500a4;
    public static final int ll_no_address = 0x7f05016e;
    public static final int ll_orderlist_ordercontent = 0x7f050230;
    public static final int ll_pay = 0x7f050163;
    public static final int ll_paypsw_edit = 0x7f050046;
    public static final int ll_right = 0x7f050282;
    public static final int ll_submit_address_info = 0x7f0500e2;
    public static final int lv_cards_list = 0x7f0501b1;
    public static final int lv_check_good_list = 0x7f050034;
    public static final int lv_evaluation_orderlist = 0x7f050051;
    public static final int lv_goods_evaluate = 0x7f05008b;
    public static final int lv_goods_evalutionlog_more = 0x7f050013;
    public static final int lv_goods_salelog = 0x7f05008e;
    public static final int lv_goods_salelog_more = 0x7f050014;
    public static final int lv_order_good_list = 0x7f0500cc;
    public static final int lv_pop = 0x7f05019b;
    public static final int lv_popwindow = 0x7f050114;
    public static final int lv_prestorefund_detail = 0x7f05011c;
    public static final int lv_prestorefund_listview = 0x7f05011b;
    public static final int ly_inv_title = 0x7f0500d7;
    public static final int ly_search = 0x7f05025e;
    public static final int ly_title = 0x7f050060;
    /**
     * lysearch (0x7f0501ce) and ly_search (0x7f05025e) differ only by an underscore, and so do
     * search_bar and searchbar, which take the consecutive values 0x7f050157 and 0x7f050158.
     */
    public static final int lysearch = 0x7f0501ce;
    public static final int mainLayout = 0x7f05008f;
    public static final int main_bottom = 0x7f050090;
    public static final int manualOnly = 0x7f050004;
    public static final int map_btn_myloc = 0x7f050021;
    public static final int map_mMapView = 0x7f050020;
    public static final int message_title = 0x7f0501a9;
    public static final int myLL = 0x7f05018b;
    public static final int none = 0x7f05000c;
    public static final int num = 0x7f050084;
    public static final int onedollar_strip = 0x7f0500ba;
    public static final int onedollar_viewpager = 0x7f0500bb;
    public static final int orderId = 0x7f050274;
    public static final int order_edt_message = 0x7f0500f7;
    public static final int order_edt_pay_password = 0x7f0500f5;
    public static final int order_rg_isInvoice = 0x7f0500f8;
    /**
     * Each order_rg_ field sits directly below the rb_ fields that follow it in value.
     * order_rg_time (0x7f0500e7) precedes rb_submit_40mit and rb_submit_choicetime,
     * order_rg_orderMode (0x7f0500ef) precedes rb_submit_pay_online, and order_rg_isInvoice
     * (0x7f0500f8) precedes rb_submit_hava_invoice and rb_submit_no_invoice.
     */
    public static final int order_rg_orderMode = 0x7f0500ef;
    public static final int order_rg_time = 0x7f0500e7;
    public static final int pager = 0x7f0500ff;
    public static final int plus = 0x7f050085;
    public static final int province = 0x7f05019e;
    public static final int ptr_list = 0x7f0501c5;
    /**
     * pullFromStart (0x7f050001) and pullFromEnd (0x7f050002) are adjacent to each other, as are
     * pullDownFromTop (0x7f050005) and pullUpFromBottom (0x7f050006). between them, both and
     * manualOnly take 0x7f050003 and 0x7f050004.
     */
    public static final int pullDownFromTop = 0x7f050005;
    public static final int pullFromEnd = 0x7f050002;
    public static final int pullFromStart = 0x7f050001;
    public static final int pullUpFromBottom = 0x7f050006;
    public static final int pull_list_payments_detail = 0x7f050103;
    public static final int pull_refresh_grid = 0x7f05015d;
    public static final int pull_refresh_list_assessment = 0x7f0500ac;
    public static final int pull_refresh_list_collection = 0x7f0501b7;
    public static final int pull_refresh_list_daigoulist = 0x7f0501b8;
    public static final int pull_refresh_list_history = 0x7f05002a;
    public static final int pull_refresh_list_orderlist = 0x7f0501cd;
    /**
     * pull_to_refresh_image and pull_to_refresh_progress take 0x7f05026f and 0x7f050270.
     * pull_to_refresh_sub_text sorts before pull_to_refresh_text, but its value 0x7f050272 is one
     * above the text field's 0x7f050271.
     */
    public static final int pull_to_refresh_image = 0x7f05026f;
    public static final int pull_to_refresh_progress = 0x7f050270;
    public static final int pull_to_refresh_sub_text = 0x7f050272;
    public static final int pull_to_refresh_text = 0x7f050271;
    /**
     * The ratingbar_evaluation_ fields first, second and third hold 0x7f050052 to 0x7f050054.
     * cb_evaluation_anonymous and btn_evaluation_commit follow at 0x7f050055 and 0x7f050056, and
     * lv_evaluation_orderlist precedes them at 0x7f050051.
     */
    public static final int ratingbar_evaluation_first = 0x7f050052;
    public static final int ratingbar_evaluation_second = 0x7f050053;
    public static final int ratingbar_evaluation_third = 0x7f050054;
    public static final int ratingbar_item_evaluation = 0x7f050206;
    public static final int rb_advance_deposit = 0x7f05015f;
    public static final int rb_all = 0x7f05003e;
    public static final int rb_bankCard = 0x7f050181;
    public static final int rb_baojian = 0x7f050042;
    public static final int rb_close = 0x7f0501d8;
    public static final int rb_collection_goods = 0x7f0500b2;
    public static final int rb_collection_store = 0x7f0500b3;
    public static final int rb_company = 0x7f0500d6;
    public static final int rb_credit = 0x7f050180;
    /**
     * rb_daigou_menu_0, rb_daigou_menu_01 and rb_daigou_menu_02 take 0x7f0500b6 to 0x7f0500b8,
     * directly after rg_daigou at 0x7f0500b5. The suffixes are only part of the names: nothing
     * here adds them to a base value.
     */
    public static final int rb_daigou_menu_0 = 0x7f0500b6;
    public static final int rb_daigou_menu_01 = 0x7f0500b7;
    public static final int rb_daigou_menu_02 = 0x7f0500b8;
    public static final int rb_daishenhe = 0x7f0501d3;
    public static final int rb_daishouhuo = 0x7f0501d5;
    public static final int rb_daituihuo = 0x7f0501d4;
    public static final int rb_daituikuan = 0x7f0501d6;
    public static final int rb_good_beihuo = 0x7f0501ab;
    public static final int rb_good_jihuo = 0x7f0501ac;
    public static final int rb_good_zhiyou = 0x7f0501ad;
    public static final int rb_lingshi = 0x7f050041;
    public static final int rb_login_account = 0x7f05009f;
    public static final int rb_login_dynamicCode = 0x7f0500a0;
    public static final int rb_person = 0x7f0500d5;
    public static final int rb_refund = 0x7f05012e;
    public static final int rb_return = 0x7f05012f;
    public static final int rb_return_account = 0x7f050133;
    public static final int rb_return_pre = 0x7f050132;
    public static final int rb_scores = 0x7f05024c;
    public static final int rb_submit_40mit = 0x7f0500e8;
    public static final int rb_submit_choicetime = 0x7f0500e9;
    public static final int rb_submit_hava_invoice = 0x7f0500f9;
    public static final int rb_submit_no_invoice = 0x7f0500fa;
    public static final int rb_submit_pay_offline = 0x7f0500f6;
    public static final int rb_submit_pay_online = 0x7f0500f0;
    public static final int rb_success = 0x7f0501d7;
    public static final int rb_sushi = 0x7f050040;
    public static final int rb_user_man = 0x7f05010a;
    public static final int rb_user_woman = 0x7f05010b;
    public static final int rb_wechat = 0x7f05017f;
    public static final int rb_yinliao = 0x7f050043;
    public static final int rb_zhifubao = 0x7f050169;
    public static final int rb_zhushi = 0x7f05003f;
    public static final int reputably = 0x7f050281;
    /**
     * Several rg_ fields sit directly below consecutive rb_ fields. rg_collection 0x7f0500b1
     * precedes the two rb_collection_ fields, rg_login 0x7f05009e precedes the two rb_login_
     * fields, rg_pay_type 0x7f05017e precedes rb_wechat, rb_credit and rb_bankCard, and
     * rg_inv_type 0x7f0500d4 precedes rb_person and rb_company.
     */
    public static final int rg_collection = 0x7f0500b1;
    public static final int rg_daigou = 0x7f0500b5;
    public static final int rg_good_type = 0x7f0501aa;
    /**
     * rg_goodlist (0x7f05003d) is followed in value by rb_all, rb_zhushi, rb_sushi, rb_lingshi,
     * rb_baojian and rb_yinliao, at 0x7f05003e to 0x7f050043. The alphabetical listing hides this
     * order.
     */
    public static final int rg_goodlist = 0x7f05003d;
    public static final int rg_goods_detail_specifications = 0x7f05007e;
    public static final int rg_goods_detail_texture = 0x7f050080;
    public static final int rg_internationalarea_detail_category = 0x7f05009c;
    public static final int rg_inv_type = 0x7f0500d4;
    public static final int rg_items = 0x7f0501f9;
    public static final int rg_login = 0x7f05009e;
    public static final int rg_pay_type = 0x7f05017e;
    public static final int rg_refund = 0x7f0500ad;
    /**
     * rg_refundlist (0x7f0501d2) is followed by rb_daishenhe, rb_daituihuo, rb_daishouhuo,
     * rb_daituikuan, rb_success and rb_close at 0x7f0501d3 to 0x7f0501d8. list_refund,
     * rg_returnlist and list_return then take 0x7f0501d9 to 0x7f0501db.
     */
    public static final int rg_refundlist = 0x7f0501d2;
    public static final int rg_returnlist = 0x7f0501da;
    public static final int rl_accsafe_loginpsw = 0x7f05001a;
    public static final int rl_accsafe_paypsw = 0x7f05001b;
    public static final int rl_bingding_phone = 0x7f05010c;
    public static final int rl_contact_number = 0x7f0501dc;
    public static final int rl_discount = 0x7f05006f;
    public static final int rl_email = 0x7f05010e;
    public static final int rl_headPortrait = 0x7f050104;
    public static final int rl_item_count = 0x7f050070;
    public static final int rl_mail_subscription = 0x7f050110;
    public static final int rl_main_logined = 0x7f050260;
    public static final int rl_no_goods_list = 0x7f0501ae;
    public static final int rl_no_recond = 0x7f05011a;
    public static final int rl_order_wuliu = 0x7f0500c9;
    public static final int rl_plus = 0x7f050072;
    public static final int rl_prestorefund_getmore = 0x7f050118;
    public static final int rl_prestorefund_scorecard = 0x7f050116;
    public static final int rl_prestorefund_third = 0x7f050117;
    public static final int rl_real_name = 0x7f050108;
    public static final int rl_search_title = 0x7f05019a;
    /**
     * Every rl_setting_ field has an image-named field exactly one above it. For example,
     * rl_setting_myOrder 0x7f0501e1 is followed by imageView1 0x7f0501e2, and rl_setting_accsafe
     * 0x7f0501f3 by imageView5 0x7f0501f4. The whole block runs from rl_setting_personalData at
     * 0x7f0501dd to btn_logout at 0x7f0501f7.
     */
    public static final int rl_setting_accsafe = 0x7f0501f3;
    public static final int rl_setting_addressAdministration = 0x7f0501f5;
    public static final int rl_setting_browsingHistory = 0x7f0501e9;
    public static final int rl_setting_myAssessment = 0x7f0501e7;
    public static final int rl_setting_myCollection = 0x7f0501e5;
    public static final int rl_setting_myDaigou = 0x7f0501e3;
    public static final int rl_setting_myOrder = 0x7f0501e1;
    public static final int rl_setting_myinfo = 0x7f0501f1;
    public static final int rl_setting_mypoint = 0x7f0501ed;
    public static final int rl_setting_myprestore_fund = 0x7f0501eb;
    public static final int rl_setting_myrefund = 0x7f0501ef;
    public static final int rl_setting_personalData = 0x7f0501dd;
    public static final int rl_submit_available_predeposit = 0x7f0500f1;
    public static final int rl_submit_pay_password = 0x7f0500f3;
    public static final int rl_user_name = 0x7f050106;
    public static final int rotate = 0x7f050007;
    public static final int round = 0x7f050012;
    /**
     * scrollView_container (0x7f05007b), scrollview (0x7f05000b) and scrollview_order_submit
     * (0x7f0500e1) differ in letter case or suffix only. Java names are case-sensitive, so each is
     * a separate field with its own value.
     */
    public static final int scrollView_container = 0x7f05007b;
    public static final int scrollview = 0x7f05000b;
    public static final int scrollview_order_submit = 0x7f0500e1;
    public static final int search_bar = 0x7f050157;
    public static final int search_img_location = 0x7f050255;
    public static final int search_img_map = 0x7f050258;
    public static final int search_img_refresh = 0x7f050259;
    public static final int search_ll_store = 0x7f050254;
    public static final int search_lv_storeinfolist = 0x7f05025a;
    public static final int search_sp_type = 0x7f05024f;
    public static final int search_tv_changecity = 0x7f050256;
    public static final int search_tv_locationinfo = 0x7f050257;
    public static final int searchbar = 0x7f050158;
    public static final int sp_invoice_content = 0x7f0500d9;
    public static final int spinner_submit_choicetime = 0x7f0500ed;
    public static final int store_img_logo = 0x7f05023f;
    public static final int store_tv_address = 0x7f050242;
    public static final int store_tv_distance = 0x7f050243;
    public static final int store_tv_phone = 0x7f050241;
    /**
     * stroe_tv_title sorts apart from the store_ fields, yet its value 0x7f050240 lies between
     * store_img_logo (0x7f05023f) and store_tv_phone (0x7f050241). It must be referenced exactly
     * as spelled.
     */
    public static final int stroe_tv_title = 0x7f050240;
    /**
     * subtract (0x7f050083), num (0x7f050084) and plus (0x7f050085) are consecutive. plus and
     * rl_plus (0x7f050072) are different ids despite the shared word.
     */
    public static final int subtract = 0x7f050083;
    public static final int textView2 = 0x7f050082;
    public static final int text_search = 0x7f05023a;
    /**
     * timedown_day, timedown_hour, timedown_min and timedown_second hold 0x7f05028a to 0x7f05028d
     * in that order. timedownview is a separate id at 0x7f050214.
     */
    public static final int timedown_day = 0x7f05028a;
    public static final int timedown_hour = 0x7f05028b;
    public static final int timedown_min = 0x7f05028c;
    public static final int timedown_second = 0x7f05028d;
    public static final int timedownview = 0x7f050214;
    public static final int top = 0x7f050010;
    public static final int top_Ad = 0x7f050023;
    public static final int top_bar = 0x7f050198;
    public static final int triangle = 0x7f05000d;
    /**
     * tvChineseName sorts before tvName, but its value 0x7f050296 is one above tvName's
     * 0x7f050295. Neither is the same id as tv_chinese (0x7f050189) or tv_name (0x7f050030).
     */
    public static final int tvChineseName = 0x7f050296;
    public static final int tvName = 0x7f050295;
    public static final int tv_add_time = 0x7f05024b;
    public static final int tv_address = 0x7f050032;
    public static final int tv_address_address = 0x7f050178;
    public static final int tv_address_areainfo = 0x7f050177;
    public static final int tv_address_detail = 0x7f05023c;
    public static final int tv_address_identityId = 0x7f050174;
    public static final int tv_address_info = 0x7f0501fd;
    /**
     * Each of these tv_address_ fields sits one below the edt_address_ field with the same suffix:
     * membername at 0x7f050170/0x7f050171, memberphone at 0x7f050172/0x7f050173, identityId at
     * 0x7f050174/0x7f050175 and postcode at 0x7f05017a/0x7f05017b.
     */
    public static final int tv_address_membername = 0x7f050170;
    public static final int tv_address_memberphone = 0x7f050172;
    public static final int tv_address_postcode = 0x7f05017a;
    public static final int tv_address_username = 0x7f0501fc;
    public static final int tv_address_userphone = 0x7f0501fe;
    public static final int tv_agreement = 0x7f050184;
    public static final int tv_allpay = 0x7f05003a;
    public static final int tv_amount = 0x7f050237;
    public static final int tv_assessment = 0x7f05018e;
    public static final int tv_assessment_date = 0x7f05018f;
    public static final int tv_assessment_date_seller = 0x7f050193;
    public static final int tv_assessment_seller = 0x7f050192;
    public static final int tv_available_balance = 0x7f050160;
    public static final int tv_available_balance_current = 0x7f050161;
    public static final int tv_buy_num = 0x7f05012c;
    public static final int tv_buyer_name = 0x7f05024a;
    /**
     * tv_cancel (0x7f0500d1) and tv_cancle (0x7f05028e) differ only in the order of two letters
     * and are separate ids. tv_cancle sits directly below tv_finish at 0x7f05028f.
     */
    public static final int tv_cancel = 0x7f0500d1;
    public static final int tv_cancle = 0x7f05028e;
    public static final int tv_car = 0x7f050064;
    public static final int tv_changeAddress = 0x7f050033;
    public static final int tv_chinese = 0x7f050189;
    public static final int tv_clothing_name = 0x7f050186;
    public static final int tv_consume_rates = 0x7f050248;
    public static final int tv_contact_number = 0x7f0501f8;
    public static final int tv_contact_phone = 0x7f050017;
    public static final int tv_count = 0x7f05006e;
    public static final int tv_countryCusName = 0x7f050068;
    public static final int tv_date = 0x7f050277;
    public static final int tv_delete = 0x7f05023e;
    public static final int tv_deliveryPoint = 0x7f050287;
    public static final int tv_deliveryWeight = 0x7f050288;
    /**
     * The Point/Weight pairs run description, service, delivery in value, from 0x7f050283 to
     * 0x7f050288. The listing orders them delivery, description, service, so the list order and
     * the value order disagree here.
     */
    public static final int tv_descriptionPoint = 0x7f050283;
    public static final int tv_descriptionWeight = 0x7f050284;
    public static final int tv_edit = 0x7f05023d;
    public static final int tv_edit_address = 0x7f0501ff;
    public static final int tv_english = 0x7f05018a;
    public static final int tv_eval_content = 0x7f05024d;
    public static final int tv_evaluation_item_order_money = 0x7f050204;
    public static final int tv_evaluation_item_order_name = 0x7f050203;
    public static final int tv_evaluation_item_order_num = 0x7f050205;
    public static final int tv_finish = 0x7f05028f;
    public static final int tv_flashsales_countary_msg = 0x7f0501bd;
    public static final int tv_flashsales_countary_title = 0x7f0501bc;
    public static final int tv_flashsales_goods_msg = 0x7f0501bf;
    public static final int tv_flashsales_goods_name = 0x7f0501be;
    public static final int tv_flashsales_goods_price = 0x7f0501c0;
    public static final int tv_flashsales_goods_price_old = 0x7f0501c1;
    public static final int tv_flashsales_goods_time = 0x7f0501c3;
    public static final int tv_flashsales_goods_title = 0x7f0501c2;
    public static final int tv_flashsales_tip = 0x7f0501ba;
    public static final int tv_forget_password = 0x7f05004b;
    public static final int tv_freight = 0x7f050037;
    public static final int tv_good_money = 0x7f050275;
    public static final int tv_good_name = 0x7f05012a;
    public static final int tv_good_num = 0x7f050276;
    public static final int tv_good_price = 0x7f05012b;
    public static final int tv_goodlog = 0x7f050279;
    /**
     * tv_goods_evaluate_total, tv_goods_evalution_more and lv_goods_evaluate take 0x7f050089 to
     * 0x7f05008b, and the three salelog fields follow at 0x7f05008c to 0x7f05008e.
     * lv_goods_evalutionlog_more and lv_goods_salelog_more are separate ids at 0x7f050013 and
     * 0x7f050014.
     */
    public static final int tv_goods_evaluate_total = 0x7f050089;
    public static final int tv_goods_evalution_more = 0x7f05008a;
    public static final int tv_goods_name = 0x7f050087;
    public static final int tv_goods_num = 0x7f05025b;
    public static final int tv_goods_salelog = 0x7f05008c;
    public static final int tv_goods_salelog_more = 0x7f05008d;
    public static final int tv_goodscart_msg_title = 0x7f0501b2;
    public static final int tv_heji = 0x7f0500ce;
    public static final int tv_home_category_title = 0x7f05025c;
    public static final int tv_invoice_info = 0x7f0500fb;
    public static final int tv_item_category_pop = 0x7f050201;
    /**
     * In value order the tv_item_goodscart_ fields run title, per_price, num, money, tariff,
     * account, from 0x7f050209 to 0x7f05020e, which is not the order they are listed in.
     */
    public static final int tv_item_goodscart_account = 0x7f05020e;
    public static final int tv_item_goodscart_money = 0x7f05020c;
    public static final int tv_item_goodscart_num = 0x7f05020b;
    public static final int tv_item_goodscart_per_price = 0x7f05020a;
    public static final int tv_item_goodscart_tariff = 0x7f05020d;
    public static final int tv_item_goodscart_title = 0x7f050209;
    public static final int tv_item_home_flash_sales_oldprice = 0x7f050213;
    public static final int tv_item_home_flash_sales_price = 0x7f050212;
    public static final int tv_item_home_flash_sales_title = 0x7f050211;
    public static final int tv_item_home_gridview = 0x7f050217;
    public static final int tv_item_home_hot_market = 0x7f05021a;
    public static final int tv_item_hot_name = 0x7f05021b;
    public static final int tv_item_international_area_detail_oldprice = 0x7f050220;
    public static final int tv_item_international_area_detail_price = 0x7f05021f;
    public static final int tv_item_international_area_detail_title = 0x7f05021e;
    public static final int tv_item_international_areadetail_category = 0x7f050221;
    public static final int tv_item_international_countryname = 0x7f05021d;
    public static final int tv_leave_message = 0x7f0500cd;
    public static final int tv_logistics_company = 0x7f05013d;
    public static final int tv_logistics_num = 0x7f05013e;
    public static final int tv_mail_subscription = 0x7f050111;
    public static final int tv_msg = 0x7f05007a;
    public static final int tv_name = 0x7f050030;
    public static final int tv_need_pay = 0x7f050168;
    public static final int tv_no = 0x7f0501a7;
    public static final int tv_num = 0x7f05019d;
    public static final int tv_number = 0x7f050238;
    public static final int tv_onedoaller_name = 0x7f050264;
    public static final int tv_onedoaller_old_price = 0x7f050267;
    public static final int tv_onedoaller_price = 0x7f050266;
    public static final int tv_orderComplete_msg = 0x7f0500bf;
    public static final int tv_orderComplete_tips = 0x7f0500c0;
    public static final int tv_orderDate = 0x7f0500c8;
    public static final int tv_orderNum = 0x7f0500c6;
    public static final int tv_orderState = 0x7f0500c7;
    public static final int tv_order_amount = 0x7f0500ee;
    public static final int tv_order_cancel = 0x7f05022f;
    public static final int tv_order_date = 0x7f050129;
    public static final int tv_order_num = 0x7f0500c1;
    public static final int tv_order_pay = 0x7f05022d;
    public static final int tv_order_shouhuo = 0x7f05022e;
    public static final int tv_order_time = 0x7f0500c2;
    public static final int tv_order_type = 0x7f0500c3;
    public static final int tv_order_wuliugongsi = 0x7f0500cb;
    public static final int tv_order_wuliuhao = 0x7f0500ca;
    public static final int tv_orderlist_buy_url = 0x7f050228;
    public static final int tv_orderlist_goodsName = 0x7f050225;
    public static final int tv_orderlist_notice = 0x7f050229;
    public static final int tv_orderlist_order_acount = 0x7f050226;
    public static final int tv_orderlist_order_bianhao = 0x7f05022c;
    public static final int tv_orderlist_order_money = 0x7f050235;
    public static final int tv_orderlist_order_name = 0x7f050234;
    public static final int tv_orderlist_order_num = 0x7f050236;
    public static final int tv_orderlist_order_state = 0x7f050223;
    public static final int tv_orderlist_order_time = 0x7f050222;
    public static final int tv_orderlist_order_title = 0x7f050224;
    public static final int tv_orderlist_specifications = 0x7f050227;
    public static final int tv_orderlist_youfei = 0x7f050232;
    /**
     * In value order the tv_ordersubmit_bottom_ fields run freight, goods_money, fee, goods_total,
     * account, from 0x7f050269 to 0x7f05026d.
     */
    public static final int tv_ordersubmit_bottom_account = 0x7f05026d;
    public static final int tv_ordersubmit_bottom_fee = 0x7f05026b;
    public static final int tv_ordersubmit_bottom_freight = 0x7f050269;
    public static final int tv_ordersubmit_bottom_goods_money = 0x7f05026a;
    public static final int tv_ordersubmit_bottom_goods_total = 0x7f05026c;
    public static final int tv_pay = 0x7f0500d0;
    public static final int tv_pay_amount = 0x7f05015e;
    public static final int tv_pay_money = 0x7f050100;
    public static final int tv_pay_password = 0x7f0500f4;
    public static final int tv_phone = 0x7f050031;
    public static final int tv_post_type = 0x7f050069;
    public static final int tv_prestorefund_more = 0x7f050119;
    public static final int tv_prestorefund_usablefund = 0x7f050115;
    public static final int tv_price = 0x7f050081;
    public static final int tv_price_old = 0x7f050187;
    public static final int tv_quantity = 0x7f050074;
    public static final int tv_real_name = 0x7f050109;
    public static final int tv_recharge_company_number = 0x7f050183;
    public static final int tv_recharge_contact_number = 0x7f050182;
    public static final int tv_refund_amount = 0x7f050131;
    public static final int tv_refund_count = 0x7f050130;
    public static final int tv_refund_num = 0x7f050127;
    public static final int tv_refund_path = 0x7f050139;
    public static final int tv_refund_reason = 0x7f050134;
    public static final int tv_refund_state = 0x7f050128;
    public static final int tv_refund_type = 0x7f050138;
    public static final int tv_refundable_amount = 0x7f05012d;
    public static final int tv_regist_protocol = 0x7f050146;
    public static final int tv_register = 0x7f0500ab;
    public static final int tv_return = 0x7f05003b;
    public static final int tv_return_amount = 0x7f05014d;
    public static final int tv_return_count = 0x7f05014c;
    public static final int tv_return_num = 0x7f050149;
    public static final int tv_return_path = 0x7f050150;
    public static final int tv_return_reason = 0x7f05014e;
    public static final int tv_return_remark = 0x7f05013b;
    public static final int tv_return_state = 0x7f05014a;
    public static final int tv_return_type = 0x7f05014f;
    public static final int tv_returnable_amount = 0x7f05014b;
    public static final int tv_right = 0x7f0501a1;
    public static final int tv_sales = 0x7f050280;
    public static final int tv_searchactivity_nothing = 0x7f050253;
    public static final int tv_servicePoint = 0x7f050285;
    public static final int tv_serviceWeight = 0x7f050286;
    public static final int tv_setting_phone = 0x7f0501e0;
    public static final int tv_setting_username = 0x7f0501df;
    public static final int tv_stock_type = 0x7f05006d;
    public static final int tv_storeAddress = 0x7f05027f;
    public static final int tv_store_name = 0x7f05027c;
    public static final int tv_submit = 0x7f05003c;
    public static final int tv_submit_add_address = 0x7f0500e3;
    public static final int tv_submit_address_info = 0x7f0500e5;
    public static final int tv_submit_address_user_info = 0x7f0500e4;
    public static final int tv_submit_change_address = 0x7f0500e6;
    public static final int tv_submit_date = 0x7f0500ec;
    public static final int tv_sum = 0x7f050039;
    /**
     * tv_sumAmount, tv_freight, tv_taxfee, tv_sum, tv_allpay, tv_return and tv_submit hold
     * 0x7f050036 through 0x7f05003c in that order. tv_sum and tv_sumAmount are separate ids.
     */
    public static final int tv_sumAmount = 0x7f050036;
    public static final int tv_take_over = 0x7f0500d3;
    /**
     * In value order the rate fields run tv_tariff_rates, tv_consume_rates, tv_valueadd_rates, at
     * 0x7f050247 to 0x7f050249.
     */
    public static final int tv_tariff_rates = 0x7f050247;
    public static final int tv_tax_explain = 0x7f05006c;
    public static final int tv_taxfee = 0x7f050038;
    public static final int tv_time = 0x7f050239;
    public static final int tv_title = 0x7f050062;
    public static final int tv_title_username = 0x7f050262;
    public static final int tv_title_versionName = 0x7f050016;
    public static final int tv_totalNum = 0x7f0501b3;
    public static final int tv_unitCiqName = 0x7f050073;
    public static final int tv_usable = 0x7f050167;
    public static final int tv_user_email = 0x7f05010f;
    public static final int tv_user_name = 0x7f050107;
    public static final int tv_user_phone = 0x7f05010d;
    public static final int tv_valueadd_rates = 0x7f050249;
    public static final int tv_vendorName = 0x7f05027e;
    public static final int tv_versionName = 0x7f050018;
    public static final int tv_yes = 0x7f0501a6;
    public static final int underline = 0x7f05000e;
    /**
     * vSelectcategoryView (0x7f0501d1) sits directly below rg_refundlist. It is a separate id from
     * view_select_category (0x7f050159), which itself sits next to icon_category_arrow
     * (0x7f05015a).
     */
    public static final int vSelectcategoryView = 0x7f0501d1;
    public static final int view = 0x7f050156;
    /**
     * viewPager (0x7f050292), view_pager (0x7f0501b6), pager (0x7f0500ff) and onedollar_viewpager
     * (0x7f0500bb) are four different ids. Choosing among them by a similar-looking name compiles
     * with any of the four.
     */
    public static final int viewPager = 0x7f050292;
    public static final int view_pager = 0x7f0501b6;
    public static final int view_paypsw = 0x7f050048;
    public static final int view_select_category = 0x7f050159;
    public static final int view_select_order = 0x7f05015b;
    /**
     * webView (0x7f050075, or 2131034229) and webview (0x7f05000a, or 2131034122) differ only in
     * the case of one letter and hold different values.
     */
    public static final int webView = 0x7f050075;
    public static final int webview = 0x7f05000a;
    /**
     * Last by name but not by value: 0x7f050088 lies between tv_goods_name (0x7f050087) and
     * tv_goods_evaluate_total (0x7f050089). If two fields ever held equal values, they could not
     * both be case labels in one switch, because the compiler rejects duplicate case labels.
     */
    public static final int wv_goodsdetail_body = 0x7f050088;
}
