// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o.x;

import a.f.d.o.t;

/** A value listener registered on a path. */
public class s0 {
    public final t listener;
    public final j_2 path;

    public s0(Repo repo, t listener, j_2 path) {
        this.listener = listener;
        this.path = path;
    }
}
