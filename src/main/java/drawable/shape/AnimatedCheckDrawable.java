/*
 * Animatable drawable that turns a circle into a shape with one square corner pointing down, and
 * blends its fill from uncheckedColor to checkedColor, as progress goes from 0 to 1.
 * updateRunnable runs the frames with scheduleSelf and turns the time since startTime into an
 * interpolated fraction. applyProgress maps that fraction to progress, rebuilds the path through
 * updatePath and invalidates, and drawShape paints the path. When the frames end, running is
 * cleared, the fraction 1 is applied and the state listener is called.
 */
package drawable.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import common.util.CodeUtil;

/**
 * Drawable whose rounded shape and fill color follow a progress value.
 */
public class AnimatedCheckDrawable extends TintedShapeDrawable implements Animatable {

    public interface StateListener {
        void onStart();
        void onEnd();
    }

    /**
     * Rebuilt by updatePath and also read by ShapeOutlineProvider.
     */
    public Path path;
    public RectF bounds;
    public Matrix matrix;
    /**
     * Base diameter from the constructor, passed with the bounds size to CodeUtil.interpolate.
     */
    public float size;
    /**
     * Colour at progress 1; uncheckedColor is the colour at progress 0.
     */
    public int checkedColor;
    public int uncheckedColor;
    /**
     * Gap subtracted from the bottom when shifting the shape down; it stays 0 unless assigned.
     */
    public int inset;

    public boolean running;
    /**
     * Length in ms; with 0 or less, the first frame goes straight to the end branch, so there is
     * no division by zero.
     */
    public int duration;
    /**
     * uptimeMillis reading that frame timing is measured from.
     */
    public long startTime;

    /**
     * Notified when the animation finishes.
     */
    public StateListener stateListener;

    /**
     * Value the current animation starts from, passed twice into CodeUtil.interpolate by
     * applyProgress.
     */
    public float startValue;
    /**
     * 0 gives the circle in uncheckedColor, 1 the pointed shape in checkedColor.
     */
    public float progress = 0;
    /**
     * Selects the listener callback, and whether applyProgress passes 0 (true) or 1 (false) into
     * CodeUtil.interpolate.
     */
    public boolean checked = false;
    public Interpolator interpolator;

    /**
     * @param selectorStates color states for the pressed and default colors
     * @param diameter base size of the shape
     */
    public AnimatedCheckDrawable(ColorStateList selectorStates, int diameter) {
        super(selectorStates);

        running = false;
        duration = 250;
        path = new Path();
        bounds = new RectF();
        matrix = new Matrix();
        interpolator = new AccelerateDecelerateInterpolator();

        this.size = diameter;
        // Colour for enabled and pressed, with the list default as fallback; a list with only a
        // default makes both colours equal, so no colour change is seen.
        this.checkedColor = selectorStates.getColorForState(
                new int[] { android.R.attr.state_enabled, android.R.attr.state_pressed }, selectorStates.getDefaultColor());
        this.uncheckedColor = selectorStates.getDefaultColor();
    }

    /**
     * Does nothing without a listener; otherwise calls onEnd when checked is true and onStart when
     * it is false.
     */
    public final void notifyListener() {
        if (stateListener != null) {
            if (checked) stateListener.onEnd();
            else stateListener.onStart();
        }
    }

