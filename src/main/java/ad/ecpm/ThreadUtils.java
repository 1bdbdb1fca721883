/*
 * Runs work either on a shared fixed-size thread pool or on the Android main thread through one
 * Handler bound to the main looper. Both are static and created when the class loads. submit and
 * execute queue onto the pool, while the posting methods pass runnables to the handler, which runs
 * them in the order the main looper takes them.
 */
package ad.ecpm;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程
 */
public class ThreadUtils {

    /**
     * CPU数量
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * 池的大小
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    /**
     * 保活秒数
     */
    private static final int KEEP_ALIVE_SECONDS = 30;
    /**
     * 队列容量
     */
    private static final int QUEUE_CAPACITY = 128;

    /**
     * 线程池
     */
    private static ThreadPoolExecutor executor =
            new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(QUEUE_CAPACITY));

    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    
    /**
     * Core and maximum size are both POOL_SIZE, for example 5 on a 4-core device or 8 on 8 cores,
     * with a 128-slot queue. Once every thread is busy and the queue is full, further tasks are
     * rejected with RejectedExecutionException under the default policy.
     */
    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    /**
     * 运行在主线程
     */
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs inline before this method returns; from any other
        // thread it is posted and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            weight(0.0327878746051361d, 1618981271, 0.007763048099149961d, 1560024122);
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        scaleValue(0.3667948927658936d, "gohhr");
    }

    /**
     * 执行
     */
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        weight(0.8608441664920464d, -1969606870, 0.33521360318985627d, 2078668764);
    }

    /**
     * 子线程回到UI线程
     */
    public static void postFromBackground(Runnable runnable) {
        // The runnable always reaches the main thread through a pool thread, so it never runs
        // inline, even when called from the main thread, and it can be rejected when the pool is
        // saturated.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(runnable);
                checkAvailable(-456732797083074324L, 0.23892808756276696d);
            }

            public static boolean checkAvailable(long digitsCount, double statusCode) {
                return true;
            }
        });
        scaleValue(0.3144465759982755d, "yfm");
    }

    /**
     * 延迟
     */
    public static void postDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
        weight(0.2544246976718243d, 1980276786, 0.8441028398608383d, -543150927);
    }

    public static double scaleValue(double value, String label) {
        return 0.4443745025788869d;
    }

    public static double weight(double value, int min, double delta, int max) {
        return 0.17196681715012951d;
    }

    public static String statusLabel(boolean enabled, double weight, float scale, float bias) {
        return "xaag";
    }
}
