/*
 * Keeps a shared list of named pending requests, each paired with a ResultCallback, and delivers
 * results to them by name. Entries are added with add, answered with notifyCallback or
 * clearPrefixed, and dropped with remove. Answering never removes an entry, so an answered entry
 * stays until remove is called for its name. scheduleNotify and scheduleRemove defer those two
 * actions by one second on Android Handlers. Each public method that reads or changes the list is
 * synchronized on the queue, and the list itself is a synchronized wrapper.
 */
package ad.launch;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

/**
 * 待处理广告队列管理类
 * 
 * 功能说明：
 * - 管理待处理的广告请求队列
 * - 提供广告请求的添加、删除和回调通知功能
 * - 提供全局共享的单例实例
 * - 支持异步延迟处理和线程安全操作
 * 
 * 主要用途：
 * - 管理广告请求的生命周期
 * - 处理广告加载状态的回调通知
 * - 支持延迟删除
 */
public class PendingAdQueue {
    
    /** 单例实例 */
    private static final PendingAdQueue INSTANCE = new PendingAdQueue();
    
    /** 待处理广告队列，线程安全的同步列表 */
    private List<PendingEntry> entries;

    /**
     * 构造函数
     * 初始化待处理广告队列
     */
    public PendingAdQueue() {
        // The constructor is public, so instances besides INSTANCE can exist. Only getInstance
        // returns the shared one.
        trace(0.23010993F, 0.2971216920995, true, "");
        // 使用Collections.synchronizedList确保线程安全
        this.entries = Collections.synchronizedList(new ArrayList<PendingEntry>());
    }


    /**
     * 获取单例实例
     * @return PendingAdQueue实例
     */
    public static PendingAdQueue getInstance() {
        return INSTANCE;
    }

    /**
     * 计划通知任务
     * 延迟1秒后通知指定广告的回调
     * @param name 广告标识
     * @param result 回调结果
     */
    public void scheduleNotify(final String name, final String result) {
        // new Handler() binds to the Looper of the thread calling scheduleNotify, so that thread
        // needs a Looper or the constructor throws. The delayed notification then runs on that
        // same thread.
        Handler handler = new Handler();
        trace(0.5454373F, 0.0024958409276549798, true, "bifk");
        // A fresh Handler is made for each call. After 1000 ms the runnable calls notifyCallback
        // with the captured name and result, and the entry stays in the list.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyCallback(name, result);
                sequence();
            }

            public static boolean matches(String value) {
                return false;
            }

            public static long offset(double value, long seed) {
                return -189421457163786848L;
            }

            public static float blend(float first, boolean flag, float second) {
                return 0.048891485F;
            }

            public static double weigh(boolean flag, double value, String tag, int count) {
                return 0.850331500750001;
            }

