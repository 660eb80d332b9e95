/*
 * Drives three account screens through Robolectric: the favourites list and its delete dialog, the
 * store tab of favourites, and deposit recharge by stored-value card. Each test runs after setUp,
 * which prepares the shop through ShopTestSupport and logs in. The kept token lets tests post to
 * the shop API directly, to seed favourites, remove one behind the screen's back, or read the
 * deposit balance. Screens load their data asynchronously, so every check on server data goes
 * through ShopTestSupport.await before asserting. useCard fills and submits the card form, and
 * find locates a list row by the text it shows.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.happ.activity.MyCollectionActivity;
import com.example.happ.activity.PrestoreFundActivity;
import com.example.happ.activity.ScoreCardRechargeActivity;
import com.example.happ.model.GoodCollection;
import com.example.happ.util.JsonUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Favourites (我的收藏), deposit (预存款) and card recharge (储值卡充值) against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FundsJobsTest {

	/**
	 * Base of the API routes; tests append a route such as "wishlist" or "card" and post
	 * name/value pairs to it.
	 */
	private static final String SHOP = "https://www.mall.example/index.php?route=api2/";
	/**
	 * Token of the user logged in by setUp, sent as the "token" field so direct posts act for the
	 * same user the screens show.
	 */
	private String token;

	@Before
	public void setUp() {
		// Runs before the login below, so the login is answered by the freshly prepared shop.
		ShopTestSupport.shop();
		token = ShopTestSupport.login().getToken();
	}

	@Test
	public void listsTheFavouriteGoodsAndRemovesOneThroughTheDialog() {
		// Only the first add checks for code 200; the second add gives the list two rows, so one
		// can be deleted while the other stays.
		assertEquals(200, ShopTestSupport.post(SHOP + "productdo/addwishlist", "token", token, "product_id", "101")
				.getCode());
		ShopTestSupport.post(SHOP + "productdo/addwishlist", "token", token, "product_id", "103");
		// Names are read back from the server in list order, so the assertions below need no
		// hard-coded product names.
		List<GoodCollection> held = JsonUtil.parseList(ShopTestSupport.post(SHOP + "wishlist", "token", token)
				.getData(), GoodCollection.class);
		String first = held.get(0).getName();
		String second = held.get(1).getName();

		// a screen left while its list loads drops the late answer
		Robolectric.buildActivity(MyCollectionActivity.class).create().start().stop().destroy();
		// setup() drives the screen through create, start and resume, so its list load starts
		// here.
		MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
		// The second name showing means the whole list arrived; the first is then checked with
		// "\n￥" to prove its price line follows the name.
		ShopTestSupport.await(() -> texts(screen).contains(second));
		assertTrue(texts(screen).contains(first + "\n￥"));

		// find returns the whole row, so btn_delete is the delete button of that row and not the
		// first one on screen.
		find(screen.getWindow().getDecorView(), first).findViewById(R.id.btn_delete).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定删除该收藏吗?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The toast and the row's removal are awaited separately, because the list may refresh
		// after the toast appears.
		ShopTestSupport.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
		ShopTestSupport.await(() -> !texts(screen).contains(first));
		assertTrue(texts(screen).contains(second));
		// The server's wishlist no longer holds product 101 as a quoted value.
		assertFalse(ShopTestSupport.post(SHOP + "wishlist", "token", token).getData().contains("\"101\""));

		// gone from the server meanwhile: the app says so and keeps the row
		ShopTestSupport.post(SHOP + "wishlist/del", "token", token, "product_id", "103");
		// The row for 103 still shows because the screen was not reloaded after the direct delete,
		// so the app's own delete asks for a missing entry.
		find(screen.getWindow().getDecorView(), second).findViewById(R.id.btn_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShopTestSupport.await(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
		// A failed delete leaves the row in place.
		assertTrue(texts(screen).contains(second));
	}

	@Test
	public void showsTheSampleStores() {
		MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
		// No favourites were added in this test, so the goods tab first shows its empty text.
		ShopTestSupport.await(() -> texts(screen).contains("您还没有收藏"));
		screen.findViewById(R.id.rb_collection_store).performClick();
		ShopTestSupport.await(() -> texts(screen).contains("海外直邮"));
		String texts = texts(screen);
		// Visible texts come joined by "\n" in screen order, so a label and its value sit on
		// separate lines. Passing texts as the message prints the whole screen if this fails.
		assertTrue(texts, texts.contains("Examplemart直营店\nExamplemart中国有限公司\n中国河南省郑州市\n销量 \n1000\n"));
		assertTrue(texts, texts.contains("描述 \n4.7分\n高于5.2%"));
		// The goods tab's empty text must be gone once the store tab shows.
		assertFalse(texts.contains("您还没有收藏"));
	}

	@Test
	public void aCardRechargeRaisesTheBalanceTheFundScreenShows() {
		PrestoreFundActivity fund = Robolectric.buildActivity(PrestoreFundActivity.class).setup().get();
		// The empty-records text means this user starts with no recharge history.
		ShopTestSupport.await(() -> texts(fund).contains("暂无充值记录"));

		fund.findViewById(R.id.rl_prestorefund_scorecard).performClick();
		// The fund screen starts recharge for a result; the intent is kept to build the recharge
		// screen and to hand the result back for that request.
		Intent intent = shadowOf(fund).getNextStartedActivityForResult().intent;
		ScoreCardRechargeActivity recharge = Robolectric.buildActivity(ScoreCardRechargeActivity.class, intent)
				.setup().get();
		assertEquals("储值卡充值", text(recharge, R.id.tv_title));
		// The success toast below shows this card credits 200.00.
		useCard(recharge, "8888000100002", "222222");
		ShopTestSupport.await(() -> "充值成功，200.00元已存入预存款".equals(ShadowToast.getTextOfLatestToast()));

		// back on the fund screen, which reloads the balance and the records
		recharge.onBackPressed();
		// onBackPressed alone does not return to the fund screen under Robolectric, so the result
		// code recharge set is delivered to fund by hand.
		shadowOf(fund).receiveResult(intent, shadowOf(recharge).getResultCode(), null);
		// This toast is read without await, so the fund screen shows it synchronously on the
		// result; the reload after it is awaited.
		assertEquals("积分卡充值成功", ShadowToast.getTextOfLatestToast());
		// The other test ends at 600.00 after a 100.00 card, so both tests start at 500.00; here
		// 500.00 + 200.00 = 700.00.
		ShopTestSupport.await(() -> texts(fund).contains("￥700.00"));
		// A record shows the type and card number on one line and the amount on its own line.
		assertTrue(texts(fund).contains("储值卡充值 8888000100002\n"));
		assertTrue(texts(fund).contains("\n200.00\n"));
		assertFalse(texts(fund).contains("暂无充值记录"));
	}

	@Test
	public void cardRechargeRefusesEmptyFieldsAWrongPasswordAndAUsedCard() {
		// Built without an intent, so the recharge screen must work when not started by the fund
		// screen.
		ScoreCardRechargeActivity recharge = Robolectric.buildActivity(ScoreCardRechargeActivity.class).setup().get();
		useCard(recharge, "8888000100001", "");
		// The empty-field check answers at once, so the toast is read without await.
		assertEquals("卡号或密码不能为空", ShadowToast.getTextOfLatestToast());
		useCard(recharge, "", "111111");
		assertEquals("卡号或密码不能为空", ShadowToast.getTextOfLatestToast());

		useCard(recharge, "8888000100001", "111112");
		// A wrong password is only refused after a server round trip, hence the await.
		ShopTestSupport.await(() -> "卡号或密码不正确".equals(ShadowToast.getTextOfLatestToast()));
		useCard(recharge, "8888000100001", "111111");
		ShopTestSupport.await(() -> "充值成功，100.00元已存入预存款".equals(ShadowToast.getTextOfLatestToast()));
		useCard(recharge, "8888000100001", "111111");
		// The card that just succeeded is refused on its second use.
		ShopTestSupport.await(() -> "该卡已被使用".equals(ShadowToast.getTextOfLatestToast()));
		// 600.00 = 500.00 + one 100.00 credit: the wrong-password and repeated attempts added
		// nothing.
		assertTrue(ShopTestSupport.post(SHOP + "card", "token", token).getData().contains("\"yucunkuan\":\"600.00\""));
	}

	/**
	 * Writes both fields and presses recharge; an empty string clears a field so the empty-field
	 * check can be hit.
	 */
	private static void useCard(ScoreCardRechargeActivity recharge, String card, String password) {
		((TextView) recharge.findViewById(R.id.edt_recharge_number)).setText(card);
		((TextView) recharge.findViewById(R.id.edt_recharge_password)).setText(password);
		recharge.findViewById(R.id.btn_recharge).performClick();
	}

	/** The list row (a direct child of a list) that shows this text. */
	private static View find(View view, String text) {
		// Depth-first search. Only direct children of a ListView can match, and only if the text
		// is followed by a line break, so it must end a line, not merely begin one.
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View child = group.getChildAt(i);
				if (group instanceof android.widget.ListView
						&& ShopTestSupport.visibleTexts(child).contains(text + "\n")) {
					return child;
				}
				// Non-matching children are searched in turn, so the first match in child order
				// wins.
				View found = find(child, text);
				if (found != null) {
					return found;
				}
			}
		}
		// null when no row shows the text.
		return null;
	}
}
