// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o;

import a.f.d.o.x.Repo;

/** The database: b() the instance, a() opens its repository c_4. */
public class g_2 {
    private static final g_2 instance = new g_2();
    public Repo c_4;

    public static g_2 b() {
        return instance;
    }

    public void a() {
        if (c_4 == null) c_4 = new Repo();
    }
}
