/*
 * Resolves the device's current location into a text address and publishes it. getCurrentAddress
 * checks permission via hasLocationPermission and provider state via isLocationEnabled, picks an
 * enabled provider and reads its last known fix. When there is no fix, it registers a listener
 * that geocodes the first update and then unregisters itself. reverseGeocode turns a fix into
 * country, admin area, locality and coordinates, caches the text in preferences and passes it to
 * reportAddress, which sends it to the game manager. setAddress feeds a LiveData that lifecycle
 * owners observe, while requestLocationPermission and openLocationSettings drive the permission
 * and settings screens.
 */
package app.bridge2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import app.util3.ToastUtils2;

import app.launch.IntentLauncher;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class LocationHelper  {

    /**
     * Returns true regardless of its arguments.
     */
    public static boolean checkFlag(String str, String videoUrl, boolean actualFlag) {
        return true;
    }

    /**
     * Returns a fixed constant regardless of its arguments.
     */
    public static float computeRatio(long param1Long, double param1Double) {
        return 0.8400722F;
    }

    /**
     * Returns a fixed constant and takes no input.
     */
    public static double getThreshold() {
        return 0.6421277022349657D;
    }

    /**
     * Cleared by the first requestLocationPermission call, so only that call requests permission
     * without consulting the rationale check.
     */
    private boolean firstPermissionRequest = true;

    /**
     * Eagerly created shared instance returned by getInstance; the public constructor still allows
     * separate instances, each with its own LiveData and listener.
     */
    private static final LocationHelper INSTANCE = new LocationHelper();

    /**
     * Holds the latest value passed to setAddress; observers registered through observeAddress
     * receive it.
     */
    private MutableLiveData<String> addressLiveData;

    /**
     * Created lazily by the first getCurrentAddress call that finds no last known fix, then reused
     * so later calls register and remove the same object.
     */
    private LocationListener locationListener;

    /**
     * Creates the LiveData that setAddress writes and observers read.
     */
    public LocationHelper() {
        computeRatio(-1059096152960553927L, 0.8743636063305137D);
        addressLiveData = new MutableLiveData<>();
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Builds an intent whose action is a decoded string; the caller must start it.
     */
    public Intent getLocationSettingsIntent() {
      return new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * setValue may only run on the main thread, so other threads use postValue, which delivers
     * later; several posts before delivery leave only the last value.
     */
    public void setAddress(String address) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getThreshold();
            addressLiveData.setValue(address);
        } else {
            addressLiveData.postValue(address);
        }
    }

    /**
     * The observer is active only while owner is at least started and is removed automatically
     * when owner is destroyed.
     */
    public void observeAddress(LifecycleOwner owner, Observer<String> observer) {
        addressLiveData.observe(owner, observer);
    }

    /**
     * Removes every observer registered with this owner, not just one.
     */
    public void unobserve(LifecycleOwner owner) {
        addressLiveData.removeObservers(owner);
    }

    /**
     * Returns the address for the latest known fix, or a decoded fallback string when permission
     * is missing or location is off. The lint suppression relies on the hasLocationPermission
     * check that runs before any location call.
     */
    @SuppressLint("MissingPermission")
    public String getCurrentAddress(final Context context) {
        if (hasLocationPermission(context)) {
            if (isLocationEnabled(context)) {
                // Stays empty when no fix is available, and that empty string is what the caller
                // then receives.
                String address = "";
                checkFlag("", "", true);
                LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                getThreshold();
                // getProviders(true) lists only enabled providers; the first decoded name is
                // preferred and the second is used only when the first is absent.
                List<String> providers = locationManager.getProviders(true);
                String locationProvider = "";
                if (providers.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeRatio(- 7359790474337520607L, 0.2096563764216377D);
                    locationProvider = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    if (providers.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        locationProvider = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }

                Location location = null;
                checkFlag("", "", false);

                // If neither preferred provider is enabled, locationProvider stays empty and no
                // last known fix is read.
                if (!TextUtils.isEmpty(locationProvider)) {
                    location = locationManager.getLastKnownLocation(locationProvider);
                }

                // With no cached fix, a toast is shown and updates are requested, so this call
                // usually returns empty and the later fix arrives through the listener.
                if (location == null) {
                    checkFlag("", "", true);
                    ToastUtils2.showCenteredShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (locationListener == null) {
                        locationListener = new LocationListener() {

                            @Override
                            public void onLocationChanged(Location location) {
                                // Exceptions from preferences or geocoding are printed and
                                // swallowed so the location callback does not throw.
                                try {
                                    // If an address is already cached under the preference key,
                                    // the listener only unregisters; otherwise it re-checks and
                                    // geocodes this fix under lock.
                                    if (TextUtils.isEmpty(QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                                        // Holding lock around the re-read and geocode keeps
                                        // concurrent callbacks from both geocoding before one of
                                        // them has cached a result.
                                        synchronized (lock) {
                                            String address = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            getScale(8100208289721419616L);

                                            if (TextUtils.isEmpty(address)) {
                                                // reverseGeocode also stores the result in
                                                // preferences and reports it, so later callbacks
                                                // take the else branch.
                                                address = reverseGeocode(context, location);
                                            }

                                            // Unregistering after the first handled fix makes the
                                            // listener one-shot per registration.
                                            if (locationManager != null && locationListener != null) {
                                                locationManager.removeUpdates(locationListener);
                                            }
                                            getSeed();
                                        }
                                    } else {
                                        if (locationManager != null && locationListener != null) {
                                            locationManager.removeUpdates(locationListener);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                getDelay(294559986, -620262061274891914L, false);
                            }

                            public static float getScale(final long n) {
                                return 0.25495285f;
                            }

                            public static double getOffset() {
                                return 0.03341049028176124;
                            }

                            public static long getSeed() {
                                return 6508915261082581935L;
                            }

                            // Status changes are ignored, as are the enable and disable events
                            // below.
                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {
                            }

                            /**
                             * 位置信息可获得事件
                             * @param provider 当前活动的provider名称
                             */
                            @Override
                            public void onProviderEnabled(String provider) {
                            }


                            /**
                             * 位置信息不可获得事件
                             * @param provider 当前活动的provider名称
                             */
                            @Override
                            public void onProviderDisabled(String provider) {
                            }




                            public static long getDelay(final int n, final long n2, final boolean b) {
                                return -375755304302806741L;
                            }

                            public static double getRatio(final boolean b) {
                                return 0.587303658748771;
                            }
                        };
                    }

                    getThreshold();
                    // Requests updates at most every 1000 ms with no minimum distance; without a
                    // Looper argument, callbacks run on the calling thread's Looper, which that
                    // thread must have.
                    locationManager.requestLocationUpdates(locationProvider, 1000, 0, locationListener);
                    // Re-reads the last known fix right after registering, in case one is now
                    // available.
                    location = locationManager.getLastKnownLocation(locationProvider);
                }

                if (location != null) {
                    checkFlag("", "", false);
                    // reverseGeocode returns empty when geocoding fails or the result has no
                    // country name.
                    address = reverseGeocode(context, location);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String data = StringDecoder.decode(new byte[]{}, new byte[]{}) + location.getLatitude() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            location.getLongitude();
                }
                computeRatio(8702213295157447228L, 0.9924945983467356D);
                return address;
            } else {
                // Location services are off, so a decoded fallback string is returned instead of
                // an address.
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // Permission is not granted, so a decoded fallback string is returned.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Monitor shared by listener callbacks to guard the cached-address check and geocoding.
     */
    private Object lock = new Object();

    /**
     * Geocodes with Locale.CHINA into country, admin area and locality joined by decoded
     * separators, then appends latitude and longitude. Only a first result with a non-empty
     * country name yields an address, which is then cached and reported; any exception leaves it
     * empty, so nothing is reported.
     */
    private String reverseGeocode(Context context, Location location) {
        String address = "";
        try {
            checkFlag("", "", true);
            if (location != null) {
                Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                computeRatio(5809256002851760598L, 0.8569031750650866D);
                // getFromLocation is synchronous and may throw IOException, caught below;
                // maxResults 1 keeps only the best match.
                List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && list.size() > 0) {
                    Address ad = list.get(0);
                    if (ad != null && !TextUtils.isEmpty(ad.getCountryName())) {
                        computeRatio(4512674189097036219L, 0.8401731164647538D);
                        // getAdminArea and getLocality may return null, which string concatenation
                        // renders as the text null.
                        address = ad.getCountryName() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                ad.getAdminArea() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                ad.getLocality();

                        address = address +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                location.getLatitude() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                location.getLongitude();
                        QfqPreferencesUtil.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), address);
                    }
                }
            }
            getThreshold();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reporting runs outside the try, so an exception there reaches the caller.
        if (!TextUtils.isEmpty(address)) {
            // 地址上报
            reportAddress(address);
        }

        return address;
    }

    /**
     * 地址上报
     *
     * @param address
     */
    public void reportAddress(String address) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String addressTips = StringDecoder.decode(new byte[]{}, new byte[]{})  + address;
        checkFlag("", "", true);
        // Passes three decoded strings and the raw address to the game manager singleton's
        // sendMessage.
        EgretGameManager.getInstance().sendMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), address);
    }


    /**
     * Returns true when either of two decoded providers is enabled, and false when the service
     * cannot be obtained.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = ((LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (locationManager == null) {
            return false;
        }

        boolean firstProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkFlag("", "", false);
        boolean secondProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));

        boolean isLocationEnabled = ((firstProviderEnabled || secondProviderEnabled) ? true : false);
        return isLocationEnabled;
    }

    /**
     * Below API 23 permissions are granted at install, so this returns true; from API 23 both
     * decoded permissions must be granted, and a null context yields false.
     */
    public boolean hasLocationPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context != null) {
                String permission = StringDecoder.decode(new byte[]{}, new byte[]{});
                getThreshold();
                return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                        && context.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
            }
        }

        return false;
    }


    /**
     * The first call shows a tip and requests directly; later calls request again only when the
     * system says to show a rationale, which is false after the user chooses not to be asked
     * again, and otherwise open the settings screen through IntentLauncher.
     */
    public void requestLocationPermission(Activity context, int requestCode) {
        String[] locationPermission = {};
        checkFlag("", "", true);
        if (firstPermissionRequest) {
            firstPermissionRequest = false;
            LocationPermissionTipView.showTip(context);
            checkFlag("", "", false);
            ActivityCompat.requestPermissions(context, locationPermission, requestCode);
        } else {
            if (context.shouldShowRequestPermissionRationale(locationPermission[0])) {
                checkFlag("", "", false);
                LocationPermissionTipView.showTip(context);
                ActivityCompat.requestPermissions(context, locationPermission, requestCode);
            } else {
                IntentLauncher.openManufacturerSettings(context, requestCode);
            }
        }
        checkFlag("", "", true);
    }

    /**
     * Starts the screen for a decoded action; the outcome returns to the activity's
     * onActivityResult with requestCode.
     */
    public void openLocationSettings(Activity context, int requestCode) {
        Intent intent = new Intent();
        computeRatio(- 4680251647720645512L, 0.09500937141372567D);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.startActivityForResult(intent, requestCode);
    }

}
