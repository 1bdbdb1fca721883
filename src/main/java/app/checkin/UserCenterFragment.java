/*
 * Renders the user-centre tab: coin total, cash and today's earnings, plus a hidden multi-tap
 * gesture on the coin icon. onCreateView wires the click handlers, sets Base64-decoded titles and
 * calls loadUserInfo. loadUserInfo requests a refresh and subscribes showUserInfo to the session's
 * user data, so each new value redraws the figures. refreshData is driven by two switches, with
 * the user refresh on and the coin refresh off. It runs again when the pager shows the tab and on
 * every resume except the first. initViews shows either the reward panels or the icon and app
 * name, depending on subscription state.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import cn.talrolor.promotion.R;
import app.reward.ApiResponse;
import app.info.activity.AppInfoActivity;

import java.util.ArrayList;

import codec.StringDecoder;

import app.util3.ConfigAccessor;
import app.util3.AdLaunchHelper;

import app.checkin2.UserSession;
import app.checkin2.ConfigEntry;

import vch.qqf.common.utils.Base64Utils;

@SensorsDataFragmentTitle(title = "pob0")
public class UserCenterFragment extends UserCenterFragment2 {
    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Makes the first onResume skip refreshData, so only later resumes trigger a refresh.
     */
    private boolean isFirstLoad = true;
    /**
     * tapCount and lastClickTime2 track the rapid-tap gesture on the coin icon.
     */
    private long tapCount;
    private long lastClickTime2;
    private void showUserInfo(ApiResponse userInfo) {
        // Null data is ignored; any exception while rendering, such as a bad colour string or span
        // range, is printed rather than thrown.
        try {
            if (userInfo != null && userInfo.ext != null) {
                ((TextView) findViewById(R.id.totalBeanTv)).setText("" + userInfo.ext.getCoin());
                // 显示多少钱
                ((TextView) findViewById(R.id.moneyTv)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo.ext.getCash() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 本日获得多少勾玉
                ((TextView) findViewById(R.id.dailyBeanTv)).setText("" + userInfo.ext.getToday());
                String dailyText = StringDecoder.decode(new byte[]{}, new byte[]{-89, 108}) + userInfo.ext.getToday() + StringDecoder.decode(new byte[]{}, new byte[]{45, 100});
                SpannableStringBuilder builder = new SpannableStringBuilder(dailyText);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Colours from index 4 to two characters before the end; for a 9-character text
                // that is indices 4 to 6. Shorter texts make setSpan throw into the catch.
                builder.setSpan(span, 4, dailyText.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(builder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the fragment with an empty argument bundle; the overload below attaches the caller's
     * bundle instead.
     */
    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 默认创建的方法
    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onMoneyInfoClicked(View v) {
        // The money panel and the withdraw button both lead to the same reportInstall call.
        AdLaunchHelper.reportInstall(getActivity());
    }

    private void onCoinClicked(View v1) {
        // A gap over 800 ms restarts the count at 1; since lastClickTime2 starts at 0, the first
        // tap always does. Fifteen taps each within 800 ms of the previous reach 15, open
        // AppInfoActivity and reset the count to 0.
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            tapCount = 1;
        } else {
            tapCount += 1;
            if (tapCount == 15) {
                // 连续点击15次打开信息页
                tapCount = 0;
                AppInfoActivity.start(getContext());
            }
        }
        lastClickTime2 = System.currentTimeMillis();
    }

    private void onWithdrawClicked(View v) {
        AdLaunchHelper.reportInstall(getActivity());
    }

    private void loadUserInfo() {
        // Asks the session for fresh data before observing, and showUserInfo runs for each value
        // the session emits to this fragment.
        refreshData();
        UserSession.getInstance().observeUser(this, this::showUserInfo);
    }

    @Override
    public ArrayList<ConfigEntry> loadCachedTasks() {
        // Supplies no cached task list.
        return null;
    }

    /**
     * These two switches gate refreshData: user data is always refreshed and coins never.
     */
    public boolean shouldRefreshUser() {
        return true;
    }

    public boolean shouldRefreshCoins() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // 点击提现
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClicked);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClicked);
        loadUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClicked);

        TextView coin_title = (TextView) findViewById(R.id.coin_tv);
        coin_title.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title)));

        TextView welfareTitleTv = (TextView) findViewById(R.id.welfareTitleTv);
        welfareTitleTv.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_title2)));

        Button withdrawBtn = (Button) findViewById(R.id.withdrawBtn);
        withdrawBtn.setText(Base64Utils.decodeStr(getString(R.string.component_4_user_center_btn)));

    }

    @Override
    public void onFragmentVisible(boolean fromPager) {
        super.onFragmentVisible(fromPager);
        // Refreshes only when visibility came from the pager.
        if (fromPager) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstLoad) {
            refreshData();
        }
        isFirstLoad = false;
    }

    @Override
    public void initViews() {
        // When not subscribed, the money, welfare and task panels are hidden and the icon and app
        // name are shown; when subscribed it is the reverse.
        boolean packageSwitch = !ConfigAccessor.isSubscribed();
        findViewById(R.id.moneyInfoPnl).setVisibility(packageSwitch ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(packageSwitch ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(packageSwitch ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(packageSwitch ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(packageSwitch ? View.VISIBLE : View.GONE);
    }

    public void refreshData() {
        // 获取用户状态
        if (shouldRefreshUser()) {
            UserSession.getInstance().refreshUser();
        }
        if (shouldRefreshCoins()) {
            UserSession.getInstance().refreshCoins();
        }
    }
}
