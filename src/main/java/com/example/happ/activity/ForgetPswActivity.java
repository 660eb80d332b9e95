/*
 * Resets a forgotten login password with an SMS code in two steps that share requestResetPsw. The
 * code button validates the phone number and posts sendMsg (reply 5001); on success the button is
 * disabled and a countdown thread starts. The reset button validates username, phone, code and
 * both passwords together, then posts resetpass (reply 1005), which on success returns RESULT_OK
 * and closes the screen.
 */
package com.example.happ.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.BaseModel;
import com.example.happ.model.HttpTask;
import com.example.happ.util.FormValidator;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 忘记密码
 * 
 * 
 */
public class ForgetPswActivity extends BaseActivity {
	
	@ViewInject(R.id.edt_resetPsw_username)
	private EditText usernameEdit;
	
	/**
	 * Local selectors for requestResetPsw's branches; the server replies are matched on 1005 and
	 * 5001 instead.
	 */
	private static final int STEP_RESET_PSW = 1;
	private static final int STEP_SEND_SMS = 2;

	/**
	 * Assigned in onCreate and passed to FormValidator in both click branches.
	 */
	private Context context;

	@ViewInject(R.id.tv_title)
	TextView titleView;

	@ViewInject(R.id.edt_resetPsw_phone)
	EditText phoneEdit;
	@ViewInject(R.id.btn_resetPsw_authCode)
	Button authCodeButton;

	@ViewInject(R.id.edt_resetPsw_authCode)
	EditText authCodeEdit;

	@ViewInject(R.id.edt_new_password)
	EditText newPswEdit;
	@ViewInject(R.id.edt_new_password_again)
	EditText newPswAgainEdit;
	@ViewInject(R.id.btn_reset_psw)
	Button resetButton;

	// 重置密码或发送验证码
	private void requestResetPsw(int requestCode) {
		RequestParams params = new RequestParams();
		switch (requestCode) {
		case STEP_RESET_PSW:
			// Username, phone, new password and SMS code all travel in one request; the
			// confirmation field is only used for validation.
			params.addBodyParameter("username", usernameEdit.getText().toString());
			params.addBodyParameter("mobile", phoneEdit.getText()
					.toString());
			params.addBodyParameter("password", newPswEdit.getText()
					.toString());
			params.addBodyParameter("smscode", authCodeEdit.getText()
					.toString());
			request(1005, HttpMethod.POST,
					"https://www.shop.example/index.php?route=api2/register/resetpass", params,
					true, true);
			break;
		case STEP_SEND_SMS:
			// The fixed type value "3" is sent with every SMS request made from this screen.
			params.addBodyParameter("type", "3");
			params.addBodyParameter("mobile", phoneEdit.getText()
					.toString());
			request(5001, HttpMethod.POST,
					"https://www.shop.example/index.php?route=api2/register/sendMsg",
					params, true, true);
			break;
		}
	}

	// 结果返回处理
	@Override
	public void onHttpResult(int requestCode, Object result, HttpTask httpTask) {
		if (result != null) {
			BaseModel baseModel = JsonUtil.parseBaseModel(result.toString());
			switch (requestCode) {
			case 1005:
				Log.i("OPT_FORGET_PSW", result.toString());
				if (baseModel.getCode() == 200) {
					setResult(RESULT_OK);
					this.finish();
				} else {
					showToast(baseModel.getMessage());
				}
				break;
			case 5001:
				Log.i("---DYNAMIC_CODE---", result.toString());
				// The button is disabled and the countdown starts only after the server confirms
				// the SMS was sent, so a failed send leaves the button usable.
				if (baseModel.getCode() == 200) {
					showToast("短信已发送，请查看您的手机");
					startCountdown();
				} else {
					showToast(baseModel.getMessage());
				}
				break;
			default:
				break;
			}
		}
	}

	// 按钮点击事件监听
	@OnClick({ R.id.btn_resetPsw_authCode, R.id.btn_reset_psw })
	public void buttonClick(View view) {
		switch (view.getId()) {
		case R.id.btn_resetPsw_authCode:
			if (FormValidator.checkPhone(phoneEdit.getText().toString(),
					context)) {
				requestResetPsw(STEP_SEND_SMS);
			}
			break;
		case R.id.btn_reset_psw:
			// Every field, including the repeated password, is checked in one call, and nothing is
			// sent unless all of them pass.
			if (FormValidator.checkRegisterWithUsername(usernameEdit.getText()
					.toString(), phoneEdit.getText().toString(), authCodeEdit
					.getText().toString(), newPswEdit.getText().toString(),
					newPswAgainEdit.getText().toString(), context)) {
				requestResetPsw(STEP_RESET_PSW);
			}
			break;
		}
	}

	/**
	 * Starting value of the countdown, 60; this field is shared with the handler and runnable that
	 * are given this activity.
	 */
	int countdownSeconds = 60;

	@SuppressLint("HandlerLeak")
	Handler countdownHandler = new ForgetPswCountdownHandler(this);

	// 初始化标题
	private void initTitle() {
		titleView.setText("忘记密码");
	}
	
	// 禁用验证码按钮并开始倒计时
	private void startCountdown() {
		// setClickable(false) blocks further taps on the code button, and the gray background
		// shows that it is disabled.
		authCodeButton.setClickable(false);
		authCodeButton.setBackgroundResource(R.drawable.button_bg_shape_gray);
		// The countdown runs on a new background thread rather than on the UI thread.
		new Thread(new ForgetPswCountdownRunnable(this)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgetpsw);
		ViewUtils.inject(this);
		context = this;
		initTitle();
	}
}
