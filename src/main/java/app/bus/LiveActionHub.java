/*
 * Holds a process-wide boolean state that lifecycle-bound observers can watch, plus a table of
 * named Runnables that can be triggered by key. setState chooses setValue or postValue by calling
 * thread, and triggerAction defers each run onto the main looper through mainHandler, so observers
 * and actions are both delivered on the main thread.
 */
package app.bus;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util2.Lazy;

/**
 * 生命周期管理
 */
public class LiveActionHub {
    /**
     * 单例持有者，延迟初始化
     */
    private static Lazy<LiveActionHub> instanceHolder = new Lazy<LiveActionHub>() {
        @Override
        public LiveActionHub create() {
            return new LiveActionHub();
        }
    };
    /**
     * Starts with no value, so isActive reports false until setState is first called.
     */
    private final MutableLiveData<Boolean> liveState = new MutableLiveData<>();
    private final Map<Object, Runnable> actions = new HashMap<>();
    private final Handler mainHandler;

    public LiveActionHub() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取单例
     */
    public static LiveActionHub getInstance() {
        return instanceHolder.get();
    }

    /**
     * 注册状态观察者
     */
    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        liveState.observe(owner, observer);
    }

    /**
     * 取消状态观察
     */
    public void unobserve(LifecycleOwner owner) {
        liveState.removeObservers(owner);
    }

    /**
     * 注册动作处理器
     */
    public void addAction(String key, Runnable action) {
        // Empty keys and null actions are ignored without error; registering an existing key
        // replaces the earlier action.
        if (!TextUtils.isEmpty(key) && action != null) {
            actions.put(key, action);
        }
    }

    /**
     * 设置当前状态值
     */
    public void setState(boolean state) {
        // setValue may only be called on the main thread; from any other thread postValue queues
        // the update, so isActive can still return the old value until the main looper delivers
        // it.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            liveState.setValue(state);
        } else {
            liveState.postValue(state);
        }
    }

    /**
     * 获取当前状态值
     */
    public boolean isActive() {
        return liveState.getValue() != null && liveState.getValue();
    }

    /**
     * 执行预定义动作
     */
    public boolean triggerAction(String key) {
        if (actions.containsKey(key)) {
            // The Runnable is looked up again when the posted task runs, so it uses whatever is
            // registered under the key at that moment; returning true only means a task was
            // queued.
            mainHandler.post(() -> runAction(key));
            return true;
        }
        return false;
    }

    /**
     * 运行预定义动作
     */
    private void runAction(String key) {
        Runnable r = actions.get(key);
        r.run();
    }

}