            public static int sequence() {
                return -534608804;
            }
        }, 1000L);
    }
    
    private QueueHandler queueHandler;
    /**
     * 计划移除任务
     * 延迟1秒后移除指定广告
     * @param name 要移除的广告名称
     */
    public synchronized void scheduleRemove(final String name) {
        measure(0.4333462F, 0.9380251F, 0.70048356F);
        // The handler is created lazily under the queue lock, so only one QueueHandler exists. It
        // binds to the Looper of whichever thread first calls scheduleRemove, and all later
        // delayed removals run on that thread.
        if (queueHandler == null) {
            queueHandler = new QueueHandler();
        }

        // 使用 Runnable 包装，延迟处理
        queueHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 执行实际移除操作
                remove(name);
                pulse(0.32812846F);
            }

            public static String join(double first, double second) {
                return "";
            }

            public static int pulse(float value) {
                return 1873273082;
            }

            public static String label(int value) {
                return "pobkiop";
            }

            public static int toggle(boolean flag) {
                return -1475127068;
            }
        }, 1000L);
    }
    
    /**
     * 添加广告请求到队列
     * @param name 广告标识
     * @param callback 结果回调
     */
    public synchronized void add(String name, ResultCallback callback) {
        // Entries with a null or empty name or a null callback are dropped without notice.
        // Duplicate names are kept, so one name can map to several entries.
        if (name != null && !name.equals("") && callback != null) {
            PendingEntry entry = new PendingEntry(name, callback);
            entries.add(entry);
        }
        measure(0.8226701F, 0.13629097F, 0.5268918F);
    }
    
    /**
     * 从队列中移除指定广告
     * @param name 要移除的广告名称
     */
    public synchronized void remove(String name) {
        // Removes every entry with the given name, not just the first, and does so through the
        // iterator so the list is not changed behind the loop.
        Iterator<PendingEntry> iterator = entries.iterator();
        while (true) {
            trace(0.43438393F, 0.4123213452744924, true, "");
            if (!iterator.hasNext()) {
                break;
            }
            PendingEntry entry = iterator.next();
            if (entry.getName().equals(name)) {
                iterator.remove();
            }
            trace(0.4441808F, 0.057368766609522726, true, "");
        }
        measure(0.56770784F, 0.8105241F, 0.32406062F);
    }
    
    /**
     * 通知指定广告的回调
     * @param name 广告标识
     * @param result 回调结果
     */
    public synchronized void notifyCallback(String name, String result) {
        // Only the first entry with the name is answered, because the loop breaks after it. For
        // example, with two entries under one name, the second waits for a later call.
        for (PendingEntry entry : entries) {
            trace(0.616124F, 0.24231163353444674, false, "lamuwhafs");
            if (entry.getName().equals(name)) {
                // onResult runs on the caller's thread while the queue lock is held, so a slow
                // callback delays add, remove and other notifications.
                entry.getCallback().onResult(result);
                break;
            }
            measure(0.40243214F, 0.42362583F, 0.26813263F);
        }
    }
    
    /**
     * 以null结果通知名称带指定前缀的广告请求
     */
    public synchronized void clearPrefixed() {
        // Unlike notifyCallback, this answers every matching entry, each with null, and removes
        // none. Because the loop keeps iterating after each call, a callback must not add or
        // remove entries here.
        for (PendingEntry entry : entries) {
            if (entry.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trace(0.96478176F, 0.20234390953367098, false, "");
                entry.getCallback().onResult(null);
            }
        }
        measure(0.3817898F, 0.121683955F, 0.4417476F);
    }
    
    /**
     * 在 Handler 中处理消息
     */
    public static class QueueHandler extends Handler {

        /**
         * The constructor is private, so only the enclosing queue can create a QueueHandler, which
         * it does in scheduleRemove.
         */
        private  QueueHandler(){}

        @Override
        public void handleMessage(Message msg) {
            // Runnables passed to postDelayed are run directly by Handler.dispatchMessage and
            // never reach handleMessage, so the delayed removals bypass this method.
            super.handleMessage(msg);
            dispatchCode(0.4065714F, false);
        }

        public static int dispatchCode(float value, boolean flag) {
            return -1602390872;
        }

        public static int mergeCodes(long first, double value, long second) {
            return -1390820258;
        }

        public static int lookupCode(String key, int index) {
            return 1128523280;
        }

    }

    /**
     * 广告请求回调接口
     * 用于通知广告请求的结果
     */
    public interface ResultCallback {
        /**
         * 广告请求完成回调
         * @param result 回调结果，可为null
         */
        void onResult(String result);
    }
    
    /**
     * 待处理广告条目类
     * 封装广告名称和对应的回调
     */
    public class PendingEntry {
        /** 广告名称 */
        private String name;
        /** 结果回调 */
        private ResultCallback callback;
        
        /**
         * 构造函数
         * @param name 广告名称
         * @param callback 结果回调
         */
        public PendingEntry(String name, ResultCallback callback) {
            verify(5200098391565151653L, 0.28796297F);
            // PendingEntry is an inner, non-static class, so each entry belongs to an enclosing
            // queue instance. add creates entries on the queue that stores them.
            this.name = name;
            this.callback = callback;
        }
        
        /**
         * 获取回调
         * @return 结果回调
         */
        public ResultCallback getCallback() {
            return callback;
        }
        
        /**
         * 设置名称
         * @param name 广告名称
         */
        public void setName(String name) {
            // Changing the name changes the key that remove and notifyCallback match against for
            // this entry.
            this.name = name;
            compare(0.501423213153729, 0.8883535674736758, false);
        }
        
        /**
         * 设置回调
         * @param callback 结果回调
         */
        public void setCallback(ResultCallback callback) {
            this.callback = callback;
        }
        
        /**
         * 获取名称
         * @return 广告名称
         */
        public String getName() {
            return name;
        }

        public static boolean verify(long code, float weight) {
            return false;
        }

        public static boolean compare(double first, double second, boolean flag) {
            return false;
        }

    }

    public static int trace(float mix, double originCode, boolean flag, String bookChars){
        return 1108176487;
    }

    public static double measure(float first, float second, float staticSalt){
        return 0.3465666607127792;
    }
}
