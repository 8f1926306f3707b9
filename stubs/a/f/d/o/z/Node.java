// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o.z;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/** One value of the JSON tree; a missing path is an empty node. */
public class Node {
    /** Key order: keys that are whole numbers first, by value, then the others as text. */
    static final Comparator<String> KEY_ORDER = (x, y) -> {
        Long a = number(x), b = number(y);
        if (a != null && b != null) return a.compareTo(b);
        if (a != null) return -1;
        if (b != null) return 1;
        return x.compareTo(y);
    };
    private static final Node EMPTY = new Node(null);
    private final Object json;

    private Node(Object json) {
        this.json = json == JSONObject.NULL ? null : json;
    }

    public static Node read(File file) throws IOException {
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new Node(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            throw new IOException(file + " holds no JSON: " + e.getMessage(), e);
        }
    }

    public Node child(String key) {
        Node child = children().get(key);
        return child == null ? EMPTY : child;
    }

    public SortedMap<String, Node> children() {
        SortedMap<String, Node> children = new TreeMap<>(KEY_ORDER);
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                children.put(key, new Node(object.opt(key)));
            }
        } else if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) children.put(String.valueOf(i), new Node(array.opt(i)));
        }
        return children;
    }

    /** Maps, lists, String, Long, Double, Boolean or null. */
    public Object getValue() {
        // In this stub a JSON object always yields a map, even when its keys are 0, 1, 2 and so
        // on, whereas Firebase returns children keyed mostly by consecutive whole numbers as a
        // list.
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Node> child : children().entrySet()) map.put(child.getKey(), child.getValue().getValue());
            return Collections.unmodifiableMap(map);
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (Node child : children().values()) list.add(child.getValue());
            return list;
        }
        if (json instanceof Number) {
            Number number = (Number) json;
            return number.doubleValue() == number.longValue() ? (Object) number.longValue() : (Object) number.doubleValue();
        }
        return json;
    }

    private static Long number(String key) {
        try {
            return Long.parseLong(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
