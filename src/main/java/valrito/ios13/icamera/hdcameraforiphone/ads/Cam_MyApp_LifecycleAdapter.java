package valrito.ios13.icamera.hdcameraforiphone.ads;

import c.q.d_2;
import c.q.f_2;
import c.q.j_2;
import c.q.o;

/**
 * Forwards ON_START to onMoveToForeground. Calls flagged onAny are ignored.
 */
public class Cam_MyApp_LifecycleAdapter implements d_2 {
    public final Cam_MyApp mReceiver;

    public Cam_MyApp_LifecycleAdapter(Cam_MyApp receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void a(j_2 owner, f_2.a_2 event, boolean onAny, o logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == f_2.a_2.ON_START) {
            if (hasLogger) {
                // Call the receiver only once per event type.
                Integer calledTypes = logger.a.get("onMoveToForeground");
                int mask = calledTypes != null ? calledTypes : 0;
                // First ON_START with a logger sees mask 0, stores 1 and calls through. Later ones
                // see 1 and return. Without a logger it always calls.
                boolean wasCalled = (mask & 1) != 0;
                logger.a.put("onMoveToForeground", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            this.mReceiver.onMoveToForeground();
        }
    }
}
