/*
 * Handles the member-info response that follows a successful login. An HTTP failure stops the
 * service. Otherwise the member object nested under data is saved on the app, a second
 * OPT_LOGIN_OUT broadcast is sent, and the service stops, ending the auto-login chain.
 */
package com.example.happ.service;

import android.content.Intent;
import android.util.Log;

import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.Member;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class MemberInfoCallback extends RequestCallBack<String> {
    final AutoLoginService service;

    MemberInfoCallback(AutoLoginService autoLoginService) {
        service = autoLoginService;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        service.stopSelf();
    }

    @Override public void onSuccess(ResponseInfo<String> responseInfo) {
        Log.i("登录成功后获取的用户信息",responseInfo.result);

        BaseModel baseModel = JsonUtil.parseBaseModel(responseInfo.result);
        // Success is judged by a substring check on the raw text, not by the parsed code. Any
        // occurrence of "error" anywhere in the body counts as failure.
        if (responseInfo.result.contains("error")){
            service.stopSelf();
        } else {
            // Parses data as a JSON object, takes its member field as a string, and maps that into
            // Member.
            Member member=JsonUtil.parseObject(JsonUtil.parseJsonObject(baseModel.getData()).optString("member"), Member.class);
            App.getInstance().setMember(member);
            Intent mIntent = new Intent();
            mIntent.setAction("OPT_LOGIN_OUT");
            service.sendBroadcast(mIntent);
            // Both branches stop the service, so it ends here whatever the result.
            service.stopSelf();
        }
    }
}
