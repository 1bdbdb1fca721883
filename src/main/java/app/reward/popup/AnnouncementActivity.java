/*
 * Shows an announcement page loaded from a URL in the launching intent and keeps it in front until
 * its close button is pressed. onCreate reads the flag and URL, sets up the web view and close
 * button, registers for app-wide lifecycle callbacks and sends a tracking event. While registered,
 * onActivityCreated reopens the announcement over each newly created screen except this class and
 * BrowserActivity, until onDestroy unregisters. The closable flag decides whether closing finishes
 * this page or leaves the app.
 */
package app.reward.popup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import cn.talrolor.promotion.R;
import app.adbase.OrientationFixActivity;

import analytics.sensors.SensorsTracker;

import codec.StringDecoder;

/**
 * APP公告弹窗页
 */
public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read from the intent in onCreate, and false when the extra is absent; when true, the close
     * button calls exitApp instead of finish.
     */
    private boolean closable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_announcement);

        Intent intent = getIntent();
        String url = null;
        if (null != intent) {
            closable = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty or missing URL ends the page before the callbacks are registered or
            // tracking is sent.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = findViewById(R.id.web_view);
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.loadUrl(url);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closable) {
                    exitApp();
                } else {
                    finish();
                }
            }
        });

        // Stays registered until onDestroy, so every activity created in the meantime reaches
        // onActivityCreated.
        getApplication().registerActivityLifecycleCallbacks(this);
        JSONObject obj = new JSONObject();
        // If a put fails, the exception is only printed and the event is still sent with the
        // fields already set; url is null here when the intent was null.
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), closable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.trackEvent3(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    /**
     * Left empty so the back key does nothing and only the close button leaves.
     */
    @Override
    public void onBackPressed() {

    }

    private void exitApp() {
        Intent home = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        home.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(home);
        // Kills each process in the returned list; System.exit then runs even when the list is
        // null or empty.
        ActivityManager am = this.getSystemService(ActivityManager.class);
        if (null != am) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
            if (null != appProcesses && !appProcesses.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo rapi : appProcesses) {
                    android.os.Process.killProcess(rapi.pid);
                }
            }
        }
        System.exit(0);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Compares by class name; for any other activity it starts a new announcement with this
        // page's extras, so the same URL and flag carry over.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                Intent intent = new Intent(this, AnnouncementActivity.class);
                intent.putExtras(this.getIntent());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
