/*
 * Circle drawing depends on done: hideRunnable sets it and redraws so the dot vanishes, while
 * stop() clears it, cancels a pending hideRunnable and redraws so the dot shows again. Intrinsic
 * width and height both equal diameter.
 */
package drawable.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/**
 * Draws a filled circle of a fixed diameter in the middle of its bounds.
 */
public class PulseDotDrawable extends TintedShapeDrawable implements Animatable {

    public final int diameter;
    /**
     * While true, drawShape draws nothing.
     */
    public boolean done;
    public boolean running;

    public PulseDotDrawable(ColorStateList tint, int diameter) {
        super(tint);
        this.diameter = diameter;
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        if (!done) {
            final Rect bounds = getBounds();
            // Integer division happens before the conversion to float: diameter 15 gives radius 7,
            // not 7.5.
            final float radius = diameter / 2;
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return diameter;
    }

    @Override
    public int getIntrinsicWidth() {
        return diameter;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        done = false;
        running = false;
        unscheduleSelf(hideRunnable);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            done = true;
            // Invalidated after done is set, so the next draw skips the circle.
            invalidateSelf();
            running = false;
        }
    };
}
