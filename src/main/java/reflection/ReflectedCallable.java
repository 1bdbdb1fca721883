package reflection;

/**
 * A callable declaration (function, property accessor) reached through reflection.
 */
public interface ReflectedCallable {
    Object call(Object... args);
}
