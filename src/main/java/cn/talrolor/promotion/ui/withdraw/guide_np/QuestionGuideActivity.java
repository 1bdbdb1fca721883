/*
 * Runs a one-question tutorial that ends by handing the reward amount to
 * AnswerResultAndWithdrawActivity. The amount comes from the "npWithdraw" extra and is forwarded
 * under "withdraw". Tapping the wrong answer only wiggles it. Tapping the correct one hides the
 * pointing hand and slides the correct image onto the question animation. When that move ends, it
 * restyles the answer texts, pulses the question block and, 1.5 s later, launches the next screen
 * and finishes. The back key is swallowed, and each stage reports a status to QfqStatistics.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import plib.core.common.ui.base_abstract.BaseActivity;

import annotations.SavedStateHint;

import app.launch.JsonUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 答题引导
 */
public class QuestionGuideActivity extends BaseActivity {

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @SavedStateHint Bundle savedInstanceState) {
        int withdraw = getIntent().getIntExtra("npWithdraw", 0);
        // A missing or non-positive amount closes the tutorial before any view is set up.
        if (withdraw <= 0) {
            finish();
            return;
        }
        setTextById(R.id.tv_money, JsonUtil.formatTrimmed(withdraw) + Base64Utils.decodeStr("5YWD"));
        ImageView ivCorrect = findViewById(R.id.iv_correct);
        ImageView ivWrong = findViewById(R.id.iv_wrong);
        LottieAnimationView lvRightHand = findViewById(R.id.lv_hand_click);
        LottieAnimationView lvQuestion = findViewById(R.id.lv_question);
        TextView[] tvs = new TextView[]{
                findViewById(R.id.tv_info_1),
                findViewById(R.id.tv_info_2_1),
                findViewById(R.id.tv_info_2_2),
                findViewById(R.id.tv_info_2_3),
                findViewById(R.id.tv_info_2_4),
                findViewById(R.id.tv_info_3),
                findViewById(R.id.tv_info_4),
        };
        
        // Swings the wrong answer about its centre between -15 and 15 degrees. Two REVERSE repeats
        // give three 150 ms passes (-15 to 15, 15 to -15, -15 to 15), about 450 ms in total.
        RotateAnimation rotateAnimation = new RotateAnimation(-15f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, 
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(2);
        rotateAnimation.setDuration(150);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        
        QfqFunctionUtil.setClickEvent(ivWrong, () -> ivWrong.startAnimation(rotateAnimation));
        // withdraw is captured here so the final launch forwards the same amount.
        QfqFunctionUtil.setClickEvent(ivCorrect, () -> playAnswerAnimation(lvRightHand, lvQuestion, ivCorrect, tvs, withdraw));
        reportStatus("答题");
    }
    
    private void playAnswerAnimation(LottieAnimationView handView, LottieAnimationView questionView, ImageView correctView, TextView[] tvs, int withdraw) {
        reportStatus("答对");
        handView.cancelAnimation();
        handView.setVisibility(View.INVISIBLE);
        // Offset between the two views' top-left screen positions, measured at tap time. For
        // example, a question at (100, 400) and a correct image at (300, 900) give translations of
        // -200 and -500, moving the image's top-left corner onto the question over 1000 ms.
        int questionOnScreen[] = new int[2];
        questionView.getLocationOnScreen(questionOnScreen);
        int correctOnScreen[] = new int[2];
        correctView.getLocationOnScreen(correctOnScreen);
        correctView.animate()
                .translationX(questionOnScreen[0] - correctOnScreen[0])
                .translationY(questionOnScreen[1] - correctOnScreen[1])
                .setDuration(1000)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
            
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Restyles every answer text view with white text and the correct-answer
                        // background.
                        for (int i = 0; i < tvs.length; i++) {
                            tvs[i].setTextColor(0xffffffff);
                            tvs[i].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
                        }
                        correctView.setVisibility(View.INVISIBLE);
                        questionView.cancelAnimation();
                        questionView.setVisibility(View.GONE);
    
                        findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);
    
                        // With the default repeat count of zero, the block scales once to 110%
                        // about its centre over 500 ms.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, 
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation.setRepeatMode(Animation.REVERSE);
                        scaleAnimation.setInterpolator(new LinearInterpolator());
                        scaleAnimation.setDuration(500);
                        findViewById(R.id.ll_question).startAnimation(scaleAnimation);
                        // The 1500 ms delay lets the scale pulse finish before the next screen
                        // appears.
                        handler.postDelayed(() -> launchResult(withdraw), 1500);
                    }
    
                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
    
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
    }
    
    private void launchResult(int withdraw) {
        // Passes the amount under the "withdraw" key that AnswerResultAndWithdrawActivity reads,
        // then finishes so the tutorial does not stay in the back stack.
        startActivity(new Intent(legacyActivityRef.get(), AnswerResultAndWithdrawActivity.class).putExtra("withdraw", withdraw));
        finish();
    }

    @Override
    public void onBackPressed() {
        // 拦截返回键
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes KEYCODE_BACK, which together with the empty onBackPressed makes back do
        // nothing; other keys fall through to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * All status reports share the npWithdraw_win event, with the status as its description.
     */
    private void reportStatus(String status) {
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", status).send();
    }
}
