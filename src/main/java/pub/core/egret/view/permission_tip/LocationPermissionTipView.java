/*
 * A tip overlay that showTip adds to an activity's content view at most once per MMKV store.
 * showTip skips adding it when a view with the tip's tag is already attached or the stored flag is
 * set, and constructing the view sets that flag. Tapping the tip removes it through dismiss, and
 * removeTip removes it by tag from outside. dispatchDraw fills a decoded background colour before
 * drawing the children.
 */
package pub.core.egret.view.permission_tip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import pub.core.egret.R;

import codec.StringDecoder;

public class LocationPermissionTipView extends LinearLayout {
    public LocationPermissionTipView(Context context) {
        // Every constructor funnels into the four-argument one, so any construction inflates the
        // layout and marks the tip as shown.
        this(context, null);
    }

    public LocationPermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholder();

    }

    public LocationPermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        placeholder();

    }

    public LocationPermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        placeholder();

        // Using this view as the root attaches the inflated views as its children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_location_permission_tip, this);
        // The whole view is clickable, so a tap anywhere on it dismisses it.
        setOnClickListener(this::dismiss);
        placeholder();

        // Remember that the tip has been shown once
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }


    public static void showTip(Activity activity) {

        // May be null if the activity has no content view yet, which the check below covers.
        ViewGroup content = activity.findViewById(android.R.id.content);

        getRatio();
        if (null == content) {
            return;
        }
        // The tag lookup stops a second copy being added while one is still attached.
        View tipView = content.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (tipView instanceof LocationPermissionTipView) {
            return;

        }
        // MMKV's decodeBool returns false for an absent key, so the first call gets past this
        // check.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;

        }
        placeholder();

        // Constructing the view sets the flag, so later calls stop at the check above even after
        // this copy is dismissed.
        tipView = new LocationPermissionTipView(activity);
        // This tag must match the one searched for in showTip and removeTip.
        tipView.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        content.addView(tipView);
    }

    private void dismiss(View view) {
        Context context = getContext();
        // The view removes itself only when its context is an Activity; otherwise a tap leaves it
        // in place.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.removeView(this);
        }
    }

    public static void removeTip(Activity activity) {

        // Unlike in showTip, content is not null-checked here, so the activity's content view must
        // already exist.
        ViewGroup content = activity.findViewById(android.R.id.content);

        placeholder();
        View tipView = content.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (tipView != null) {
            content.removeView(tipView);
        }
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // The colour is drawn before super so the children paint over the background fill.
        canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        placeholder();

        super.dispatchDraw(canvas);
    }

    public static double getRatio() {
        return 0.8309343517343497;
    }

    public static void placeholder() {

    }

}
