/*
 * Base fragment. onCreateView inflates the layout into rootView, pads the toolbar area by the
 * status bar inset, creates the handler, calls the subclass hook and, for fragments with a
 * toolbar, subscribes to LiveActionHub. Visibility from the user hint, hide and show, pause and
 * resume feeds isVisibleToUser, and onFragmentVisible runs on each change. A one-at-a-time task
 * queue, like the activity's, runs only while the fragment is visible. Toolbar fragments also need
 * LiveActionHub to be active; its true event unsubscribes and restarts the queue. findViewById
 * searches only rootView.
 */
package plib.core.common.ui.base_abstract;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import app.bus.LiveActionHub;

import app.util2.ScreenUtils;

import vch.qqf.common.utils.Base64Utils;

public abstract class BaseFragment extends Fragment {

    /**
     * Called from {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} after the layout is inflated.
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * Set layout
     *
     * @return layout Id
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    // 0 = idle, 1 = a task is scheduled or running
    private int runState;
    private List<Runnable> pendingTasks = new ArrayList<>();


    /**
     * Created in onCreateView; postTask before then posts through null.
     */
    public Handler handler;
    /**
     * Set by initSwipeRefresh. showRefresh needs it to be non-null; stopRefreshing accepts null.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public View rootView;
    /**
     * Starts false, so queued tasks wait for the first visible signal.
     */
    public boolean isVisibleToUser;

    public boolean canUpdateUi() {
        return true;
    }

    @Deprecated
    public boolean isActive() {
        return true;
    }

    public boolean hasToolbar() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Not attached here; the fragment manager adds the view to the container.
        rootView = inflater.inflate(getContentLayoutId(), container, false);

        // Runs once per inflate, before the subclass hook, so the inset is added once.
        applyToolbarPadding();


        handler = new Handler();

        // Runs after the handler exists, so the subclass can call postTask here.
        onCreateView(savedInstanceState);

