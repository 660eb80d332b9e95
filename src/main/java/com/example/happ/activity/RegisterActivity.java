/*
 * Registers a new account with a mobile number, an SMS code and a password. The code button checks
 * the phone with FormValidator and posts a send request tagged 5001. On a 200 reply,
 * startCountdown greys the button and runs RegisterCountdownTask on a background thread; that task
 * and RegisterCountdownHandler are both built around this activity. The register button validates
 * all four fields and posts them as tag 1003, and success closes the screen. onHttpResult also
 * handles tags 2008 and 1015, which clear the cart and then load the member.
 */
package com.example.happ.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.GoodsCart;
import com.example.happ.model.HttpTask;
import com.example.happ.model.Member;
import com.example.happ.util.FormValidator;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.UserPrefs;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity {
	private static final int DIALOG_POSITIVE = -1;
	private static final int DIALOG_NEGATIVE = -2;
	/**
	 * Local flags that pick the request built by sendRequest; they are separate from the reply
	 * tags seen in onHttpResult.
	 */
	private static final int ACTION_REGISTER = 1;
	private static final int ACTION_SEND_CODE = 2;
	private static final int ACTION_LOAD_MEMBER = 3;
	private Context context;
	@ViewInject(R.id.tv_title) TextView titleText;
	@ViewInject(R.id.btn_dynamicCode_authCode) Button authCodeButton;
	@ViewInject(R.id.btn_regist) Button registButton;
	@ViewInject(R.id.edt_regist_username) EditText usernameEdit;
	@ViewInject(R.id.edt_dynamicCode_phone) EditText phoneEdit;
	@ViewInject(R.id.edt_password) EditText passwordEdit;
	@ViewInject(R.id.edt_confirm_password) EditText confirmPasswordEdit;
	@ViewInject(R.id.tv_regist_protocol) TextView protocolText;
	
	int countdownSeconds = 60;
	@SuppressLint("HandlerLeak")
	Handler handler = new RegisterCountdownHandler(this);
	
	private void sendRequest(int flag) {
		RequestParams params = new RequestParams();
		switch (flag) {
		case ACTION_REGISTER:
			// The username field supplies the mobile number, and the SMS code comes from the field
			// named phoneEdit.
			params.addBodyParameter("mobile", usernameEdit.getText().toString());
			params.addBodyParameter("password", passwordEdit.getText().toString());
			params.addBodyParameter("smscode", phoneEdit.getText().toString());
			request(1003, HttpMethod.POST, "https://www.mall.example/index.php?route=api2/register", params, true, true);
			break;
		case ACTION_SEND_CODE:
			// Registration sends type "1"; the pay-password reset screen sends "4" to the same
			// endpoint.
			params.addBodyParameter("type", "1");
			params.addBodyParameter("mobile", usernameEdit.getText().toString());
			request(5001, HttpMethod.POST, "https://www.mall.example/index.php?route=api2/register/sendMsg", params, true, true);
			break;
		case ACTION_LOAD_MEMBER:
			// The login username is encoded with Uri.encode and appended as a GET query, so this
			// request has no body.
			String paramString = "&phone="+ Uri.encode(App.getInstance().getLoginData().getUsername());
			request(1015, HttpMethod.GET, "https://www.mall.example/index.php?act=member&op=info"+paramString, null, true, true);
			break;
		}
	}
	
	private void initTitle() {
		titleText.setText("注册");
	}

	@OnClick({ R.id.btn_dynamicCode_authCode, R.id.btn_regist, R.id.tv_regist_protocol })
	public void buttonClick(View v) {
		switch (v.getId()) {
		case R.id.btn_dynamicCode_authCode:
			// A failed phone check stops before any request is sent.
			if (!FormValidator.checkPhone(usernameEdit.getText().toString(), context)) {
				showToast("请先输入手机号码");
				return;
			}
			sendRequest(ACTION_SEND_CODE);
			break;
		case R.id.btn_regist:
			// checkRegister gets the mobile number, SMS code, password and confirmation; the
			// registration is sent only when it returns true.
			if(FormValidator.checkRegister(usernameEdit.getText().toString(),phoneEdit.getText().toString(), 
					passwordEdit.getText().toString(), confirmPasswordEdit.getText().toString(), context)){
				sendRequest(ACTION_REGISTER);
			}
			break;
		}
	}
	
	// 启动定时器
	private void startCountdown() {
		// Making the button unclickable first keeps a second code request from being sent while
		// the countdown runs.
		authCodeButton.setClickable(false);
		authCodeButton.setBackgroundResource(R.drawable.button_bg_shape_gray);
		// The countdown runs off the UI thread.
		new Thread(new RegisterCountdownTask(this)).start();
	}
	
	@Override
	public void onHttpResult(int whichRequest,Object result, HttpTask task) {
		if(result == null)
			return;
		BaseModel model = JsonUtil.parseBaseModel(result.toString());
		
			switch(whichRequest){
			case 1003:
				Log.i("---REGISTER---", result.toString());
				// Only code 200 counts as success; otherwise the server's message is shown as it
				// is.
				if(model.getCode() == 200){
					showToast("注册成功");
					finish();
				}else{
					showToast(model.getMessage());
				}
				break;
				/*
				 * 注册成功后获取会员信息
				 */
			case 1015:
				// Failure is detected by the word error anywhere in the raw reply, before the data
				// is parsed.
				if (result.toString().contains("error")) {
					showToast("获取用户信息失败，请重新登录");
					return;
				}
				Log.i("注册成功后获取的用户信息", result.toString());
				// The member object sits under the member key inside data; it is stored globally,
				// then the home screen opens on tab 0 and this screen closes.
				Member member = JsonUtil.parseObject(JsonUtil.parseJsonObject(model.getData()).optString("member"),Member.class);
				App.getInstance().setMember(member);
				UserPrefs.getInstance().setUsername(usernameEdit.getText().toString());
				showToast("登录成功");
				HomeActivity.selectedTab = 0;
				openActivity(HomeActivity.class);
				finish();
				break;
			case 5001:
				Log.i("---DYNAMIC_CODE---", result.toString());
				if(model.getCode() == 200){
					showToast("短信已发送，请查看您的手机");
					startCountdown();
				}else{
					showToast(model.getMessage());
				}
				break;
				
			case 2008:
				// 删除临时数据
				Log.i("devlog", "登陆成功删除临时数据：" + result.toString());
				// The cart list is cleared in place, then the member is loaded, so a 1015 reply
				// follows the 2008 one.
				List<GoodsCart> carData = App.getInstance().getCartList();
				if (carData.size() > 0) {
					carData.clear();
				}
				sendRequest(ACTION_LOAD_MEMBER);
				break;
			}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist);
		ViewUtils.inject(this);
		context = this;
		initTitle();
	}
}
