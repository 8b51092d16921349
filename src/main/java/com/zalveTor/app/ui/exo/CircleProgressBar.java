/*
 * Draws a ring as a countdown: a faint white full circle with an arc in the accent colour laid
 * over it. setProgress clamps the value and asks for a redraw, and onDraw reads that value and the
 * current size and padding on every frame. Both strokes are 3 dp wide, and the arc has round caps.
 */
package com.zalveTor.app.ui.exo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalveTor.app.R;

/**
 * The next-episode countdown ring: a faint full circle with an arc over it that grows clockwise
 * from the top as the progress goes from 0 to 1.
 */
public class CircleProgressBar extends View {

    private float progress = 0f;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 3 dp converted to pixels, so a density 2.0 screen draws 6 px.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        // Alpha 80 of 255 makes the track about a third opaque.
        trackPaint.setColor(Color.argb(80, 255, 255, 255));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    /** progress: 0 (empty) to 1 (full circle); values outside are clamped. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so the oval is moved in by half its width on
        // every side to keep the stroke inside the padding and out of the clip.
        float half = arcPaint.getStrokeWidth() / 2f;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(oval, trackPaint);
        // -90 degrees starts the arc at 12 o'clock, and the sweep grows clockwise: a progress of
        // 0.25 gives 90 degrees, ending at 3 o'clock.
        canvas.drawArc(oval, -90f, 360f * progress, false, arcPaint);
    }
}
