// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o;

/** Passes on only the first answer, as a single-value listener does. */
public class l_2 implements t {
    private t listener;

    public l_2(o query, t listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2 snapshot) {
        t once = listener;
        listener = null;
        if (once != null) once.a(snapshot);
    }

    @Override
    public void a(c_2 error) {
        t once = listener;
        listener = null;
        if (once != null) once.a(error);
    }
}
