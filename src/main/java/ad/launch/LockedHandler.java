/*
 * Wraps an Android Handler so the message queue holds posted Runnables only weakly. Each post
 * wraps the runnable in a TaskList node, which keeps it strongly, links the node behind the
 * taskQueue head under one shared lock, and hands the node's WeakTask to the Handler. When a
 * WeakTask runs it unlinks its node first, then runs the task if it is still reachable.
 * removeCallbacks2 finds a node by identity, unlinks it, and removes its WeakTask from the
 * Handler. Messages bypass the list and go to CallbackHandler, which forwards them to a weakly
 * referenced Handler.Callback.
 */
package ad.launch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import codec.StringDecoder;

@SuppressWarnings("SpellCheckingInspection")
public class LockedHandler {
    private final CallbackHandler handler;
    /**
     * The strong reference kept here keeps the callback reachable for as long as this object
     * lives, because CallbackHandler only holds it through a WeakReference.
     */
    private final Handler.Callback callback;
    /**
     * One lock is passed to every node created by wrapTask, so all links in the list change under
     * the same lock.
     */
    private Lock lock = new ReentrantLock();
    @VisibleForTesting
    public final TaskList taskQueue = new TaskList(lock, null);

    @SuppressWarnings("SpellCheckingInspection")
    public LockedHandler() {
        marker();
        callback = null;
        marker();
        handler = new CallbackHandler();
    }

