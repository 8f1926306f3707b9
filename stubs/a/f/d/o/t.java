// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o;

/** Value listener: a(snapshot) with the data, a(error) when the read is cancelled. */
public interface t {
    void a(b_2 snapshot);

    void a(c_2 error);
}
