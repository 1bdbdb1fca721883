/*
 * Declares a method annotation kept in class files only, carrying a single class value.
 */
package u41c7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ud95_2 {
    Class<?> value();
}
