/*
 * Changes the login password, then forces a fresh login. The submit button's listener, given this
 * activity in initView, calls requestEditPsw, which posts the old and new passwords with the
 * token. A 200 reply for code 1009 clears the stored password, auto-login flag and saved login
 * data, empties App's login data, and returns RESULT_OK so the caller can go back to login.
 */
package com.example.happ.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.HttpTask;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.UserPrefs;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 修改密码
 * 
 * 
 */
public class EditPswActivity extends BaseActivity {

	/**
	 * A local selector for requestEditPsw's switch, separate from the 1009 request code the server
	 * reply is matched on.
	 */
	private static final int REQUEST_EDIT_PSW = 1;

	Context context;

	@ViewInject(R.id.tv_title)
	TextView titleView;

	@ViewInject(R.id.edt_editPsw_old_psw)
	EditText oldPswEdit;
	@ViewInject(R.id.edt_editPsw_new_psw)
	EditText newPswEdit;
	@ViewInject(R.id.edt_editPsw_new_psw_again)
	EditText newPswAgainEdit;
	@ViewInject(R.id.btn_edit_psw)
	Button submitButton;

	/**
	 * Package-private, so the submit listener built in initView can call it; only REQUEST_EDIT_PSW
	 * leads to a request.
	 */
	void requestEditPsw(int requestCode) {
		RequestParams params = new RequestParams();
		switch (requestCode) {
		case REQUEST_EDIT_PSW:
			params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
			params.addBodyParameter("oldpassword", oldPswEdit.getText()
					.toString());
			// The confirmation field isn't sent; any matching check between the two new-password
			// fields has to happen before this is called.
			params.addBodyParameter("newpassword", newPswEdit.getText()
					.toString());
			request(1009, HttpMethod.POST,
					"https://www.shop.example/index.php?route=api2/user/modpass", params, true,
					true);
			break;
		default:
			break;
		}
	}

	private void initView() {
		titleView.setText("修改密码");
		// The listener is set by hand here rather than with @OnClick, so initView must run after
		// ViewUtils.inject or submitButton is still null.
		submitButton.setOnClickListener(new EditPswSubmitListener(this));
	}

	@Override
	public void onHttpResult(int requestCode, Object result, HttpTask httpTask) {
		if (result != null) {
			BaseModel baseModel = JsonUtil.parseBaseModel(result.toString());
			Log.i("修改密码", result.toString());
			switch (requestCode) {
			case 1009:
				if (baseModel.getCode() == 200) {
					showToast("修改密码成功,请重新登录");

					// 清除保存的登录信息
					UserPrefs.getInstance().setPassword("");
					UserPrefs.getInstance().setAutoLogin(false);
					UserPrefs.getInstance().setLoginData("");
					// After this App holds no login data, so nothing that reads the token may run
					// before the user logs in again.
					App.getInstance().setLoginData(null);

					setResult(RESULT_OK);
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
		setContentView(R.layout.activity_editpsw);
		ViewUtils.inject(this);
		context = this;
		initView();
	}
}
