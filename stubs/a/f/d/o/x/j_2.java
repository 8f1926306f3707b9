// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o.x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A path of keys; g is the root. */
public class j_2 {
    public static final j_2 g = new j_2("");
    public final List<String> keys;

    public j_2(String path) {
        List<String> parts = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) parts.add(key);
        }
        keys = Collections.unmodifiableList(parts);
    }

    private j_2(List<String> keys) {
        this.keys = keys;
    }

    public j_2 child(String key) {
        List<String> parts = new ArrayList<>(keys);
        parts.addAll(new j_2(key).keys);
        return new j_2(Collections.unmodifiableList(parts));
    }

    public String last() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }
}
