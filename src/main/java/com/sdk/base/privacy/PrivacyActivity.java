/*
 * Shows a first-run privacy consent screen and reports the user's choice to the launching activity
 * through a result code. Callers either use requirePrivacy, which opens the screen only while the
 * stored confirmed flag is unset, or startPrivacyActivity, which jumps straight to the second,
 * detail page. The screen has two pages in one layout: a summary page built in onCreate and a
 * detail page built by showPrivacyDetail, which hides the first. Both pages end in
 * finishWithResult, where RESULT_OK persists the confirmed flag and notifies QfqBaseInitializer.
 * Inline links inside the text write separate preference flags and call AdLaunchHelper without
 * closing the screen.
 */
package com.sdk.base.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import sdk.init.SdkManager;
import app.sdk.module.splash.SplashManager;
import bradafen.ewexnwxt9.lvcsucsfcu6.qtiohiiou5.SplashConfig;
import cn.talrolor.promotion.R;

import codec.StringDecoder;

import app.util3.ActivityHelper;
import app.util3.StatusBarHelper;
import app.util3.AdLaunchHelper;
import app.util3.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 首次使用提示隐私页。
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code passed to startActivityForResult (binary literal, value 70); the launching
     * activity should match it in onActivityResult to read RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 0b1000110;

    /**
     * Preference key for the persisted consent flag: read by isPrivacyConfirmed, set true only by
     * finishWithResult on RESULT_OK, and cleared by resetPrivacy.
     */
    private static final String KEY_PRIVACY_CONFIRMED =
            StringDecoder.decrypt(new byte[0], new byte[] {7, -6});
    /**
     * Intent extra key; when the extra is true, onCreate skips the summary page and opens the
     * detail page directly.
     */
    private static final String EXTRA_DETAIL_MODE =
            StringDecoder.decrypt(new byte[0], new byte[] {7, 54});

    /**
     * Copied from the SDK settings in onCreate; when true, both confirm buttons refuse to finish
     * until the matching checkbox is ticked, and both checkboxes are shown.
     */
    private boolean requireAgreement;
    private TextView titleView;
    private TextView contentView;
    private ImageView headerImage;
    private TextView positiveView;
    private TextView negativeView;
    private CheckBox privacyCheckBox;

    public static boolean isPrivacyConfirmed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_PRIVACY_CONFIRMED);
    }

    /**
     * Writes false rather than removing the key, so the next requirePrivacy call shows the screen
     * again.
     */
    public static void resetPrivacy(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_PRIVACY_CONFIRMED, false);
    }

    /**
     * Always opens the detail page, even if consent was already stored, so users can review it
     * again; the outcome still comes back under REQUEST_CODE.
     */
    public static void startPrivacyActivity(Activity activity) {
        Bundle params = new Bundle();
        params.putBoolean(EXTRA_DETAIL_MODE, true);
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, params, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Returns true only when consent is already stored, meaning the caller may continue now.
     * Otherwise it launches the screen and returns false, so the caller must wait for
     * onActivityResult. A null activity also returns false without launching anything.
     */
    public static boolean requirePrivacy(Activity activity) {
        if (activity == null) {
            return false;
        }

        if (isPrivacyConfirmed(activity.getApplicationContext())) {
            return true;
        }

        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Status bar colour is set before super.onCreate and before the content view is inflated.
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);

        headerImage = (ImageView) findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = (TextView) findViewById(R.id.tv_content);
        positiveView = (TextView) findViewById(R.id.tv_positive);
        negativeView = (TextView) findViewById(R.id.tv_negative);
        privacyCheckBox = (CheckBox) findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);
        // Read once per creation; a later change to the setting takes effect only when the screen
        // is recreated.
        requireAgreement = SdkManager.getInstance().getSettings().isAgreementRequired();

        Intent startIntent = getIntent();
        // Detail mode returns early, so the summary buttons never get click listeners; only the
        // detail page buttons are live.
        if (startIntent != null && startIntent.getBooleanExtra(EXTRA_DETAIL_MODE, false)) {
            showPrivacyDetail();
            return;
        }

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();

        String appTitle = StringDecoder.decrypt(new byte[0], new byte[] {58, -10});
        contentBuilder.append(appTitle);

        // Each newline gets its own 4sp size span, giving the paragraphs a short line height.
        appendNewline(contentBuilder);

        contentBuilder.append(StringDecoder.decrypt(new byte[0], new byte[] {}));

        appendNewline(contentBuilder);

        contentBuilder.append(
                StringDecoder.decrypt(new byte[0], new byte[] {}));

        appendNewline(contentBuilder);

        contentBuilder.append(
                StringDecoder.decrypt(new byte[0], new byte[] {}));

        appendNewline(contentBuilder);

        contentBuilder.append(
                StringDecoder.decrypt(new byte[0], new byte[] {}));

        // The title spans cover indices 0 to appTitle.length(), so they style only the first
        // appended segment.
        contentBuilder.setSpan(
                new AbsoluteSizeSpan(16, true), 0, appTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor(StringDecoder.decrypt(new byte[0], new byte[] {}))),
                0,
                appTitle.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(
                new StyleSpan(Typeface.BOLD), 0, appTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan privacySpan =
                new LinkSpan() {

                    @Override
                    public void onClick(@NonNull View view) {
                        confirmAgreement(PrivacyActivity.this);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
        // Offsets count back from the end of the finished text, so they depend on the exact length
        // of the last segment. For a total length of 100, this link covers characters 62 to 67 and
        // the next one 69 to 76. Changing the trailing text means recalculating both pairs.
        contentBuilder.setSpan(
                privacySpan,
                contentBuilder.length() - 38,
                contentBuilder.length() - 32,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan detailSpan =
                new LinkSpan() {

                    @Override
                    public void onClick(@NonNull View view) {
                        acceptPrivacyDetailFrom(PrivacyActivity.this);
                    }
                };
        contentBuilder.setSpan(
                detailSpan,
                contentBuilder.length() - 31,
                contentBuilder.length() - 23,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Applied last, over the whole text, after the narrower spans are in place.
        contentBuilder.setSpan(
                new AbsoluteSizeSpan(15, true),
                0,
                contentBuilder.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(contentBuilder);
        // LinkMovementMethod is required; without it the ClickableSpan links are drawn but do not
        // react to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder positiveBuilder =
                new SpannableStringBuilder(StringDecoder.decrypt(new byte[0], new byte[] {}));
        positiveBuilder.setSpan(
                new AbsoluteSizeSpan(18, true),
                0,
                positiveBuilder.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveView.setText(positiveBuilder);

        SpannableStringBuilder negativeBuilder =
                new SpannableStringBuilder(
                        StringDecoder.decrypt(new byte[0], new byte[] {}));
        negativeBuilder.setSpan(
                new AbsoluteSizeSpan(15, true),
                0,
                negativeBuilder.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeView.setText(negativeBuilder);

        positiveView.setOnClickListener(this::onPositiveClick);
        negativeView.setOnClickListener(this::onNegativeClick);

        // The checkbox was reset to unchecked above, so with agreement required the user must tick
        // it on every visit.
        if (requireAgreement) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    private void appendNewline(SpannableStringBuilder contentBuilder) {
        contentBuilder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * With agreement required, an unticked checkbox only shows a centred toast and keeps the
     * screen open; otherwise the tap counts as consent.
     */
    private void onPositiveClick(View ignored) {
        if (requireAgreement) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showCenteredShort(getApplicationContext(),
                        StringDecoder.decrypt(new byte[0], new byte[] {}));
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Declining does not cancel right away; checkAgreementRequired decides between silent
     * acceptance and the detail page.
     */
    private void onNegativeClick(View ignored) {
        checkAgreementRequired();
    }

    /**
     * The only path that returns RESULT_CANCELED, so the consent flag stays unset and
     * requirePrivacy will show the screen again.
     */
    private void onExitClick(View ignored) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Same gate as onPositiveClick, but checks the detail page checkbox that showPrivacyDetail
     * passes in through the lambda.
     */
    private void onDetailOkClick(CheckBox privacyCheckBox2, View ignored) {
        if (requireAgreement) {
            if (privacyCheckBox2.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showCenteredShort(getApplicationContext(),
                        StringDecoder.decrypt(new byte[0], new byte[] {}));
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Only RESULT_OK stores the flag and calls notifyPrivacyConfirm, and both happen before finish
     * so the caller sees them when it gets the result. overridePendingTransition(0, 0) removes the
     * exit animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_PRIVACY_CONFIRMED, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }

        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * If the splash config does not demand agreement, declining finishes with RESULT_OK, the same
     * as accepting; otherwise the user is moved to the detail page.
     */
    private void checkAgreementRequired() {
        SplashConfig splashConfig = SplashManager.getInstance().getSplashConfig();
        if (!splashConfig.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
        } else {
            showPrivacyDetail();
        }
    }

    /**
     * Swaps the two content containers within this one activity instead of starting a new screen,
     * so the result still goes to the original caller.
     */
    private void showPrivacyDetail() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        contentBuilder.append(StringDecoder.decrypt(new byte[0], new byte[] {}));

        // Fixed offsets 3 to 7 and 8 to 12 assume the decoded text has at least 12 characters;
        // setSpan throws if the text is shorter.
        contentBuilder.setSpan(
                new LinkSpan() {

                    @Override
                    public void onClick(@NonNull View view) {
                        confirmAgreement(PrivacyActivity.this);
                    }
                },
                3,
                7,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentBuilder.setSpan(
                new LinkSpan() {

                    @Override
                    public void onClick(@NonNull View view) {
                        acceptPrivacyDetailFrom(PrivacyActivity.this);
                    }
                },
                8,
                12,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(
                new AbsoluteSizeSpan(15, true),
                0,
                contentBuilder.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView contentTextView2 = (TextView) findViewById(R.id.tv_content_2);
        contentTextView2.setText(contentBuilder);
        contentTextView2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder titleBuilder =
                new SpannableStringBuilder(StringDecoder.decrypt(new byte[0], new byte[] {-25, 30}));
        titleBuilder.setSpan(
                new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        String colorHex = StringDecoder.decrypt(new byte[0], new byte[] {});
        titleBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor(colorHex)),
                0,
                titleBuilder.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(
                new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView titleView2 = (TextView) findViewById(R.id.tv_title);
        titleView2.setText(titleBuilder);

        TextView exitButton = (TextView) findViewById(R.id.tv_exit_app);
        TextView okButton = (TextView) findViewById(R.id.tv_ok);

        // The detail page has its own checkbox, reset here, so ticking the summary checkbox does
        // not carry over.
        CheckBox privacyCheckBox2 = (CheckBox) findViewById(R.id.cb_privacy2);
        privacyCheckBox2.setChecked(false);
        if (requireAgreement) {
            privacyCheckBox2.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox2.setVisibility(View.GONE);
        }

        SpannableStringBuilder exitBuilder =
                new SpannableStringBuilder(StringDecoder.decrypt(new byte[0], new byte[] {}));
        exitBuilder.setSpan(
                new AbsoluteSizeSpan(18, true), 0, exitBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitButton.setText(exitBuilder);

        SpannableStringBuilder okBuilder =
                new SpannableStringBuilder(StringDecoder.decrypt(new byte[0], new byte[] {}));
        okBuilder.setSpan(
                new AbsoluteSizeSpan(18, true), 0, okBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        okButton.setText(okBuilder);

        exitButton.setOnClickListener(this::onExitClick);
        // The lambda captures the local checkbox, because the privacyCheckBox field points only to
        // the summary page's box.
        okButton.setOnClickListener(v -> onDetailOkClick(privacyCheckBox2, v));
    }

    /**
     * Static entry used by the link spans; it stores a separate flag and reports, but does not
     * close the screen or set a result.
     */
    public static void confirmAgreement(PrivacyActivity activity) {
        activity.acceptPrivacy();
    }

    private void acceptPrivacy() {
        // Writes a different preference key than KEY_PRIVACY_CONFIRMED, so tapping this link alone
        // does not make isPrivacyConfirmed return true.
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decrypt(new byte[0], new byte[] {}), true);
        AdLaunchHelper.reportOpen(this);
    }

    public static void acceptPrivacyDetailFrom(PrivacyActivity activity) {
        activity.acceptPrivacyDetail();
    }

    /**
     * Same pattern as acceptPrivacy, but reports through AdLaunchHelper.reportError instead of
     * reportOpen.
     */
    private void acceptPrivacyDetail() {
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decrypt(new byte[0], new byte[] {}), true);
        AdLaunchHelper.reportError(this);
    }

    /**
     * The private constructor means only this activity's own anonymous subclasses can create
     * links. Each link is drawn in rgb(99, 169, 248) with no underline.
     */
    public static abstract class LinkSpan extends ClickableSpan {

        private LinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the back key so the screen cannot be dismissed without a result; the buttons
        // are the only way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
