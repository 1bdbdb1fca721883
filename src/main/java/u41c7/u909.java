/*
 * Declares a type annotation kept in class files but not at run time, with one string element
 * glideName defaulting to "GlideApp".
 */
package u41c7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface u909 {
    String glideName() default "GlideApp";
}
