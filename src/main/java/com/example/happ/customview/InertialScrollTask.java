package com.example.happ.customview;

import android.os.Message;

/**
 * Fling run on a worker thread. It shifts every item one pixel per 2 ms and posts message 1 to the
 * picker's handler for each redraw; the pick is reported on the main thread.
 */
class InertialScrollTask implements Runnable {
    final ScrollerNumberPicker picker;
    private final int direction;

    InertialScrollTask(final ScrollerNumberPicker picker, final int direction) {
        super();
        this.picker = picker;
        this.direction = direction;
    }

    @Override
    public void run() {

        // The sign of direction gives the way and its size gives the pixels. For 30, the loop
        // moves 29 pixels, and the last step gets 0.
        int distance = direction > 0 ? direction : direction * -1;
        int step = this.direction > 0 ? 1: -1;

        // move the items one pixel per step
        while (--distance > 0) {
            for (PickerItem item : picker.items) {
                item.moveBy(1 * step);
            }

            // redraw
            Message msg = new Message();
            msg.what = ScrollerNumberPicker.MSG_UPDATE;
            picker.handler.sendMessage(msg);
            // wait some time
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // last step, also clears the pending offsets
        for (PickerItem item : picker.items) {
            // distance is 0 here, so this only resets each item's pendingOffset.
            item.moveBy(distance * step);
        }

        // redraw
        Message msg = new Message();
        msg.what = ScrollerNumberPicker.MSG_UPDATE;
        picker.handler.sendMessage(msg);
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // fire selected, on the main thread, as the listener refills other pickers' items
        picker.handler.post(new Runnable() {
            @Override
            public void run() {
                for (PickerItem item : picker.items) {
                    if (item.isInCenter()) {
                        if (picker.selectListener != null) {
                            picker.selectListener.onValueChanged(item.value, item.id, item.text);
                        }
                        break;
                    }
                }
            }
        });
    }
}
