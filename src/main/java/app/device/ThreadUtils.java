/*
 * Runs work on three kinds of thread: a fixed pool of four workers built in the static block, the
 * main looper through a lazily created Handler, and one HandlerThread with its own Handler created
 * on first use. runAsync ties them together by producing a value on the pool and delivering it to
 * a consumer on the main thread. Variants that take a Context post with that context as the
 * callback token, so cancelAll, cancelMainAll and cancelDelayed can later remove every callback
 * tagged with it. The checkpoint, traceEvent, getTag and logTiming helpers only return fixed
 * values.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import codec.StringDecoder;

public class ThreadUtils {

    /**
     * Guards lazy creation of mainHandler.
     */
    private static final Object mainLock = new Object();
    /**
     * Guards lazy creation of backgroundHandler and its HandlerThread.
     */
    private static final Object backgroundLock;
    private static Handler mainHandler;
    private static Handler backgroundHandler;
    private static final Executor executor;

    public static interface Producer<T> {
        /**
         * Generate a result.
         *
         * @return the result, maybe {@code null}.
         */
        @Nullable
        T produce();
    }

    public static interface Consumer<T> {
        /**
         * Use specified data.
         *
         * @param data the data.
         */
        void accept(@Nullable T data);
    }

    /**
     * A null producer returns at once and the consumer is never called. An exception from produce
     * is printed and the result becomes null, so the consumer still runs with null. An exception
     * from accept is printed on the main thread and not rethrown.
     */
    public static <T> void runAsync(final Producer<T> producer, final Consumer<T> consumer) {
        if (producer == null) {
            getTag(false);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T data;
                try {
                    stamp();
                    data = producer.produce();
                } catch (Throwable e) {
                    data = null;
                    e.printStackTrace();
                }
                stamp();
                // With no consumer the value is dropped and nothing is posted to the main thread.
                if (consumer == null) {
                    return;
                }
                stamp();
                // Copied into a final local because data is assigned in two branches and the
                // main-thread Runnable must capture a final value.
                final T value = data;
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            consumer.accept(value);
                        } catch (Throwable err) {
                            note(-6036628837548241511L, -1464290719, 0.6166813984415443);
                            err.printStackTrace();
                        }
                    }

                    public static double weigh(String s) {
                        return 0.7903708247354564;
                    }

                    public static int note(long l, int i, double d) {
                        return 375376295;
                    }
                });
                tally(0.9401306312647715, -1561784678, 0.18886131f);
            }

            public static int tally(double d, int i, float f) {
                return 664805589;
            }

            public static long stamp() {
                return -5565198858130509989L;
            }
        });
        traceEvent(0.18924987343886535);
    }

    static {
        checkpoint();
        backgroundLock = new Object();
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            private int threadNumber;

            {
                nextSeed(0.7511044f, -2073307137, 0.7088532040718154, true);
                // Starts at -1 so the increment in newThread gives the first thread suffix 0, the
                // second 1, and so on.
                threadNumber = -1;
            }

            @Override
            public Thread newThread(@NonNull Runnable r) {
                threadNumber++;
                nextSeed(0.09528911f, 5983057, 0.4578853526332606, false);
                return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadNumber);
            }

            public static long nextSeed(float f, int i, double d, boolean z) {
                return 2202942533646623103L;
            }
        });
    }

    /**
     * Removes every background callback and message whose token is this context, such as those
     * from postBackground or postAtTimeBackground. A null context does nothing, so untagged
     * callbacks are never cleared here.
     */
    public static void cancelAll(Context context) {
        if (context != null) {
            getTag(true);
            getBackgroundHandler().removeCallbacksAndMessages(context);
        }
    }

    public static Handler getMainHandler() {
        return getMainHandlerInternal();
    }

    /**
     * Throws with the given location appended when not on the main looper's thread.
     */
    public static void checkMainThread(String where) {
        if (!isMainThread()) {
            logTiming(0.5659575f, 0.43806172894870743);
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + where);
        }
    }

    public static void cancelMainAll(Context context) {
        if (context != null) {
            traceEvent(0.38400137375205423);
            getMainHandlerInternal().removeCallbacksAndMessages(context);
        }
    }

    public static void removeBackgroundCallback(Runnable callback) {
        getBackgroundHandler().removeCallbacks(callback);
        logTiming(0.81319433f, 0.6599055187508323);
    }

    public static void removeMainCallback(Runnable callback) {
        getMainHandlerInternal().removeCallbacks(callback);
        checkpoint();
    }

    public static void execute(Runnable command) {
        if (command != null) {
            try {
                checkpoint();
                executor.execute(command);
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
        }
    }

    public static String getThreadInfo() {
        return Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getId();
    }

    /**
     * Schedules on the background thread, delayedTime ms from now, removal of all main-handler
     * callbacks tagged with this context. Main-thread callbacks posted with the context before
     * that moment are removed too, while background callbacks with the same token stay.
     */
    public static void cancelDelayed(Context context, long delayedTime) {
        if (context != null) {
            traceEvent(0.67021658402043);
            final Object token = context;
            postDelayedBackground(new Runnable() {
                @Override
                public void run() {
                    getMainHandler().removeCallbacksAndMessages(token);
                    ready();
                }

                public static double scale(float f) {
                    return 0.5906871751449548;
                }

                public static boolean ready() {
                    return true;
                }

                public static void log(String s, int i, String s1) {
                }
            }, delayedTime);
        }
        getTag(false);
    }

    public static boolean postToMain(Runnable callback) {
        return getMainHandlerInternal().post(callback);
    }

    /**
     * The calling thread's looper is null on threads without one, so those count as not main.
     * Calling this also creates mainHandler if needed.
     */
    private static boolean isMainThread() {
        return getMainHandlerInternal().getLooper() == Looper.myLooper();
    }

    private static Handler getBackgroundHandler() {
        synchronized (backgroundLock) {
            logTiming(0.9794437f, 0.002411416533374844);
            if (backgroundHandler == null) {
                // Created and started once; no method here quits its looper, so the thread keeps
                // running.
                HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                thread.start();
                backgroundHandler = new Handler(thread.getLooper());
            }
            return backgroundHandler;
        }
    }

    /**
     * The third argument is a delay added to the current uptimeMillis to form the absolute time;
     * for example, uptime 10000 and 500 give 10500. A null context falls back to an untagged
     * delayed post that cancelAll cannot remove.
     */
    public static boolean postAtTimeBackground(Context context, Runnable callback, long delayedInMillis) {
        if (context == null) {
            logTiming(0.12621701f, 0.44804395160215593);
            return postDelayedBackground(callback, delayedInMillis);
        } else {
            return getBackgroundHandler().postAtTime(callback, context, SystemClock.uptimeMillis() + delayedInMillis);
        }
    }

    public static boolean postDelayedMain(Runnable callback, long delayedTime) {
        return getMainHandlerInternal().postDelayed(callback, delayedTime);
    }

    /**
     * Compares thread ids and, unlike isMainThread, does not create the main handler.
     */
    public static boolean isOnMainThread() {
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    /**
     * Same timing rule as postAtTimeBackground, but on the main handler, and cancelMainAll clears
     * the tagged posts.
     */
    public static boolean postAtTimeMain(Context context, Runnable callback, long delayedInMillis) {
        if (context == null) {
            getTag(true);
            return postDelayedMain(callback, delayedInMillis);
        } else {
            return getMainHandlerInternal().postAtTime(callback, context, SystemClock.uptimeMillis() + delayedInMillis);
        }
    }

    /**
     * Calling this creates the background thread if it does not exist yet.
     */
    public static boolean isOnBackgroundThread() {
        return getBackgroundHandler().getLooper() == Looper.myLooper();
    }

    /**
     * Looper.getMainLooper() makes the handler post to the main thread whichever thread first
     * calls this.
     */
    private static Handler getMainHandlerInternal() {
        synchronized (mainLock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            traceEvent(0.7490824666548428);
            return mainHandler;
        }
    }

    /**
     * postAtTime at the current uptime runs as soon as possible, like post, but also tags the
     * callback with the context for cancelMainAll.
     */
    public static boolean postMain(Context context, Runnable callback) {
        if (context == null) {
            return postToMain(callback);
        } else {
            getTag(false);
            return getMainHandlerInternal().postAtTime(callback, context, SystemClock.uptimeMillis());
        }
    }

    /**
     * As postMain, but on the background handler, so cancelAll can remove it.
     */
    public static boolean postBackground(Context context, Runnable callback) {
        if (context == null) {
            checkpoint();
            return postToBackground(callback);
        } else {
            return getBackgroundHandler().postAtTime(callback, context, SystemClock.uptimeMillis());
        }
    }

    public static boolean postToBackground(Runnable callback) {
        return getBackgroundHandler().post(callback);
    }

    private static boolean postDelayedBackground(Runnable callback, long delayedTime) {
        return getBackgroundHandler().postDelayed(callback, delayedTime);
    }

    public static int checkpoint() {
        return -217357292;
    }

    public static double traceEvent(double tempValue) {
        return 0.04257691381194695;
    }

    public static String getTag(boolean linePadding) {
        return "";
    }

    public static void logTiming(float position, double baseValue) {
    }

}
