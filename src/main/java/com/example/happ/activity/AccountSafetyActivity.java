/*
 * Shows the account-safety screen, with one row for the login password and one for the payment
 * password. Each onResume fetches the logged-in user's member record again and stores it in App.
 * The payment-password row reads that stored member to choose between setting and editing. When
 * the login-password editor returns RESULT_OK, this screen passes RESULT_OK to its own caller and
 * finishes.
 */
package com.example.happ.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.HttpTask;
import com.example.happ.model.Member;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/***
 * 
 * 账户安全页面: 登录密码与支付密码
 * 
 */
public class AccountSafetyActivity extends BaseActivity {

	/**
	 * Request code for the login-password editor; onActivityResult reacts only to this code.
	 */
	private static final int REQUEST_EDIT_PSW = 1;

	@ViewInject(R.id.tv_title)
	TextView titleView;

	@Override
	public void onHttpResult(int requestCode, Object result, HttpTask task) {
		// A null result, which a failed request gives, or any body containing "error" keeps the
		// member stored earlier unchanged.
		if (result == null || result.toString().contains("error"))
			return;
		// 登录用户的会员信息, 支付密码一栏据此选择页面
		BaseModel model = JsonUtil.parseBaseModel(result.toString());
		// The member sits under data.member in the response and replaces App's member for every
		// screen that reads it.
		App.getInstance().setMember(JsonUtil.parseObject(
				JsonUtil.parseJsonObject(model.getData()).optString("member"), Member.class));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// getLoginData() must be non-null here, so this screen needs a logged-in user. Uri.encode
		// stops characters such as + or & in the username from breaking the query.
		String paramString = "&phone=" + Uri.encode(App.getInstance().getLoginData().getUsername());
		request(1015, HttpMethod.GET, "https://www.mall.example/index.php?act=member&op=info" + paramString, null, true,
				true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_safety);
		ViewUtils.inject(this);
		titleView.setText("账户安全");
	}

	@OnClick({ R.id.rl_accsafe_loginpsw, R.id.rl_accsafe_paypsw })
	public void onRowClick(View view) {
		switch (view.getId()) {
		case R.id.rl_accsafe_loginpsw:
			startActivityForResult(new Intent(this, EditPswActivity.class), REQUEST_EDIT_PSW);
			break;
		case R.id.rl_accsafe_paypsw:
			// 没有设置过支付密码时去设置, 否则去修改
			Member member = App.getInstance().getMember();
			// A null member, for example before the first info response arrives, opens the edit
			// page and not the setting page.
			openActivity(member != null && member.getIs_password() == 0 ? SettingPayPswActivity.class
					: EditPayPswActivity.class);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 修改登录密码后已退出登录, 设置页需刷新
		if (requestCode == REQUEST_EDIT_PSW && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}
}
