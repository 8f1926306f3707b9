// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o;

import a.f.d.o.z.i_2;

/** The data at one reference: a_5 its node and children, b its reference, a() its key, b() its value. */
public class b_2 {
    public final i_2 a_5;
    public final e_2 b;

    public b_2(e_2 reference, i_2 node) {
        this.b = reference;
        this.a_5 = node;
    }

    public String a() {
        return b.key();
    }

    public Object b() {
        return a_5.d.getValue();
    }
}
