package com.example.happ.customview;

import com.example.happ.model.CityInfo;

class DialogCityChangeForwarder implements AddressSelectListener {
    final AddressSelectorDialogView view;

    DialogCityChangeForwarder(final AddressSelectorDialogView dialogView) {
        super();
        this.view = dialogView;
    }

    /**
     * Forwards province, city and county in that order. Nothing happens when no callback is set.
     */
    public void onAddressSelected(final CityInfo cityInfo, final CityInfo cityInfo2, final CityInfo cityInfo3) {
        if (this.view.selectCallback != null) {
            this.view.selectCallback.onCityChanged(cityInfo, cityInfo2, cityInfo3);
        }
    }
}
