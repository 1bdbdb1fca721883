package ad.ecpm;

import java.lang.reflect.Field;

/**
 * Reads fields by name through reflection.
 */
public class ReflectUtils {

    /**
     * value of the named field of the object, declared in its class or a superclass; null when the
     * object is null or has no such field
     */
    public static Object getField(Object object, String name) {
        if (object == null || name == null) {
            return null;
        }
        Class<?> type = object.getClass();
        while (type != null) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
