package valrito.ios13.icamera.hdcameraforiphone.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards ON_START to onMoveToForeground. Calls flagged onAny are ignored.
 */
public class Cam_MyApp_LifecycleAdapter implements GeneratedAdapter {
    public final Cam_MyApp mReceiver;

    public Cam_MyApp_LifecycleAdapter(Cam_MyApp receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Call the receiver only once per event type.
                // approveCall records the call: the first ON_START with a logger calls through,
                // later ones return. Without a logger it always calls.
                boolean wasCalled = !logger.approveCall("onMoveToForeground", 1);
                if (wasCalled) {
                    return;
                }
            }
            this.mReceiver.onMoveToForeground();
        }
    }
}
