/*
 * Gives a view the outline of an AnimatedCheckDrawable's path, read each time the view asks for
 * its outline; setConvexPath needs that path to be convex.
 */
package drawable.animation;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import drawable.shape.AnimatedCheckDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final AnimatedCheckDrawable shape;

    public ShapeOutlineProvider(AnimatedCheckDrawable shape) {
        this.shape = shape;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setConvexPath(shape.path);
    }
}
