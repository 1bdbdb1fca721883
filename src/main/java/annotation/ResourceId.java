package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标记参数为资源 ID
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ResourceId {}
