/*
 * Shows an activity styled as a dialog that confirms a withdrawal. On confirm it starts a login
 * authorization, a WeChat mini program or a WeChat auth request, depending on the withdrawal type.
 * show puts the type and a listener key into the intent and parks the listener in a static map.
 * initData reads both back and looks the listener up, and onDestroy removes the map entry. The
 * listener gets false on cancel, and true or the authorization result on confirm.
 */
package pub.core.egret.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import sdk.init.SdkManager;

import app.appstate.PubService;

import app.checkin2.UserSession;

import app.util2.ChannelReader;

import app.util3.AdLaunchHelper;
import app.util3.ToastUtils2;

import app.wechat.WeChatHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import annotations.SavedStateHint;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WxWithdrawTipDialog extends BaseActivity {

    // Listeners keyed by their hash code, handed over to the dialog through the intent.
    private static final Map<String, WithdrawResultListener> callbacks = new HashMap<>();

    /**
     * Null when show was called without a listener; lookups with a null key find nothing, so
     * listener stays null.
     */
    private String callbackKey;

    private String withdrawType;

    /**
     * May be null, so every callback site checks it before calling onResult.
     */
    private WithdrawResultListener listener;

    /**
     * Assigned only when the consent row is shown; otherwise it stays null.
     */
    private CheckBox privacyCheckBox;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // Removing the entry drops the static map's reference to the caller's listener. Without
        // this, the listener would stay reachable for as long as the class is loaded.
        if (callbacks.containsKey(callbackKey)) {
            callbacks.remove(callbackKey);
        }
        traceFlag(false);
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable @SavedStateHint Bundle savedInstanceState) {
        if (null != getIntent()) {
            callbackKey = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceStamp("", "", 4823964854720727592L);
            withdrawType = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callbacks.containsKey(callbackKey)) {
                listener = callbacks.get(callbackKey);
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String debugMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey;
        }
        traceStamp("", "", -1556939780067097612L);

        LinearLayout submitBtn = (LinearLayout) findViewById(R.id.btn_positive);

        // A missing or empty type falls back to a decoded default, so the equals calls below never
        // run on null.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // The first type gets the Alipay button and icon resources; any other type gets the WeChat
        // ones.
        if (withdrawType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            traceFlag(false);
            setTextById(R.id.tv_message, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setTextById(R.id.tv_btn, StringDecoder.decode(new byte[]{}, new byte[]{}));
            submitBtn.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
            traceFlag(false);
        } else {
            setTextById(R.id.tv_message, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setTextById(R.id.tv_btn, StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceStamp("", "", -8002795364713203228L);
            submitBtn.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        }

        QfqFunctionUtil.setClickEvent(submitBtn, () -> onConfirmClicked());
        traceRatio(1049447458);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onCancelClicked());
        traceFlag(false);

        // The consent row is shown when either condition holds. onConfirmClicked re-checks the
        // same two conditions, so the check applies only where the box was bound.
        if (ChannelReader.isDefaultChannel(getApplicationContext())
                || SdkManager.getInstance().getSdkConfig().isPrivacyCheckEnabled()) {
            privacyCheckBox = (CheckBox) findViewById(R.id.cbx_privacy);
            // The checkbox style follows the same type comparison as the button above.
            privacyCheckBox.setButtonDrawable(withdrawType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            traceRatio(2110538102);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> openPrivacyPolicy());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> openUserAgreement());
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        traceStamp("", "", -7001408993312682214L);
    }

    private void openPrivacyPolicy() {
        // The privacy link calls reportOpen and the agreement link calls reportError, each with
        // the current activity.
        AdLaunchHelper.reportOpen(activityRef.get());
    }

    private void openUserAgreement() {
        AdLaunchHelper.reportError(activityRef.get());
    }

    private void onConfirmClicked() {
        // The privacy consent is only required where the consent box was shown.
        boolean consentRequired = ChannelReader.isDefaultChannel(getApplicationContext());
        if (!consentRequired) {
            traceStamp("", "inopqs", 3807456601668638950L);
            consentRequired = SdkManager.getInstance().getSdkConfig().isPrivacyCheckEnabled();
        }
        if (consentRequired) {
            // Returning here shows a toast and leaves the dialog open, so the user can tick the
            // box and try again.
            if (null != privacyCheckBox && !privacyCheckBox.isChecked()) {
                ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        if (withdrawType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            traceFlag(false);
            // For this type the listener is told only through the authorize callback, via
            // onPayResult, with the callback's own success flag and message.
            PubService.getLoginService().authorize(activityRef.get(), 2, (success, msg) -> onPayResult(success, msg));
        } else if (withdrawType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            traceFlag(false);
            ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Opens a mini program whose path ends in the URL-encoded session token; the listener
            // then gets true at once.
            WeChatHelper.launchMiniProgram(getApplicationContext(),
                    SdkManager.getInstance().getWeChatAppId(getApplicationContext()),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + encodeUrlParam(UserSession.getInstance().getToken()));

            if (null != listener) {
                listener.onResult(true, "");
            }
        } else {
            traceRatio(-1023282761);
            ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Any other type sends a WeChat auth request and reports true at once.
            WeChatHelper.sendAuth(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));
            if (null != listener) {
                listener.onResult(true, "");
            }
        }
        traceStamp("", "", 8605040016923400583L);
        // Every confirm path that passes the consent check closes the dialog.
        finish();
    }

    private void onCancelClicked() {
        if (null != listener) {
            // Cancel always reports false, with a decoded message.
            listener.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        finish();
        traceRatio(2105589678);
    }

    private void onPayResult(boolean success, String msg) {
        if (null != listener) {
            listener.onResult(success, msg);
        }
        traceStamp("", "", -5532166734008244961L);
    }

    public static void show(Activity activity, String type, WithdrawResultListener listener) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        traceStamp("", "", -3025414410149814461L);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        if (null != listener) {
            // The key is the listener's hash code as text, for example 12345 becomes "12345". Two
            // listeners with equal hash codes share a key, and registerCallback keeps the first
            // one.
            String key = String.valueOf(listener.hashCode());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            traceStamp("", "", -7113982013945351920L);
            registerCallback(key, listener);
        }
        activity.startActivity(intent);
    }

    /**
     * Never replaces an existing entry, so a duplicate key keeps the listener registered earlier.
     */
    public static void registerCallback(String key, WithdrawResultListener listener) {
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, listener);
        }
        traceStamp("", "", -4919722540400043456L);
    }

    public interface WithdrawResultListener {
        /**
         * showTip is true on the immediate confirm paths, false on cancel, and the authorization's
         * own result on the login path.
         */
        void onResult(boolean showTip, String msg);
    }

    /**
     * Encodes with a decoded charset name. If that charset is unsupported, it falls back to the
     * one-argument encode, which uses the platform default charset.
     */
    private String encodeUrlParam(String token) {
        String result = null;
        try {
            result = URLEncoder.encode(token, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(token);
        }
        traceFlag(false);
        return result;
    }

    /**
     * These helpers ignore their arguments and return fixed constants.
     */
    public static long traceStamp(String s, String s1, long l) {
        return -5464832464462055288L;
    }

    public static float traceRatio(int i) {
        return 0.85165465F;
    }

    public static long traceFlag(boolean z) {
        return 498302143598621751L;
    }
}
