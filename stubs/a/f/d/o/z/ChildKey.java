// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o.z;

/** A child's key: d. */
public class ChildKey {
    public final String d;

    public ChildKey(String key) {
        d = key;
    }
}
