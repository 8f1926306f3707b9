// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o;

import a.f.d.o.x.s0;

/** Adds a registration to its query's repository. */
public class n implements Runnable {
    public final o query;
    public final s0 registration;

    public n(o query, s0 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a_5.a(registration);
    }
}
