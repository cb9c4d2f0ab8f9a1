/*
 * Marks an endpoint class with its POST path. It is kept at run time so ApiImpl.url() can read it
 * by reflection, and because it is not inherited, each concrete class needs its own.
 */
package thirdparty.http.lib.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The path of a POST endpoint, relative to the endpoint class's base URL.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Post {
    String value();
}
