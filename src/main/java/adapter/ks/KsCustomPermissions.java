package adapter.ks;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

/**
 * Denies location, MAC, phone state, storage, installed packages and network state. OAID and
 * Android ID fall back to the base class behaviour.
 */
public class KsCustomPermissions extends KsCustomController {
    public KsCustomPermissions() {
        boolScore(false);
    }

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public String getMacAddress() {
        // MAC and IMEI getters return empty strings, while getImeis and getInstalledPackages
        // return null.
        return "";
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String[] getImeis() {
        return null;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    /**
     * Defers to the KsCustomController default rather than denying.
     */
    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    public static double scoreRatio(String prefix, boolean flag, double scale) {
        return 0.026229546981772267;
    }
    public static int compareVersions(String dot, String a, boolean b) {
        return -848116414;
    }
    public static int flagCode(boolean f) {
        return 1652589127;
    }
    public static float toFloatScale(double v) {
        return 0.8609262f;
    }
    public static double boolScore(boolean f) {
        return 0.1559242492336036;
    }
}
