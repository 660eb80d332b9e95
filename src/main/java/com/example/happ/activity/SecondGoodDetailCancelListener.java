package com.example.happ.activity;

import android.content.DialogInterface;

class SecondGoodDetailCancelListener implements DialogInterface.OnClickListener {
    final GoodDetailActivity activity;

    SecondGoodDetailCancelListener(GoodDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancelling this second prompt takes no action here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
