/*
 * A started service that, when saved preferences allow auto-login, posts the stored username and
 * password to the login API. LoginCallback and MemberInfoCallback then drive the rest: each stops
 * the service on failure, and a successful login chains into fetchMemberInfo. The service lives
 * only for these two requests.
 */
package com.example.happ.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.example.happ.common.App;
import com.example.happ.util.UserPrefs;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class AutoLoginService extends Service{

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service is only started.
		return null;
	}
	
	 @Override 
	 public void onCreate() {
	  super.onCreate();
	 }

	 @Override 
	 public void onDestroy() {
	  super.onDestroy();
	 }

	 @Override
	 @Deprecated
	 public void onStart(Intent intent, int startId) {
	  super.onStart(intent, startId); 
			// With auto-login off, the service stops at once without any network call.
			if (UserPrefs.getInstance().isAutoLogin()) {
				String uname = UserPrefs.getInstance().getUsername();
				String pwd = UserPrefs.getInstance().getPassword();
				loginAccount(uname, pwd);
			} else {
				this.stopSelf();
			}
	 }

	 private void loginAccount(String username,String password) {
			RequestParams params = new RequestParams();
			params.addBodyParameter("username",username);
			params.addBodyParameter("password", password);
			params.addBodyParameter("client","android");
			// The request is asynchronous, and the callback keeps this service so it can stop it
			// or continue.
			App.getHttpUtils().send(HttpRequest.HttpMethod.POST,"https://www.shop.example/index.php?route=api2/register/login",params,new LoginCallback(this));
		}

	public void fetchMemberInfo(){
		// Reads the username from login data that LoginCallback stores just before calling this.
		// It is URL-encoded so characters such as + survive the query string.
		String params = "&phone="+Uri.encode(App.getInstance().getLoginData().getUsername());
		App.getHttpUtils().send(HttpRequest.HttpMethod.GET, "https://www.shop.example/index.php?act=member&op=info"+params,new MemberInfoCallback(this));
	}

}
