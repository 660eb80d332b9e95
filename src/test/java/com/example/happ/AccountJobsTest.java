/*
 * Robolectric tests that take a user through the profile, login password and pay password screens.
 * Each test checks both what the screens show and what the server holds afterwards. Each test gets
 * a fresh ShopServer from ShopTestSupport in setUp and usually signs in with
 * ShopTestSupport.login. Every next activity is built from the Intent the previous one actually
 * started, and await is used until a given condition holds. The private helpers post to the server
 * directly, so each flow is confirmed apart from the app's own state. passwordRulesRefuseBadInput
 * calls FormValidator directly and needs no server.
 */
package com.example.happ;

import static com.example.happ.ShopTestSupport.text;
import static com.example.happ.ShopTestSupport.PASSWORD;
import static com.example.happ.ShopTestSupport.PAY_PASSWORD;
import static com.example.happ.ShopTestSupport.PHONE;
import static com.example.happ.ShopTestSupport.USER;
import static com.example.happ.ShopTestSupport.await;
import static com.example.happ.ShopTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.happ.activity.AccountSafetyActivity;
import com.example.happ.activity.EditPayPswActivity;
import com.example.happ.activity.EditPswActivity;
import com.example.happ.activity.HomeActivity;
import com.example.happ.activity.LoginActivity;
import com.example.happ.activity.PersonalDataActivity;
import com.example.happ.activity.ResettingPayPswActivity;
import com.example.happ.activity.SettingPayPswActivity;
import com.example.happ.common.App;
import com.example.happ.model.LoginData;
import com.example.happ.model.Member;
import com.example.happ.util.FormValidator;
import com.example.happ.util.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shop.ShopServer;

