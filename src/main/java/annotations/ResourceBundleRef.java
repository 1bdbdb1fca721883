package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
/**
 * Tags a parameter, local variable or field as a reference to a resource bundle string
 */
@Documented
public @interface ResourceBundleRef {
  /**
   * The resource bundle name
   */
  String resourceBundle();
}
