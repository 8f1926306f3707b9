// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o.z;

/** A child: a_5 its key, b its node. */
public class m_2 {
    public final ChildKey a_5;
    public final Node b;

    public m_2(String key, Node node) {
        a_5 = new ChildKey(key);
        b = node;
    }
}
