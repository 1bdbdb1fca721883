/*
 * Shows a status view over an activity's content area while work runs. A PendingTask made per
 * activity asks the shared StatusViewAdapter for a view on start and stop, passing the view it
 * already holds so the adapter can reuse it. A different view replaces the old one inside
 * android.R.id.content. Nothing appears until setFactory has been called, and stop never hides the
 * view itself, so the adapter decides what a done view looks like.
 */
package task;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 加载状态管理：在 Activity 内容区上方显示/隐藏加载视图，视图由注册的 StatusViewAdapter 提供
 */
public class TaskManager {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_DONE = 2;

    private static final TaskManager INSTANCE = new TaskManager();

    /**
     * Static, so one adapter serves every PendingTask, including tasks created before a later
     * setFactory call.
     */
    private static StatusViewAdapter factory;

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public static void setFactory(StatusViewAdapter adapter) {
        factory = adapter;
    }

    public PendingTask create(Activity activity) {
        return new PendingTask(activity);
    }

    /**
     * 根据状态提供加载视图
     */
    public interface StatusViewAdapter {
        View getView(PendingTask task, View convertView, int status);
    }

    public static class PendingTask {
        private final Activity activity;
        private Runnable retryTask;
        private View statusView;

        PendingTask(Activity activity) {
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        /**
         * 显示加载视图
         */
        public void start() {
            show(STATUS_LOADING);
        }

        /**
         * 隐藏加载视图
         */
        public void stop() {
            show(STATUS_DONE);
        }

        private void show(int status) {
            // A missing adapter or a finishing activity turns start and stop into no-ops, so no
            // view is added to a screen on its way out.
            if (factory == null || activity == null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            View view = factory.getView(this, statusView, status);
            // Returning the same convertView keeps it in place; a new view replaces the old one,
            // so repeated starts never stack views.
            if (view != null && view != statusView) {
                if (statusView != null) {
                    content.removeView(statusView);
                }
                content.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                statusView = view;
            }
            // Only loading forces the view visible; for STATUS_DONE the adapter must hide or
            // change the view itself, e.g. by setting convertView to GONE and returning it.
            if (statusView != null && status == STATUS_LOADING) {
                statusView.setVisibility(View.VISIBLE);
            }
        }
    }
}
