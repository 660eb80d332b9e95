/*
 * Takes picker messages and stores the reported area in the city picker, choosing the level from
 * arg1.
 */
package com.example.happ.customview;

import android.os.Handler;
import android.os.Message;

import com.example.happ.model.CityInfo;

class CityPickerHandler extends Handler {
    final CityPicker picker;

    CityPickerHandler(final CityPicker cityPicker) {
        super();
        this.picker = cityPicker;
    }

    public void handleMessage(final Message message) {
        super.handleMessage(message);
        // Only message what 1 is handled; other messages pass through the default handling alone.
        switch (message.what) {
            default:
                break;
            case 1:
                final CityInfo cityInfo = (CityInfo) message.obj;
                // arg1 values 1, 2 and 3 set province, city and county; any other level is
                // ignored.
                if (message.arg1 == 1) {
                    this.picker.selectedProvince = cityInfo;
                }
                else if (message.arg1 == 2) {
                    this.picker.selectedCity = cityInfo;
                }
                else if (message.arg1 == 3) {
                    this.picker.selectedCounty = cityInfo;
                }
                break;
        }
    }
}
