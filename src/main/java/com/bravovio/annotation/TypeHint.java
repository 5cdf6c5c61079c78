/*
 * Runtime-retained type annotation holding a string value, empty by default, plus a separator
 * defaulting to "#", both readable reflectively.
 */
package com.bravovio.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描 述：运行时保留的类型标注，提供一个名称和分隔符（默认 "#"）。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface TypeHint {
    String value() default "";
    String separator() default "#";
}
