/*
 * Draws a banner page indicator as a row of rounded rectangles, one per page. The current page's
 * bar gets the selected colour and width, and every other bar gets the normal ones. onMeasure
 * sizes the view to exactly that row. onDraw lays the bars out left to right from x = 0, using the
 * same widths and gaps. Both methods skip their own work when there are fewer than two pages.
 */
package com.jalravex.xiaolou.adapter.zhibo.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * 用途：直播界面的轮播图指示器
 */

public class RectangleIndicator extends BaseIndicator {
    public RectF mIndicatorRect = new RectF();

    public RectangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();

        // With one page or none, nothing is drawn, so no indicator appears.
        if (count <= 1) {
            return;
        }

        int currentPosition = config.getCurrentPosition();

        int selectedColor = config.getSelectedColor();
        int normalColor = config.getNormalColor();
        int normalWidth = config.getNormalWidth();
        int selectedWidth = config.getSelectedWidth();
        int padding = config.getIndicatorSpace();
        int radius = config.getRadius();

        float left;
        float right = 0;

        for (int i = 0; i < count; i++) {
            mPaint.setColor(currentPosition == i ? selectedColor : normalColor);

            int width;
            if (currentPosition == i) {
                width = selectedWidth;
            } else {
                width = normalWidth;
            }
            // Each bar starts where the previous one ended plus the gap. With normal width 10,
            // selected width 20, space 5 and page 1 of 3 current, the bars cover 0–10, 15–35 and
            // 40–50.
            left = right;
            right = left + width;

            mIndicatorRect.set(left, 0, right, config.getHeight());

            right += padding;
            canvas.drawRoundRect(mIndicatorRect, radius, radius, mPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();

        // With fewer than two pages, the size from super.onMeasure is kept.
        if (count <= 1) {
            return;
        }

        // The width is (count − 1) normal bars, one selected bar and (count − 1) gaps, which
        // matches what onDraw covers. With the example above: 5·2 + 10·2 + 20 = 50.
        int padding = config.getIndicatorSpace() * (count - 1);
        int normalWidth = config.getNormalWidth() * (count - 1);

        setMeasuredDimension(padding + normalWidth + config.getSelectedWidth(), config.getHeight());
    }
}
