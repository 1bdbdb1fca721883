/*
 * Requests a single ad from AdManager2 and finishes when it is clicked, dismissed or fails. It
 * never sets a content view of its own. onCreate reads the interaction type, ad code, action id
 * and task id from the launching Intent on a fresh start, or from the saved state after
 * recreation, then calls requestAd. requestAd builds an AdConfig2 from those values and attaches a
 * listener to the returned event source. onSaveInstanceState writes the same four values so a
 * recreated activity rebuilds the same request.
 */
package app.quanora;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import ad.reward.model.AdConfig2;

import ads.AdManager2;
import ads.AdEventSource;

import codec.StringDecoder;

/**
 * 功能：按传入的配置请求并展示广告，结束后关闭页面
 */
public class InteractionAdActivity extends Activity {

    private String adCode;//广告代码
    private String taskId;

    private int interactionType;
    private String actionId;

    /**
     * All four fields must already be filled by onCreate, because they are copied straight into
     * the builder.
     */
    private void requestAd() {
        AdConfig2.Builder builder = new AdConfig2.Builder();
        String code = adCode;
        markStep();
        AdConfig2.Builder configured = builder
                .adCode(code)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId);
        traceState(false, 0.58994573F, "", 4261410179920563363L);
        AdConfig2 cfg = configured.build();
        final AdEventSource eventSource = AdManager2.getInstance().createEventSource(cfg, this);
        // With no event source there is no listener to finish the page, so it finishes here at
        // once.
        if (eventSource == null) {
            logEvent("", false, "", 0.8917304275620278);
            finish();
            return;
        }
        traceState(false, 0.86416954F, "", 6166991505510883183L);

        // onAdShow does nothing, so the page stays open until a click, dismissal or error arrives.
        eventSource.setListener(new AdEventSource.AdEventListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
                noteDismiss(0.926724598842464);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                finish();
                errorToken();
            }

            // These static helpers return constants or do nothing; only the finish calls in the
            // callbacks affect the page.
            public static void noteDismiss(double value) {
            }

            public static int errorToken() {
                return -1651986451;
            }

            public static boolean checkExpired(long stamp) {
                return false;
            }
        });
        setConfig(true, "", -29765454, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        markStep();
        super.onCreate(savedInstanceState);

        // A null bundle means a fresh launch. interactionType defaults to 1 when the extra is
        // absent, and the strings are null when absent.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceValue(0.56584936F);
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceState(true, 0.046328723F, "", 3050237958152130610L);
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        setConfig(true, "", -244002062, true);
        // 开始尝试请求并展示广告
        requestAd();
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // These keys must match the ones read in onCreate's saved-state branch, or restored fields
        // come back as 0 or null.
        savedInstanceState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        savedInstanceState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        traceState(false, 0.63805044F, "", 2506780108093090081L);
        savedInstanceState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        savedInstanceState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Constant-returning no-ops, as are the other static helpers below.
     */
    public static double traceValue(float value) {
        return 0.3093503172255543;
    }

    public static void markStep() {
    }

    public static float logEvent(String eventType, boolean expired, String message, double ratio) {
        return 0.46962017F;
    }

    public static double setConfig(boolean enabled, String message, int delayMillis, boolean expired) {
        return 0.11164900747441786;
    }

    public static float traceState(boolean flag, float value, String label, long stamp) {
        return 0.12736827F;
    }

}
