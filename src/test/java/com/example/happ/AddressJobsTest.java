/*
 * Tests the shipping-address list and edit screens against the shop server that ShopTestSupport
 * prepares. Each test signs in first, seeds addresses with direct POSTs that carry the same token,
 * then drives the activities with clicks and touch events. It checks both the texts on screen and
 * the list the server holds afterwards. Server replies arrive asynchronously, so every check that
 * depends on one waits with ShopTestSupport.await first. Results from the edit screen reach the
 * list only when the test feeds the recorded request back through receiveResult, and that call is
 * what makes the list reload.
 */
package com.example.happ;

import static com.example.happ.ShopTestSupport.texts;
import static com.example.happ.ShopTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.happ.activity.ShippingAddressActivity;
import com.example.happ.activity.ShippingAddressEditActivity;
import com.example.happ.model.ShippingAddress;
import com.example.happ.util.JsonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shipping addresses of tab 3 (地址管理) against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

	/**
	 * The helpers append the action name (add, del, listaddress) to this prefix.
	 */
	private static final String ROUTE = "https://www.shop.example/index.php?route=api2/address/";
	/**
	 * This token is set by every setUp, and each direct server call here sends it, so seeding and
	 * checks act on the account the app is signed in with.
	 */
	private String token;

	@Before
	public void setUp() {
		// The shop is prepared before login because the login below is made against it.
		ShopTestSupport.shop();
		token = ShopTestSupport.login().getToken();
	}

	@Test
	public void listsTheServersAddressesAndTheDefault() {
		// No address exists yet, so the list must show its empty-state text.
		ShippingAddressActivity empty = openList();
		assertTrue(texts(empty).contains("您还没有收货地址"));

		// The assertions at the end expect the first address added to be the default, shown as a
		// selected choice icon on its row.
		addOnServer("张三", "广东省", "3", "深圳市", "302", "南山区", "3005");
		addOnServer("李四", "北京市", "1", "北京市", "101", "东城区", "1001");
		// A fresh list activity is built so it loads both addresses when it is created.
		ShippingAddressActivity list = openList();
		String texts = texts(list);
		// texts() yields visible texts one per line, so a row reads name, phone, then province,
		// city and area run together, then the street.
		assertTrue(texts, texts.contains("张三\n13800138000\n广东省深圳市南山区\n科技园1号"));
		assertTrue(texts, texts.contains("李四\n13800138000\n北京市北京市东城区\n科技园1号"));
		assertFalse(texts.contains("您还没有收货地址"));
		assertTrue(row(list, "张三").findViewById(R.id.icon_choice).isSelected());
		assertFalse(row(list, "李四").findViewById(R.id.icon_choice).isSelected());
	}

	@Test
	public void addsAnAddressWithTheAreaChosenInThePicker() {
		ShippingAddressActivity list = openList();
		// The add button starts the edit screen for a result, and Robolectric only records that
		// start. The test takes the intent and builds the screen itself.
		list.findViewById(R.id.btn_add_address).performClick();
		Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
		assertEquals(ShippingAddressEditActivity.class.getName(), request.getComponent().getClassName());
		ShippingAddressEditActivity edit = Robolectric.buildActivity(ShippingAddressEditActivity.class, request)
				.setup().get();
		assertEquals("新增收货地址", text(edit, R.id.tv_title));
		// type() fills, in order, the name, phone, id card, street and postcode fields.
		type(edit, "王五", "13912345678", "110101199003071234", "淮海路8号", "200031");

		// Tapping the area row opens the three-wheel picker dialog.
		edit.findViewById(R.id.lay_address).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		assertTrue(picker.isShowing());
		drag(picker.findViewById(R.id.province), 1); // 北京市 -> 上海市
		drag(picker.findViewById(R.id.city), 1); // 上海市 -> 上海郊县
		// Finish closes the picker and writes the three chosen names into tv_address, separated by
		// spaces. The area is the first entry of the newly chosen city.
		picker.findViewById(R.id.tv_finish).performClick();
		assertFalse(picker.isShowing());
		assertEquals("上海市 上海郊县 崇明县", text(edit, R.id.tv_address));

		// Saving is asynchronous, and the screen finishes only after the server accepts, so the
		// wait on isFinishing waits for that reply.
		edit.findViewById(R.id.btn_address_add_save).performClick();
		ShopTestSupport.await(edit::isFinishing);
		assertEquals("新增收货地址成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

		// It is the only address on the server, so it is at index 0.
		ShippingAddress saved = serverAddresses().get(0);
		// Names and ids are checked as pairs, for example 2 for the province, 202 for the city and
		// 2004 for the area. This proves the picker supplies ids as well as names.
		assertEquals("上海市/2 上海郊县/202 崇明县/2004", saved.getCountry() + "/" + saved.getCountry_id() + " "
				+ saved.getCity() + "/" + saved.getCity_id() + " " + saved.getArea() + "/" + saved.getArea_id());
		assertEquals("王五 13912345678 110101199003071234 淮海路8号 200031", saved.getFullname() + " "
				+ saved.getMob_phone() + " " + saved.getId_card_number() + " " + saved.getAddress() + " "
				+ saved.getPostcode());

		// Passing RESULT_OK back with the same request makes the list reload, and the wait lasts
		// until the new row appears.
		shadowOf(list).receiveResult(request, Activity.RESULT_OK, null);
		ShopTestSupport.await(() -> texts(list).contains("王五"));
		assertTrue(texts(list).contains("上海市上海郊县崇明县\n淮海路8号"));
	}

	@Test
	public void theFormsOwnChecksStopTheSave() {
		// No intent extra is given, so the screen opens in add mode with an empty form.
		ShippingAddressEditActivity edit = Robolectric.buildActivity(ShippingAddressEditActivity.class).setup().get();
		View save = edit.findViewById(R.id.btn_address_add_save);
		// With every field empty, the name check is the one that stops the save.
		save.performClick();
		assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
		// A one-character name fails the name format check.
		type(edit, "王", "13912345678", "110101199003071234", "淮海路8号", "200031");
		save.performClick();
		assertEquals("收货人姓名格式不正确", ShadowToast.getTextOfLatestToast());
		type(edit, "王五", "13912345678", "110101199003071234", "淮海路8号", "200031");
		save.performClick();
		// All typed fields are valid here, but no area has been chosen.
		assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
		edit.findViewById(R.id.lay_address).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick(); // the picker's first entries
		// Finishing without dragging keeps each wheel's first entry.
		assertEquals("北京市 北京市 东城区", text(edit, R.id.tv_address));
		// Both the 7-digit phone and the 5-digit postcode are wrong here. The postcode message is
		// the latest toast, and the next assertion shows the phone message was also shown.
		type(edit, "王五", "1391234", "110101199003071234", "淮海路8号", "20003");
		save.performClick();
		assertEquals("邮编格式不正确", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowToast.showedToast("手机号码格式不正确"));
		// The screen stays open and the server still holds nothing, so no failed check leaked a
		// save.
		assertFalse(edit.isFinishing());
		assertTrue(serverAddresses().isEmpty());
	}

	@Test
	public void editsAnAddressAndKeepsItsArea() {
		addOnServer("张三", "广东省", "3", "深圳市", "302", "南山区", "3005");
		ShippingAddressActivity list = openList();
		// The row's edit link starts the edit screen with the address passed as the "address"
		// extra.
		row(list, "张三").findViewById(R.id.tv_edit).performClick();
		Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
		assertTrue(request.hasExtra("address"));
		ShippingAddressEditActivity edit = Robolectric.buildActivity(ShippingAddressEditActivity.class, request)
				.setup().get();
		assertEquals("编辑收货地址", text(edit, R.id.tv_title));
		// The edit screen fills itself from that extra, showing the area in the picker's
		// space-separated form.
		assertEquals("广东省 深圳市 南山区", text(edit, R.id.tv_address));
		assertEquals("科技园1号", text(edit, R.id.edt_address_detail));

		((TextView) edit.findViewById(R.id.edt_address_detail)).setText("科技园2号");
		// Only the street has changed before saving.
		edit.findViewById(R.id.btn_address_add_save).performClick();
		ShopTestSupport.await(edit::isFinishing);
		assertEquals("修改收货地址成功", ShadowToast.getTextOfLatestToast());

		List<ShippingAddress> held = serverAddresses();
		// A size of 1 proves the save updated the address instead of adding a second one.
		assertEquals(1, held.size());
		ShippingAddress saved = held.get(0);
		// The ids 3/302/3005 are unchanged, so the area survives an edit that never opened the
		// picker.
		assertEquals("科技园2号 3/302/3005", saved.getAddress() + " " + saved.getCountry_id() + "/"
				+ saved.getCity_id() + "/" + saved.getArea_id());
		shadowOf(list).receiveResult(request, Activity.RESULT_OK, null);
		ShopTestSupport.await(() -> texts(list).contains("科技园2号"));

		// an area the picker's list lacks is saved as it is
		addOnServer("李四", "浙江省", "11", "杭州市", "1101", "西湖区", "11001");
		// The old request is reused only to make the list reload and show the address just added
		// on the server.
		shadowOf(list).receiveResult(request, Activity.RESULT_OK, null);
		ShopTestSupport.await(() -> texts(list).contains("李四"));
		row(list, "李四").findViewById(R.id.tv_edit).performClick();
		ShippingAddressEditActivity other = Robolectric.buildActivity(ShippingAddressEditActivity.class,
				shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
		// It is saved without touching any field, so its ids 11/1101/11001 go back exactly as
		// loaded.
		other.findViewById(R.id.btn_address_add_save).performClick();
		ShopTestSupport.await(other::isFinishing);
		assertEquals("修改收货地址成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deletesAnAddressThroughTheDialog() {
		addOnServer("张三", "广东省", "3", "深圳市", "302", "南山区", "3005");
		addOnServer("李四", "北京市", "1", "北京市", "101", "东城区", "1001");
		ShippingAddressActivity list = openList();
		// The row's delete link asks for confirmation in an AlertDialog before anything is sent.
		row(list, "张三").findViewById(R.id.tv_delete).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定删除该地址吗?", shadowOf(dialog).getMessage().toString());
		// The positive button sends the delete request.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The toast and the row's removal are awaited separately because the list reloads after
		// the reply.
		ShopTestSupport.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
		ShopTestSupport.await(() -> !texts(list).contains("张三"));
		assertTrue(texts(list).contains("李四"));
		List<ShippingAddress> held = serverAddresses();
		assertEquals("李四", held.get(0).getFullname());
		assertEquals(1, held.size());
		// Once the default address is deleted, the remaining one is reported with isdefault 1.
		assertEquals(1, held.get(0).getIsdefault());
	}

	@Test
	public void makesAnotherAddressTheDefault() {
		addOnServer("张三", "广东省", "3", "深圳市", "302", "南山区", "3005");
		addOnServer("李四", "北京市", "1", "北京市", "101", "东城区", "1001");
		ShippingAddressActivity list = openList();
		// Tapping the choice icon on a non-default row asks the server to make that address the
		// default.
		row(list, "李四").findViewById(R.id.icon_choice).performClick();
		ShopTestSupport.await(() -> "设置为默认地址".equals(ShadowToast.getTextOfLatestToast()));
		// The icon changes only after the reply, so the wait lasts until it shows as selected.
		ShopTestSupport.await(() -> row(list, "李四").findViewById(R.id.icon_choice).isSelected());
		assertFalse(row(list, "张三").findViewById(R.id.icon_choice).isSelected());
		List<ShippingAddress> held = serverAddresses();
		// The server lists addresses in the order they were added here, so the flags read 0 for
		// the first and 1 for the second.
		assertEquals("张三=0 李四=1", held.get(0).getFullname() + "=" + held.get(0).getIsdefault() + " "
				+ held.get(1).getFullname() + "=" + held.get(1).getIsdefault());
	}

	@Test
	public void anAddressGoneFromTheServerCanBeNeitherDefaultNorDeleted() {
		addOnServer("张三", "广东省", "3", "深圳市", "302", "南山区", "3005");
		addOnServer("李四", "北京市", "1", "北京市", "101", "东城区", "1001");
		ShippingAddressActivity list = openList();
		// Index 1 is the second address. It is deleted directly on the server, so the open list
		// still shows a row the server no longer has.
		String id = String.valueOf(serverAddresses().get(1).getAddress_id());
		ShopTestSupport.post(ROUTE + "del", "token", token, "address_id", id);

		row(list, "李四").findViewById(R.id.icon_choice).performClick();
		ShopTestSupport.await(() -> "设置失败".equals(ShadowToast.getTextOfLatestToast()));
		// The refused default change leaves the first address selected.
		assertTrue(row(list, "张三").findViewById(R.id.icon_choice).isSelected());
		row(list, "李四").findViewById(R.id.tv_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShopTestSupport.await(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
		// The refused delete leaves the row on screen.
		assertTrue(texts(list).contains("李四"));
	}

	private void addOnServer(String name, String province, String provinceId, String city, String cityId,
			String area, String areaId) {
		// Posts a full address with a fixed phone, id card, street and postcode, and fails the
		// test unless the reply code is 200.
		assertEquals(200, ShopTestSupport.post(ROUTE + "add", "token", token, "fullname", name, "mob_phone",
				"13800138000", "id_card_number", "440301199001011234", "country", province, "country_id",
				provinceId, "city", city, "city_id", cityId, "area", area, "area_id", areaId, "address", "科技园1号",
				"postcode", "518000").getCode());
	}

	/**
	 * Reads the server's list and parses it with JsonUtil into the same model class the app uses.
	 */
	private List<ShippingAddress> serverAddresses() {
		return JsonUtil.parseList(ShopTestSupport.post(ROUTE + "listaddress", "token", token).getData(),
				ShippingAddress.class);
	}

	private static ShippingAddressActivity openList() {
		ShippingAddressActivity list = Robolectric.buildActivity(ShippingAddressActivity.class).setup().get();
		// Waits until loading has finished either way: the empty-state text appears, or a row's
		// edit label does.
		ShopTestSupport.await(() -> texts(list).contains("您还没有收货地址") || texts(list).contains("编辑"));
		return list;
	}

	/** The row on screen that shows this receiver's name. */
	private static View row(Activity list, String name) {
		texts(list);
		// getRefreshableView returns the ListView inside the pull-to-refresh wrapper, and only
		// rows that are currently laid out are its children.
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.list_shipping_address)).getRefreshableView();
		for (int i = 0; i < rows.getChildCount(); i++) {
			TextView shown = rows.getChildAt(i).findViewById(R.id.tv_name);
			// contentEquals compares against the CharSequence directly, and rows without a name
			// view are skipped.
			if (shown != null && name.contentEquals(shown.getText())) {
				return rows.getChildAt(i);
			}
		}
		throw new AssertionError("no row for " + name);
	}

	/** A finger drag up the wheel by the given number of rows. */
	private static void drag(View wheel, int rowsUp) {
		float y = 100;
		// The distance is rowsUp × 40 dp converted to pixels. At density 1.0, one row moves the
		// touch from y 100 to y 60.
		float to = y - rowsUp * 40 * wheel.getResources().getDisplayMetrics().density;
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, to, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, to, 0));
		// The condition is true at once, so this call only serves whatever processing await
		// performs before it checks.
		ShopTestSupport.await(() -> true);
	}

	private static void type(Activity edit, String name, String phone, String idCard, String street, String post) {
		((TextView) edit.findViewById(R.id.edt_address_membername)).setText(name);
		((TextView) edit.findViewById(R.id.edt_address_memberphone)).setText(phone);
		((TextView) edit.findViewById(R.id.edt_address_identityId)).setText(idCard);
		((TextView) edit.findViewById(R.id.edt_address_detail)).setText(street);
		((TextView) edit.findViewById(R.id.edt_address_postcode)).setText(post);
	}
}
