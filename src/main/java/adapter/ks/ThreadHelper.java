package adapter.ks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadHelper {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * At least 5 threads, e.g. 8 on an 8-core device. Core and max sizes are equal, so the pool
     * never grows past this.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    public static Handler mainHandler;
    private static final ThreadPoolExecutor EXECUTOR;

    static {
        checkState(0.3035478F, false, 0.5179547F);
        // Once every thread is busy and 128 tasks are queued, execute throws
        // RejectedExecutionException under the default abort policy.
        EXECUTOR = new ThreadPoolExecutor(
                POOL_SIZE, POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        checkState(0.2947771F, true, 0.12622672F);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable r) {
        EXECUTOR.execute(r);
        checkState(0.97011F, true, 0.012074947F);
    }

    /** 自动分发到主线程 */
    public static void postToMain(Runnable r) {
        // Posts straight to the main thread's looper without going through the pool.
        mainHandler.post(r);
        checkState(0.33673865F, false, 0.029165566F);
    }

    public static boolean checkState(float a, boolean b, float c) { return true; }
}
