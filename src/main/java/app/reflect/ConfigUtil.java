package app.reflect;

/**
 * A function object and the number of its parameters.
 */
public interface ConfigUtil {
    int getArity();
}
