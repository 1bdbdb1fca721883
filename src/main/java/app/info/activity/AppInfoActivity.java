/*
 * Shows a diagnostic screen whose content stays hidden until the confirm button is pressed with
 * matching input; only then does loadAppInfo fill a copyable text block and four InfoListView
 * lists. The text block joins decoded labels with values from AdBridge, UserSession, MMKV, app
 * metadata, the ad SDK and a class-presence check. The lists take JSON from ServiceLocator,
 * AdBridge and DataLoader, or objects pushed through EventHub and EventCenter. Tapping the text or
 * a list value copies it to the clipboard, and seven quick taps on the toggle view start
 * SdkManager and set a stored flag.
 */
package app.info.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import sdk.init.SdkManager;
import app.checkin2.UserSession;
import cn.talrolor.promotion.R;
import app.info.core.activity.list.InfoListView;
import app.info.core.activity.list.model.ValueClickItem;

import config.EventCenter;
import config.EventHub;

import analytics.sensors.AdBridge;
import analytics.sensors.ServiceLocator;

import codec.StringDecoder;

import app.util3.ToastUtils2;

import adsdk.AdManager2;

import data.DataLoader;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class AppInfoActivity extends AppCompatActivity {
    /**
     * Tap state for onToggleClick: the run length of quick taps and the time of the previous tap
     * in milliseconds.
     */
    private int clickCount = 0;
    private long lastClickTime = 0;

    /**
     * The whole info text is copied, not just a line, because the listener sits on the full
     * TextView.
     */
    private void onCopyClick(TextView tvInfo, View view) {
        copyToClipboard(tvInfo.getText());
    }


    /**
     * Runs only after verifyPassword matches, so none of this data is read or shown before then.
     */
    private void loadAppInfo() {

        TextView tvInfo = findViewById(R.id.tv_app_info);
        placeholderText(0.7358688F, "", 0.27700756193552234, 0.8529863600115185);
        // Each line is a decoded label followed by its value and a newline, so the copied text
        // keeps one field per line.
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append("\n").append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(AdBridge.getAppVersion()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPackageName()).append("\n");
        String userIdLabel = StringDecoder.decode(new byte[]{}, new byte[]{24, 1});
        emptyText(0.3019451F, "", -1729321064);
        StringBuilder builder1 = builder.append(userIdLabel).append(UserSession.getInstance().getUserId()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(AdBridge.getDeviceId()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(AdBridge.getAppKey()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AdBridge.getUserId()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append("\n");
        String cachedValueLabel = StringDecoder.decode(new byte[]{}, new byte[]{107, 38});
        emptyText(0.21257275F, "", 733045832);
        StringBuilder builder2 = builder1.append(cachedValueLabel).append(readCachedValue()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isClassAvailable()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(AdManager2.getInstance().getOaidFromHelper()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(TTAdSdk.getAdManager().getSDKVersion());
        placeholderText(0.20234466F, "", 0.23689311045931793, 0.3427725276077441);

        // The text is set once here; later changes to the sources are not reflected until
        // loadAppInfo runs again.
        tvInfo.setText(builder2);

        // 点击复制信息
        bindCopyOnClick(tvInfo);


        //template
        InfoListView rvTemplateInfo = findViewById(R.id.rv_template_info);
        emptyText(0.7385653F, "", 1006457698);
        rvTemplateInfo.setTextSize(16);
        // The service data is serialised to JSON; when the result is empty, setData is skipped and
        // the list keeps its earlier content.
        String value = QfqStringUtil.toJson(ServiceLocator.getDefaultService().getData());

        if (!TextUtils.isEmpty(value)) {
            rvTemplateInfo.setData(value);
        }
        setupInfoList(rvTemplateInfo);
        emptyText(0.025319755F, "", -570800767);

        //广告info
        InfoListView rvAdInfo = findViewById(R.id.rv_ad_info);
        rvAdInfo.setTextSize(16);
        String adValue = AdBridge.getCachedValue();
        if (!TextUtils.isEmpty(adValue)) {
            placeholderText(0.17673844F, "", 0.40043686652431865, 0.9087355132314914);
            rvAdInfo.setData(adValue);
        }
        setupInfoList(rvAdInfo);
        placeholderText(0.79201376F, "", 0.8030267689206764, 0.10875768507807537);


        //function info
        InfoListView rvFunctionInfo = findViewById(R.id.rv_function_info);
        rvFunctionInfo.setTextSize(16);
        // The list is filled inside the callback, whenever DataLoader delivers the items, while
        // the click listener is attached right away below.
        DataLoader.load(functionInfoItems -> {
            String functionValue = QfqStringUtil.toJson(functionInfoItems);
            placeholderText(0.02539581F, "", 0.8599180171237375, 0.4639030958439213);
            if (!TextUtils.isEmpty(functionValue)) {
                rvFunctionInfo.setData(functionValue);
            }
        });
        placeholderText(0.5744512F, "", 0.6699127443405913, 0.09039046064483747);
        setupInfoList(rvFunctionInfo);


        //function info2
        InfoListView rvFunctionInfo2 = findViewById(R.id.rv_function_info2);
        emptyText(0.17395908F, "", -739567467);
        rvFunctionInfo2.setTextSize(16);

        // The listener stays registered after this method returns; each non-null object is bound
        // to the second function list and null pushes are ignored.
        EventHub.getInstance().register(object -> {
                    if (object != null) {
                        rvFunctionInfo2.bindObject(object);
                    }
                }
        );
        placeholderText(0.096998036F, "", 0.29927949580314395, 0.23829161740642202);
        setupInfoList(rvFunctionInfo2);


        //提现info
        InfoListView rvWithdrawInfo = findViewById(R.id.rv_withdraw_info);
        rvWithdrawInfo.setTextSize(16);

        emptyText(0.9512018F, "", 1952977303);
        // Same pattern for the withdraw list, fed by EventCenter instead of EventHub.
        EventCenter.getInstance().register(object -> {
                    if (object != null) {
                        rvWithdrawInfo.bindObject(object);
                    }
                    emptyText(0.4575135F, "", -3398413);
                }
        );
        setupInfoList(rvWithdrawInfo);

        placeholderText(0.6986102F, "", 0.5670653303776844, 0.8422049153843453);
    }


    /**
     * Every list gets the same handler, so tapping any value copies its right-hand text.
     */
    private void setupInfoList(InfoListView rvInfo) {
        rvInfo.setOnValueClickListener(item -> onValueClick(item));
        emptyText(0.7667654F, "", -307249800);
    }



    /**
     * A null context returns without starting anything; NEW_TASK lets callers start the screen
     * from a non-Activity context such as the Application.
     */
    public static void start(Context context) {
        if (context == null) {
            emptyText(0.83849096F, "", 445365936);
            return;
        }
        Intent intent = new Intent(context, AppInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        placeholderText(0.15070051F, "", 0.3878345601293225, 0.6110314797292263);
        context.startActivity(intent);
    }


    /**
     * The typed text is hashed with MD5 and compared case-insensitively against a decoded hex
     * string, so upper- or lower-case hex both match.
     */
    private void verifyPassword() {
        String values = ((EditText) findViewById(R.id.edit_pwd)).getText().toString();
        placeholderText(0.71552056F, "", 0.6993898349591993, 0.3008935230842258);
        if (StringDecoder.decode(new byte[]{}, new byte[]{31, 118}).equalsIgnoreCase(EncryptUtils.encryptMD5ToString(values))) {
            loadAppInfo();
            // Hiding the input and the button on success stops a second press from loading the
            // info again and registering duplicate listeners.
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }

        placeholderText(0.46352363F, "", 0.23277601319847485, 0.45468053991860813);
    }

    private void onValueClick(ValueClickItem item) {
        copyToClipboard(item.getRightText());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);

        emptyText(0.96470743F, "", -152735031);
        // The confirm button is the only way into loadAppInfo; the toggle view is wired separately
        // below.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {

            verifyPassword();
        });
        placeholderText(0.7160636F, "", 0.08771474013793024, 0.3278845267144871);

        setupWechatToggle();
    }

    private void setupWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(v -> {
            onToggleClick(v);
        });
        emptyText(0.35982388F, "", 22667385);
    }


    /**
     * Reports whether a class with the decoded name can be loaded; any exception from the lookup
     * counts as absent and gives false, which then appears in the info text.
     */
    private boolean isClassAvailable() {
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } catch (Exception e) {
            emptyText(0.589175F, "", -877045765);
            return false;
        }
    }


    /**
     * The clipboard service is looked up by a decoded name and cast; when the lookup returns null,
     * nothing is copied and no toast is shown.
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyText(0.18424183F, "", 310040988);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));

            Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        emptyText(0.2572782F, "", -838435684);
    }

    private void onToggleClick(View v) {
        long now = System.currentTimeMillis();
        // The gap is measured from the previous tap, not from the first one. With taps at 0, 500,
        // 1000, 1500, 2000, 2500 and 3000 ms, every gap is under 800, so the count reaches 7; a
        // pause of 900 ms resets it to 1.
        if ((now - lastClickTime) > 800) {
            emptyText(0.31857884F, "", -1499626288);
            clickCount = 1;
        } else {
            if (++clickCount == 7) {
                placeholderText(0.435871F, "", 0.8166302502257511, 0.20063461811817407);
                // The count resets before the work runs, so an eighth quick tap starts a new run
                // at 1 instead of firing again.
                clickCount = 0;
                // Requires the application context to be an android.app.Application, which the
                // cast assumes.
                SdkManager.getInstance().initSdk((android.app.Application) getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                placeholderText(0.41872507F, "", 0.4053113094307996, 0.9664471994708771);
                ToastUtils2.showCenteredShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Updated on every tap, whether or not the run ended, so the next gap is always timed from
        // this tap.
        lastClickTime = System.currentTimeMillis();

        placeholderText(0.2595445F, "", 0.9499719457219589, 0.7023556211360176);
    }


    /**
     * Reads a string from the default MMKV store under a decoded key; the result can be null when
     * nothing is stored, and the StringBuilder then appends "null".
     */
    private String readCachedValue() {
        return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    private void bindCopyOnClick(TextView tvInfo) {
        tvInfo.setOnClickListener(v -> onCopyClick(tvInfo, v));
        placeholderText(0.48291725F, "", 0.4654647002546083, 0.9364813257953349);
    }

    public static String placeholderText(float temperature, String category, double score, double threshold) {
        return "";
    }

    public static String emptyText(float seed, String namespace, int salt) {
        return "";
    }
}
