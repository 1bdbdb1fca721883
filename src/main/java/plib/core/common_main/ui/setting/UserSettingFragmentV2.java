/*
 * Shows the second-version settings page with a user header and an optional balance panel above
 * the inherited settings list. onCreateView runs loadUserInfo, setupMoneySection and
 * setupRecyclerView in that order. The balance panel passes this fragment to the user service as
 * observer owner, and onDestroy unregisters it from that service. The withdraw button opens a web
 * page whose URL comes from the fragment's mission argument, or from the web service referrer when
 * none was given.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ClickUtils;

import app.info.activity.AppInfoActivity;

import plib.core.common.bean.WebConfig;
import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;
import plib.core.common_main.R;

import codec.StringDecoder;

import app.checkin2.UserSession;

import app.appstate.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserSettingFragmentV2 extends BaseUserSettingFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    /**
     * Swaps in the V2 row layout; it must still contain moreIv and moreTv, which the base binding
     * uses.
     */
    @Override
    public @LayoutRes
    int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadUserInfo();
        setupMoneySection();
        setupRecyclerView();
    }

    /**
     * Unregisters from the user service, which received this fragment in observeUserExt, before
     * the base teardown runs.
     */
    @Override
    public void onDestroy() {
        PubService.getUserService().unregister(this);
        super.onDestroy();
    }

    public void loadUserInfo() {
        UserInfoModel userInfoBean = PubService.getUserService().getUserInfo();
        ImageView heardIv = (ImageView) findViewById(R.id.iv_logo);
        // Falls back to the default head image when there is no user info or its icon is empty;
        // otherwise the loader uses the same image as placeholder and error image.
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.icon)) {
            heardIv.setImageResource(R.mipmap.pub_main_4_default_user_head);
        } else {
            QfqImageUtil.load(heardIv, userInfoBean.icon, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        }

        heardIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                AppInfoActivity.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {}
        });

// 设置名称，防止 null 赋值
        setTextView(R.id.tv_name, (userInfoBean == null) ? "" : userInfoBean.nickname);

    }

    public void setupMoneySection() {
        View moneyView = findViewById(R.id.ll_money);
        // Layouts without ll_money skip the whole section, so no observer or withdraw click is
        // registered.
        if (moneyView == null) {
            return;
        }

        // 显示或隐藏金钱区域
        if (PubService.getSdkService().isEnabled()) {
            moneyView.setVisibility(View.VISIBLE);

            // A refresh is requested before observing, and each UserExtModel the service delivers
            // redraws the balance through showUserMoney.
            UserSession.getInstance().refresh();
            PubService.getUserService().observeUserExt(this,userExtModel -> {
                showUserMoney(userExtModel);
            });
            setTextView(R.id.btn_withdraw, StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::openWithdraw);
        } else {
            moneyView.setVisibility(View.GONE);
        }
    }

    /**
     * Text is the coin count followed by the cash value formatted with a decoded pattern at 15dp,
     * e.g. coin 1200 shows "1200" then the cash in the smaller size; a null model leaves tv_money
     * unchanged, and any exception while formatting is caught and printed.
     */
    private void showUserMoney(UserExtModel userExtModel) {
        if (userExtModel != null) {
            try {
                String coinText = String.valueOf(userExtModel.coin);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(coinText);
                spannableStringBuilder.append(String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Double.valueOf(userExtModel.cash)),
                        new AbsoluteSizeSpan(15, true),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, spannableStringBuilder);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public static UserSettingFragmentV2 newDefaultInstance() {
        return newInstance(null);
    }

    /**
     * An empty or null mission stores nothing, so openWithdraw falls back to the referrer URL;
     * args is always set, keeping getArguments() non-null.
     */
    public static UserSettingFragmentV2 newInstance(String mission) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(mission)) {
            args.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), mission);
        }
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    private void openWithdraw() {
        // Prefers the mission URL stored by newInstance; when it is absent or empty, a decoded
        // path is appended to the web service referrer, and the page opens with its refresh option
        // off.
        String missionUrl = null;
        if (getArguments() != null) {
            missionUrl = getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String url;
        if (TextUtils.isEmpty(missionUrl)) {
            url = PubService.getWebService().getReferrer() + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            url = missionUrl;
        }

        PubService.getWebService().configure(getActivity(), new WebConfig().setUrl(url).setHasRefresh(false));
    }
}
