/*
 * Callback handed to the native player: it keeps the string given to its constructor and, on each
 * callback, formats it together with the incoming parameter.
 */
package app.bridge2;

import java.util.Locale;

import org.egret.runtime.launcherInterface.INativePlayer;

import codec.StringDecoder;

public class NativeCallback implements INativePlayer.INativeInterface {
    /**
     * Returns a fixed constant; the static helpers below likewise ignore their arguments.
     */
    public static int getCode() {
        return 1754445314;
    }

    public static float getWeight() {
        return 0.02956891F;
    }

    public static String getDefaultText(double coefficient, int index, float scale) {
        return "";
    }

    public static double getFactor() {
        return 0.253866606671467D;
    }

    private String format;
    private static final String EMPTY = "";

    public NativeCallback(String format) {
        getDefaultText(0.5528349270761497D, 2003725802, 0.9765859F);
        this.format = format;
    }

    /**
     * Inserts the stored format value and param into a decoded template using the device's default
     * locale.
     */
    @Override
    public void callback(String param) {
        String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                format, param);
        getFactor();
    }


}