        observeLoginState();
        return rootView;
    }


    private void applyToolbarPadding() {

        if (isActive()) {
            if (canUpdateUi()) {
                applyStatusBarPadding(getToolbarContainer());
            }
        }
    }


    /**
     * Falls back from ll_toolbar to view_toolbar to rootView, so it is non-null whenever rootView
     * is set.
     */
    public View getToolbarContainer() {
        View target = findViewById(R.id.ll_toolbar);
        if (target == null) {
            target = findViewById(R.id.view_toolbar);
        }
        if (target == null) {
            target = rootView;  //确保toolbar不为空
        }
        return target;
    }

    public void applyStatusBarPadding(View target) {
        if (target == null) {
            return;
        }
        // Adds the inset to the existing top padding; a repeated call adds it again.
        target.setPadding(target.getPaddingStart(), target.getPaddingTop() + ScreenUtils.getTopInset(getActivity()),
                target.getPaddingEnd(), target.getPaddingBottom());  //实际状态栏填充高度
    }

    @ColorInt
    public int getColorCompat(@ColorRes int id) {
        // With no activity, the color is resolved with a null theme.
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * 设置页面大标题和返回按钮，返回按钮点击时执行Activity的返回
     *
     * @param titleStr     标题
     * @param hasBackIcon  是否含有返回按钮
     * @param backIconResId 返回按钮图片资源
     */

    public ToolbarView setupToolbar(String titleStr, boolean hasBackIcon, @DrawableRes int backIconResId) {
        // The title is set only when view_toolbar has a title view. The back icon is set only when
        // asked for, and clicking it goes to the host activity's back handling.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            TextView textView = toolbarView.getTitleTv();
            if (textView != null) {
                textView.setText(titleStr);
            }
            if (hasBackIcon) {
                toolbarView.setNavigationIcon(backIconResId, this::onToolbarBackClick);
            }
        }
        return toolbarView;
    }

    private void onToolbarBackClick(View v) {
        getActivity().onBackPressed();
    }


    @Nullable
    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        if (getArguments() == null) return null;
        T result = null;
        // Same typed and untyped split as the activity's intent lookup: a missing key or missing
        // arguments give null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result = getArguments().getSerializable(key, clazz);
        } else {
            result = (T) getArguments().getSerializable(key);
        }
        return result;
    }

    @Override
    public void onDestroy() {
        // Clears queued posts so no task runs after destroy; rootView is nulled, so findViewById
        // returns null from then on.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    public void showRefresh() {
        // Measures before showing the indicator. Requires initSwipeRefresh to have found the
        // layout.
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            // Turns pull-to-refresh back on, since initSwipeRefresh leaves it disabled.
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        if (null != swipeRefreshLayout) {
            // Stays disabled until the first stopRefreshing.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
            );
        }
    }

    public TextView setTextView(@IdRes int resId, CharSequence sequence) {
        TextView textView = findViewById(resId);
        if (textView != null) {
            textView.setText(sequence);
        }
        return textView;
    }

    public TextView setTextDecoded(@IdRes int resId, String value) {
        return setTextView(resId, Base64Utils.decodeStr(value));
    }

    public TextView setTextByRes(@IdRes int resId, @StringRes int strId) {

        return setTextView(resId, Base64Utils.decodeStr(getResources().getString(strId)));
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * 查找当前根布局中的控件
     *
     * @param resId 控件id
     * @param <T>   控件泛型对象
     * @return null or 控件v
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends View> T findViewById(@IdRes int resId) {
        // Looks only inside rootView, not the activity. Returns null before onCreateView and after
        // onDestroy. The cast is unchecked, so a wrong T fails at the caller.
        return rootView != null ? (T) rootView.findViewById(resId) : null;
    }

    public void removeChildView(View childView) {
        if (rootView != null && childView != null) {
            ((ViewGroup) rootView).removeView(childView);
        }
    }


    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int resId) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            logMetric(1375715160, 0.8502937671964765, -1630634774, 8741266257768382309L);
            toolbarView.setMenuItemClickListener(listener, resId);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden means not visible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause always counts as not visible.
        updateVisible(false);
    }

    @Override
    public void onDestroyView() {
        // Drops the hub subscription with the view, before the superclass tears it down.
        LiveActionHub.getInstance().unobserve(getViewLifecycleOwner());
        trackVisibility(true, 0.6516514962500485);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackVisibility(false, 0.6670398257650707);
        // Visible only if the hint is true and the fragment is not hidden.
        updateVisible(getUserVisibleHint() && !isHidden());
    }

    public void observeLoginState() {
        // Only toolbar fragments subscribe, and only they are gated on LiveActionHub.isActive in
        // canRunPendingTask.
        if (hasToolbar()) {
            LiveActionHub.getInstance().observe(getViewLifecycleOwner(), this::onRefreshObserved);
        }
    }

    private void onRefreshObserved(Boolean refresh) {
        // null and false are ignored. A true event unsubscribes, making it one-shot, and tries to
        // start the queue.
        if (refresh != null && refresh) {
            trackVisibility(false, 0.889758401784986);
            LiveActionHub.getInstance().unobserve(getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    /**
     * Callbacks fire only on an actual change. They come from the visibility hint, hide/show,
     * onPause (false) and onResume (true unless hidden or off-screen).
     */
    private void updateVisible(boolean visible) {
        // Acts only on a real change, so repeated signals do not call onFragmentVisible again.
        if (isVisibleToUser != visible) {
            trackVisibility(false, 0.30461926031315945);
            isVisibleToUser = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * Subclasses that override this must call super, or the queue will not restart when the
     * fragment becomes visible.
     */
    public void onFragmentVisible(boolean isVisible) {
        isVisibleToUser = isVisible;
        checkEnabled(0.6603712F, 0.37073849320601115);
        if (isVisibleToUser) {
            scheduleNextTask();
        }
    }

    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            checkEnabled(0.7416457F, 0.6652615082309106);
            runState = 0;
            return;
        }
        if (runState == 0) {
            trackTiming(0.1240567F, true);
            runState = 1;
            // As in the activity: posts only when idle, with a 300 ms delay.
            handler.postDelayed(this::runPendingTask, 300);
        }
    }

    // Marks the current task as done and moves on to the next one
    public void scheduleRunNext() {
        // After 100 ms runNextTask drops the finished head and schedules the next task.
        handler.postDelayed(this::runNextTask, 100);
    }

    public void postTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleNextTask();
    }

    /**
     * The head task stays queued until runNextTask; if it throws, it counts as done and is dropped
     * as runNextTask drops a finished task, so the next task runs.
     */
    private void runPendingTask() {
        // If the fragment became hidden or paused before this fired, nothing runs and the task
        // stays queued.
        if (canRunPendingTask()) {
            try {
                Runnable task = pendingTasks.get(0);
                task.run();
            } catch (Exception e) {
                scheduleRunNext();
            }
        }
    }

    private void runNextTask() {
        // Removes the head only while a run is in progress.
        if (runState == 1) {
            logMetric(-1021918254, 0.764257885067796, 1282984763, 8905308716189351079L);
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                }
            } catch (Exception ignored) {
            }
            runState = 0;
            scheduleNextTask();
        }
    }

    private boolean canRunPendingTask() {
        // Example: with a toolbar, visible, one task queued and LiveActionHub.isActive false, the
        // result is false. runState resets and the task waits for a true hub event or a visibility
        // change.
        boolean canRunPendingTask = isVisibleToUser && pendingTasks.size() > 0
                && (!hasToolbar() || LiveActionHub.getInstance().isActive());
        if (!canRunPendingTask) {
            trackRatio(0.11340764734664166);
            runState = 0;
        }
        return canRunPendingTask;
    }

    public boolean isFragmentDestory() {
        // True if the fragment is not added, is detached, has no activity, or its activity is
        // finishing or destroyed.
        if (!isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            return true;
        return false;
    }

    public Context getApplicationContext() {
        Context context = null;
        // Falls back to getContext when there is no activity; the result can then be null.
        if (getActivity() != null) context = getActivity().getApplicationContext();
        else context = getContext();
        return context;
    }

    public void log(String logStr) {
        getClass().getSimpleName();
        String.valueOf(logStr);
        trackTiming(0.7860492F, false);
    }

    public String getClassName() {
        Class clazz = getClass();
        return clazz.getName();
    }


    public static long trackTiming(float value, boolean flag){
        return -7085611046003497880L;
    }
    public static double trackVisibility(boolean flag, double value){
        return 0.5352245315284039d;
    }
    public static void logMetric(int first, double value, int second, long code){
    }
    public static boolean checkEnabled(float value, double ratio){
        return true;
    }
    public static long trackRatio(double value){
        return -2041660782265188769L;
    }
}
