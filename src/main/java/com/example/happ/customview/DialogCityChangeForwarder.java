/*
 * Passes the picker's address selection on to the dialog's city change callback, and drops it when
 * no callback is set.
 */
package com.example.happ.customview;

import com.example.happ.model.CityInfo;

class DialogCityChangeForwarder implements AddressSelectListener {
    final AddressSelectorDialogView dialogView;

    DialogCityChangeForwarder(final AddressSelectorDialogView dialogView) {
        super();
        this.dialogView = dialogView;
    }

    public void onAddressSelected(final CityInfo province, final CityInfo city, final CityInfo county) {
        if (this.dialogView.selectCallback != null) {
            this.dialogView.selectCallback.onCityChanged(province, city, county);
        }
    }
}
