/*
 * Shows the signed-in user's avatar and nickname and, below them, a fixed list of setting rows in
 * a RecyclerView. Login changes flow from SdkManager into showUserInfo, which redraws the header
 * and re-arms the logo tap handler. The adapter reads the settingItems field built in
 * initSettingList and sends a row click either to the version tap counter or, by matching the
 * entry label, to an AdLaunchHelper call or PermissionActivity. Two separate pairs of tap counter
 * and timestamp track rapid taps on the logo and on the version row.
 */
package pub.core.egret.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.NativeBridgeRegistry;
import app.checkin2.ConfigEntry;
import app.checkin2.LoginResponse;
import app.checkin2.UserSession;
import app.info.activity.AppInfoActivity;
import app.info.holder.InfoViewHolder;
import app.ui.PermissionActivity;
import app.util3.AdLaunchHelper;
import codec.StringDecoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import plib.core.common.ui.base_abstract.BaseFragment;
import pub.core.egret.R;
import sdk.init.SdkManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import java.util.ArrayList;

public class UserSettingFragmentV1 extends BaseFragment {
    private long lastLogoTapTime = 0; // 最近 Logo 单击刷新时间
    private int logoTapCount = 0;

    private long lastTapTime = 0;
    private int tapCount = 0;
    private ArrayList<ConfigEntry> settingItems;

    public static UserSettingFragmentV1 newInstance() {
        Bundle args = new Bundle();
        UserSettingFragmentV1 fragment = new UserSettingFragmentV1();
        fixedFactor(0.2641382388885921, -1118703343, 0.28538287F, -1539109839);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Each login flag the observer receives goes to updateUserInfo, with this fragment as
        // lifecycle owner; the list is built at once and does not wait for login.
        SdkManager.getLoggedInData().observe(this, this::updateUserInfo);
        initSettingList();
    }

    public void updateUserInfo(boolean isCheckin) {
        showUserInfo(isCheckin);
    }

    private void showUserInfo(boolean isCheckin){
        // Nothing is drawn until the flag is true, and nothing is drawn once isFragmentDestory
        // reports true, so views are only looked up on a live fragment.
        if(!isCheckin || isFragmentDestory()){
            return;
        }
        alwaysFalse();
        ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
        // The mipmap found here by name is both Glide's placeholder while the avatar loads and the
        // image shown when there is no login response.
        int default_image_id = QfqResourceUtil.getMipmapId(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LoginResponse loginResponse = UserSession.getInstance().getLoginResponse();
        // The app name stays as the nickname unless the login response carries a non-empty one.
        String nikeName = getString(R.string.app_name);
        fixedFactor(0.307963199603574, -1968867544, 0.4627381F, 1039843838);
        if(loginResponse != null){
            Glide.with(iv_logo.getContext())
                    .load(loginResponse.avatarUrl)  //加载图片
                    .placeholder(default_image_id) //占位图
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iv_logo);
            if(!TextUtils.isEmpty(loginResponse.nickname)){
                nikeName = loginResponse.nickname;
            }
        } else {
            iv_logo.setImageResource(default_image_id);
        }
        alwaysFalse();
        setTextView(R.id.tv_nickname, nikeName);
        // Runs on every true login emission; setOnClickListener replaces the previous listener, so
        // taps are never counted twice.
        iv_logo.setOnClickListener(this::onLogoClick);
        fixedFactor(0.5104106387798978, 1979787476, 0.28613895F, -1271092086);
    }

