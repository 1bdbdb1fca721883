/*
 * An activity styled as a dialog that shows a reward result built from a JSON payload passed in
 * its start intent. A static launcher serializes the payload into an extra, initAfterCreate parses
 * it into rewardData, and setupViews fills the title, the amount, the confirm button, the close
 * icon and an embedded feed ad from it. The confirm button either returns a second-reward value at
 * once or waits out a one-second countdown. Closing by button or icon goes through
 * finishWithResult, which reports a result string under the ad code when one was supplied. The
 * back key is swallowed, so those two views are the only way out.
 */
package reward.dialog;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;
import ads.ui.FeedAdView;
import app.base.BaseOrientationActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ads.feed.JsonPayloadBuilder;
import ads.feed.StringResultListener;

import callbacks.BuildInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseOrientationActivity {

    /**
     * Parsed intent payload; setupViews relies on it being non-null, which initAfterCreate
     * guarantees before calling it.
     */
    private JSONObject rewardData;
    /**
     * Seconds left before the confirm button becomes usable; keeps 3 unless the payload's settings
     * object overrides it, and is decremented in place by the ticking runnable.
     */
    private int countdown = 3;
    private String endText;
    private String finishText;
    private String countdownLabel;
    /**
     * Whether the close icon is shown from the start; stays false when no settings object is
     * present.
     */
    private boolean closeVisible;

    public static void launch(Activity activity, JsonPayloadBuilder jsonBuilder) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonBuilder.toString());
        activity.startActivity(intent);
    }

    /**
     * Registers adCode and the listener with BuildInfo before starting, and also stores adCode as
     * an extra so finishWithResult can report under the same code later.
     */
    public static void launchWithCallback(Activity activity, JsonPayloadBuilder jsonBuilder, String adCode, StringResultListener onResult) {
        BuildInfo.submit(adCode, onResult);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonBuilder.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getTargetOrientation() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initAfterCreate(Bundle savedInstanceState) {
        try {
            // A parse failure is only logged, leaving rewardData null so the check below closes
            // the activity instead of crashing in setupViews.
            rewardData = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (rewardData == null) {
            finish();
            return;
        }
        setupViews();
    }

    /**
     * Left empty so the back button cannot dismiss the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here blocks it at the key-event level too; other keys keep their
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onCloseClicked() {
        // The close icon reports an empty result.
        finishWithResult("");
    }

    private void returnResult(JSONObject secondReward) {
        finishWithResult(secondReward.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * The ad-code extra is set only by launchWithCallback, so a dialog opened with launch finishes
     * without reporting anything; in both cases the activity finishes.
     */
    private void finishWithResult(String result) {
        String adCode = getIntent() != null ?
                getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        if (!TextUtils.isEmpty(adCode)) {
            BuildInfo.reportResult(adCode, result);
        }
        finish();
    }

    private void setupViews() {
        final TextView tvOk = (TextView) findViewById(R.id.tv_positive_text);
        LinearLayout btnOk = (LinearLayout) findViewById(R.id.btn_positive);
        final View ivClose = findViewById(R.id.iv_close);

        setTextById(R.id.tv_title, rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Settings are read from one nested object, falling back to a second key when the first is
        // absent; if both are missing, the field defaults stay in effect.
        JSONObject payData = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (payData == null) {
            payData = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (payData != null) {
            countdown = payData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            // optInt yields 0 for a missing key, so the icon is visible only when the flag is
            // exactly 1.
            closeVisible = payData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            endText = payData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishText = payData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            countdownLabel = payData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);

        boolean isCoin = rewardData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        // Spaces are stripped from the amount before it is shown or tested for its prefix.
        String amount = rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        if (isCoin) {
            String unit = rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder style = new SpannableStringBuilder();
            // A fixed marker is prepended unless the amount already begins with the given string,
            // so it never appears twice.
            if (!amount.startsWith(StringDecoder.decode(new byte[]{-81}, new byte[]{-124, 60}))) {
                style.append(StringDecoder.decode(new byte[]{-57}, new byte[]{}));
            }
            style.append(amount);
            // The unit gets a 20dp size with flag 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE, so it
            // differs in size from the amount.
            style.append(unit, new AbsoluteSizeSpan(20, true), 18);
            setTextById(R.id.tv_reward, style);
        } else {
            setTextById(R.id.tv_reward, rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        final JSONObject secondReward = rewardData.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (secondReward != null) {
            final int doubleMulti = secondReward.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            View ivVideo = findViewById(R.id.iv_video);
            ivVideo.setVisibility(secondReward.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            tvOk.setText(secondReward.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTextById(R.id.tv_multi, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), doubleMulti)).setVisibility(View.VISIBLE);

            btnOk.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // When the icon starts hidden, showing it is deferred through the inherited handler,
            // using countdown as the delay.
            if (!closeVisible && countdown > 0) {
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), (long) countdown);
            }
            QfqFunctionUtil.setClickEvent(btnOk, () -> returnResult(secondReward));
        } else {
            // Ticks once per second until the countdown ends, then enables the button and close icon.
            tvOk.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        btnOk.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        tvOk.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), endText, countdown));
                        countdown--;
                        handler.postDelayed(this, 1000L);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvOk.setText(finishText);
                        btnOk.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // The click handler is attached only once the countdown reaches 0, so
                        // earlier taps do nothing.
                        QfqFunctionUtil.setClickEvent(btnOk, () -> finishWithResult(countdownLabel));
                    }
                }
            });
        }

        ((FeedAdView) findViewById(R.id.view_feed)).loadWithCode(rewardData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), rewardData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0);
    }
}
