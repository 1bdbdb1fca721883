/*
 * Kept at runtime, so code can read a class's ids by reflection.
 */
package feature;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记一个模块类，ids 为它在导航配置中对应的模块名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FeatureFlag {
    String[] ids();
}
