/*
 * Draws text as a Drawable, either through a StaticLayout as wide as the text's desired width or
 * along a Path when one is set. Paint settings start from the theme's text appearance. Every
 * setter that changes size, scale, typeface, text, alignment or path calls rebuildLayout, which
 * recomputes the layout and intrinsic bounds and invalidates. The text color follows the drawable
 * state through a ColorStateList.
 */
package com.example.happ.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextDrawable extends Drawable {

    /**
     * Looked up on the theme to find the resource id of its default text appearance style.
     */
    private static final int[] TEXT_APPEARANCE_ATTRS = { android.R.attr.textAppearance };
    /**
     * Order matters: getIndex returns positions in this array, which the constructor's switch
     * reads as 0 size, 1 typeface, 2 style, 3 color.
     */
    private static final int[] TEXT_ATTRS = new int[] {
        android.R.attr.textSize,
        android.R.attr.typeface,
        android.R.attr.textStyle,
        android.R.attr.textColor
    };

    /** An {@code int} value that may be used to obtain the sans-serif typeface. */
    private static final int FONT_SANS = 1;
    /** An {@code int} value that may be used to obtain the serif typeface. */
    private static final int FONT_SERIF = 2;
    /** An {@code int} value that may be used to obtain the monospace typeface. */
    private static final int FONT_MONOSPACE = 3;

    private TextPaint paint;
    private ColorStateList textColor;
    private Resources resources;
    private CharSequence text = "";
    private StaticLayout layout;
    private Rect textBounds;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private Path path;

    public TextDrawable(Context context) {
        resources = context.getResources();

        textBounds = new Rect();
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = resources.getDisplayMetrics().density;
        paint.setDither(true);

        // Defaults used when the theme has no text appearance or the appearance omits an
        // attribute; -1 leaves typeface and style unset.
        int textSize = 15;
        int textStyleValue = -1;
        int typefaceValue = -1;
        TypedArray attrs = context.getTheme().obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        int textAppearanceId = attrs.getResourceId(0, -1);
        attrs.recycle();

        // Without a text appearance id, the attribute loop is skipped and only the defaults apply.
        if (textAppearanceId != -1) {
            attrs = context.obtainStyledAttributes(textAppearanceId, TEXT_ATTRS);
        } else {
            attrs = null;
        }

        if (attrs != null) {
            for (int i = 0; i < attrs.getIndexCount(); ++i) {
                int attr = attrs.getIndex(i);

                switch (attr) {
                    case 0:
                        textSize = attrs.getDimensionPixelSize(attr, textSize);
                        break;

                    case 1:
                        typefaceValue = attrs.getInt(attr, typefaceValue);
                        break;

                    case 2:
                        textStyleValue = attrs.getInt(attr, textStyleValue);
                        break;

                    case 3:
                        textColor = attrs.getColorStateList(attr);
                        break;
                }
            }

            attrs.recycle();
        }

        // Falls back to black when the appearance gives no color.
        setTextColor(textColor != null ? textColor : ColorStateList.valueOf(Color.BLACK));
        setTextSizeInternal(textSize);

        Typeface typeface = null;
        switch (typefaceValue) {
            case FONT_SANS:
                typeface = Typeface.SANS_SERIF;
                break;
            case FONT_SERIF:
                typeface = Typeface.SERIF;
                break;
            case FONT_MONOSPACE:
                typeface = Typeface.MONOSPACE;
                break;
        }

        // Applied last, so a style with no typeface still gets the default typeface of that style.
        applyTypefaceStyle(typeface, textStyleValue);
    }

    private boolean updateColorForState(int[] states) {
        // White is used when the state list has no entry for the given states.
        final int newColor = textColor.getColorForState(states, Color.WHITE);
        if (paint.getColor() != newColor) {
            paint.setColor(newColor);
            // The return value tells onStateChange whether a redraw is needed.
            return true;
        }
        return false;
    }

    public void setTextSize(int unit, float size) {
        // Converts to pixels with the display metrics; for example, 14 sp at a scaled density of 2
        // gives 28 px.
        setTextSizeInternal(TypedValue.applyDimension(unit, size, resources.getDisplayMetrics()));
    }

    private void setTextSizeInternal(float textSize) {
        // Skips the rebuild when the size is unchanged.
        if (textSize != paint.getTextSize()) {
            paint.setTextSize(textSize);
            rebuildLayout();
        }
    }

    private void rebuildLayout() {
        // With a path, no layout is built and textBounds is emptied, so both intrinsic sizes
        // report -1.
        if (path != null) {
            layout = null;

            textBounds.setEmpty();
        } else {
            // The layout is the text's desired width rounded up, for example 87.3 px becomes 88,
            // so lines break only at explicit line breaks.
            float width = Layout.getDesiredWidth(text, paint);

            layout = new StaticLayout(text, paint, (int) Math.ceil(width),
                alignment, 1, 0, false);

            // The intrinsic width and height are read from these bounds.
            textBounds.set(0, 0, layout.getWidth(), layout.getHeight());
        }

        invalidateSelf();
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        // null becomes an empty string, so the layout and length calls always get text.
        this.text = text != null ? text: "";

        rebuildLayout();
    }

    public void setTextSizeSp(float textSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    public void setTextColor(int color) {
        setTextColor(ColorStateList.valueOf(color));
    }

    public void setTextColor(ColorStateList color) {
        textColor = color;

        // Sets the paint color at once for the drawable's current state.
        updateColorForState(getState());
    }

    public void setTextScaleX(float scaleX) {
        if (scaleX != paint.getTextScaleX()) {
            paint.setTextScaleX(scaleX);
            rebuildLayout();
        }
    }

    public float getTextScaleX() {
        return paint.getTextScaleX();
    }

    public void setPath(Path path) {
        if (this.path != path) {
            this.path = path;
            rebuildLayout();
        }
    }

    public void setAlignment(Layout.Alignment alignment) {
        if (this.alignment != alignment) {
            this.alignment = alignment;
            rebuildLayout();
        }
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        if (paint.getTypeface() != typeface) {
            paint.setTypeface(typeface);
            rebuildLayout();
        }
    }

    public void applyTypefaceStyle(Typeface tf, int style) {
        // style holds Typeface bit flags. Zero or less clears fake bold and skew and applies tf
        // unchanged.
        if (style > 0) {
            if (tf == null) {
                tf = Typeface.defaultFromStyle(style);
            } else {
                tf = Typeface.create(tf, style);
            }

            setTypeface(tf);
            // now compute what (if any) algorithmic styling is needed
            int typefaceStyle = tf != null ? tf.getStyle() : 0;
            // Keeps the style bits the font itself lacks. Requesting bold italic (3) on a
            // bold-only font (1) leaves 2, so italic is faked with a -0.25 skew and bold is not
            // faked.
            int need = style & ~typefaceStyle;

            paint.setFakeBoldText((need & Typeface.BOLD) != 0);
            paint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
        } else {
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0);

            setTypeface(tf);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Saves the canvas so the translation to the bounds' corner is undone afterwards.
        int count = canvas.save();
        canvas.translate(bounds.left, bounds.top);

        if (path == null) {
            layout.draw(canvas);
        } else {
            // Draws along the path with no horizontal or vertical offset.
            canvas.drawTextOnPath(text.toString(), path, 0, 0, paint);
        }

        canvas.restoreToCount(count);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (paint.getColorFilter() != cf) {
            paint.setColorFilter(cf);
        }
    }

    @Override
    public boolean isStateful() {
        // Reads textColor, which the constructor always sets.
        return textColor.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // From here on, the intrinsic size reports the assigned bounds until the next
        // rebuildLayout replaces them.
        textBounds.set(bounds);
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return updateColorForState(state);
    }

    @Override
    public int getIntrinsicHeight() {
        // An empty rectangle reports -1, meaning no intrinsic size.
        return textBounds.isEmpty() ? -1 : textBounds.bottom - textBounds.top;
    }

    @Override
    public int getIntrinsicWidth() {
        return textBounds.isEmpty() ? -1 : textBounds.right - textBounds.left;
    }
}
