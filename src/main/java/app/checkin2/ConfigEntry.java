/*
 * Holds five public fields filled by three constructors, each setting fewer of them: the shorter
 * ones leave code, or both path and code, as null. The helper calls inside the constructors return
 * fixed values that are discarded, so they set no state.
 */
package app.checkin2;

public class ConfigEntry {

    public String name;

    public String label;

    public int level;

    public String path;

    public String code;

    public ConfigEntry(String name, String label, int level, String path, String code) {
        isEnabled(866478048);
        this.name = name;
        this.label = label;
        this.level = level;
        this.path = path;
        this.code = code;
        initFlags(1745719088, -2896770293081637873L, true);
    }

    public ConfigEntry(String name, String label, int level, String path) {
        initFlags(-1003742261, 2137659883502409718L, true);
        this.name = name;
        this.label = label;
        this.level = level;
        this.path = path;
        checkFlag(-4115390449446012681L, 0.16906226f);
    }

    /**
     * With this constructor path and code stay null, so readers must allow for either being
     * absent.
     */
    public ConfigEntry(String name, String label, int level) {
        initFlags(858412081, 1990503006401512371L, false);
        this.name = name;
        this.label = label;
        this.level = level;
    }

    /**
     * initFlags, isEnabled and checkFlag ignore their arguments and always return the same int,
     * true and false respectively.
     */
    public static int initFlags(int seed, long key, boolean flag) {
        return 1199002598;
    }

    public static boolean isEnabled(int value) {
        return true;
    }

    public static boolean checkFlag(long key, float factor) {
        return false;
    }
}