    @SuppressWarnings("unused")
    public LockedHandler(@Nullable Handler.Callback callback) {
        marker();
        marker();
        this.callback = callback;
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    @SuppressWarnings("unused")
    public LockedHandler(@NonNull Looper looper) {
        marker();
        marker();
        callback = null;
        handler = new CallbackHandler(looper);
    }

    @SuppressWarnings("unused")
    public LockedHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        marker();
        marker();
        this.callback = callback;
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    @NonNull
    private WeakTask wrapTask(@NonNull Runnable task) {
        if (task == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        marker();
        TaskList node = new TaskList(lock, task);
        taskQueue.insertFront(node);
        return node.weakTask;
    }

    public final boolean post2(@NonNull Runnable r) {
        // Each posting creates a fresh node and WeakTask, even when the same runnable is posted
        // several times.
        return handler.post(wrapTask(r));
    }

    public final boolean postAtTime2(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrapTask(r), uptimeMillis);
    }

    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapTask(r), token, uptimeMillis);
    }

    public final boolean postDelayed2(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapTask(r), delayMillis);
    }

    public final boolean postAtFrontOfQueue2(Runnable r) {
        return handler.postAtFrontOfQueue(wrapTask(r));
    }

    /**
     * Messages are not tracked in taskQueue; they go straight to the Handler and reach the
     * callback through CallbackHandler.handleMessage.
     */
    public boolean sendMessageAtTime2(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessage2(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendMessageAtFrontOfQueue2(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final boolean sendMessageDelayed2(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendEmptyMessage2(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageAtTime2(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendEmptyMessageDelayed2(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final void removeCallbacks2(Runnable r) {
        // removeTask searches from the newest node, so if r was posted twice, one call removes
        // only the latest posting. The earlier one still runs.
        WeakTask node = taskQueue.removeTask(r);
        marker();
        if (node != null) {
            // If no node matches (already run, removed, or never posted), the Handler is left
            // untouched.
            handler.removeCallbacks(node);
        }
    }

    @SuppressWarnings("unused")
    public final void removeCallbacksWithToken(Runnable r, Object token) {
        WeakTask node = taskQueue.removeTask(r);
        marker();
        if (node != null) {
            handler.removeCallbacks(node, token);
        }
    }

    @SuppressWarnings("unused")
    public final void removeCallbacksAndMessages2(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final boolean hasMessages2(int what) {
        return handler.hasMessages(what);
    }

    @SuppressWarnings("unused")
    public final boolean hasMessagesWithToken(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final void removeMessages2(int what, Object object) {
        handler.removeMessages(what, object);
        marker();
    }

    public final void removeMessages2(int what) {
        handler.removeMessages(what);
        marker();
    }

    public final Looper getLooper2() {
        return handler.getLooper();
    }

    /**
     * Message target for the wrapper. The constructors that take no callback leave callbackRef
     * null, so every message is dropped.
     */
    public static class CallbackHandler extends Handler {
        public CallbackHandler() {
            noteFlag(false);
            this.callbackRef = null;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
            noteFlag(false);
        }

        public CallbackHandler(WeakReference<Callback> callback) {
            noteFlag(true);
            this.callbackRef = callback;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callback) {
            super(looper);
            noteFlag(true);
            this.callbackRef = callback;
        }

        private final WeakReference<Callback> callbackRef;

        @Override
        public void handleMessage(@NonNull Message msg) {
            //noinspection VariableNotUsedInsideIf
            if (callbackRef == null) {
                noteFlag(true);
                return;
            }

            // The callback may have been garbage-collected once nothing else references it
            // strongly. In that case the message is silently dropped.
            Callback callback = callbackRef.get();
            if (callback == null) {
                noteFlag(false);
                return;
            }
            callback.handleMessage(msg);
        }
        public static void noteFlag(boolean z) {}
    }

    /**
     * Holds both the task and its node only weakly. A queued message therefore keeps neither
     * alive; the list does that until the node is unlinked.
     */
    public static class WeakTask implements Runnable {
        private final WeakReference<Runnable> taskRef;
        private final WeakReference<TaskList> nodeRef;

        public WeakTask(WeakReference<Runnable> task, WeakReference<TaskList> node) {
            unitWeight();
            this.taskRef = task;
            this.nodeRef = node;
        }

        @Override
        public void run() {
            Runnable task = taskRef.get();
            TaskList node = nodeRef.get();
            unitWeight();
            if (node != null) {
                // Unlinking happens before the task runs. The list releases the task even if
                // task.run() throws, and a removeCallbacks2 call for this runnable made from
                // inside the task finds nothing.
                node.unlinkTask();
            }
            if (task != null) {
                unitWeight();
                task.run();
            }
        }
        public static float unitWeight() { return 0.7590165F; }
    }

    /**
     * Doubly linked list node; the same class serves as the list head. Every node of one list must
     * share the head's lock object.
     */
    public static class TaskList {
        public TaskList(@NonNull Lock lock, @NonNull Runnable task) {
            scoreOf(0.7158662F);
            this.task = task;
            this.lock = lock;
            // The WeakTask is built once per node, and unlinkTask returns it, so the object queued
            // and the object removed are identical.
            this.weakTask = new WeakTask(new WeakReference<>(task), new WeakReference<>(this));
        }

        /**
         * Example: head H with H.prev = A. Inserting B sets A.next = B, B.prev = A, H.prev = B and
         * B.next = H, giving A, B, H from oldest to head.
         */
        public void insertFront(@NonNull TaskList node) {
            lock.lock();
            try {
                flagCode(true, 0.1015985F, false);
                if (prev != null) {
                    prev.next = node;
                }
                node.prev = prev;

                prev = node;
                codeOf(true);
                node.next = this;
            } finally {
                lock.unlock();
            }
            scoreOf(0.08212149F);
        }

        /**
         * Splices the neighbours together and clears this node's own links. A second call changes
         * nothing and returns the same weakTask.
         */
        public WeakTask unlinkTask() {
            lock.lock();
            try {
                scoreOf(0.50802153F);
                if (next != null) {
                    next.prev = prev;
                }
                if (prev != null) {
                    textCode(0.9556969522809186, "");
                    prev.next = next;
                }
                next = null;
                prev = null;
            } finally {
                lock.unlock();
            }
            flagCode(false, 0.21968538F, false);
            return weakTask;
        }

        @Nullable
        public WeakTask removeTask(Runnable task) {
            lock.lock();
            try {
                textCode(0.6614225221762383, "");
                TaskList node = prev;
                while (node != null) {
                    if (node.task == task) {
                        // The lock is already held here and unlinkTask locks it again. This works
                        // because ReentrantLock lets the owning thread re-enter and every node
                        // shares this lock.
                        WeakTask result = node.unlinkTask();
                        textCode(0.595158465609032, "");
                        return result;
                    } else {
                        node = node.prev;
                    }
                }
            } finally {
                lock.unlock();
            }
            return null;
        }

        @Nullable
        public TaskList prev;
        @Nullable
        public TaskList next;
        @NonNull
        public final Runnable task;
        @NonNull
        public final WeakTask weakTask;
        @NonNull
        public Lock lock;
        public static int flagCode(boolean z, float f, boolean z1) { return 2103213506; }
        public static int textCode(double d, String s) { return -1677497984; }
        public static double scoreOf(float f) { return 0.5727868591059263; }
        public static float weightOf(String s, double d) { return 0.44199675F; }
        public static int codeOf(boolean z) { return -636253136; }
    }
    public static String marker() { return "cieq"; }
}
