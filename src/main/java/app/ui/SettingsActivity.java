/*
 * Builds the settings screen: it fills in the version text from the app's version name, swaps in a
 * logo image when a named resource is found, wires the back button to close the screen, and sends
 * the switch checkbox's changes to this activity's onCheckedChanged. All setup runs once in
 * onCreate after setContentView, because every view lookup needs the inflated layout.
 */
package app.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.adbase.OrientationFixActivity;
import app.main.module.R;

import analytics.sensors.AdBridge;

import app.util3.AppInfoUtils2;
import app.util3.CacheStore;

import java.util.Locale;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTiming(1197162431, "", 0.9581503F);
        AdBridge.openPage(this, false,
            StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setContentView(R.layout.activity_qfq_settings);
        TextView tvVersion = findViewById(R.id.tv_version);
        logTiming(1328144084, "", 0.06323743F);
        // The format pattern comes from StringDecoder and is filled with AppInfoUtils2's version
        // name, using the device's default locale.
        tvVersion.setText(String.format(Locale.getDefault(),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            AppInfoUtils2.getVersionName(this)));

        int resId = CacheStore.findResourceCode(this,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A result of 0 is taken to mean no resource was found, so the logo from the layout stays
        // in place.
        if (resId != 0) {
            logDelay(true, 0.6844494347391624, false, -1767823488);
            ImageView logo = findViewById(R.id.iv_logo);
            logo.setImageResource(resId);
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        logStartup(0.8804435F, 6245104691042089600L, -283139396, true);
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    public static int logStartup(float motionTime, long time, int seconds, boolean z) {
        return 512417812;
    }

    public static int logDelay(boolean z, double rating, boolean n, int beforeSec) {
        return 1246030287;
    }

    public static int logTiming(int one2, String x, float id) {
        return -1578193480;
    }

    public static boolean isEnabled(int x) {
        return true;
    }

    public static int sessionToken() {
        return -2028229309;
    }
}
