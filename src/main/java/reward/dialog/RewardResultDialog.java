package reward.dialog;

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

import app.ads.reward.AppResources;
import ads.ui.FeedAdView;
import app.base.BaseOrientationActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ads.feed.JsonPayloadBuilder;
import ads.feed.StringResultListener;

import callbacks.BuildInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseOrientationActivity {

    private JSONObject rewardData;
    private int countdown = 3;
    private String endText;
    private String finishText;
    private String countdownLabel;
    private boolean closeVisible;

    public static void launch(Activity activity, JsonPayloadBuilder jsonBuilder) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), jsonBuilder.toString());
        activity.startActivity(intent);
    }

    public static void launchWithCallback(Activity activity, JsonPayloadBuilder jsonBuilder, String adCode, StringResultListener onResult) {
        BuildInfo.submit(adCode, onResult);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), jsonBuilder.toString());
        intent.putExtra(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getScreenOrientation() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initAfterCreate(Bundle savedInstanceState) {
        try {
            rewardData = new JSONObject(getIntent().getStringExtra(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (rewardData == null) {
            finish();
            return;
        }
        setupViews();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onCloseClicked() {
        finishWithResult("");
    }

    private void returnResult(JSONObject secondReward) {
        finishWithResult(secondReward.optString(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{})));
    }

    private void finishWithResult(String result) {
        String adCode = getIntent() != null ?
                getIntent().getStringExtra(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{})) : "";
        if (!TextUtils.isEmpty(adCode)) {
            BuildInfo.reportResult(adCode, result);
        }
        finish();
    }

    private void setupViews() {
        final TextView tvOk = (TextView) findViewById(AppResources.id.tv_positive_text);
        LinearLayout btnOk = (LinearLayout) findViewById(AppResources.id.btn_positive);
        final View ivClose = findViewById(AppResources.id.iv_close);

        setTextById(AppResources.id.tv_title, rewardData.optString(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), ByteStrings.Decoder.decode(new byte[]{}, new byte[]{})));

        JSONObject payData = rewardData.optJSONObject(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        if (payData == null) {
            payData = rewardData.optJSONObject(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        }
        if (payData != null) {
            countdown = payData.optInt(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 3);
            closeVisible = payData.optInt(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{})) == 1;
            endText = payData.optString(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            finishText = payData.optString(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            countdownLabel = payData.optString(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);

        boolean isCoin = rewardData.optInt(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{})) == 1;
        String amount = rewardData.optString(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        if (isCoin) {
            String unit = rewardData.optString(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder style = new SpannableStringBuilder();
            if (!amount.startsWith(ByteStrings.Decoder.decode(new byte[]{-81}, new byte[]{-124, 60}))) {
                style.append(ByteStrings.Decoder.decode(new byte[]{-57}, new byte[]{}));
            }
            style.append(amount);
            style.append(unit, new AbsoluteSizeSpan(20, true), 18);
            setTextById(AppResources.id.tv_reward, style);
        } else {
            setTextById(AppResources.id.tv_reward, rewardData.optString(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        final JSONObject secondReward = rewardData.optJSONObject(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
        if (secondReward != null) {
            final int doubleMulti = secondReward.optInt(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}));
            View ivVideo = findViewById(AppResources.id.iv_video);
            ivVideo.setVisibility(secondReward.optInt(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            tvOk.setText(secondReward.optString(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), ByteStrings.Decoder.decode(new byte[]{}, new byte[]{})));
            setTextById(AppResources.id.tv_multi, String.format(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), doubleMulti)).setVisibility(View.VISIBLE);

            btnOk.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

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
                        btnOk.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        tvOk.setText(String.format(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), endText, countdown));
                        countdown--;
                        handler.postDelayed(this, 1000L);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvOk.setText(finishText);
                        btnOk.setBackgroundResource(AppResources.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnOk, () -> finishWithResult(countdownLabel));
                    }
                }
            });
        }

        ((FeedAdView) findViewById(AppResources.id.view_feed)).loadWithCode(rewardData.optString(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{})), rewardData.optInt(ByteStrings.Decoder.decode(new byte[]{}, new byte[]{}), 0) == 0);
    }
}
