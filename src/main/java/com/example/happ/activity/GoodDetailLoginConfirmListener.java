/*
 * Dialog confirm handler that opens the login screen through the product detail activity's
 * openActivity helper, ignoring which button id was passed.
 */
package com.example.happ.activity;

import android.content.DialogInterface;

// 对话框确认后跳转登录页
class GoodDetailLoginConfirmListener implements DialogInterface.OnClickListener {
    final GoodDetailActivity activity;

    GoodDetailLoginConfirmListener(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openActivity(LoginActivity.class);
    }
}
