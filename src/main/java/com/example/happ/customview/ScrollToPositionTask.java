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
        int offset = 0;
        // Steps of 10 px up to five item heights. For example, an itemHeight of 40 gives 20 steps,
        // about 100 ms.
        while (offset < this.picker.itemHeight * 5) {
            try {
                Thread.sleep(5L);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            picker.applyOffset((this.direction > 0) ? offset : (offset * -1));
            offset += 10;
        }
        // offset is one step past the last applied one, so both branches pass plus or minus
        // (offset - 10). The end runs on the main thread, as the listener refills other
        // pickers' items.
        final int dy = (this.direction > 0) ? offset - 10 : (10 + offset * -1);
        picker.handler.post(new Runnable() {
            @Override
            public void run() {
                picker.finishScroll(dy);
                picker.snapToItem();
            }
        });
    }
}
