// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o.z;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** A node with its children in key order; d is the node. */
public class i_2 implements Iterable<m_2> {
    public final Node d;

    private i_2(Node node) {
        d = node;
    }

    public static i_2 b(Node node) {
        return new i_2(node);
    }

    @Override
    public Iterator<m_2> iterator() {
        List<m_2> children = new ArrayList<>();
        for (Map.Entry<String, Node> child : d.children().entrySet()) {
            children.add(new m_2(child.getKey(), child.getValue()));
        }
        return children.iterator();
    }
}
