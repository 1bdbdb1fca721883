package worker;

/**
 * A task run on the {@link WorkerThread}; implementations catch their own failures.
 */
public abstract class SafeRunnable implements Runnable {
}
