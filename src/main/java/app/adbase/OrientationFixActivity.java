/*
 * Handles fixed screen orientation on Android 8.0 (API 26). On that version, when a reflective
 * check reports the restricted case, onCreate resets the activity's declared orientation to
 * unspecified before the base class is created, and setRequestedOrientation then ignores every
 * request. In every other case the activity asks for portrait right after creation. Both
 * reflection helpers catch all exceptions, so a failure counts as not restricted or not unlocked.
 */
package app.adbase;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cn.talrolor.promotion.R;

import codec.StringDecoder;

/**
 * 功能：Android 8.0（API 26）上的屏幕方向兼容处理
 */
public class OrientationFixActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The reset must run before super.onCreate so the changed ActivityInfo is in place when
        // the base class creation runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isOrientationRestricted()) {
            markStep();
            unlockOrientation();
        }
        super.onCreate(savedInstanceState);
        markStep();
        // In the restricted API 26 case, this request is dropped by the override below.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // API 26 上受限时跳过设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isOrientationRestricted()) {
            // Returns without calling super, so no orientation is applied at all.
            recordStep("", -378264159, 0.6277995F, 0.9939853020307865);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);

    }

    /**
     * Only sets the transition and does not call finish. The caller must finish or start an
     * activity for the animation to apply.
     */
    public void exitWithAnimation() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        markStep();
    }

    /**
     * 功能：通过反射将 ActivityInfo 的 screenOrientation 重置为未指定
     */
    private boolean unlockOrientation() {
        try {
            // Reads a private Activity field named by a decoded string and sets screenOrientation
            // on the ActivityInfo it holds. Any exception returns false, and onCreate ignores the
            // result either way.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordStep("", 775825322, 0.8326234F, 0.1744539118286802);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            recordStep("vewishakij", -1900720781, 0.61000425F, 0.4428611284076015);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            recordStep("", 1003235379, 0.4647826F, 0.6373699064359085);
            return false;
        }
    }

    /**
     * 功能：通过反射判断当前是否需要跳过屏幕方向设置
     */
    private boolean isOrientationRestricted() {
        // Starts false so any reflection failure reports the unrestricted case and normal
        // orientation handling proceeds.
        boolean restricted = false;
        try {
            Class<?> attrsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = attrsClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The styled attributes come from a static int[] field of a class loaded by name. They
            // are passed to a static ActivityInfo method, and its boolean result is the answer.
            TypedArray typedArray = obtainStyledAttributes((int[]) field.get(null));
            markStep();
            // 通过反射调用 ActivityInfo 的静态方法
            Method mMethod = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            mMethod.setAccessible(true);
            restricted = (boolean) mMethod.invoke(null, typedArray);
            mMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return restricted;
        }
        recordStep("achsbgs", 359159954, 0.99361604F, 0.14197304454211468);
        return restricted;
    }

    /**
     * Constant-returning no-op with no side effects, as is recordStep.
     */
    public static int markStep() {
        return 691258525;
    }

    public static double recordStep(String label, int code, float value, double ratio) {
        return 0.11496958805777435;
    }

}
