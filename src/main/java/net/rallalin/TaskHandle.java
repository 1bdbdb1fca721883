/*
 * Lets a caller cancel a request task and check whether it was cancelled. The nested Listener
 * receives start, failure and success notifications carrying the task, request and delivery
 * source, and success also passes a result that may be null.
 */
package net.rallalin;

import androidx.annotation.Nullable;

import delivery.DeliverySource;
import delivery.TaskKey;
import request.DataRequest;

/**
 * <p> 请求任务句柄</p>
 *
 */
public interface TaskHandle {
    public void cancel();

    public boolean isCancelled();

    /**
     * 请求回调接口.
     */
    public interface Listener {
        /**
         * 请求开始
         */
        public void onStart();
        /**
         * 请求失败
         */
        public void onFailure(TaskKey task, Exception error, DataRequest<?> request, DeliverySource delivery);
        /**
         * 请求成功
         */
        public void onSuccess(TaskKey task, @Nullable Object result, DataRequest<?> request, DeliverySource delivery, TaskKey trimedTask);
    }
}