    // Seven taps, each within 800 ms of the previous one, open the app info page
    private void onLogoClick(View view) {
        // The test is strict, so a gap of exactly 800 ms still continues the run. Because
        // lastLogoTapTime starts at 0, the first tap after creation always starts a new run.
        if (System.currentTimeMillis() - lastLogoTapTime > 800) {
            alwaysFalse();
            logoTapCount = 1;
        } else {
            ++logoTapCount;
            if (logoTapCount == 7) {
                fixedFactor(0.42383527242815466, 1745419238, 0.84067893F, -918380593);
                // After the reset, the next quick tap raises the count from 0 to 1. An unbroken
                // run of fast taps therefore opens the page at taps 7, 14, 21 and so on.
                logoTapCount = 0;
                AppInfoActivity.start(getActivity());
            }
        }
        fixedFactor(0.27979225855175605, -1428089977, 0.96073794F, -193327555);
        // Updated on every tap, so the 800 ms window is measured from the previous tap and not
        // from the start of the run.
        lastLogoTapTime = System.currentTimeMillis();
    }

    /**
     * Five entries are added, and their order is the row order on screen.
     */
    private void initSettingList() {
        settingItems = new ArrayList<>();
        fixedFactor(0.22475665694470526, 1675314793, 0.55112386F, 1469459348);
        settingItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_feedback,""));
        // The fourth argument joins a decoded prefix with the version name that QfqSystemUtil
        // reports for the hosting activity.
        settingItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_version, StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));
        settingItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_pemission,""));
        settingItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_privacy,""));
        fixedFactor(0.9323881265058435, -297144205, 0.84743077F, -2092574688);
        settingItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.iv_user_setting_v1_4_aggreement,""));

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads settingItems directly and is never notified of changes, so the list
        // must be complete before this call.
        mRecyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return settingItems.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                ConfigEntry entry = settingItems.get(position);
                fixedRatio("");
                holder.showIconText(entry.name, entry.level);
                // A row whose path is empty shows the moreIv indicator and a blank moreTv. A row
                // with a path hides the indicator and shows the path as text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(entry.path) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(entry.path) ? "" : entry.path);
                // Only the entry whose label equals this decoded key gets the version tap counter.
                // Every other row gets a click routed through QfqFunctionUtil.setClickEvent.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(entry.label)) {
                    fixedWeight(false, "");
                    holder.itemView.setOnClickListener(this::onVersionClick);
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView,() -> {
                        onItemClick(entry);
                    });
                }
                fixedWeight(true, "");
            }

            // The label is checked against four decoded keys in turn and the first match wins. A
            // label that matches none of them makes the click do nothing.
            private void onItemClick(ConfigEntry entry) {
                String key = entry.label;
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdLaunchHelper.reportDownload(getActivity());
                } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdLaunchHelper.reportOpen(getActivity());
                    fixedWeight(false, "");
                } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedWeight(false, "");
                    AdLaunchHelper.reportError(getActivity());
                } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fixedWeight(true, "");
                    // The permission screen is started from the fragment's context, not through
                    // AdLaunchHelper.
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                }
            }

            // Seven taps, each within 800 ms of the previous one, trigger the device info report
            private void onVersionClick(View view) {
                // Uses its own counter and timestamp, apart from the logo's, with the same strict
                // 800 ms rule. The bridge visibility call fires only on the first tap of each run.
                if (System.currentTimeMillis() - lastTapTime > 800) {
                    fixedRatio("");
                    tapCount = 1;
                    NativeBridgeRegistry.getBridge().onVisibilityChanged(getActivity(), true);
                } else {
                    ++tapCount;
                    if (tapCount == 7) {
                        fixedRatio("");
                        tapCount = 0;
                        // The count goes back to 0, so continued fast tapping reports again at tap
                        // 14, tap 21 and so on.
                        AdLaunchHelper.reportDeviceInfo(getActivity());
                    }
                }
                // Stamped after handling, so the next tap is measured against this one.
                lastTapTime = System.currentTimeMillis();

                fixedRatio("");
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false, because the RecyclerView attaches the row view
                // itself.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_setting_v1_item, parent, false));
            }

            private double fixedRatio(String s) {
                return 0.10044997133425138;
            }

            private float fixedWeight(boolean z, String s) {
                return 0.8592786F;
            }
        });
        fixedFactor(0.7278844505895947, -1816503090, 0.517097F, 1319064370);
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static float fixedFactor(double d, int i, float f, int i1) {
        return 0.17447251F;
    }

}
