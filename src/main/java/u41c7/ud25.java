/*
 * Declares a type annotation retained at run time, so reflection can read its array of classes.
 */
package u41c7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ud25 {
     Class<?>[] value();
}
