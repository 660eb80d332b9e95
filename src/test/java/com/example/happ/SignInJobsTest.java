/*
 * Drives sign-in against the seeded account: each test starts from shop()'s reset, fills fields
 * with type, clicks buttons and awaits the toast or finishing that marks the server's answer. It
 * then checks App's login data, UserPrefs and the activities started. The last three tests call
 * FormValidator directly, and refused checks the toast each refusal leaves.
 */
package com.example.happ;

import static com.example.happ.ShopTestSupport.text;
import static com.example.happ.ShopTestSupport.PASSWORD;
import static com.example.happ.ShopTestSupport.PHONE;
import static com.example.happ.ShopTestSupport.USER;
import static com.example.happ.ShopTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Button;
import android.widget.TextView;

import com.example.happ.activity.ForgetPswActivity;
import com.example.happ.activity.LoginActivity;
import com.example.happ.activity.RegisterActivity;
import com.example.happ.activity.ScoreCardRechargeActivity;
import com.example.happ.common.App;
import com.example.happ.service.AutoLoginService;
import com.example.happ.util.FormValidator;
import com.example.happ.util.UserPrefs;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import shop.ShopServer;

/** Auto-login, password and SMS login, registration, password reset; FormValidator's rules. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

	/**
	 * Toast shown once an SMS code request succeeds; tests await it before reading the code back
	 * with shop.lastSmsCode.
	 */
	private static final String SENT = "短信已发送，请查看您的手机";

	private ShopServer shop;

	@Before
	public void setUp() {
		shop = ShopTestSupport.shop();
	}

	/**
	 * A saved username, password and auto-login make a rerun of App.onCreate start
	 * AutoLoginService; Robolectric only records that start, so the service is then built and
	 * driven by hand.
	 */
	@Test
	public void autoLoginServiceSignsInWithSavedAccountAndLoadsMember() {
		UserPrefs.getInstance().setUsername(USER);
		UserPrefs.getInstance().setPassword(PASSWORD);
		UserPrefs.getInstance().setAutoLogin(true);
		App app = App.getInstance();
		// Earlier starts are dropped so the next started service is the one from this onCreate.
		shadowOf(app).clearStartedServices();
		app.onCreate();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(AutoLoginService.class.getName(), started.getComponent().getClassName());
		// resolveService finds the service only if the manifest declares it.
		assertNotNull("declared in the manifest", app.getPackageManager().resolveService(started, 0));

		// startCommand with flags 0 and start id 1.
		AutoLoginService service = Robolectric.buildService(AutoLoginService.class, started).create()
				.startCommand(0, 1).get();
		// The member is waited for, since it is the last thing this test checks to arrive.
		await(() -> App.getInstance().getMember() != null);
		assertEquals(USER, App.getInstance().getLoginData().getUsername());
		assertEquals(PHONE, App.getInstance().getMember().getMember_phone());
		assertEquals(1, App.getInstance().getMember().getIs_password());
		// The service stops itself once its work is done.
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void passwordLoginSavesAccountBroadcastsAndGoesOnToScoreCard() {
		AtomicBoolean logined = new AtomicBoolean();
		// Set by the receiver so the wait can see the ISLOGINED broadcast.
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				logined.set(true);
			}
		};
		LocalBroadcastManager.getInstance(App.getInstance()).registerReceiver(receiver, new IntentFilter("ISLOGINED"));
		// With this extra present, a successful login goes on to ScoreCardRechargeActivity, as the
		// assertion below checks.
		Intent intent = new Intent(App.getInstance(), LoginActivity.class)
				.putExtra("ScoreCardRechargeActivity", "ScoreCardRechargeActivity");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		type(login, R.id.edt_login_username, USER);
		type(login, R.id.edt_login_password, PASSWORD);
		// The click ticks the auto-login box, which the later isAutoLogin assertion checks.
		login.findViewById(R.id.cb_auto_login).performClick();
		login.findViewById(R.id.btn_login).performClick();
		await(() -> login.isFinishing() && logined.get());
		LocalBroadcastManager.getInstance(App.getInstance()).unregisterReceiver(receiver);

		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals(USER, App.getInstance().getLoginData().getUsername());
		assertEquals(ScoreCardRechargeActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		assertTrue(UserPrefs.getInstance().isAutoLogin());
		// A fresh login screen comes up filled from the saved account.
		LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals(USER, text(again, R.id.edt_login_username));
		assertEquals(PASSWORD, text(again, R.id.edt_login_password));
	}

	@Test
	public void smsCodeLoginCountsDownAndSignsIn() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Switches the form to phone and code.
		login.findViewById(R.id.rb_login_dynamicCode).performClick();
		assertTrue(ShopTestSupport.visibleTexts(login.getWindow().getDecorView()).contains("获取验证码"));
		type(login, R.id.edt_dynamicCode_phone, PHONE);
		Button send = login.findViewById(R.id.btn_dynamicCode_authCode);
		send.performClick();
		// Once the code is sent the button reads 重新发送(60) and cannot be clicked.
		await(() -> send.getText().toString().equals("重新发送(60)"));
		assertEquals(SENT, ShadowToast.getTextOfLatestToast());
		assertFalse(send.isClickable());

		// The code the server sent to that phone is read back from the server.
		type(login, R.id.edt_dynamicCode_authCode, shop.lastSmsCode(PHONE));
		login.findViewById(R.id.btn_login).performClick();
		await(login::isFinishing);
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals(USER, App.getInstance().getLoginData().getUsername());
	}

	/**
	 * A new phone registers with an SMS code; registering signs nobody in, and the login screen
	 * still open below then signs in with the new password.
	 */
	@Test
	public void registerWithPhoneThenLogInWithIt() {
		String phone = "13900139000";
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.tv_register).performClick();
		Intent next = shadowOf(login).getNextStartedActivity();
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
		type(register, R.id.edt_regist_username, phone);
		register.findViewById(R.id.btn_dynamicCode_authCode).performClick();
		await(() -> SENT.equals(ShadowToast.getTextOfLatestToast()));
		type(register, R.id.edt_dynamicCode_phone, shop.lastSmsCode(phone));
		type(register, R.id.edt_password, "new123");
		type(register, R.id.edt_confirm_password, "new123");
		register.findViewById(R.id.btn_regist).performClick();
		await(register::isFinishing);
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		// Registration leaves App signed out.
		assertFalse(App.getInstance().isLoggedIn());

		type(login, R.id.edt_login_username, phone);
		type(login, R.id.edt_login_password, "new123");
		login.findViewById(R.id.btn_login).performClick();
		await(login::isFinishing);
		assertEquals(phone, App.getInstance().getLoginData().getUsername());
	}

	/**
	 * Starts with a saved account and auto-login, so the reset's effect on the saved password
	 * shows.
	 */
	@Test
	public void resetForgottenPasswordBySmsThenLogInWithTheNewOne() {
		UserPrefs.getInstance().setUsername(USER);
		UserPrefs.getInstance().setPassword(PASSWORD);
		UserPrefs.getInstance().setAutoLogin(true);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.tv_forget_password).performClick();
		ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
		// The reset screen is started for a result with request code 1005.
		assertEquals(1005, forResult.requestCode);
		ForgetPswActivity forget = Robolectric.buildActivity(ForgetPswActivity.class, forResult.intent).setup().get();
		type(forget, R.id.edt_resetPsw_username, USER);
		type(forget, R.id.edt_resetPsw_phone, PHONE);
		forget.findViewById(R.id.btn_resetPsw_authCode).performClick();
		await(() -> SENT.equals(ShadowToast.getTextOfLatestToast()));
		type(forget, R.id.edt_resetPsw_authCode, shop.lastSmsCode(PHONE));
		type(forget, R.id.edt_new_password, "xyz789");
		type(forget, R.id.edt_new_password_again, "xyz789");
		forget.findViewById(R.id.btn_reset_psw).performClick();
		await(forget::isFinishing);
		// The reset screen reports RESULT_OK when it finishes after success.
		assertEquals(Activity.RESULT_OK, shadowOf(forget).getResultCode());

		// Hands the result back to the login screen; it then clears both the typed and the saved
		// password.
		shadowOf(login).receiveResult(forResult.intent, Activity.RESULT_OK, null);
		assertEquals("重置密码成功,请重新登录", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(login, R.id.edt_login_password));
		assertEquals("", UserPrefs.getInstance().getPassword());
		type(login, R.id.edt_login_password, "xyz789");
		login.findViewById(R.id.btn_login).performClick();
		await(login::isFinishing);
		assertEquals(USER, App.getInstance().getLoginData().getUsername());
	}

	/**
	 * Four server refusals: wrong password, wrong SMS code, a phone already registered and a
	 * username that does not match the phone; each shows its toast and leaves its screen open.
	 */
	@Test
	public void serverRefusalsAreShownAndLeaveTheUserSignedOut() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.edt_login_username, USER);
		type(login, R.id.edt_login_password, "wrong1");
		login.findViewById(R.id.btn_login).performClick();
		await(() -> "用户名或密码不正确".equals(ShadowToast.getTextOfLatestToast()));

		login.findViewById(R.id.rb_login_dynamicCode).performClick();
		type(login, R.id.edt_dynamicCode_phone, PHONE);
		// 000000 is not a code the server sent.
		type(login, R.id.edt_dynamicCode_authCode, "000000");
		login.findViewById(R.id.btn_login).performClick();
		await(() -> "手机号或验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(login.isFinishing());
		assertFalse(App.getInstance().isLoggedIn());

		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		// The seeded phone is already registered, so asking for a code is refused.
		type(register, R.id.edt_regist_username, PHONE);
		register.findViewById(R.id.btn_dynamicCode_authCode).performClick();
		await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

		ForgetPswActivity forget = Robolectric.buildActivity(ForgetPswActivity.class).setup().get();
		type(forget, R.id.edt_resetPsw_username, "someone");
		type(forget, R.id.edt_resetPsw_phone, PHONE);
		type(forget, R.id.edt_resetPsw_authCode, "123456");
		type(forget, R.id.edt_new_password, "xyz789");
		type(forget, R.id.edt_new_password_again, "xyz789");
		forget.findViewById(R.id.btn_reset_psw).performClick();
		await(() -> "用户名与手机号不匹配".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(forget.isFinishing());
	}

	/**
	 * Each refused call shows the toast for the field found empty; with both passwords empty the
	 * first one is named, with only the repeat empty the repeat is.
	 */
	@Test
	public void validatorRefusesEmptyFields() {
		refused(FormValidator.checkLogin("", PASSWORD, context()), "请输入您的用户名");
		refused(FormValidator.checkLogin(USER, "", context()), "请输入您的密码");
		refused(FormValidator.checkPhone("", context()), "请输入您的电话");
		refused(FormValidator.checkPhoneVerifyCode(PHONE, "", context()), "请输入验证码");
		refused(FormValidator.checkRegister(PHONE, "123456", "", "", context()), "请输入密码");
		refused(FormValidator.checkRegister(PHONE, "123456", "abc123", "", context()), "请再次输入密码");
		// A missing username is refused even when every other field is good.
		refused(FormValidator.checkRegisterWithUsername("", PHONE, "123456", "abc123", "abc123", context()),
				"请输入用户名");
		assertTrue(FormValidator.checkRegisterWithUsername(USER, PHONE, "123456", "abc123", "abc123", context()));
	}

	@Test
	public void validatorChecksPhoneCodeUsernameAndPasswordFormats() {
		// Eleven digits starting with 12 and a ten-digit number are refused; thirteen digits with
		// 86 in front pass.
		refused(FormValidator.checkPhone("12345678901", context()), "电话格式不正确");
		refused(FormValidator.checkPhone("1380013800", context()), "电话格式不正确");
		assertTrue(FormValidator.checkPhone("8613800138000", context()));
		// A five-digit code and a code containing a letter are refused.
		refused(FormValidator.checkPhoneVerifyCode(PHONE, "12345", context()), "验证码格式错误");
		refused(FormValidator.checkRegister(PHONE, "12345a", "abc123", "abc123", context()), "验证码格式错误");
		// A single character and a name with a space are refused; an email, a phone number and
		// Chinese characters pass.
		refused(FormValidator.checkLogin("a", PASSWORD, context()), "用户名格式不正确");
		refused(FormValidator.checkLogin("te ster", PASSWORD, context()), "用户名格式不正确");
		assertTrue(FormValidator.checkLogin("tester@shop.example", PASSWORD, context()));
		assertTrue(FormValidator.checkLogin(PHONE, PASSWORD, context()));
		assertTrue(FormValidator.checkLogin("测试", PASSWORD, context()));
		// Five characters, and a password with an underscore, break the 6 to 20 letters-or-digits
		// rule the toast states.
		refused(FormValidator.checkLogin(USER, "abc12", context()), "密码格式不正确,6~20位数字或大小写字母");
		refused(FormValidator.checkRegister(PHONE, "123456", "abc_123", "abc_123", context()),
				"密码格式不正确,6~20位数字或大小写字母");
	}

	@Test
	public void validatorRefusesRepeatMismatch() {
		// The repeat is compared case-sensitively: abc123 against ABC123 is refused.
		refused(FormValidator.checkRegister(PHONE, "123456", "abc123", "ABC123", context()), "两次密码输入不一致");
		refused(FormValidator.checkRegisterWithUsername(USER, PHONE, "123456", "abc123", "abc124", context()),
				"两次密码输入不一致");
		assertTrue(FormValidator.checkRegister(PHONE, "123456", "abc123", "abc123", context()));
	}

	private static Context context() {
		return App.getInstance();
	}

	/**
	 * Asserts both the false result and the latest toast, so each validator refusal must show its
	 * own message.
	 */
	private static void refused(boolean valid, String toast) {
		assertFalse(toast, valid);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Sets the text directly, with no key events.
	 */
	private static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}
}
