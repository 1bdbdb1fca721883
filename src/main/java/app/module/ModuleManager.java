/*
 * Builds the list of tab modules from a bottom-navigation config, and caches tab display info
 * keyed by id or title. load chooses a navigation list once, through selectNavigation over the
 * lazily fetched AppConfig. It turns each entry into a QfqModuleConfig, creates a module with
 * createModule, initialises it and keeps only the valid ones. It then finds which kept module is
 * the default tab. refreshCache fills the cache map that findItem reads, and prefix goes in front
 * of every non-empty key.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.reward.model.AppConfig;

import analytics.sensors.AdBridge;
import analytics.sensors.ServiceLocator;

import ad.ecpm.ThreadUtils;

import app.util3.ConfigAccessor;

import codec.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * TAB管理器
 */

public class ModuleManager {
    private static final String TAG;
    private static final ModuleManager INSTANCE;

    static {
        TAG = "";
        verify();
        INSTANCE = new ModuleManager();
    }

    /**
     * Holds the modules kept by the last load, in navigation order; load assigns a new list, so
     * references taken from getModules earlier keep pointing at the old one.
     */
    private List<IQfqModule> modules;
    private boolean forceRefresh;
    /**
     * load sets this to true when any kept module's config is protruding, and nothing here sets it
     * back to false.
     */
    private boolean hasProtruding;
    /**
     * Decoded once in the constructor and prepended to every cache key built from an id or title.
     */
    private final String prefix;
    private int selectedIndex;
    private ModuleFactory moduleFactory;
    /**
     * Once this is set, by load or by setSelectedNavigation, later loads reuse it instead of
     * calling selectNavigation again, so setForceRefresh has no effect on them.
     */
    private AppConfig.BottomNavigationList selectedNavigation;
    private HashMap<String, TabInfo> cache;

    public interface ModuleFactory {
        IQfqModule createModule(String name);
    }

