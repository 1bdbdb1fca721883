package cn.talrolor.promotion;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import plib.core.newcomer.manager.NewcomerManager;
import pub.core.egret.ui.main.EgretGameActivity;

/**
 * The launcher: the idiom game screen. It starts the splash over itself and shows the game once
 * the splash is done.
 */
public class MainActivity extends EgretGameActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onBeforeInit() {
    }

    @Override
    public Runnable getLaunchTask() {
        return () -> NewcomerManager.getInstance().launch(this, model -> scheduleDispatch());
    }

    @Override
    public void onGameStart() {
        NewcomerManager.getInstance().attachActivity(this);
    }

    @Override
    public void onAfterInit() {
        if (!MMKV.defaultMMKV().decodeBool(PromotionService.UNSHOW_NOTIFICATION_KEY)) {
            startService(new Intent(this, PromotionService.class));
        }
    }
}
