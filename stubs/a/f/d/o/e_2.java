// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o;

import a.f.d.o.x.Repo;
import a.f.d.o.x.j_2;

/** A reference to one path; a(key) is its child. */
public class e_2 extends o {
    public e_2(Repo repo, j_2 path) {
        super(repo, path);
    }

    public e_2 a(String key) {
        return new e_2(a_5, path.child(key));
    }

    /** The last key of the path; null at the root. */
    public String key() {
        return path.last();
    }
}
