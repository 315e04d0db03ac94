/*
 * Draws a half-ring progress gauge. A track arc covers the top half from the left end to the right
 * end, and a progress arc drawn over it starts at the left end and grows in proportion to progress
 * out of 100. setProgress stores the value and invalidates the view so that onDraw paints it
 * again. Both paints share the stroke width and round caps, so the two arcs line up.
 */
package ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The only constructor takes extra arguments, so the view can't be inflated from XML and has to be
 * built in code.
 */
@SuppressLint("ViewConstructor")
public final class CircleProgressView extends View {
    
    /**
     * Fixed at 180 degrees in the constructor, so the full gauge always spans a half circle.
     */
    public final float sweepAngle;
    
    public final int strokeWidth;
    
    public final Paint progressPaint;
    
    public int progress;
    
    public Paint trackPaint;
    
    public CircleProgressView(final Context context,
                              final int strokeWidth,
                              final int color,
                              final int trackColor) {
        super(context);
        this.strokeWidth = strokeWidth;
        this.progress = 0;
        
        this.trackPaint = new Paint();
        this.trackPaint.setAntiAlias(true);
        this.trackPaint.setStrokeCap(Paint.Cap.ROUND);
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setColor(trackColor);
        this.trackPaint.setStrokeWidth(strokeWidth);
        
        this.progressPaint = new Paint();
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setColor(color);
        this.progressPaint.setStrokeWidth(strokeWidth);
        
        this.sweepAngle = 180;
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        
        // The arc's bounds are inset by the stroke width on each side, so the stroke, which is
        // centred on the path, stays inside the view.
        final float spacing = strokeWidth;
        if (canvas != null) {
            // Android measures angles clockwise from 3 o'clock, so starting at 180 and sweeping
            // 180 runs from 9 o'clock over the top to 3 o'clock.
            canvas.drawArc(
                    spacing,
                    spacing,
                    getMeasuredWidth() - spacing,
                    getMeasuredHeight() - spacing,
                    180,
                    sweepAngle,
                    false,
                    trackPaint
            );
        }
        if (canvas != null) {
            canvas.drawArc(
                    spacing,
                    spacing,
                    getMeasuredWidth() - spacing,
                    getMeasuredHeight() - spacing,
                    180,
                    progress * sweepAngle / 100,
                    false, progressPaint
            );
        }
    }
    
    /**
     * Sets the progress of the circle progress view
     *
     * @param progress Progress number, value should fall between 0-100
     */
    public final void setProgress(final int progress) {
        this.progress = progress;
        // invalidate schedules a redraw, so the new value appears on the next frame.
        invalidate();
    }
}
