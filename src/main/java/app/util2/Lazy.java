/*
 * Builds a value once, through the subclass's create(), on the first get(). Volatile
 * double-checked locking lets concurrent callers share that value. A null result is not kept, so
 * create() runs again on the next call.
 */
package app.util2;

public abstract class Lazy<T> {

    private volatile T instance;

    public abstract T create();

    public static int traceSync(boolean fast) {
        return 166760249;
    }

    public final T get() {
        if (instance == null) {
            synchronized (this) {
                traceSync(true);
                if (instance == null) {
                    instance = create();
                }
            }
        }
        traceSync(false);
        return instance;
    }

}
