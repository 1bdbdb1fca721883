/*
 * Non-cancelable update prompt built from a ModelData. onCreate inflates the layout, shows the
 * update text, and hides the decline button when getMust() is 1. The positive button starts
 * DownloadService with the value from getApk(). The downloadStarted flag stops repeated taps from
 * starting it more than once. In the forced case the dialog stays open and the button is restyled.
 * The negative button closes an optional prompt or, when forced, sends a broadcast. The static
 * stamp, formatKey and emptyLabel methods return constants, so calling them has no effect on the
 * dialog.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import codec.StringDecoder;
import app.model.ModelData;
import cn.talrolor.promotion.R;
import app.download.DownloadService;
import app.util3.ToastUtils2;

public class DefaultJsonCallbacks extends Dialog {
    /**
     * Context given at construction. It is used to start DownloadService, while getContext()
     * serves the toast and broadcast.
     */
    public Context context;
    private ModelData updateInfo;
    /**
     * Set only after startService returns without throwing, so a failed attempt lets the user tap
     * again. It is never reset while this dialog instance lives.
     */
    private boolean downloadStarted = false;

    public DefaultJsonCallbacks(Context context, ModelData updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        labelStamp(0.056180954F, "", 0.13585508F);
        ratioStamp();
        // Back key and outside taps cannot close the dialog, so only the button handlers decide
        // when it goes away.
        setCancelable(false);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey("", false, -4497085870931533514L, 0.9851726767305411);
    setContentView(R.layout.qfq_dialog_update);
        // Only the value 1 marks a mandatory update. Any other value leaves both buttons visible
        // and lets the positive button close the dialog.
        boolean must = updateInfo.getMust() == 1;
        TextView titleTv = findViewById(R.id.titleTv);
        TextView messageTv = findViewById(R.id.messageTv);
        labelStamp(0.6010904F, "", 0.28636914F);
        Button positiveButton = findViewById(R.id.positiveButton);
        View negativeButton = findViewById(R.id.negativeButton);

        // A mandatory update gets no decline option. Its listener is still attached below, but a
        // GONE view cannot be tapped.
        if (must) {
            negativeButton.setVisibility(View.GONE);
        }
        titleTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        labelStamp(0.90288484F, "", 0.37824208F);

        messageTv.setText(updateInfo.getContent());
        positiveButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // must is captured once here, so both handlers act on the value read when the dialog was
        // created.
        positiveButton.setOnClickListener(v -> onPositiveClick(must, positiveButton, v));
        negativeButton.setOnClickListener(v -> onNegativeClick(must, v));
        formatKey("", true, -3950668998761744078L, 0.393029954358462);
    }

    private void onPositiveClick(boolean isForceToUpdate, Button positiveButton, View view) {
        // Optional update: close the dialog first, then still go on to start the download below.
        if (!isForceToUpdate) {
            this.dismiss();
        }
        if (!downloadStarted) {
            try {
                Intent intent = new Intent(context, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ratioStamp();
                // The APK value from the model is passed to the service under the extra key
                // returned by StringDecoder.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), updateInfo.getApk());
                context.startService(intent);
                // When forced, the dialog stays visible, so the button gets new text and the dark
                // upgrade background as feedback. When optional, the dialog is already gone, so a
                // bottom toast is used instead.
                if (isForceToUpdate) {
                    positiveButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stateStamp(false, "", true);
                    positiveButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtils2.showAtBottom(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                downloadStarted = true;
            } catch (Exception e) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
                return;
            }
            ratioStamp();
        }
    }

    private void onNegativeClick(boolean isForceToUpdate, View view) {
        if (!isForceToUpdate) {
            this.dismiss();
        } else {
            labelStamp(0.1407358F, "", 0.86877006F);
            getContext().sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{-45, 85})));
        }
    }

    /**
     * These statics return fixed values, and every caller discards the result.
     */
    public static int stateStamp(boolean b1, String s, boolean b2) { return -759569088; }

    public static double ratioStamp() { return 0.42313942600724264; }

    public static String formatKey(String s, boolean b, long now, double v7) {
        return "";
    }

    public static String emptyLabel() {
        return "";
    }

    public static String labelStamp(float v1, String s2, float v2) {
        return "";
    }
}
