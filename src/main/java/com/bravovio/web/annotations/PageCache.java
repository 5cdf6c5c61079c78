/*
 * Marks a class, readable at run time, for page caching; invalid_time defaults to 3600.
 */
package com.bravovio.web.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PageCache {

    int invalid_time() default 3600;
}
