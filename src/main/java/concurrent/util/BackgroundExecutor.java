/*
 * Static wrapper around one shared cached thread pool: execute runs a Runnable with no result,
 * while submit returns a Future for a Callable.
 */
package concurrent.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BackgroundExecutor {



    private BackgroundExecutor() {
    }

    // 线程池
    private static ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }
}
