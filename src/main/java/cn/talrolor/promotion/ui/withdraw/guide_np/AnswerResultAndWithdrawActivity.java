/*
 * Shows the new-user withdrawal amount from the intent and lets the user bind WeChat to claim it,
 * or close the screen. The bind button checks the privacy box (only for a trusted installer), then
 * the WeChat app id and API. It then either withdraws at once for an already bound account, or
 * sends a WeChat auth request and waits for the result on SharedBooleanState. Both bind and close
 * end in requestWithdraw, whose callback finishes this screen when the request completes. Only the
 * activating call opens AnswerWithdrawResultActivity with the amount and the response timestamp.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import app.appstate.PubService;
import app.checkin2.UserSession;
import app.launch.InstallerChecker;
import app.launch.JsonUtil;
import app.util3.AdLaunchHelper;
import app.util3.ToastUtils2;
import app.wechat.SharedBooleanState;
import app.wechat.WeChatHelper;
import app.sdk.core.net.HttpRequest;
import plib.core.common.ui.base_abstract.BaseActivity;
import sdk.init.SdkManager;

import annotations.SavedStateHint;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 答题结果，新人提现
 */
public class AnswerResultAndWithdrawActivity extends BaseActivity {
    
    /**
     * Amount read from the "withdraw" extra; it is kept so a successful activating withdrawal can
     * pass it to the result screen.
     */
    private int withdrawAmount;
    /**
     * Found in initData before any click handler is set, so onBindWechatClick can read it even
     * when the privacy row stays hidden.
     */
    private CheckBox privacyCheckBox;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result_and_withdraw;
    }
    
    @Override
    public boolean canGoBack() {
        return false;
    }
    
    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
          public void onDestroy() {
        // Drops this screen's SharedBooleanState observer so a late WeChat auth result cannot
        // start a withdrawal on a destroyed activity.
        SharedBooleanState.getInstance().removeObservers(this);
        super.onDestroy();
    }
    
    @Override
    public void initData(@Nullable @SavedStateHint Bundle savedInstanceState) {
        withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        // A missing or non-positive amount closes the screen before any view is wired; getIntExtra
        // yields 0 when the extra is absent.
        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        SpannableStringBuilder messageBuilder = new SpannableStringBuilder(Base64Utils.decodeStr("5Y+v5o+Q546w"));
        // The amount is appended with a red-orange color span so it stands apart from the
        // surrounding title text.
        messageBuilder.append(JsonUtil.formatTrimmed(withdrawAmount), new ForegroundColorSpan(0xffed341d), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        messageBuilder.append("5YWD");
        // Sets 44 dip text from offset 3 up to, but not including, the last character; the true
        // flag makes the size device-independent.
        messageBuilder.setSpan(new AbsoluteSizeSpan(44, true), 3, messageBuilder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.tv_title, messageBuilder);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_action), this::onBindWechatClick);
        // The privacy and protocol links are shown only for a trusted installer, and
        // onBindWechatClick applies the same check before it requires the checkbox.
        if(InstallerChecker.isTrustedInstaller(legacyActivityRef.get())) {
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPage);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocolPage);
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        // Logs an impression event each time initData runs.
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "绑定微信").send();
    }

    /**
     * The observer is removed before acting, so a later emission cannot start a second withdrawal;
     * a false result leaves the screen open for another try.
     */
    private void onWechatOpenResult(Boolean success) {
        SharedBooleanState.getInstance().removeObservers(this);
        if (success) {
            requestWithdraw(true);
        }
    }
    
    private void onBindWechatClick() {
        // When the links are shown, the user must tick the agreement box before anything else
        // happens.
        if(InstallerChecker.isTrustedInstaller(legacyActivityRef.get()) && !privacyCheckBox.isChecked()) {
            ToastUtils2.showCenteredShort(getApplicationContext(), "请勾选同意协议");
            return;
        }
        String appId = SdkManager.getInstance().getWeChatAppId(getApplicationContext());
        // Stops with a toast and a statistics event when no WeChat app id is configured; the API
        // check below does the same when getApi returns null.
        if (TextUtils.isEmpty(appId)) {
            ToastUtils2.showCenteredShort(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }

        if(WeChatHelper.getApi(getApplicationContext(), appId) == null) {
            ToastUtils2.showCenteredShort(getApplicationContext(), "您没有安装微信");
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }

        // A null user info counts as not bound, so the auth path is taken; an account that is
        // already bound withdraws immediately.
        if (UserSession.getInstance().getUserInfo() != null && UserSession.getInstance().getUserInfo().isWechatBound()) {
            requestWithdraw(true);
        } else {
            ToastUtils2.showCenteredShort(getApplicationContext(), "打开微信中");
            // The observer is registered before sendAuth so the auth result reported through
            // SharedBooleanState reaches onWechatOpenResult.
            SharedBooleanState.getInstance().observe(this, this::onWechatOpenResult);
            WeChatHelper.sendAuth(getApplicationContext(), appId);
        }
    }
    
    /**
     * isActivate is sent as isactivate 1 or 0. The bind path passes true and also opens the result
     * screen on success. The close button passes false and only finishes this screen.
     */
    private void requestWithdraw(boolean isActivate) {
        HttpRequest.get(PubService.getWebService().getUrl(), "application/per-with-draw-add")
                .addParam("type", 1)
                .addParam("drawtype", 1)
                .addParam("isactivate", isActivate ? 1 : 0)
                .execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                    // Response timestamp captured in onResponse. It stays 0 if no response object
                    // arrives, and the result screen then substitutes the current time.
                    public long withdrawTime;
                    @Override
                    public void onFinish(boolean success) {
                        // Finishing here closes the screen after every completed request,
                        // successful or not, for both isActivate values.
                        super.onFinish(success);
                        finish();
                    }
                    
                    @Override
                    public void onResponse(JSONObject jo) {
                        if (jo != null) {
                            // optLong yields 0 when the key is missing.
                            withdrawTime = jo.optLong("timestamp");
                        }
                        super.onResponse(jo);
                    }
                    
                    @Override
                    public void onSuccess(JSONObject result) {
                        // A null body, or a missing or false "result" flag, counts as failure;
                        // optBoolean returns false when the key is absent.
                        if (result == null || !result.optBoolean("result")) {
                            ToastUtils2.showCenteredShort(getApplicationContext(), "请求失败, 请稍后再试");
                            return;
                        }
                        if (isActivate) {
                            startActivity(new Intent(legacyActivityRef.get(), AnswerWithdrawResultActivity.class)
                                    .putExtra("withdraw", withdrawAmount)
                                    .putExtra("withdrawTime", withdrawTime));
                        }
                    }
                    
                    @Override
                    public void onError(String text) {
                        super.onError(text);
                        // After the base handling, the error text from the callback is shown to
                        // the user.
                        ToastUtils2.showCenteredShort(getApplicationContext(), text);
                    }
                });
    }
    
    private void onCloseClick() {
        requestWithdraw(false);
    }
    
    /**
     * Both link handlers pass the activity held by legacyActivityRef to AdLaunchHelper.
     */
    private void openPrivacyPage() {
        AdLaunchHelper.reportOpen(legacyActivityRef.get());
    }
    
    private void openProtocolPage() {
        AdLaunchHelper.reportError(legacyActivityRef.get());
    }
}
