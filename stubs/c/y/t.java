// Stand-in for an obfuscated preconditions helper of the ad SDK (not served): the two checks the code calls.
package c.y;

import android.os.Looper;

public class t {
    /** Throws a NullPointerException with the message when the value is null. */
    public static <T> T a(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    /** Throws an IllegalStateException with the message when not on the main thread. */
    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
