/*
 * Shows a blocking confirmation dialog before a withdrawal authorization and reports the outcome
 * to a caller-supplied callback. start packs the pay type into the Intent, along with a key built
 * from the callback's hashCode, and parks the callback in the static map. initData reads both
 * back, picks texts and button styling from the pay type, and wires the buttons. Confirming
 * enforces the optional privacy checkbox, maps the pay type to an authorization type and hands
 * notifyResult to the login service, while cancelling reports failure at once; the map entry is
 * dropped in onDestroy.
 */
package plib.core.common_main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import sdk.init.SdkManager;

import java.util.HashMap;
import java.util.Map;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.util2.ChannelReader;

import app.util3.AdLaunchHelper;
import app.util3.ToastUtils2;

import codec.StringDecoder;

import app.appstate.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WxWithdrawTipDialog extends BaseActivity {

    /**
     * Static so the callback can survive the Intent hop; an entry lives from start until that
     * dialog's onDestroy removes it.
     */
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();

    public interface ResultCallback {
        void onResult(boolean success, String code);
    }

    public static void start(Activity activity, String payType, ResultCallback callback) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), payType);
        if (callback != null) {
            // Two callbacks with equal hashCode values share a key, and since putCallback keeps
            // the first entry, the second dialog would receive the first callback.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), key);
            putCallback(key, callback);
        }
        activity.startActivity(intent);
    }

    public static void putCallback(String key, ResultCallback callback) {
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, callback);
        }
    }

    private ResultCallback callback;
    private String callbackKey;
    private CheckBox cbx_privacy;
    private String payType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Together with the empty onBackPressed this swallows the back key, so the dialog closes
        // only through the confirm or cancel button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Only the map entry is removed; notifyResult reads the instance field, so a result
        // delivered by authorize after finish still reaches the callback.
        if (callbacks.containsKey(callbackKey)) {
            callbacks.remove(callbackKey);
        }
        super.onDestroy();
    }

    private void confirm() {
        // the privacy checkbox only applies to the default channel or when the config enables it
        if (ChannelReader.isDefaultChannel(getApplicationContext()) || SdkManager.getInstance().getSdkConfig().isPrivacyCheckEnabled()) {
            // cbx_privacy is assigned in initData under the same condition; if it is still null
            // here the check is skipped and confirmation proceeds.
            if (cbx_privacy != null && !cbx_privacy.isChecked()) {
                ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
        }

        // Type 2 is kept when payType equals the first compared value; otherwise the second
        // compared value gives 10 and anything else gives 1, each with its own toast.
        int type = 2;
        if (!payType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            if (payType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[] {}, new byte[] {}));
                type = 10;
            } else {
                ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[] {}, new byte[] {}));
                type = 1;
            }
        }

        // The result comes back through notifyResult, possibly after this activity has already
        // finished on the lines below.
        PubService.getLoginService().authorize(activityRef.get(), type, this::notifyResult);

        trackEvent("", "", -4588146462844335963L, "");
        finish();
    }

    private void notifyResult(boolean success, String code) {
        if (callback != null) {
            callback.onResult(success, code);
        }
    }

    private void openPrivacyPolicy() {
        AdLaunchHelper.reportOpen(activityRef.get());
    }

    private void openUserProtocol() {
        AdLaunchHelper.reportError(activityRef.get());
    }

    private void cancel() {
        if (callback != null) {
            // Cancelling always reports failure with a fixed code, whereas confirm leaves
            // reporting to the authorization result.
            callback.onResult(false, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            callbackKey = getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            payType = getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (callbacks.containsKey(callbackKey)) {
                callback = callbacks.get(callbackKey);
            }
        }
        // A missing or empty payType falls back to a default, so the equals calls here and in
        // confirm never run on null.
        if (TextUtils.isEmpty(payType)) {
            payType = StringDecoder.decode(new byte[] {}, new byte[] {});
        }

        trackEvent("", "", -3094404014225716706L, "");
        //设置文案
        LinearLayout linearLayout=(LinearLayout) findViewById(R.id.btn_positive);
        // One specific pay type gets the alipay-named button background and icon; every other
        // value gets the wechat-named ones.
        if (payType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            setTextById(R.id.tv_message, StringDecoder.decode(new byte[] {}, new byte[] {}));
            setTextById(R.id.tv_btn, StringDecoder.decode(new byte[] {}, new byte[] {}));
            linearLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView)findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
        } else {
            setTextById(R.id.tv_message, StringDecoder.decode(new byte[] {}, new byte[] {}));
            setTextById(R.id.tv_btn, StringDecoder.decode(new byte[] {}, new byte[] {}));
            linearLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView)findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> confirm());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> cancel());

        // the privacy checkbox only applies to the default channel or when the config enables it
        if (ChannelReader.isDefaultChannel(getApplicationContext()) || SdkManager.getInstance().getSdkConfig().isPrivacyCheckEnabled()) {
            // Only under this condition does cbx_privacy become non-null and the privacy row
            // visible; its selector follows the same pay-type split as the button.
            cbx_privacy = (CheckBox) findViewById(R.id.cbx_privacy);
            cbx_privacy.setButtonDrawable(StringDecoder.decode(new byte[] {}, new byte[] {}).equals(payType)
                    ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector
                    : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> openPrivacyPolicy());

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> openUserProtocol());

            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    public static double trackEvent(String first, String second, long value, String third) {
        return 0.7791526572674977;
    }

    public static String describe(String first, String second, double value) {
        return "";
    }

    public static float blend(float first, int value, float second) {
        return 0.97563064F;
    }

    public static boolean checkState() {
        return false;
    }

    public static long stamp(boolean first, double value, boolean second, int count) {
        return -6079454837730756320L;
    }
}
