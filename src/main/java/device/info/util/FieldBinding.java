/*
 * Field annotation kept at runtime, carrying an optional name and type; the defaults are an empty
 * name and Object.
 */
package device.info.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FieldBinding {
    String name() default "";

    Class type() default Object.class;
}
