/*
 * Handles the two buttons of the address dialog. Cancel only closes the dialog, while finish
 * closes it and then asks the city picker for its selected data.
 */
package com.example.happ.customview;

import android.view.View;

import com.example.happ.R;

class AddressDialogClickListener implements View.OnClickListener {
    final AddressSelectorDialogView dialogView;

    AddressDialogClickListener(final AddressSelectorDialogView dialogView) {
        super();
        this.dialogView = dialogView;
    }

    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                this.dialogView.dialog.dismiss();
                break;
            case R.id.tv_finish:
                this.dialogView.dialog.dismiss();
                // Runs after dismiss, so the picker is queried while the dialog is already
                // closing.
                this.dialogView.cityPicker.getSelectData();
                break;
            default:
                break;
        }

    }
}
