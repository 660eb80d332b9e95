/*
 * Shows the logged-in user's profile and lets the user change the real name and gender through
 * dialogs. onCreate injects the annotated views, then loadUserInfo posts the login token, and the
 * reply tagged 4010 is routed through onHttpResult to showUserInfo. Edits go out through
 * submitProfileChange, whose tags 1006 and 1007 are matched in onHttpResult. The sex and
 * newFullName fields carry the chosen value from the request to its reply, so they must be set
 * before submitProfileChange is called. Pressing back always reports RESULT_OK to the caller.
 */
package com.example.happ.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.HttpTask;
import com.example.happ.model.Member;
import com.example.happ.model.UserInfo;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class PersonalDataActivity extends BaseActivity {
	/**
	 * Gender codes are sent as member_sex and compared in the 1006 reply; buttonClick only ever
	 * passes GENDER_MALE or GENDER_FEMALE.
	 */
	private static final int GENDER_MALE = 1;
	private static final int GENDER_FEMALE = 2;
	private static final int GENDER_UNSET = 3;
	@ViewInject(R.id.tv_title) TextView titleText;
	@ViewInject(R.id.rl_headPortrait) RelativeLayout headPortraitLayout;
	@ViewInject(R.id.rl_bingding_phone) RelativeLayout phoneBindLayout;
	@ViewInject(R.id.tv_user_phone) TextView phoneText;
	@ViewInject(R.id.rl_user_name) RelativeLayout userNameLayout;
	@ViewInject(R.id.tv_user_name) TextView userNameText;
	@ViewInject(R.id.tv_real_name) TextView realNameText;
	@ViewInject(R.id.icon_choice) ImageView choiceIcon;
	@ViewInject(R.id.tv_user_email) TextView emailText;
	@ViewInject(R.id.rb_user_man) RadioButton maleRadio;
	@ViewInject(R.id.rb_user_woman) RadioButton femaleRadio;
	/**
	 * fullName holds the name last loaded by showUserInfo; newFullName is the pending name, shown
	 * only once its 1007 reply has code 200.
	 */
	String fullName;
	String newFullName;
	/**
	 * Pending gender sent by flag 2 and applied to the radio buttons only after the server
	 * confirms it.
	 */
	int sex;
	
	private Member member;
	
	/**
	 * Flag 2 sends the gender with the token under key, and flag 3 sends the name with the token
	 * under token, to different endpoints; any other flag builds params but sends nothing.
	 */
	void submitProfileChange(int flag){
		RequestParams params = new RequestParams();
		switch(flag){
		case 2:
			params.addBodyParameter("key", App.getInstance().getLoginData().getToken());
			params.addBodyParameter("member_sex",""+sex);
			request(1006, HttpMethod.POST, "https://www.mall.example/index.php?act=member&op=edit", params, true, true);
			break;
		case 3:
			params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
			params.addBodyParameter("fullname", newFullName);
			request(1007, HttpMethod.POST, "https://www.mall.example/index.php?route=api2/user/edituser", params, true, true);
			break;
		}
	}
	
	// 加载用户信息
	private void loadUserInfo(){
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
		// Tag 4010 ties the reply to showUserInfo; the token is read from the login data, so a
		// login must exist before this screen opens.
		request(4010, HttpMethod.POST, "https://www.mall.example/index.php?route=api2/user/viewuser", params, true, true);
	}
	
	private void showUserInfo(UserInfo userinfo){
		userNameText.setText(userinfo.getUsername());
		fullName = userinfo.getFullname();
		realNameText.setText(fullName);
		phoneText.setText(userinfo.getTelephone());
		emailText.setText(userinfo.getEmail());
		// Only the exact string "1" sets the checked icon; any other value leaves the background
		// unchanged.
		if(userinfo.getNewsletter().equals("1")){
			choiceIcon.setBackgroundResource(R.drawable.chk_shape_true);
		}
	}
	
	private void initTitle() {
		titleText.setText("个人资料");
	}
	@OnClick({R.id.rl_real_name,R.id.rb_user_man,R.id.rb_user_woman})
	public void buttonClick(View v){
		switch(v.getId()){
		case R.id.rl_real_name:
			showEditNameDialog(); 
			break;
		case R.id.rb_user_man:
		case R.id.rb_user_woman:
			// Both radio buttons share one branch, and the tapped id picks the gender code that
			// the confirm dialog carries, e.g. tapping the female button passes 2.
			showGenderConfirmDialog(v.getId() == R.id.rb_user_man ? GENDER_MALE : GENDER_FEMALE);
			break;
			
		}
	}
	
	@SuppressLint("InflateParams")
	protected void showEditNameDialog() {
		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated without a parent because AlertDialog supplies the container, which is why the
		// lint warning is suppressed above.
		View view = inflater.inflate(R.layout.dialog_username, null);
		AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
		EditText nameEdit = (EditText) view.findViewById(R.id.edt_dialog_name);
		// The field starts empty rather than being prefilled with fullName.
		nameEdit.setText("");
		dialog.setTitle("修改姓名");
		dialog.setButton(Dialog.BUTTON_POSITIVE, "保存", new NameConfirmListener(this, nameEdit));
		dialog.setButton(Dialog.BUTTON_NEGATIVE, "取消", new DismissClickListener(this));
		dialog.show();
	}

	
	protected void showGenderConfirmDialog(int gender) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示");
		builder.setMessage("确认修改性别？");
		// Both dialog buttons' listeners get this activity and the requested gender code.
		builder.setPositiveButton("确认", new GenderChoiceListener(this, gender));
		builder.setNegativeButton("取消", new GenderCancelListener(this, gender));
		builder.show();
	}

	@Override
	public void onHttpResult(int whichRequest,Object result, HttpTask task) {
		// A null result ends handling with no toast.
		if(result == null)
			return;
		BaseModel model = JsonUtil.parseBaseModel(result.toString());
		int code = model.getCode();
		switch(whichRequest){
		case 1006:
			// The edit endpoint reports success through data equal to "1", not through code.
			if(model.getData().equals("1") ){
				// 会员信息只在自动登录后取得, 手动登录时还没有
				if (App.getInstance().getMember() != null)
					App.getInstance().getMember().setMember_sex(sex);
				// The radios are set both ways so that their checked state matches the saved
				// value, e.g. sex 2 checks female and clears male.
				if(sex == GENDER_MALE){
					maleRadio.setChecked(true);
					femaleRadio.setChecked(false);
				}
				if(sex == GENDER_FEMALE){
					maleRadio.setChecked(false);
					femaleRadio.setChecked(true);
				}
				showToast("修改性别成功");
			}else{
				showToast("修改性别失败,请重试");
			}
			break;
		case 1007:
			Log.i("aa", result.toString());
			// Success is judged by code 200; only the text view is updated, and fullName keeps the
			// old value.
			if(code == 200){
				realNameText.setText(newFullName);
				showToast("修改姓名成功");
			}else{
				showToast("修改姓名失败,请重试");
			}
			break;
		case 4010:
			if (code == 200) {
				// The data payload is parsed a second time into UserInfo; nothing is shown when
				// code isn't 200.
				UserInfo userinfo = JsonUtil.parseObject(model.getData(), UserInfo.class);
				showUserInfo(userinfo);
			}
			break;
		}
	}
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personaldata);
		ViewUtils.inject(this);
		// Views must be injected before loadUserInfo, because its reply writes into them.
		loadUserInfo();
		initTitle();
	}
	@Override
	public void onBackPressed() {
		// Back always returns RESULT_OK, whether or not anything was edited.
		setResult(RESULT_OK);
		finish();
	}

}
