/*
 * Runtime retention keeps the name readable through reflection. The annotation may sit on fields
 * and methods, and name has no default, so every use must give one.
 */
package Y4;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** com.squareup.moshi.Json under its R8 name: the JSON name of a field or enum constant. */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface o_2 {
    String name();
}
