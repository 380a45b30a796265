/*
 * Draws a ring: a full circle in the track colour and, on top, a round-capped white arc whose
 * sweep follows progress. Both paints share one stroke width. setProgress stores the value and
 * invalidates the view so onDraw repaints with it.
 */
package com.lanrorex.hurricanebooster.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanrorex.hurricanebooster.R;

/**
 * 首页进度环：按百分比绘制圆环
 */
public class CleanProgressBar extends View {
    public int progress = 0;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CleanProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp converted to pixels; at density 3.0 the stroke is 36 px.
        float stroke = 12 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(getResources().getColor(R.color.progress_track));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(getResources().getColor(R.color.color_white));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the stroke's outer edge stays inside the view; a
        // 36 px stroke on a 300 px view gives an oval from 18 to 282.
        float inset = trackPaint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // The arc starts at -90 degrees, the top, and sweeps clockwise 3.6 degrees per unit;
        // progress 25 gives 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
