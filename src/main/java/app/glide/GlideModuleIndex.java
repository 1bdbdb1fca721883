package app.glide;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于注解需要注册的图片加载库的GlideModule
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface GlideModuleIndex {
    /**
     * 需要注册的LibraryGlideModule
     *
     * @return String[] eg: {"com.bumptech.glide.integration.gif.GifGlideModule"}
     */
    String[] modules() default {};

    /**
     * 图片加载库的Extension
     *
     * @return String[]
     */
    String[] extensions() default {};
}