/** Personal data, login password and pay password, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	/**
	 * The base for the direct posts the helpers use to check server state without going through
	 * any screen.
	 */
	private static final String API = "https://www.shop.example/index.php?route=api2/";

	private ShopServer shop;

	@Before
	public void setUp() {
		// A fresh server per test. Tests use it to read the last SMS code sent to a number.
		shop = ShopTestSupport.shop();
	}

	@Test
	public void viewPersonalDataFromSettings() {
		// The personal data screen is built from the Intent the settings row really started, so
		// the test also checks the navigation.
		ShopTestSupport.login();
		HomeActivity home = settingsTab();
		home.findViewById(R.id.rl_setting_myinfo).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(PersonalDataActivity.class.getName(), intent.getComponent().getClassName());

		PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class, intent).setup().get();
		// The user name appearing is the signal that the profile has loaded; only then are the
		// other fields compared.
		await(() -> text(data, R.id.tv_user_name).equals(USER));
		assertEquals("测试用户", text(data, R.id.tv_real_name));
		assertEquals(PHONE, text(data, R.id.tv_user_phone));
		assertEquals("tester@shop.example", text(data, R.id.tv_user_email));
		// The checked state of icon_choice is read from which drawable resource created its
		// background.
		assertEquals(R.drawable.chk_shape_true, shadowOf(data.findViewById(R.id.icon_choice).getBackground())
				.getCreatedFromResId());
	}

	@Test
	public void editRealName() {
		LoginData login = ShopTestSupport.login();
		PersonalDataActivity data = personalData();

		// The first confirm is made with an empty name and must be refused with a toast before the
		// real edit.
		data.findViewById(R.id.rl_real_name).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		await(() -> "请输入您的姓名".equals(ShadowToast.getTextOfLatestToast()));

		data.findViewById(R.id.rl_real_name).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.edt_dialog_name)).setText("李四");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		await(() -> "修改姓名成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("李四", text(data, R.id.tv_real_name));
		// The change is also checked in the profile JSON the server returns, not only on screen.
		assertTrue(post(API + "user/viewuser", "token", login.getToken()).getData().contains("\"fullname\":\"李四\""));
	}

	@Test
	public void changeGender() {
		ShopTestSupport.login();
		// The member is placed in App first because the gender buttons work from it.
		memberFetched(USER);
		PersonalDataActivity data = personalData();
		RadioButton man = data.findViewById(R.id.rb_user_man);
		RadioButton woman = data.findViewById(R.id.rb_user_woman);

		man.performClick();
		// Choosing the negative button must undo the click, leaving man unchecked.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		await(() -> !man.isChecked());

		woman.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认修改性别？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		await(() -> "修改性别成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(woman.isChecked());
		assertFalse(man.isChecked());
		// Member sex 2 is expected both in App's member and in the member the server returns.
		assertEquals(2, App.getInstance().getMember().getMember_sex());
		assertEquals(2, member(USER).getMember_sex());
	}

	@Test
	public void changeLoginPasswordLogsOutAndRefreshesSettings() {
		ShopTestSupport.login();
		HomeActivity home = settingsTab();
		home.findViewById(R.id.rl_setting_accsafe).performClick();
		Intent safetyIntent = shadowOf(home).getNextStartedActivity();
		AccountSafetyActivity safety = Robolectric.buildActivity(AccountSafetyActivity.class, safetyIntent).setup().get();
		safety.findViewById(R.id.rl_accsafe_loginpsw).performClick();
		Intent editIntent = shadowOf(safety).getNextStartedActivity();
		EditPswActivity edit = Robolectric.buildActivity(EditPswActivity.class, editIntent).setup().get();

		type(edit, R.id.edt_editPsw_old_psw, PASSWORD);
		type(edit, R.id.edt_editPsw_new_psw, "newpass1");
		type(edit, R.id.edt_editPsw_new_psw_again, "newpass1");
		edit.findViewById(R.id.btn_edit_psw).performClick();
		// A successful change finishes the screen with RESULT_OK and clears the login data, which
		// makes the user sign in again.
		await(edit::isFinishing);
		assertEquals("修改密码成功,请重新登录", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
		assertNull(App.getInstance().getLoginData());

		// The test hands each result back with receiveResult in the order the screens would get
		// them. Safety must finish on RESULT_OK, and then the settings tab shows the sign-in label
		// again.
		shadowOf(safety).receiveResult(editIntent, Activity.RESULT_OK, null);
		assertTrue(safety.isFinishing());
		shadowOf(home).receiveResult(safetyIntent, shadowOf(safety).getResultCode(), null);
		assertEquals("登录/注册", text(home, R.id.tv_setting_username));

		// The server must now refuse the old password with 400 and accept the new one with 200.
		assertEquals(400, login(PASSWORD));
		assertEquals(200, login("newpass1"));
	}

	@Test
	public void setPayPasswordAfterAnOrdinaryLogin() {
		// A newly registered number starts with no pay password, so the row should open the
		// setting screen rather than the edit screen.
		String mobile = "13900139000";
		post(API + "register/sendMsg", "type", "1", "mobile", mobile);
		post(API + "register", "mobile", mobile, "password", PASSWORD, "smscode", shop.lastSmsCode(mobile));
		LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(loginScreen, R.id.edt_login_username, mobile);
		type(loginScreen, R.id.edt_login_password, PASSWORD);
		// Signing in through LoginActivity, not through ShopTestSupport.login, covers an ordinary
		// login.
		loginScreen.findViewById(R.id.btn_login).performClick();
		await(loginScreen::isFinishing);
		LoginData login = App.getInstance().getLoginData();
		assertFalse(payPasswordAccepted(login, "135790"));

		HomeActivity home = settingsTab();
		home.findViewById(R.id.rl_setting_accsafe).performClick();
		ActivityController<AccountSafetyActivity> safety = Robolectric.buildActivity(AccountSafetyActivity.class,
				shadowOf(home).getNextStartedActivity()).setup();
		SettingPayPswActivity setting = payPasswordRow(safety.get(), SettingPayPswActivity.class);
		// Safety is paused while the setting screen is in front and resumed afterwards, as on a
		// device.
		safety.pause();
		type(setting, R.id.edt_paypsw, "135790");
		type(setting, R.id.edt_paypsw_again, "135790");
		setting.findViewById(R.id.btn_setting_paypsw).performClick();
		await(setting::isFinishing);
		assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(payPasswordAccepted(login, "135790"));

		safety.resume();
		// After resume, the same row must now lead to EditPayPswActivity, so the safety screen has
		// picked up that a pay password exists.
		payPasswordRow(safety.get(), EditPayPswActivity.class);
	}

	@Test
	public void changePayPassword() {
		LoginData login = ShopTestSupport.login();
		EditPayPswActivity edit = openPayPassword(EditPayPswActivity.class);

		type(edit, R.id.edt_paypsw_old_psw, PAY_PASSWORD);
		type(edit, R.id.edt_paypsw_new_psw, "246810");
		type(edit, R.id.edt_paypsw_new_psw_again, "246810");
		edit.findViewById(R.id.btn_edit_paypsw).performClick();
		await(edit::isFinishing);
		assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
		// Both directions are checked: the new pay password works and the old one no longer does.
		assertTrue(payPasswordAccepted(login, "246810"));
		assertFalse(payPasswordAccepted(login, PAY_PASSWORD));
	}

	@Test
	public void resetPayPasswordBySms() {
		LoginData login = ShopTestSupport.login();
		EditPayPswActivity edit = openPayPassword(EditPayPswActivity.class);
		edit.findViewById(R.id.tv_forget_password).performClick();
		ResettingPayPswActivity reset = Robolectric.buildActivity(ResettingPayPswActivity.class,
				shadowOf(edit).getNextStartedActivity()).setup().get();

		type(reset, R.id.edt_resetting_username, PHONE);
		reset.findViewById(R.id.btn_dynamicCode_authCode).performClick();
		// The button label starting with 重新发送 shows the SMS was accepted and the resend wait has
		// begun.
		await(() -> text(reset, R.id.btn_dynamicCode_authCode).startsWith("重新发送"));
		assertEquals("短信已发送，请查看您的手机", ShadowToast.getTextOfLatestToast());

		// The code is taken from the last SMS the server recorded for PHONE.
		type(reset, R.id.edt_dynamicCode_phone, shop.lastSmsCode(PHONE));
		type(reset, R.id.edt_password, "975310");
		type(reset, R.id.edt_confirm_password, "975310");
		reset.findViewById(R.id.btn_reset).performClick();
		await(reset::isFinishing);
		assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
		assertTrue(payPasswordAccepted(login, "975310"));
		assertFalse(payPasswordAccepted(login, PAY_PASSWORD));
	}

	@Test
	public void passwordRulesRefuseBadInput() {
		Context c = context();
		// Each row must fail with the toast in its last column. The row order also fixes which
		// check comes first. Examples: "abc" is shorter than 6 characters; "new_pass" has an
		// underscore, which is neither a digit nor a letter; PASSWORD as the new password matches
		// the current one.
		String[][] change = { { "", "newpass1", "newpass1", "请输入当前密码" },
				{ "abc", "newpass1", "newpass1", "当前密码格式不正确,6~20位数字或大小写字母" },
				{ PASSWORD, "", "", "请输新入密码" },
				{ PASSWORD, "new_pass", "new_pass", "新密码格式不正确,6~20位数字或大小写字母" },
				{ PASSWORD, PASSWORD, PASSWORD, "新密码与当前密码相同,请重新输入" },
				{ PASSWORD, "newpass1", "", "请再次输入新密码" },
				{ PASSWORD, "newpass1", "newpass2", "两次密码输入不一致" } };
		for (String[] row : change) {
			assertFalse(row[3], FormValidator.checkPasswordChange(row[0], row[1], row[2], c));
			assertEquals(row[3], ShadowToast.getTextOfLatestToast());
		}
		// "12345" has 5 characters, one short of the minimum of 6.
		String[][] fresh = { { "", "", "请输新入密码" }, { "12345", "12345", "密码格式不正确,6~20位数字或大小写字母" },
				{ "135790", "", "请再次输入新密码" }, { "135790", "135791", "两次密码输入不一致" } };
		for (String[] row : fresh) {
			assertFalse(row[2], FormValidator.checkNewPassword(row[0], row[1], c));
			assertEquals(row[2], ShadowToast.getTextOfLatestToast());
		}
		// "12 345" fails on the space, although its length is allowed.
		String[][] confirm = { { "", "", "请输新入密码" }, { "12 345", "12 345", "新密码格式不正确,6~20位数字或大小写字母" },
				{ "246810", "", "请再次输入新密码" }, { "246810", "246811", "两次密码输入不一致" } };
		for (String[] row : confirm) {
			assertFalse(row[2], FormValidator.checkPasswordConfirm(row[0], row[1], c));
			assertEquals(row[2], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void serverRefusalsAreShown() {
		ShopTestSupport.login();
		EditPswActivity edit = Robolectric.buildActivity(EditPswActivity.class,
				new Intent(context(), EditPswActivity.class)).setup().get();
		type(edit, R.id.edt_editPsw_old_psw, "wrong1");
		type(edit, R.id.edt_editPsw_new_psw, "newpass1");
		type(edit, R.id.edt_editPsw_new_psw_again, "newpass1");
		edit.findViewById(R.id.btn_edit_psw).performClick();
		await(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(edit.isFinishing());

		EditPayPswActivity pay = Robolectric.buildActivity(EditPayPswActivity.class,
				new Intent(context(), EditPayPswActivity.class)).setup().get();
		type(pay, R.id.edt_paypsw_old_psw, "000000");
		type(pay, R.id.edt_paypsw_new_psw, "246810");
		type(pay, R.id.edt_paypsw_new_psw_again, "246810");
		pay.findViewById(R.id.btn_edit_paypsw).performClick();
		await(() -> "原支付密码不正确".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(pay.isFinishing());

		ResettingPayPswActivity reset = Robolectric.buildActivity(ResettingPayPswActivity.class,
				new Intent(context(), ResettingPayPswActivity.class)).setup().get();
		type(reset, R.id.edt_resetting_username, PHONE);
		type(reset, R.id.edt_dynamicCode_phone, "000000");
		type(reset, R.id.edt_password, "975310");
		type(reset, R.id.edt_confirm_password, "975310");
		reset.findViewById(R.id.btn_reset).performClick();
		await(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(reset.isFinishing());
	}

	/** The home screen on its settings tab, as a user reaches it. */
	private static HomeActivity settingsTab() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
				new Intent(context(), HomeActivity.class)).setup().get();
		// The settings tab is filled in after the click, so the helper waits until its account
		// safety row exists.
		home.findViewById(R.id.btn_setting).performClick();
		await(() -> home.findViewById(R.id.rl_setting_accsafe) != null);
		return home;
	}

	private static PersonalDataActivity personalData() {
		PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class,
				new Intent(context(), PersonalDataActivity.class)).setup().get();
		// A non-empty user name means the profile request has completed.
		await(() -> !text(data, R.id.tv_user_name).isEmpty());
		return data;
	}

	private static <T extends Activity> T openPayPassword(Class<T> expected) {
		// Safety is built directly here, without going through the home screen first.
		return payPasswordRow(Robolectric.buildActivity(AccountSafetyActivity.class,
				new Intent(context(), AccountSafetyActivity.class)).setup().get(), expected);
	}

	/** Account safety's pay password row, which picks the screen from the member the screen has loaded. */
	private static <T extends Activity> T payPasswordRow(AccountSafetyActivity safety, Class<T> expected) {
		// This is the loading dialog the safety screen opened to fetch the member. Waiting until
		// it closes makes the row click use the loaded member.
		Dialog loading = ShadowDialog.getLatestDialog();
		await(() -> !loading.isShowing());
		safety.findViewById(R.id.rl_accsafe_paypsw).performClick();
		Intent intent = shadowOf(safety).getNextStartedActivity();
		// The asserted class shows which branch the row chose.
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** The member that auto-login's member fetch puts in App, read from the same route. */
	private static void memberFetched(String username) {
		App.getInstance().setMember(member(username));
	}

	private static Member member(String username) {
		String data = post("https://www.shop.example/index.php?act=member&op=info&phone=" + username).getData();
		// The member is parsed from the "member" field inside the reply's data JSON.
		return JsonUtil.parseObject(JsonUtil.parseJsonObject(data).optString("member"), Member.class);
	}

	/** The server's own check of a pay password: changing it to itself needs the current one. */
	private static boolean payPasswordAccepted(LoginData login, String payPassword) {
		// Code 200 counts as accepted. Because the old and new values are equal, an accepted check
		// leaves the pay password unchanged.
		return post(API + "user/modpaypass", "token", login.getToken(), "oldpaypassword", payPassword,
				"newpaypassword", payPassword).getCode() == 200;
	}

	private static int login(String password) {
		// Returns the raw code: the tests expect 200 for a correct password and 400 for a wrong
		// one.
		return post(API + "register/login", "type", "1", "username", USER, "password", password).getCode();
	}

	private static Context context() {
		// The Robolectric application, used as the Context for Intents and FormValidator.
		return RuntimeEnvironment.getApplication();
	}


	/**
	 * Sets the field's text directly, without key events; any TextWatcher on the field still sees
	 * the change.
	 */
	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}
}
