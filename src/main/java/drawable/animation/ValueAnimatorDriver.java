/*
 * AnimationDriver backed by a ValueAnimator running from start to end; start, cancel, isRunning
 * and setDuration pass straight through. Each frame forwards the float value to
 * setAnimationPosition on the seek bar that owns the listener.
 */
package drawable.animation;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar$a;

/**
 * ValueAnimator wrapper
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ValueAnimatorDriver extends AnimationDriver {

    public ValueAnimator animator;

    /**
     * The listener must be a DiscreteSeekBar$a; any other AnimationListener fails the cast with
     * ClassCastException on the first frame, not here.
     */
    public ValueAnimatorDriver(float start, float end, final AnimationListener listener) {
        animator = ValueAnimator.ofFloat(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // The listener is the seek bar's callback; forward the value to the seek bar itself.
                ((DiscreteSeekBar$a) listener).this$0.setAnimationPosition(value);
            }
        });
    }

    @Override
    public void start() {
        // ValueAnimator.start must be called on a thread that has a Looper.
        animator.start();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void cancel() {
        animator.cancel();
    }

    @Override
    public void setDuration(int duration) {
        // Duration is in milliseconds; ValueAnimator rejects negative values with
        // IllegalArgumentException.
        animator.setDuration(duration);
    }
}
