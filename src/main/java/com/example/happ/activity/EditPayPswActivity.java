/*
 * Lets a logged-in user change their payment password. Tapping the edit button first asks
 * FormValidator to check that the two new-password fields agree, then posts the old and new
 * payment passwords with the session token; code 1023 in onHttpResult reports the result and
 * closes the screen on success. A separate link opens ResettingPayPswActivity for users who don't
 * know the old password.
 */
package com.example.happ.activity;

import android.content.Context;
import android.content.Intent;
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

public class EditPayPswActivity extends BaseActivity {
	/**
	 * Used only as the selector in requestEditPayPsw's switch and never sent to the server; any
	 * other value makes that method build no request.
	 */
	private static final int REQUEST_EDIT_PAY_PSW = 0X65;

	/**
	 * Set in onCreate and passed to FormValidator, which needs it for its checks; a click before
	 * onCreate has finished would pass null.
	 */
	private Context context;

	@ViewInject(R.id.tv_title)
	TextView titleView;

	@ViewInject(R.id.edt_paypsw_old_psw)
	EditText oldPswEdit;
	@ViewInject(R.id.edt_paypsw_new_psw)
	EditText newPswEdit;
	@ViewInject(R.id.edt_paypsw_new_psw_again)
	EditText newPswAgainEdit;

	@ViewInject(R.id.view_paypsw)
	View paypswView;
	
	@ViewInject(R.id.btn_edit_paypsw)
	Button editButton;
	
	@ViewInject(R.id.tv_forget_password)
	private TextView forgetPasswordView;
	
	/**
	 * Builds the parameters from the three input fields at call time, so it must run after
	 * injection and after the user has typed.
	 */
	private void requestEditPayPsw(int requestType) {
		RequestParams params = new RequestParams();
		switch (requestType) {
		case REQUEST_EDIT_PAY_PSW:
			params.addBodyParameter("oldpaypassword", oldPswEdit.getText()
					.toString());
			// The new password is taken from the confirmation field; checkPasswordConfirm has
			// already compared it with newPswEdit before this runs.
			params.addBodyParameter("newpaypassword", newPswAgainEdit
					.getText().toString());
			params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
			request(1023, HttpMethod.POST,
					"https://www.shop.example/index.php?route=api2/user/modpaypass",
					params, true, true);
			break;

		default:
			break;
		}
	}

	@OnClick({ R.id.tv_forget_password, R.id.btn_edit_paypsw})
	private void onPayPswClick(View v) {
		switch (v.getId()) {
		case R.id.tv_forget_password:
			startActivity(new Intent(this, ResettingPayPswActivity.class));
			break;
		case R.id.btn_edit_paypsw:
			if (FormValidator.checkPasswordConfirm(newPswEdit.getText()
					.toString(), newPswAgainEdit.getText().toString(), context)) {
				requestEditPayPsw(REQUEST_EDIT_PAY_PSW);
			}
			break;
		}
	}
	
	// 初始化标题
	private void initTitle() {
		titleView.setText("修改支付密码");
	}

	@Override
	public void onHttpResult(int requestCode, Object result, HttpTask httpTask) {
		if (result != null) {
			BaseModel baseModel = JsonUtil.parseBaseModel(result.toString());
			Log.i("修改支付密码", result.toString());
			switch (requestCode) {
			case 1023:
				// On success the screen closes with no result set; on failure the server's message
				// is shown and the fields are kept.
				if (baseModel.getCode() == 200) {
					showToast("修改成功！");
					this.finish();
				} else {
					showToast(baseModel.getMessage());
				}
				break;
			default:
				break;
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_paypsw);
		context = this;
		ViewUtils.inject(this);
		initTitle();
	}

}
