/*
 * Contract for obtaining a raw Map of parameters for a given name string.
 */
package app.provider2;

import java.util.Map;

/**
 * 数据提供者接口：定义数据获取规范
 */
public interface MapProvider {
    Map getParams(String paramName);
}
