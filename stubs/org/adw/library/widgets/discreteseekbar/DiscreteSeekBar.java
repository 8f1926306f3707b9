// Stand-in for the DiscreteSeekBar library (not served by any registry this build reaches): only the member ValueAnimatorDriver calls.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.view.View;

public class DiscreteSeekBar extends View {
    public float animationPosition;

    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public void setAnimationPosition(float position) {
        animationPosition = position;
        invalidate();
    }
}
