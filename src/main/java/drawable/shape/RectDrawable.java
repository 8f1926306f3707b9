/*
 * Simplest TintedShapeDrawable: draws its whole bounds as one rectangle with the paint whose
 * colour and alpha the base draw() has already set.
 */
package drawable.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Fills its bounds with the current color.
 */
public class RectDrawable extends TintedShapeDrawable {

    public RectDrawable(ColorStateList tint) {
        super(tint);
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        final Rect bounds = getBounds();
        canvas.drawRect(bounds, paint);
    }
}
