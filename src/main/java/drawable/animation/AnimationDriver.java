package drawable.animation;

/**
 * Base class for a float animation that can be started, cancelled and timed.
 */
public abstract class AnimationDriver {

    /**
     * Marker interface with no methods; ValueAnimatorDriver casts the listener it receives to its
     * own type.
     */
    public interface AnimationListener {
    }

    public abstract void start();
    public abstract boolean isRunning();
    public abstract void cancel();
    public abstract void setDuration(int ms);
}
