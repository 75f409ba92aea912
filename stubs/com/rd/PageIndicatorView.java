// Stand-in for the outside library "PageIndicatorView" (com.rd), written for this app because no
// package registry reachable here serves it. Only what the app uses is provided: the view
// constructors (for layout inflation) and the count / selection properties.
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws {@code count} dots in a row, centred in the view; the dot at {@code selection} is drawn
 * in the selected colour, the others in the unselected colour.
 */
public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private final int selectedColor;
    private final int unselectedColor;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The layout attributes reach only the View superclass; unlike the library, which reads
        // its own indicator attributes, this stub ignores any count, colours or radius set in XML.
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        radius = dp(4f);
        spacing = dp(8f);
        // Dots take the theme's primary text colour, so they show on its background; the
        // unselected ones are that colour at 35% of its opacity.
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        selectedColor = a.getColor(0, Color.GRAY);
        a.recycle();
        unselectedColor = (Math.round(Color.alpha(selectedColor) * 0.35f) << 24) | (selectedColor & 0xFFFFFF);
    }

    public int getCount() {
        return count;
    }

    /** Sets the number of dots (negative counts as 0); the selection is kept within range. */
    public void setCount(int count) {
        int newCount = Math.max(0, count);
        if (newCount == this.count) {
            return;
        }
        this.count = newCount;
        this.selection = clamp(selection);
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    /**
     * Selects the dot at {@code selection}, clamped to 0..count-1 (kept as given, if not negative,
     * while there are no dots yet; a later setCount clamps it).
     */
    public void setSelection(int selection) {
        int newSelection = clamp(selection);
        if (newSelection == this.selection) {
            return;
        }
        this.selection = newSelection;
        invalidate();
    }

    private int clamp(int index) {
        if (index < 0) {
            return 0;
        }
        return count <= 0 ? index : Math.min(index, count - 1);
    }

    private float contentWidth() {
        if (count == 0) {
            return 0f;
        }
        return count * 2f * radius + (count - 1) * spacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = (int) Math.ceil(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) Math.ceil(2f * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) {
            return;
        }
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float startX = getPaddingLeft() + (innerWidth - contentWidth()) / 2f + radius;
        float cy = getPaddingTop() + innerHeight / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            float cx = startX + i * (2f * radius + spacing);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
