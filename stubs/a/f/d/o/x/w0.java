// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o.x;

/** Takes registrations; the repository answers each one (a.f.d.o.n). */
public class w0 {
    public static final w0 b = new w0();

    public void a(s0 registration) {
    }
}
