package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tells tools whether the annotated method is pure, i.e. has no side effects on the external program state.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface PureFunction {
  /**
   * @return true if the method can be treated as pure, false if it's explicitly not pure.
   */
  boolean pure() default false;

  String value() default "";
}
