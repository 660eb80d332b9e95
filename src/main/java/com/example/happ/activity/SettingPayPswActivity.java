/*
 * Screen for setting the payment password. onCreate binds the views through xUtils injection and
 * sets the title. Tapping submit checks the two entered passwords with FormValidator, and only if
 * they pass does it post the login token and the new password. The reply comes back to
 * onHttpResult under request id 1028 and is parsed into a BaseModel. Code 200 shows a toast and
 * closes the screen; any other code shows the server message.
 */
package com.example.happ.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.HttpTask;
import com.example.happ.util.FormValidator;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/***
 * 
 * 支付密码设置页面
 * 
 */
public class SettingPayPswActivity extends BaseActivity {

	/**
	 * Local switch key for sendSetPaypswRequest, separate from the HTTP request id 1028 that is
	 * used to match the reply.
	 */
	private static final int REQUEST_SET_PSW = 101;

	private Context context;

	@ViewInject(R.id.tv_title)
	TextView titleView;

	/** 设置支付密码 */
	@ViewInject(R.id.edt_paypsw)
	EditText paypswEdit;
	@ViewInject(R.id.btn_setting_paypsw)
	Button settingButton;
	@ViewInject(R.id.edt_paypsw_again)
	EditText paypswAgainEdit;

	private void sendSetPaypswRequest(int requestId) {
		RequestParams params = new RequestParams();
		switch (requestId) {
		case REQUEST_SET_PSW:
			params.addBodyParameter("token", App.getInstance().getLoginData()
					.getToken());
			params.addBodyParameter("paypassword",
					paypswEdit.getText().toString());
			request(1028, HttpMethod.POST,
					"https://www.shop.example/index.php?route=api2/user/setpaypass",
					params, true, true);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_paypsw);

		context = this;

		// Must run after setContentView so that the @ViewInject fields and the @OnClick method are
		// bound; titleView is still null before this call.
		ViewUtils.inject(this);
		titleView.setText("\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801");
	}

	@OnClick({ R.id.btn_setting_paypsw })
	private void onSubmitClick(View view) {
		switch (view.getId()) {
		case R.id.btn_setting_paypsw:
			// send set pay password request
			if (FormValidator.checkNewPassword(paypswEdit.getText().toString(),
					paypswAgainEdit.getText().toString(), context)) {
				sendSetPaypswRequest(REQUEST_SET_PSW);
			}
			break;
		}
	}

	@Override
	public void onHttpResult(int httpRequestId, Object result, HttpTask task) {
		// A null result shows no toast and leaves the screen open, so the user can submit again.
		if (result != null) {
			BaseModel data = JsonUtil.parseBaseModel(result.toString());
			Log.i("\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801", result.toString());
			switch (httpRequestId) {
			case 1028:
				if (data.getCode() == 200) {
					showToast("\u8bbe\u7f6e\u6210\u529f\uff01");
					finish();
				} else {
					showToast(data.getMessage());
				}
				break;
			}

		}
	}
}
