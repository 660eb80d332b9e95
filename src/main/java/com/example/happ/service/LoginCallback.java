/*
 * Handles the login response. An HTTP failure, or a parsed code other than 200, stops the service.
 * On 200 the data payload is stored as the app's LoginData, an OPT_LOGIN_OUT broadcast is sent,
 * and the member-info request starts. The service is left running on success because
 * MemberInfoCallback ends it.
 */
package com.example.happ.service;

import android.content.Intent;

import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.LoginData;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class LoginCallback extends RequestCallBack<String> {
    final AutoLoginService service;

    LoginCallback(AutoLoginService autoLoginService) {
        service = autoLoginService;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        service.stopSelf();
    }

    @Override public void onSuccess(ResponseInfo<String> responseInfo) {

        BaseModel baseModel = JsonUtil.parseBaseModel(responseInfo.result);
        if (baseModel.getCode() != 200){
            service.stopSelf();
        } else {
            // Calls toString on getData(), so a 200 response must carry data or this throws.
            LoginData loginData=JsonUtil.parseObject(baseModel.getData().toString(), LoginData.class);
            App.getInstance().setLoginData(loginData);
            Intent mIntent = new Intent();
            mIntent.setAction("OPT_LOGIN_OUT");
            service.sendBroadcast(mIntent);
            // Must follow setLoginData, because fetchMemberInfo reads the username from the stored
            // login data.
            service.fetchMemberInfo();
        }
    }
}
