/*
 * One entry of a scrolling number picker. It holds a value, id and text, plus a vertical position
 * split into offset and pendingOffset, and draws itself centered in the picker's width. Every
 * position test uses offset plus pendingOffset. Items in the middle band are drawn in the
 * highlight color, with text that grows toward the selected size.
 */
package com.example.happ.customview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

class PickerItem {
    private Paint paint;
    public int value;
    int id;
    public String text;
    public int xPosition;
    public int offset;
    public int pendingOffset;
    private Rect textBounds;
    final ScrollerNumberPicker picker;

    public PickerItem(final ScrollerNumberPicker picker) {
        super();
        this.picker = picker;
        this.value = 0;
        this.id = 0;
        this.text = "";
        this.xPosition = 0;
        this.offset = 0;
        this.pendingOffset = 0;
    }

    public void setPendingOffset(final int pendingOffset) {
        this.pendingOffset = pendingOffset;
    }

    public void draw(final Canvas canvas) {
        if (this.paint == null) {
            (this.paint = new Paint()).setAntiAlias(true);
        }
        if (this.textBounds == null) {
            this.textBounds = new Rect();
        }
        // Example: with contentHeight 300, itemHeight 60, sizes 14 and 20, and position 130, the
        // distance is 150 - 30 - 130 = -10, flipped to 10, so the size is 14 + 6 × (1 - 10/60) =
        // 19.
        if (this.isInCenter()) {
            this.paint.setColor(this.picker.highlightColor);
            float distance = this.getCenterDistance();
            if (!(distance > 0.0f)) {
                distance *= -1.0f;
            }
            final float normalSize = this.picker.textSize;
            final float sizeGrowth = this.picker.selectedTextSize - this.picker.textSize;
            // grow the text towards the selected size as the item nears the center
            this.paint.setTextSize(normalSize + sizeGrowth * (1.0f - distance / this.picker.itemHeight));
        }
        else {
            this.paint.setColor(this.picker.textColor);
            this.paint.setTextSize(this.picker.textSize);
        }
        this.paint.getTextBounds(this.text, 0, this.text.length(), this.textBounds);
        if (this.isInViewport()) {
            // x centers the text bounds on the picker width; y puts the baseline half the text
            // height below the slot's middle.
            canvas.drawText(this.text, this.xPosition + this.picker.viewWidth / 2.0f - this.textBounds.width() / 2, this.offset + this.pendingOffset + this.picker.itemHeight / 2 + this.textBounds.height() / 2, this.paint);
        }
    }

    public boolean isInViewport() {
        // Reads textBounds, which draw creates and fills, so draw must have run for this item
        // first.
        return this.offset + this.pendingOffset <= this.picker.contentHeight && this.offset + this.pendingOffset + this.picker.itemHeight / 2 + this.textBounds.height() / 2 >= 0;
    }

    public void moveBy(final int offset) {
        // Any pending shift is dropped, not added, so callers pass the full move.
        this.pendingOffset = 0;
        this.offset += offset;
    }

    public boolean isInCenter() {
        // The band runs from contentHeight/2 - itemHeight/2 + 2 to contentHeight/2 + itemHeight/2
        // - 2; with 300 and 60 that is 122 to 178. The item counts as centered if its top or
        // bottom edge lies in the band or it spans the band.
        return (this.offset + this.pendingOffset >= this.picker.contentHeight / 2.0f - this.picker.itemHeight / 2 + 2.0f && this.offset + this.pendingOffset <= this.picker.contentHeight / 2.0f + this.picker.itemHeight / 2 - 2.0f) || (this.offset + this.pendingOffset + this.picker.itemHeight >= this.picker.contentHeight / 2.0f - this.picker.itemHeight / 2 + 2.0f && this.offset + this.pendingOffset + this.picker.itemHeight <= this.picker.contentHeight / 2.0f + this.picker.itemHeight / 2 - 2.0f) || (this.offset + this.pendingOffset <= this.picker.contentHeight / 2.0f - this.picker.itemHeight / 2 + 2.0f && this.offset + this.pendingOffset + this.picker.itemHeight >= this.picker.contentHeight / 2.0f + this.picker.itemHeight / 2 - 2.0f);
    }

    public float getCenterDistance() {
        return this.picker.contentHeight / 2.0f - this.picker.itemHeight / 2 - (this.offset + this.pendingOffset);
    }
}
