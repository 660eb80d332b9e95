/*
 * A settings tab that shows who is logged in and sends each settings row to its screen.
 * refreshUserInfo draws the header and logout button from App's login state. It runs after view
 * injection, on each local "ISLOGINED" broadcast, whenever the tab is hidden or shown, and after
 * certain child screens return OK. Rows that need an account open the login screen instead when no
 * one is logged in. The logout button asks for confirmation and then clears state through
 * LogoutConfirmListener. The server path through requestLogout and onRequestResult clears the same
 * state and also broadcasts "OPT_LOGIN_OUT" globally.
 */
package com.example.happ.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.activity.AccountSafetyActivity;
import com.example.happ.activity.HomeActivity;
import com.example.happ.activity.LoginActivity;
import com.example.happ.activity.MyCollectionActivity;
import com.example.happ.activity.OrderListActivity;
import com.example.happ.activity.PersonalDataActivity;
import com.example.happ.activity.PrestoreFundActivity;
import com.example.happ.activity.ShippingAddressActivity;
import com.example.happ.common.App;
import com.example.happ.model.HttpTask;
import com.example.happ.model.LoginData;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.UserPrefs;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class SettingFragment extends BaseFragment {

	/**
	 * ViewUtils.inject fills the fields below in onActivityCreated. They are null before that
	 * call, so refreshUserInfo must not run any earlier.
	 */
	@ViewInject(R.id.tv_setting_username)
	TextView usernameText;

	@ViewInject(R.id.tv_setting_phone)
	TextView phoneText;

	@ViewInject(R.id.btn_logout)
	Button logoutButton;

	@ViewInject(R.id.rl_setting_personalData)
	RelativeLayout personalDataLayout;

	@ViewInject(R.id.rl_setting_myCollection)
	RelativeLayout myCollectionLayout;

	@ViewInject(R.id.rl_setting_addressAdministration)
	RelativeLayout addressLayout;

	@ViewInject(R.id.rl_setting_myOrder)
	RelativeLayout myOrderLayout;

	@ViewInject(R.id.rl_setting_browsingHistory)
	RelativeLayout browsingHistoryLayout;

	@ViewInject(R.id.tv_contact_number)
	TextView contactNumberText;
	@ViewInject(R.id.rl_setting_myprestore_fund)
	RelativeLayout prestoreFundLayout;
	@ViewInject(R.id.rl_setting_accsafe)
	RelativeLayout accountSafetyLayout;

	/**
	 * Inflated in onCreateView and kept so that onActivityCreated can inject views into it.
	 */
	private View rootView;

	private static final int REQUEST_CODE_LOGIN = 1;

	/**
	 * Redraws the header on each local "ISLOGINED" broadcast. It is registered in
	 * onActivityCreated and unregistered in onDestroy.
	 */
	private BroadcastReceiver loginReceiver = new SettingReceiver(
			SettingFragment.this);

	/**
	 * Builds the logout request. Only optType 1 does anything: it sends the stored token, the
	 * username and client "android" as a POST tagged 1008, whose reply arrives in onRequestResult.
	 * A user must be logged in, because the method reads App's login data.
	 */
	private void requestLogout(int optType) {
		RequestParams requestParams = new RequestParams();

		switch (optType) {
		case 1:
			LoginData loginData = App.getInstance().getLoginData();
			requestParams.addBodyParameter("key", loginData.getToken());
			requestParams.addBodyParameter("username", loginData.getUsername());
			requestParams.addBodyParameter("client", "android");
			sendRequest(1008, HttpMethod.POST, "https://www.shop.example/index.php?act=logout",
					requestParams, true, true);
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_setting, container, false);

		// Sets the shared HomeActivity.tabFlag each time this view is created.
		HomeActivity.tabFlag = true;

		return rootView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a RESULT_OK return refreshes the header. This fragment launches personal data with
		// 1010 and account safety with 1014, and 1002 is handled the same way.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1002:
				refreshUserInfo();
				break;
			case 1010:
				refreshUserInfo();
				break;
			case 1014:
				refreshUserInfo();
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onRequestResult(int requestType, Object result,
			HttpTask httpTask) {
		if (result != null) {
			switch (requestType) {
			case 1008:
				Log.i("OPT_LOGIN_OUT", result.toString());
				String statusString = JsonUtil.parseBaseModel(result.toString()).getData();
				// A data field of "1" in the reply means success. The method then clears the same
				// local state as LogoutConfirmListener and redraws the header directly instead of
				// through the local broadcast. It also sends "OPT_LOGIN_OUT" as a global
				// broadcast.
				if (statusString.equals("1")) {
					UserPrefs.getInstance().setPassword("");
					UserPrefs.getInstance().setAutoLogin(false);
					UserPrefs.getInstance().setLoginData(""); // 需要设置logindata为空
					App.getInstance().setLoginData(null);
					refreshUserInfo();
					Intent intent = new Intent();
					intent.setAction("OPT_LOGIN_OUT");
					getActivity().sendBroadcast(intent);
				} else {
					showToast("注销登录失败,请重试");
				}
				break;
			}
		}
	}

	/**
	 * Redraws the header from App's login state. When logged in it shows the username with a
	 * greeting and the logout button. When logged out it hides the button and shows the login
	 * prompts. The contact line is set again from an HTML string resource on each call.
	 */
	public void refreshUserInfo() {
		contactNumberText.setText(Html.fromHtml(getResources().getString(
				R.string.tv_contact_number)));
		if (App.getInstance().isLoggedIn()) {
			logoutButton.setVisibility(View.VISIBLE);
			String username = App.getInstance().getLoginData().getUsername();
			usernameText.setText(username);
			phoneText.setText("您好");
		} else {
			logoutButton.setVisibility(View.GONE);
			usernameText.setText("登录/注册");
			phoneText.setText("登陆后可查看更多信息");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Injection has to come before the receiver registration and refreshUserInfo, because both
		// the receiver and refreshUserInfo write to the injected views.
		ViewUtils.inject(this, rootView);

		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
				loginReceiver, new IntentFilter("ISLOGINED"));
		refreshUserInfo();
	}

	@Override
	public void onDestroy() {
		// Unregistering here pairs with the registration in onActivityCreated, and getActivity()
		// is still attached during onDestroy.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
		super.onDestroy();
	}

	/**
	 * ViewUtils.inject wires these ids to this method. Each login-gated row checks App.isLoggedIn
	 * at click time, so a logout made elsewhere takes effect without a redraw.
	 */
	@OnClick({ R.id.rl_setting_personalData, R.id.rl_setting_myOrder,
			R.id.rl_setting_myCollection, R.id.rl_setting_myprestore_fund,R.id.rl_setting_myinfo,
			R.id.rl_setting_accsafe,
			R.id.rl_setting_addressAdministration, R.id.rl_setting_browsingHistory,
			R.id.btn_logout, R.id.tv_contact_number })
	public void onViewClick(View view) {
		switch (view.getId()) {
		case R.id.tv_contact_number:
			Intent intent = new Intent(Intent.ACTION_DIAL);
			Uri data = Uri.parse("tel:4000000000");
			intent.setData(data);
			startActivity(intent);
			break;
		case R.id.rl_setting_personalData:
			if (!App.getInstance().isLoggedIn()) {
				startActivity(new Intent(getActivity(), LoginActivity.class));
			}
			break;
		case R.id.rl_setting_myOrder:
			if (!App.getInstance().isLoggedIn()) {
				openActivity(LoginActivity.class);
			} else {
				openActivity(OrderListActivity.class);
			}
			break;
		case R.id.rl_setting_myCollection:
			if (!App.getInstance().isLoggedIn()) {
				openActivity(LoginActivity.class);
			} else {
				openActivity(MyCollectionActivity.class);
			}
			break;
		case R.id.rl_setting_myprestore_fund:
			if (!App.getInstance().isLoggedIn()) {
				openActivity(LoginActivity.class);
			} else {
				openActivity(PrestoreFundActivity.class);
			}
			break;
		case R.id.rl_setting_myinfo:

			if (!App.getInstance().isLoggedIn()) {
				openActivity(LoginActivity.class);
			} else {
				// Launched for a result so that an OK return from personal data triggers
				// refreshUserInfo through code 1010.
				startActivityForResult(new Intent(getActivity(),
						PersonalDataActivity.class),
						1010);
			}
			break;
		case R.id.rl_setting_accsafe:
			if (!App.getInstance().isLoggedIn()) {
				openActivity(LoginActivity.class);
			} else {
				// Code 1014 likewise refreshes the header when account safety returns OK.
				startActivityForResult(new Intent(getActivity(),
						AccountSafetyActivity.class),
						1014);
				
			}
			break;
		case R.id.rl_setting_addressAdministration:
			if (!App.getInstance().isLoggedIn()) {
				openActivity(LoginActivity.class);
			} else {
				startActivity(new Intent(getActivity(),
						ShippingAddressActivity.class));
			}
			break;
		case R.id.btn_logout:

			// Logout from this button happens only on the device. The confirm listener clears the
			// stored login and fires "ISLOGINED", which reaches this fragment's own receiver and
			// redraws the header. Cancel only dismisses the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle("提示");
			builder.setMessage("确定退出账号?");
			builder.setPositiveButton("确认", new LogoutConfirmListener(this));
			builder.setNegativeButton("取消", new LogoutCancelListener(this));
			builder.show();
			break;
		default:
			break;
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		Log.i("onHiddenChanged", "onHiddenChangedonHiddenChangedonHiddenChanged");
		refreshUserInfo();

	}

}
