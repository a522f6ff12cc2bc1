/*
 * Backend replacement (stand-in for the app's server): fills the app's own bean classes field by
 * field, so that what Gson writes carries exactly the wire names the app reads. A name the bean
 * does not have is an error, never a silently missing field.
 */
package wgwork.backend;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class Beans {

    private Beans() {
    }

    /** A new bean of this class with the given name/value pairs set. */
    public static <T> T make(Class<T> type, Object... pairs) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return set(constructor.newInstance(), pairs);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make " + type.getName(), e);
        }
    }

    /** Sets the given name/value pairs on the bean and returns it. */
    public static <T> T set(T bean, Object... pairs) {
        if (pairs.length % 2 != 0) {
            throw new IllegalArgumentException("pairs expected");
        }
        for (int i = 0; i < pairs.length; i += 2) {
            Field field = field(bean.getClass(), (String) pairs[i]);
            try {
                field.set(bean, convert(pairs[i + 1], field.getType()));
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return bean;
    }

    /** Reads a field of a bean by its wire name. */
    public static Object get(Object bean, String name) {
        try {
            return field(bean.getClass(), name).get(bean);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no field " + name);
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            if (type == int.class || type == long.class || type == double.class || type == float.class) {
                return type == int.class ? 0 : type == long.class ? 0L : type == double.class ? 0d : 0f;
            }
            return type == boolean.class ? Boolean.FALSE : null;
        }
        if (type.isInstance(value)) {
            return value;
        }
        String text = String.valueOf(value);
        if (type == String.class) {
            return text;
        }
        if (type == int.class || type == Integer.class) {
            if (value instanceof Boolean) {
                return ((Boolean) value) ? 1 : 0;
            }
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(text.trim());
        }
        if (type == long.class || type == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(text.trim());
        }
        if (type == double.class || type == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text.trim());
        }
        if (type == float.class || type == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(text.trim());
        }
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.parseBoolean(text) || "1".equals(text);
        }
        throw new IllegalArgumentException("cannot put " + value.getClass().getName() + " into " + type.getName());
    }
}
