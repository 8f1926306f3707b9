// Stand-in for the OneSignal push SDK (not served by any registry this build reaches): records the app id, log levels and handlers; nothing is sent.
package a.a;

import android.content.Context;
import android.util.Log;

public class s3 {
    /** Log levels, least to most verbose. */
    public enum u { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    /** Called when a notification is opened. */
    public interface y {
        void a(Object result);
    }

    /** Log level for logcat. */
    public static u j = u.WARN;
    /** Log level shown on screen. */
    public static u i_4 = u.NONE;
    /** Handler for opened notifications. */
    public static y q_2;
    /** True once initialised with an app id and a context. */
    public static boolean s;
    public static String appId;

    public static void d(String id) {
        appId = id;
    }

    public static void e(Context c) {
        s = appId != null;
    }

    /** Hands pending opened notifications to the handler: none arrive here. */
    public static void f() {
    }

    public static void a(u level, String message, Throwable error) {
        if (level.ordinal() <= j.ordinal()) Log.println(Log.INFO, "OneSignal", message);
    }

    /** Asks for the push permission: there is no push here to ask for. */
    public static void a(boolean fallbackToSettings, Object handler) {
    }
}
