package com.example.happ.activity;

import android.content.DialogInterface;

class SecondGoodDetailLoginConfirmListener implements DialogInterface.OnClickListener {
    final GoodDetailActivity activity;

    SecondGoodDetailLoginConfirmListener(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Same as the first prompt: confirming opens the login screen without finishing this page.
        activity.openActivity(LoginActivity.class);
    }
}
