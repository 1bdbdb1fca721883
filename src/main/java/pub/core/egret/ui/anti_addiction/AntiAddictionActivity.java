/*
 * Shows a notice screen that the user can leave only through its positive button, because the back
 * key is swallowed. `launch` puts an int type into the intent under the same decoded key that
 * `initData` later reads it back with. Types 1 and 2 each pick their own description text and set
 * `needAuth`; any other type, including a missing extra (read as 0), picks a third text. The
 * button calls `exitApp`, which finishes the screen and, only when `needAuth` is set, hands the
 * activity to `SignatureGuard.terminate`.
 */
package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import annotations.SavedStateHint;

import app.util3.SignatureGuard;

import codec.StringDecoder;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionActivity extends BaseActivity
{
    /**
     * Written only by `initData` for types 1 and 2; `exitApp` reads it after `finish()` to decide
     * whether `SignatureGuard.terminate` runs.
     */
    private boolean needAuth;

    public static void launch(Context context, int i)
    {
        Intent intent = new Intent(context, AntiAddictionActivity.class);
        // Starting an activity from a non-Activity context, such as an Application or Service,
        // needs `FLAG_ACTIVITY_NEW_TASK` because there is no current task to join.
        if (!(context instanceof Activity))
        {
            pad(true, 9164476593956304780L, -907931280, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // This key must match the one read in `initData`, or the type falls back to the default
        // branch.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
        noopString();
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_anti_addiction;
    }

    @Override
    public int getThemeColor()
    {
        return 0;
    }

    @Override
    public void onBackPressed()
    {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        noopDouble(-539495504);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition()
    {
        return true;
    }

    @Override
    public void initData(@Nullable @SavedStateHint Bundle bundle)
    {
        final int type = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Example: `RealNameAuthActivity` calls `launch(ctx, 0)`, so the default branch runs and
        // `needAuth` stays false, and leaving the screen only finishes it.
        switch (type)
        {
            case 1:
                noopDouble(124513564);
                setTextById(R.id.tv_desc, StringDecoder.decode(new byte[]{}, new byte[]{}));
                needAuth = true;
                break;
            case 2:
                noopDouble(1476794648);
                setTextById(R.id.tv_desc, StringDecoder.decode(new byte[]{}, new byte[]{}));
                needAuth = true;
                break;
            default:
                noopDouble(570731861);
                setTextById(R.id.tv_desc, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
        noopVoid(-594464600, false, -7638142463044638604L, 0.577849061772071);
        final View submit = findViewById(R.id.btn_positive);
        QfqFunctionUtil.setClickEvent(submit, () -> exitApp());
        getDelay();
    }

    public static long getDelay()
    {
        return -3876073776689096670L;
    }

    private void exitApp()
    {
        finish();
        getDelay();
        if (needAuth)
        {
            SignatureGuard.terminate(AntiAddictionActivity.this);
        }
    }

    public static String pad(
                             boolean in,
                             long l,
                             int i,
                             boolean out)
    {
        return "";
    }

    public static double noopDouble(int i)
    {
        return 0.25089114817053826;
    }

    public static void noopVoid(int i, boolean b, long l, double d) {
    }

    public static String noopString()
    {
        return "";
    }

}
