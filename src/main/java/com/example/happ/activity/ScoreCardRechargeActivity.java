/*
 * Redeems a stored-value card for the logged-in user, using its number and password. The button
 * handler rejects empty fields, and sendRequest posts the card, password and token as tag 1019.
 * onHttpResult shows the server message and sets RESULT_OK on code 200, which PrestoreFundActivity
 * uses to reload its card list.
 */
package com.example.happ.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.HttpTask;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 积分卡充值界面
 */
public class ScoreCardRechargeActivity extends BaseActivity {
	private static final int ACTION_RECHARGE = 1;
	@ViewInject(R.id.tv_title) TextView titleText;
	@ViewInject(R.id.btn_recharge) Button rechargeButton;
	@ViewInject(R.id.edt_recharge_number) EditText cardNumberEdit;
	@ViewInject(R.id.edt_recharge_password) EditText passwordEdit;
	
	private void sendRequest(int flag) {
		RequestParams params = new RequestParams();
		switch (flag) {
		case ACTION_RECHARGE:
			params.addBodyParameter("card", cardNumberEdit.getText().toString());
			params.addBodyParameter("password", passwordEdit.getText().toString());
			params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
			request(1019, HttpMethod.POST, "https://www.mall.example/index.php?route=api2/card/card_using", params, true, true);
			break;
		}
	}
	
	@OnClick(R.id.btn_recharge)
	private void onViewClick(View v) {
		switch (v.getId()) {
		case R.id.btn_recharge:
			// Only empty fields are rejected; whitespace-only input passes and is sent as typed.
			if (cardNumberEdit.getText().toString().isEmpty() ||
					passwordEdit.getText().toString().isEmpty()) {
				showToast("卡号或密码不能为空");
				return;
			}
			sendRequest(ACTION_RECHARGE);
			break;
		}
	}
	
	private void initTitle() {
		titleText.setText("储值卡充值");
	}
	
	@Override
	public void onHttpResult(int whichRequest,Object result, HttpTask task) {
		if(result == null)
			return;
		BaseModel model = JsonUtil.parseBaseModel(result.toString());
		switch (whichRequest) {
		case 1019:
			// The server message is shown for both success and failure.
			showToast(model.getMessage());
			if (model.getCode() == 200) {
				// The screen stays open after success, and the result reaches the caller only when
				// the user leaves.
				setResult(RESULT_OK);
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scorecard_recharge);
		ViewUtils.inject(this);
		initTitle();
	}

}
