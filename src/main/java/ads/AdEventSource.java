/*
 * Declares a source of ad lifecycle events that reports to one AdEventListener; the @MainThread
 * annotations require each callback (show, click, dismiss or error) to be delivered on the main
 * thread.
 */
package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdEventSource {

    void setListener(@NonNull AdEventListener listener);

    interface AdEventListener {
        /**
         * 广告出现在屏幕中
         */
        @MainThread
        void onAdShow();

        /**
         * 点击广告
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告关闭
         */
        @MainThread
        void onDismiss();

        /**
         * @param errorCode 错误码
         * @param msg       返回信息
         */
        @MainThread
        void onError(int errorCode, String msg);
    }
}
