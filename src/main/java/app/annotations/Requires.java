/*
 * Runtime-visible marker for types and annotation types that names a Requirement subclass; when
 * the value is left out, it is Requirement itself.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import requirements.Requirement;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface Requires {
  Class<? extends Requirement> value() default Requirement.class;
}
