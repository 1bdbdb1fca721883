/*
 * MapProvider that ignores its argument and returns a new, empty HashMap on every call.
 */
package app.provider2;

import java.util.HashMap;
import java.util.Map;

/**
 * MapProvider的默认实现：始终返回空的HashMap
 */
public class HashMapProvider implements MapProvider {
    @Override
    public Map getParams(String source) {
        return new HashMap<>();
    }
}
