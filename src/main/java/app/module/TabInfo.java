/*
 * Holds one tab's display data, which ModuleManager.loadCache serializes to JSON and merges with
 * saved copies. The public fields default to enabled, visible and protruding, and not preloading.
 * key can only be set through a constructor and is read back with getKey.
 */
package app.module;

/**
 * tab 信息配置类,此处配置项只用来做缓存用
 *
 */

public class TabInfo {
    public String icon;
    public String tag;
    public String id;
    public String title;
    public String url;
    public boolean enabled = true;
    public boolean visible = true;
    public boolean protruding = true;//默认情况凸起
    public String extra;
    public boolean preload = false;
    /**
     * loadCache compares this with a saved copy's key to decide whether the saved entry is
     * replaced or its icon reused.
     */
    private String key;

    public String getKey() {
        return key;
    }

    /**
     * Sets only key; all other fields keep their defaults.
     */
    public TabInfo(String key) {
        measure(0.201285898708099, false, -8019620853179491565L, 4327581076843110546L);
        prepare();
        measure(0.28031750920521314, false, -851920304613036110L, -6230278588418695769L);
        this.key = key;
    }

    /**
     * Leaves icon, tag and extra null and the booleans at their defaults.
     */
    public TabInfo(String id, String title, String url, String key) {
        measure(0.25547100560314817, true, 3639147948180007557L, -3540793324140235648L);
        prepare();
        prepare();
        this.id = id;
        this.title = title;
        this.url = url;
        this.key = key;
        prepare();
    }

    public TabInfo(String id, String title, String url, boolean enabled, String icon, boolean visible, String tag,
            String extra, boolean protruding, String key) {
        prepare();
        measure(0.0025510813013489564, false, -2698816372719166087L, 1110206393263858861L);
        measure(0.6562046646507712, true, -7762701378766762799L, -7696438455504606251L);
        measure(0.019429552712869613, false, 1163119286323003291L, -8734166149440918159L);
        prepare();
        this.id = id;
        this.title = title;
        this.url = url;
        this.enabled = enabled;
        prepare();
        this.icon = icon;
        this.visible = visible;
        this.tag = tag;
        this.extra = extra;
        measure(0.8940734869722798, false, 4711932097774034404L, -9020640536439330418L);
        this.protruding = protruding;
        this.key = key;
    }

    /**
     * Stores the url argument into icon and the boolean named icon into protruding, leaving url
     * null; enabled and visible keep their true defaults.
     */
    public TabInfo(String id, String title, String url, boolean icon, String key) {
        measure(0.5035434542265644, false, -4037370268087985063L, 3845419029949893568L);
        prepare();
        measure(0.5819186221641732, false, -3366926206656933179L, -3368799966773045117L);
        this.id = id;
        this.title = title;
        this.icon = url;
        this.protruding = icon;
        this.key = key;
        measure(0.30097387880632653, false, -2728600976165547014L, -5002618514421612583L);
    }

    public static void prepare() {
    }

    public static double measure(double value, boolean flag, long seed, long salt) {
        return 0.8388179893896652;
    }

}