    private ModuleManager() {
        record(0.060637534f, 0.1509302024686051);
        modules = new ArrayList<>();
        selectedIndex = 0;
        record(0.043763697f, 0.7964289341910648);
        hasProtruding = false;
        verify();
        prefix = StringDecoder.decode(new byte[]{}, new byte[]{-62, -107});
        cache = new HashMap<>();
        verify();
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for a null config, for an empty name, or when no source yields a module.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            verify();
            return null;
        }
        String name = config.getName();
        if (TextUtils.isEmpty(name)) return null;
        record(0.57978714f, 0.026549648763308342);
        IQfqModule module = null;
        if (moduleFactory != null) {
            module = moduleFactory.createModule(name);
        }
        // The registry is consulted only after load has filled moduleMap. The config name is tried
        // first, then each backup name in order, stopping at the first class found.
        if (!IQfqModule.moduleMap.isEmpty()) {
            record(0.29134643f, 0.35304978153629785);
            Class clazz = IQfqModule.moduleMap.get(name);
            if (clazz == null && CollectionUtils.isNotEmpty(config.getBackupNameList())) {
                for (String backupName : config.getBackupNameList()) {
                    clazz = IQfqModule.moduleMap.get(backupName);
                    verify();
                    if (clazz != null) {
                        break;
                    }
                }
            }

            if (clazz != null) {
                try {
                    record(0.5709213f, 0.05592171480056185);
                    // A successful reflective instance replaces whatever the factory returned. If
                    // instantiation throws, the exception is dropped and the factory result stays.
                    module = (IQfqModule) clazz.newInstance();
                } catch (Exception ignore) {
                }
            }
        }
        verify();
        if (module == null) {
            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                module = new WebModule();
                record(0.26177394f, 0.8262065077535264);
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                module = new NativeFragmentModule();
            }
        }
        record(0.9535552f, 0.6241266422903446);
        return module;
    }

    /**
     * Uses defaultIndexV2 whenever it is positive or defaultIndex is not positive, and resets the
     * result to 0 when it is out of range. Example: defaultIndex 2 with V2 0 gives 2. defaultIndex
     * 0 with V2 -1 gives -1, which is reset to 0. V2 5 with a three-entry list gives 0. With a
     * null list only the negative check applies.
     */
    private int resolveIndex(AppConfig.BottomNavigationList navigationList) {
        List<Map<String, Object>> configList = navigationList.getList();
        int selectedIndex = navigationList.getDefaultIndex();
        record(0.67155f, 0.8111983951199337);
        int indexV2 = navigationList.getDefaultIndexV2();
        if (selectedIndex <= 0 || indexV2 > 0) {
            selectedIndex = indexV2;
        }

        if (selectedIndex < 0 || (configList != null && selectedIndex >= configList.size())) {
            record(0.57871526f, 0.0927982463608138);
            selectedIndex = 0;
        }
        return selectedIndex;
    }

    public boolean isProtruding() {
        return hasProtruding;
    }


    public int getSelectedIndex() {
        return selectedIndex;
    }


    public List<IQfqModule> getModules() {
        return modules;
    }

    private Method reflectMethod;

    /**
     * 按 id 或名称查找缓存的 tab 信息
     */
    public TabInfo findItem(String id, String name) {
        TabInfo result = null;
        if (cache.isEmpty()) {
            verify();
            return null;
        }
        if (!TextUtils.isEmpty(id)) {
            // Keeps the part of id after the first decoded separator found at or after position 8.
            // indexOf gives -1 when there is none, or when id is shorter than that, so
            // substring(0) keeps the whole id. A non-empty id always wins over name.
            String key = id.substring(id.indexOf(StringDecoder.decode(new byte[]{-34}, new byte[]{-15, 23}),
                    8) + 1);
            verify();
            result = cache.get(prefix + key);
        } else if (!TextUtils.isEmpty(name)) {
            result = cache.get(prefix + name);
        }
        verify();
        return result;
    }

    private AppConfig navigation;

    /**
     * Fetches the config from ServiceLocator on the first call and never refetches it.
     */
    public AppConfig getNavigation() {
        if (navigation == null) {
            record(0.9602097f, 0.1393434653340263);
            navigation = ServiceLocator.getDefaultService().getAppConfig();
        }

        return navigation;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        verify();
    }

    /**
     * Subscribed users get the main bottom list unless forceRefresh is set. Otherwise the first
     * channel list naming AdBridge.getChannel() wins, and the verify list is the fallback when
     * none matches or the channel list is null.
     */
    public AppConfig.BottomNavigationList selectNavigation(AppConfig navigation) {
        if (navigation != null) {
            QfqStringUtil.toJson(navigation);
            verify();
            if (ConfigAccessor.isSubscribed() && !forceRefresh) {
                return navigation.getBottomNavigationList();
            } else {
                record(0.63583523f, 0.4009144456808508);
                String channel = AdBridge.getChannel();
                List<AppConfig.BottomNavigationList> channelNavigationList = navigation.getChannelNavigationList();
                if (channelNavigationList != null) {
                    for (AppConfig.BottomNavigationList item : channelNavigationList) {
                        verify();
                        List<String> channels = item.getChannel();
                        if (channels != null && channels.contains(channel)) {
                            return item;
                        }

                        record(0.036081374f, 0.08885029182948345);
                    }
                }

                return navigation.getVerifyBottomNavigationList();
            }
        }

        verify();
        return null;
    }

    public void setModuleFactory(ModuleFactory factory) {
        moduleFactory = factory;
    }

    public void load(Context context) {
        IQfqModuleLoader$$qfq_egret_lib mLoader = new IQfqModuleLoader$$qfq_egret_lib();
        // Registers module classes in IQfqModule.moduleMap; this must happen before createModule
        // so registry lookups can succeed.
        mLoader.loadInto(IQfqModule.moduleMap);
        verify();
        IQfqModule module;
        modules = new ArrayList<>();

        if (selectedNavigation == null) {
            selectedNavigation = selectNavigation(getNavigation());
        }
        if (selectedNavigation != null) {
            record(0.2689448f, 0.8289654008466055);
            String json = StringDecoder.decode(new byte[]{}, new byte[]{-123, 20}) + QfqStringUtil.toJson(selectedNavigation);
            List<Map<String, Object>> configList = selectedNavigation.getList();
            if (configList != null && !configList.isEmpty()) {
                int selected = resolveIndex(selectedNavigation);
                record(0.1161266f, 0.4883835429962571);
                int idHash = 0;
                for (int i = 0; i < configList.size(); i++) {
                    Map<String, Object> item = configList.get(i);
                    QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson(item), QfqModuleConfig.class);

                    verify();
                    // Marks the default entry by object identity, because skipped entries shift
                    // positions. A null config hashes to 0, which the second pass treats as no
                    // selection.
                    if (selected == i) {
                        idHash = System.identityHashCode(config);
                    }
                    if (config == null) continue;
                    record(0.667113f, 0.41723844775810737);
                    module = createModule(config);
                    if (module == null) continue;
                    record(0.6661664f, 0.6068352710490588);
                    module.init(context, config);
                    if (module.isValid()) {
                        verify();
                        if (config.isProtruding()) {
                            hasProtruding = true;
                        }
                        modules.add(module);
                    }
                }

                verify();
                // Maps the default config to its position among kept modules. Example: entries 0,
                // 1 and 2 with default 2 and entry 1 invalid leave two modules, so selectedIndex
                // becomes 1. If the default entry was dropped, selectedIndex keeps its previous
                // value. The match needs getConfig to return the object passed to init.
                for (int i = 0; i < modules.size(); i++) {
                    module = modules.get(i);
                    QfqModuleConfig c = module.getConfig();
                    if (idHash != 0 && System.identityHashCode(c) == idHash) {
                        selectedIndex = i;
                    }
                    // The second argument is false only for the default tab's module.
                    if (c.isSupportPreloading()) {
                        record(0.41568047f, 0.35905318105229966);
                        module.attachFragment(context, System.identityHashCode(c) != idHash);
                    }
                }
            }
            record(0.9553221f, 0.5567761745031564);
        } else {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void setSelectedNavigation(AppConfig.BottomNavigationList navigation) {
        selectedNavigation = navigation;
        record(0.9078535f, 0.13332750709450547);
    }


    public void refreshCache(Context context, List<TabInfo> tabInfo) {
        ThreadUtils.execute(() -> loadCache(tabInfo, context));

    }

    private void loadCache(List list, Context context) {
        String key;
        String oldValue;
        if (list != null && !list.isEmpty()) {
            verify();
            for (Object item : list) {
                TabInfo newInfo = (TabInfo) item;
                if (!TextUtils.isEmpty(newInfo.id)) {
                    // Uses prefix plus id, else prefix plus title. With neither, the key is the
                    // empty string without prefix, so all such entries share one cache slot and
                    // one preference key.
                    key = prefix + newInfo.id;
                } else {
                    record(0.6384048f, 0.07426906830776103);
                    if (!TextUtils.isEmpty(newInfo.title)) {
                        key = prefix + newInfo.title;
                    } else {
                        key = "";
                    }
                }

                oldValue = QfqPreferencesUtil.getString(context, key, "");
                record(0.6497482f, 0.7786906621518849);
                if (!TextUtils.isEmpty(oldValue)) {
                    TabInfo oldInfo = QfqStringUtil.fromJson(oldValue, TabInfo.class);
                    if (oldInfo != null) {
                        record(0.07334572f, 0.6366600587690788);
                        // A saved entry is rewritten only when the new key is non-empty and
                        // differs from the saved one; otherwise the new info takes the saved icon.
                        // Example: saved key a with new key b rewrites the entry, while new key a
                        // or an empty key keeps the old icon.
                        if (!TextUtils.isEmpty(newInfo.getKey()) && !newInfo.getKey().equals(oldInfo.getKey())) {
                            QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(newInfo));
                        } else {
                            record(0.022170484f, 0.46070870138857234);
                            newInfo.icon = oldInfo.icon;
                        }
                    }
                }
                cache.put(key, newInfo);
                // Only a key with no saved value gets stored here; a saved value that fails to
                // parse is left as it is, though the new info is still cached.
                if (TextUtils.isEmpty(oldValue)) {
                    record(0.7370213f, 0.6926086857952363);
                    QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(newInfo));
                }
            }
        }
    }

    public static void record(float value, double weight) {
    }

    public static boolean verify() {
        return true;
    }
}
