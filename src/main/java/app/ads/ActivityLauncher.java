/*
 * Opens PopAdActivity for a dialog type, passing the type in the Intent extras under a key from
 * StringDecoder. showDialog also adds a boolean extra fixed at true, while preloadDialog sends the
 * type alone but still starts the same activity. The static helpers return fixed values, and
 * neither launch path uses their results.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.DialogLoader;
import app.reward.popup.PopAdActivity;
import codec.StringDecoder;

public class ActivityLauncher implements DialogLoader {
	@Override
	public void showDialog(Activity activity, String type, boolean showNow) {
        Intent intent = new Intent();
        computeId(0.14867455f, 0.4681468927463628);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        // This extra is always true; the showNow argument is not read, so every caller gets the
        // same value.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        noopTrack(0.925102127285948, 0.065466344f, "", 0.09149828458540021);
        activity.startActivity(intent);
    }

    @Override
    public void preloadDialog(Activity activity, String type) {
        Intent intent = new Intent();
        computeId(0.8965963f, 0.44292470658718663);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        // The activity starts here just as in showDialog, so the two paths differ only in the
        // missing boolean extra.
        activity.startActivity(intent);
        computeId(0.5976791f, 0.9630200047195944);
    }

    public static long computeOffset(float k) {
        return 7409413161065707369L;
    }

    public static void noopTrack(double v, float k, String v1, double v2) {

    }

    public static int computeId(float k, double v) {
        return 809602891;
    }


    public static String placeholderLabel(boolean b) {
        return "";
    }
}
