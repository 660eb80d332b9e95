package com.example.happ.customview;

/**
 * This animation blocks, sleeping 5 ms per 10 px step, so it must run off the UI thread.
 */
class ScrollToPositionTask implements Runnable {
    final ScrollerNumberPicker picker;
    private final int direction;

    ScrollToPositionTask(final ScrollerNumberPicker picker, final int direction) {
        super();
        this.picker = picker;
        this.direction = direction;
    }

    @Override
    public void run() {
        int n = 0;
        // Steps of 10 px up to five item heights. For example, an itemHeight of 40 gives 20 steps,
        // about 100 ms.
        while (n < this.picker.itemHeight * 5) {
            try {
                Thread.sleep(5L);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            picker.applyOffset((this.direction > 0) ? n : (n * -1));
            n += 10;
        }
        // n is one step past the last applied offset, so both branches pass plus or minus (n -
        // 10). The end runs on the main thread, as the listener refills other pickers' items.
        final int dy = (this.direction > 0) ? n - 10 : (10 + n * -1);
        picker.handler.post(new Runnable() {
            @Override
            public void run() {
                picker.finishScroll(dy);
                picker.snapToItem();
            }
        });
    }
}
