// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o;

import a.f.d.o.x.Repo;
import a.f.d.o.x.j_2;

/** A query on one path of the tree: a_5 its repository, a() its path. */
public class o {
    public final Repo a_5;
    public final j_2 path;

    public o(Repo repo, j_2 path) {
        this.a_5 = repo;
        this.path = path;
    }

    public j_2 a() {
        return path;
    }
}
