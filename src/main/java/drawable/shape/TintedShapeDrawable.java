/*
 * Base Drawable for the shape drawables: keeps a current colour picked from a ColorStateList by
 * state, combines it with the drawable's own alpha on one anti-aliased Paint in draw(), and hands
 * that Paint to the subclass's drawShape. isStateful makes the view system call setState, which
 * updates the colour.
 */
package drawable.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class TintedShapeDrawable extends Drawable {

    public ColorStateList colors;
    public final Paint paint;
    public int alpha = 255;
    public int color;

    public TintedShapeDrawable(ColorStateList tint) {
        colors = tint;
        color = tint.getDefaultColor();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(color);
        int drawableAlpha = alpha;
        int paintAlpha = Color.alpha(color);
        // Scales colour alpha by drawable alpha with shifts instead of division: 255 becomes 256,
        // so full alpha keeps colour alpha unchanged; 128 becomes 129, so colour alpha 200 gives
        // 200*129>>8 = 100.
        paint.setAlpha(paintAlpha * (drawableAlpha + (drawableAlpha >> 7)) >> 8);
        drawShape(canvas, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public boolean setState(int[] state) {
        boolean result = super.setState(state);
        // The current colour is the fallback, so a state with no match keeps it.
        int newColor = colors.getColorForState(state, color);
        boolean change = newColor != color;
        if (change) {
            color = newColor;
            invalidateSelf();
            result = true;
        }
        // True if either the base state or the colour changed.
        return result;
    }

    /**
     * Resets to the new list's default colour; this method does not invalidate, so the change
     * shows on the next draw.
     */
    public void setColors(ColorStateList colors) {
        this.colors = colors;
        this.color = colors.getDefaultColor();
    }

    @Override
    public boolean isStateful() {
        return colors.isStateful() || super.isStateful();
    }

    public abstract void drawShape(Canvas canvas, Paint paint);
}
