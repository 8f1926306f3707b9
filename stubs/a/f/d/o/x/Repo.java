// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o.x;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import a.f.d.o.b_2;
import a.f.d.o.c_2;
import a.f.d.o.e_2;
import a.f.d.o.z.Node;
import a.f.d.o.z.i_2;

/**
 * The repository: reads the JSON file that the system property database.file names, and answers
 * each registration on the main thread with the data at its path.
 */
public class Repo {
    public static final String FILE_PROPERTY = "database.file";
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Runs a task on the main thread. */
    public void b(Runnable task) {
        main.post(task);
    }

    /** Answers a registration with the data at its path, or with an error when the file is unreadable. */
    public void a(s0 registration) {
        Node root;
        try {
            String file = System.getProperty(FILE_PROPERTY);
            if (file == null) throw new IOException("no database file set in " + FILE_PROPERTY);
            root = Node.read(new File(file));
        } catch (IOException e) {
            registration.listener.a(new c_2(c_2.UNKNOWN_ERROR, "The database could not be read", e.getMessage()));
            return;
        }
        Node node = root;
        for (String key : registration.path.keys) node = node.child(key);
        registration.listener.a(new b_2(new e_2(this, registration.path), i_2.b(node)));
    }
}
