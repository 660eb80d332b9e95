/*
 * Carries redraw requests from ScrollerNumberPicker's background scroll work onto the main thread,
 * where the picker invalidates itself.
 */
package com.example.happ.customview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 1 comes from the picker's scroll threads and redraws the picker on the main thread.
 */
class PickerHandler extends Handler {
    final ScrollerNumberPicker picker;

    PickerHandler(final ScrollerNumberPicker scrollerNumberPicker) {
        // Binding to the main looper makes handleMessage run on the UI thread, whichever thread
        // sends the message, so invalidate is called where views may be touched.
        super(Looper.getMainLooper());
        this.picker = scrollerNumberPicker;
    }

    public void handleMessage(final Message message) {
        super.handleMessage(message);
        // Only MSG_UPDATE has an effect; any other message code is ignored.
        if (message.what == ScrollerNumberPicker.MSG_UPDATE) {
            this.picker.invalidate();
        }
    }
}
