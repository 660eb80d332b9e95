/*
 * Runs the login screen, which offers two modes: account and password, or phone number plus an SMS
 * code. The screen also has a button that asks the server to text a code. Click handlers check the
 * input with FormValidator, then requestLogin builds the POST body for the chosen mode and tags it
 * with a request code (1001, 1002 or 5001). onHttpResult routes each reply by that tag. A
 * confirmed SMS send greys out the code button and starts a countdown thread. A successful login
 * stores LoginData in App, saves or clears the remembered credentials, broadcasts locally and
 * closes the screen.
 */
package com.example.happ.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.HttpTask;
import com.example.happ.model.LoginData;
import com.example.happ.util.FormValidator;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.UserPrefs;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class LoginActivity extends BaseActivity {

	/**
	 * Selectors for requestLogin's switch; TYPE_SEND_CODE is not a login but reuses the same
	 * method to build the sendMsg request.
	 */
	private static final int TYPE_ACCOUNT = 1;

	private static final int TYPE_DYNAMIC_CODE = 2;

	private static final int TYPE_SEND_CODE = 3;

	public static final int REQUEST_LOGIN = 1;

	@ViewInject(R.id.tv_title)
	TextView titleView;

	@ViewInject(R.id.tv_register)
	TextView registerView;

	@ViewInject(R.id.ll_login_account)
	LinearLayout accountLayout;

	@ViewInject(R.id.ll_login_dynamicCode)
	LinearLayout dynamicLayout;

	@ViewInject(R.id.rg_login)
	RadioGroup loginTypeGroup;

	@ViewInject(R.id.rb_login_account)
	RadioButton accountRadio;

	@ViewInject(R.id.rb_login_dynamicCode)
	RadioButton dynamicRadio;

	@ViewInject(R.id.btn_login)
	Button loginButton;

	@ViewInject(R.id.cb_auto_login)
	CheckBox autoLoginBox;

	@ViewInject(R.id.tv_forget_password)
	TextView forgetPasswordView;

	@ViewInject(R.id.lay_forget_password)
	RelativeLayout forgetPasswordLayout;

	@ViewInject(R.id.edt_dynamicCode_phone)
	private EditText phoneInput;

	@ViewInject(R.id.btn_dynamicCode_authCode)
	Button authCodeButton;

	@ViewInject(R.id.edt_dynamicCode_authCode)
	private EditText authCodeInput;

	@ViewInject(R.id.edt_login_username)
	EditText usernameInput;

	@ViewInject(R.id.edt_login_password)
	EditText passwordInput;

	/**
	 * Assigned in onCreate and passed to FormValidator and the forgot-password Intent, so it is
	 * null before onCreate runs.
	 */
	private Context context;

	/**
	 * Seconds for the SMS-code cooldown, starting at 60; startCountdown does not reset it itself.
	 */
	int countdownSeconds = 60;

	/**
	 * Built with a reference to this activity when the instance is created; the handler-leak lint
	 * warning is suppressed rather than avoided.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new CountdownHandler(this);

	// type 1=账号登录,type 2=手机动态码登录
	private void requestLogin(int type) {
		// A fresh params object per call keeps fields from one mode out of another mode's request.
		RequestParams params = new RequestParams();
		switch (type) {
		case TYPE_ACCOUNT:
			params.addBodyParameter("type", "1");
			params.addBodyParameter("username", usernameInput.getText()
					.toString());
			params.addBodyParameter("password", passwordInput.getText()
					.toString());
			// The account login reply comes back as 1001 and is handled by handleLoginResponse.
			request(1001, HttpMethod.POST,
					"https://api.shop.example/index.php?route=api2/register/login", params,true,true);
			break;
		case TYPE_DYNAMIC_CODE:
			params.addBodyParameter("type", "2");
			// Dynamic-code login still sends username, password and cartlist, as empty strings,
			// beside mobile and smscode; type "2" marks the mode.
			params.addBodyParameter("username", "");
			params.addBodyParameter("password", "");
			params.addBodyParameter("mobile", phoneInput.getText().toString());
			params.addBodyParameter("smscode", authCodeInput.getText()
					.toString());
			params.addBodyParameter("cartlist", "");
			Log.i("LOGIN_TYPE_DYNAMIC_CODE", "type:2" + "    mobile:"
					+ phoneInput.getText().toString());
			request(1002, HttpMethod.POST,
					"https://api.shop.example/index.php?route=api2/register/login", params,true,true);
			break;
		case TYPE_SEND_CODE:
			// Requesting a code also sends type "2", but only with the mobile number and to the
			// sendMsg route; the reply arrives as 5001.
			params.addBodyParameter("type", "2");
			params.addBodyParameter("mobile", phoneInput.getText().toString());
			request(5001, HttpMethod.POST,
					"https://api.shop.example/index.php?route=api2/register/sendMsg", params,true,true);
			break;

		default:
			break;
		}
	}

	@SuppressWarnings("unused")
	private void handleLoginResponse(Object response) {
		BaseModel baseModel = JsonUtil.parseBaseModel(response.toString());
		// Any code other than 200 shows the server's message and leaves the screen open for
		// another try.
		if (baseModel.getCode() != 200) {
			showToast(baseModel.getMessage());
		} else {
			LoginData loginData = JsonUtil.parseObject(baseModel
					.getData().toString(), LoginData.class);
			App.getInstance().setLoginData(loginData);
			// The account fields are what gets saved, whichever mode logged in; unchecking clears
			// all three values so initViews will not prefill next time.
			if (autoLoginBox.isChecked()) {
				UserPrefs.getInstance().setUsername(
						usernameInput.getText().toString());
				UserPrefs.getInstance().setPassword(
						passwordInput.getText().toString());
				UserPrefs.getInstance().setAutoLogin(true);
			} else {
				UserPrefs.getInstance().setUsername("");
				UserPrefs.getInstance().setPassword("");
				UserPrefs.getInstance().setAutoLogin(false);
			}
			showToast("登录成功");
			
			// 发送登录成功的广播
			LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
			Intent intent = new Intent();
			// A local broadcast reaches only receivers registered with LocalBroadcastManager in
			// this app process.
			intent.setAction("ISLOGINED");
			broadcastManager.sendBroadcast(intent);
			
			// 判断是否从积分充值页面跳转过来
			String sActivity = "ScoreCardRechargeActivity";
			// The caller marks its origin with an extra whose key and value are both
			// "ScoreCardRechargeActivity"; if the extra is absent, getStringExtra gives null,
			// equals is false, and the screen simply finishes.
			if(sActivity.equals(getIntent().getStringExtra(sActivity))){ // 从积分充值页面
				startActivity(new Intent(LoginActivity.this,ScoreCardRechargeActivity.class)); 
			}
			finish();
		}
	}

	private void initViews() {
		titleView.setText("登录");
		// Fields are prefilled only when the auto-login flag was stored by a previous checked
		// login.
		if (UserPrefs.getInstance().isAutoLogin()) {
			usernameInput.setText(UserPrefs.getInstance().getUsername());
			passwordInput.setText(UserPrefs.getInstance().getPassword());
			autoLoginBox.setChecked(UserPrefs.getInstance().isAutoLogin());
		}
		// Listeners are attached after the prefill, so setChecked above does not fire
		// AutoLoginCheckedListener.
		loginTypeGroup
				.setOnCheckedChangeListener(new LoginModeListener(this));
		autoLoginBox.setOnCheckedChangeListener(new AutoLoginCheckedListener(this));
	}

	private void startCountdown() {
		// The button is disabled and greyed before the thread starts, so repeated taps cannot
		// request more codes during the cooldown.
		authCodeButton.setClickable(false);
		authCodeButton.setBackgroundResource(R.drawable.button_bg_shape_gray);
		new Thread(new CountdownRunnable(this)).start();
	}

	@SuppressWarnings("unused")
	@Override
	public void onHttpResult(int requestCode, Object resultObject, HttpTask task) {
		// A null result is dropped without any message to the user.
		if (resultObject == null) {
			return;
		}
		Log.i("---LoginActivity---", resultObject.toString());
		// This parse serves only the 5001 branch; the login branches parse the raw result again
		// inside handleLoginResponse.
		BaseModel baseModel = JsonUtil.parseBaseModel(resultObject.toString());
		switch (requestCode) {
		case 5001:
			Log.i("---DYNAMIC_CODE---", resultObject.toString());
			if (baseModel.getCode() == 200) {
				showToast("短信已发送，请查看您的手机");
				// The countdown starts only after the server confirms the SMS with code 200.
				startCountdown();
			} else {
				showToast(baseModel.getMessage());
			}
			break;
		case 1001:
			handleLoginResponse(resultObject);
			break;
		case 1002:
			handleLoginResponse(resultObject);
			break;
		default:
			break;
		}
	}

	@SuppressWarnings("unused")
	@OnClick({ R.id.btn_login, R.id.btn_dynamicCode_authCode,
			R.id.tv_register, R.id.tv_forget_password })
	public void buttonClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:
			// The mode comes from the radio buttons; if neither is checked, tapping login sends
			// nothing.
			if (accountRadio.isChecked()) {
				if (FormValidator.checkLogin(usernameInput.getText()
						.toString(), passwordInput.getText().toString(), context)) {
					requestLogin(TYPE_ACCOUNT);
				}
			} else if (dynamicRadio.isChecked()) {
				if (FormValidator.checkPhoneVerifyCode(phoneInput.getText()
						.toString(), authCodeInput.getText().toString(), context)) {
					requestLogin(TYPE_DYNAMIC_CODE);
				}
			}
			break;
		case R.id.tv_forget_password:
			// 1005 is matched in onActivityResult to react to a completed password reset.
			startActivityForResult(new Intent(context,ForgetPswActivity.class), 1005);
			break;
		case R.id.btn_dynamicCode_authCode:
			if (FormValidator.checkPhone(phoneInput.getText().toString(),
					context)) {
				requestLogin(TYPE_SEND_CODE);
			}
			break;
		case R.id.tv_register:
			openActivity(RegisterActivity.class);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1005:
			// After a reset, the stored and typed password are cleared so the old one is not
			// reused; the username is kept.
			if(resultCode== RESULT_OK){
				UserPrefs.getInstance().setPassword("");
				passwordInput.setText("");
				showToast("重置密码成功,请重新登录");
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		// Injection must come before initViews, which dereferences the injected fields.
		ViewUtils.inject(this);
		context = this;
		initViews();
	}

}
