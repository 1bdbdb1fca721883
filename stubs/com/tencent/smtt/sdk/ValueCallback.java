/* Stand-in for the Tencent X5 (TBS) WebView SDK, which no package registry serves: thin wrappers over android.webkit so pages really load. */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
