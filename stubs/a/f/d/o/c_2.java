// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o;

/** A read error: a_5 code, b message, c details. */
public class c_2 {
    public static final int UNKNOWN_ERROR = -999;
    public final int a_5;
    public final String b;
    public final String c;

    public c_2(int code, String message, String details) {
        a_5 = code;
        b = message;
        c = details;
    }
}
