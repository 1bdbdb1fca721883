/*
 * Supplies a user-center tab: each createFragment call builds a bundle with two integer arguments
 * and returns a new UserCenterFragment made from it.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.UserCenterFragment;

import codec.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

public class NativeFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A new bundle on every call, so fragments do not share one arguments object.
        Bundle bundle = new Bundle();
        prepare(0.50405246f, 0.96806306f);
        bundle.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 65);
        bundle.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 65);
        return UserCenterFragment.newInstance(bundle);
    }

    public static void prepare(float value, float scale) {
    }

    public static String logEvent(String event, float value, int scale) {
        return "";
    }
}
