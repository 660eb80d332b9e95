/*
 * Dialog button listener that sends the user from GoodDetailActivity to LoginActivity. It starts
 * the login screen only; no result comes back to the detail page.
 */
package com.example.happ.activity;

import android.content.DialogInterface;

class GoodDetailCollectLoginConfirmListener implements DialogInterface.OnClickListener {
    final GoodDetailActivity activity;

    GoodDetailCollectLoginConfirmListener(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Same as the buy-now prompt: confirming opens the login screen without finishing this page.
        activity.openActivity(LoginActivity.class);
    }
}
