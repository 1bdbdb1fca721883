/*
 * Keeps one process-wide set of four string-keyed maps, reached through getInstance: ad factories,
 * splash providers, native providers and objects of type b. Each put stores only when the key is
 * non-empty and the value is non-null. Each get returns null for an empty or null key. remove
 * clears a key from all four maps in one call. Because the maps are ConcurrentHashMaps, threads
 * can read and write them without outside locking, and a second put with the same key replaces the
 * earlier value.
 */
package ad.registry;

import android.text.TextUtils;

import com.vivo.mobilead.model.b;

import java.util.concurrent.ConcurrentHashMap;

import ads.AdFactory;
import splash.SplashProvider;
import nativead.NativeProvider;

public class ProviderRegistry {
    /**
     * The shown code never reassigns these maps, so every caller of getInstance sees the same four
     * maps.
     */
    private ConcurrentHashMap<String, AdFactory> adFactories = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, SplashProvider> splashProviders = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, NativeProvider> nativeProviders = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, b> reporters = new ConcurrentHashMap<>();

    public static ProviderRegistry getInstance() {
        return InstanceHolder.getInstance();
    }

    public AdFactory getAdFactory(String key) {
        // The empty check must come before get, because ConcurrentHashMap throws
        // NullPointerException on a null key; TextUtils.isEmpty covers both null and "".
        if (!TextUtils.isEmpty(key)) {
            return this.adFactories.get(key);
        }
        return null;
    }

    public void putAdFactory(String key, AdFactory adFactory) {
        // Null values are dropped silently here, since ConcurrentHashMap would reject them with an
        // exception.
        if (!TextUtils.isEmpty(key) && adFactory != null) {
            this.adFactories.put(key, adFactory);
        }
    }

    public SplashProvider getSplashProvider(String key) {
        if (!TextUtils.isEmpty(key)) {
            return this.splashProviders.get(key);
        }
        return null;
    }

    public void putSplashProvider(String key, SplashProvider splashProvider) {
        if (!TextUtils.isEmpty(key) && splashProvider != null) {
            this.splashProviders.put(key, splashProvider);
        }
    }

    public void putNativeProvider(String key, NativeProvider nativeProvider) {
        if (!TextUtils.isEmpty(key) && nativeProvider != null) {
            this.nativeProviders.put(key, nativeProvider);
        }
    }

    public NativeProvider getNativeProvider(String key) {
        if (!TextUtils.isEmpty(key)) {
            return this.nativeProviders.get(key);
        }
        return null;
    }

    public b getReporter(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return this.reporters.get(key);
    }

    public void putReporter(String key, b reporter) {
        if (!TextUtils.isEmpty(key) && reporter != null) {
            this.reporters.put(key, reporter);
        }
    }

    /**
     * A key used across several kinds loses all its entries at once; maps without that key are
     * left unchanged.
     */
    public void remove(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        this.adFactories.remove(key);
        this.splashProviders.remove(key);
        this.nativeProviders.remove(key);
        this.reporters.remove(key);
    }

    /**
     * Private, so the only instance is the one built by InstanceHolder.
     */
    private ProviderRegistry() {
    }

    /**
     * The JVM initializes this holder once, on first use, so INSTANCE is created lazily and
     * thread-safely without locks.
     */
    public static class InstanceHolder {
        private static final ProviderRegistry INSTANCE = new ProviderRegistry();

        public static ProviderRegistry getInstance() {
            return INSTANCE;
        }
    }
}
