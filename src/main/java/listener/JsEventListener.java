package listener;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * H5 容器（Activity / Fragment）对 js 的回调
 */
public interface JsEventListener {

    // 执行 js 回调方法
    void evaluateScript(String methodName, int callbackId);

    Activity getCurrentActivity();

    Fragment getFragment();
}
