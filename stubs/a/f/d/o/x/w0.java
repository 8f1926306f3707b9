// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o.x;

import java.util.ArrayList;
import java.util.List;

/** Keeps every registration made. */
public class w0 {
    public static final w0 b = new w0();
    public final List<s0> registrations = new ArrayList<>();

    public void a(s0 registration) {
        registrations.add(registration);
    }
}
