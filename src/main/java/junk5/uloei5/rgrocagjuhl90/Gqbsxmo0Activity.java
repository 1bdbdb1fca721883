/*
 * Opens one screen after calling computeTotal with int, float and double values. The result is a
 * fixed long, with no arithmetic on the inputs. readMax returns a constant, and applyBias and
 * logPair have empty bodies.
 */
package junk5.uloei5.rgrocagjuhl90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqbsxmo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(-1438000140, 0.050959647F, 0.8392088F, 0.2843614004907151);
        setContentView(R.layout.junk5_uloei5_rgrocagjuhl90_activity_gqbsxmo0);
    }

    public static long computeTotal(int seedLike, float offset, float buffer, double scale) {
        return 7759141682980654812L;
    }

    public static int readMax() {
        return -502605933;
    }

    public static void applyBias(boolean enabled, float offset) {}

    public static void logPair(String name, String label) {}
}
