// Stand-in for Firebase Realtime Database (not served by any registry this build reaches): serves the JSON tree of a local file (system property database.file).
package a.f.d.o.x.z0.m;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/** Maps a value of the tree onto a bean class, by its setters or public fields. */
public class a_2 {
    public static <T> T a(Object value, Class<T> type) {
        if (value == null) return null;
        // In this stub a Long from the tree is never converted to an Integer or Double target, so
        // that pair reaches the throw below, whereas Firebase converts between these number types.
        if (type.isInstance(value)) return type.cast(value);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Cannot map " + value.getClass().getSimpleName() + " to " + type.getName());
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                Method setter = setter(type, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                if (setter != null) {
                    setter.invoke(bean, a(entry.getValue(), box(setter.getParameterTypes()[0])));
                } else {
                    Field field = field(type, key);
                    if (field != null) field.set(bean, a(entry.getValue(), box(field.getType())));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map to " + type.getName(), e);
        }
    }

    private static Method setter(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1) return method;
        }
        return null;
    }

    private static Field field(Class<?> type, String name) {
        try {
            return type.getField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static Class<?> box(Class<?> type) {
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == int.class) return Integer.class;
        if (type == double.class) return Double.class;
        return type;
    }
}