    /**
     * Each run reads the clock; while elapsed time is under duration it queues the next frame 16
     * ms ahead and applies the interpolated fraction. E.g. with duration 250 and 125 ms elapsed,
     * 0.5 passes through AccelerateDecelerateInterpolator and stays 0.5.
     */
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            final long currentTime = SystemClock.uptimeMillis();
            final long timeDelta = currentTime - startTime;
            if (timeDelta < duration) {
                float interpolation = interpolator.getInterpolation((float) timeDelta / duration);
                // The next frame is queued before this one's work; because every run measures from
                // startTime, a late frame jumps ahead instead of stretching the animation.
                scheduleSelf(updateRunnable, currentTime + 16);
                applyProgress(AnimatedCheckDrawable.this, interpolation);
            } else {
                // On the final frame rescheduling stops and the fraction is forced to 1, so the
                // end state is exact even when no frame landed on it.
                unscheduleSelf(updateRunnable);
                running = false;
                applyProgress(AnimatedCheckDrawable.this, 1.0f);
                notifyListener();
            }
        }
    };

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The path follows every bounds change, even with no animation running.
        updatePath(rect);
    }

    /**
     * Rebuilds the path from scratch: sizes a square from the smaller side, rounds its corners by
     * progress, rotates it about its centre and shifts it into place.
     */
    public final void updatePath(Rect rect) {
        final float progress = this.progress;
        final Path path = this.path;
        final RectF bounds = this.bounds;
        final Matrix matrix = this.matrix;
        path.reset();

        // The smaller side is used, so a 120x80 rect gives 80.
        final int size = Math.min(rect.width(), rect.height());
        final float baseSize = this.size;
        final float diameter = CodeUtil.interpolate(size, baseSize, progress, baseSize);
        final float radius = diameter / 2;

        // Bottom-left corner radius shrinks with progress: radius 20 at progress 0.25 gives 15;
        // progress 1 gives 0, a square corner.
        final float r = radius * (1 - progress);
        // addRoundRect reads x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the last corner changes.
        float radii[] = { radius, radius, radius, radius, radius, radius, r, r };

        // The square starts at the bounds' top-left; the matrix moves it afterwards.
        bounds.set(rect.left, rect.top, rect.left + diameter, rect.top + diameter);
        path.addRoundRect(bounds, radii, Path.Direction.CCW);
        matrix.reset();
        // Rotation is about the square's own centre, so it turns in place before any translation.
        matrix.postRotate(-45, rect.left + radius, rect.top + radius);
        // Centres horizontally: width 100 and diameter 40 shift it right by 30.
        matrix.postTranslate((rect.width() - diameter) / 2, 0);
        // The drop shrinks as progress grows: with top 0, bottom 100, diameter 40, inset 0 and
        // progress 0.5 it moves down 30; progress 1 leaves it at the top.
        matrix.postTranslate(0, (rect.bottom - diameter - inset) * (1 - progress));
        path.transform(matrix);
    }

    /**
     * Shared by every frame: computes progress from checked, startValue and the fraction, then
     * rebuilds the path against current bounds before invalidating, so the next draw sees both the
     * new shape and the new colour mix.
     */
    public static void applyProgress(AnimatedCheckDrawable drawable, float interpolation) {
        final float startValue = drawable.startValue;
        drawable.progress = CodeUtil.interpolate(drawable.checked ? 0 : 1.0f, startValue, interpolation, startValue);
        drawable.updatePath(drawable.getBounds());
        drawable.invalidateSelf();
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        // Nothing is drawn while the path is empty, which holds until updatePath first runs.
        if (!path.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            final float endRatio = progress;
            final float startRatio = (1 - progress);
            // Each channel is checked*progress + unchecked*(1-progress), truncated to int: checked
            // red 255, unchecked red 0 and progress 0.5 give 127.
            final float sa = Color.alpha(checkedColor) * endRatio;
            final float sr = Color.red(checkedColor) * endRatio;
            final float sg = Color.green(checkedColor) * endRatio;
            final float sb = Color.blue(checkedColor) * endRatio;
            final int targetA = (int)(sa + Color.alpha(uncheckedColor) * startRatio);
            final int targetR = (int)(sr + Color.red(uncheckedColor) * startRatio);
            final int targetG = (int)(sg + Color.green(uncheckedColor) * startRatio);
            final int targetB = (int)(sb + Color.blue(uncheckedColor) * startRatio);
            // This replaces the colour and alpha that the base draw() put on the paint, so the
            // blended alpha is what reaches the canvas.
            paint.setColor(Color.argb(targetA, targetR, targetG, targetB));
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Cancels only the pending frame; progress and path keep their current values, so the
        // shape stops where it was.
        unscheduleSelf(updateRunnable);
    }

    @Override
    public boolean isRunning() {
        // Reports the flag that the frame loop clears on its final frame.
        return running;
    }
}
