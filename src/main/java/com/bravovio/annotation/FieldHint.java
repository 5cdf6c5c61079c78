/*
 * Runtime-retained annotation carrying a string (empty by default) on a method, field or
 * parameter, readable through reflection.
 */
package com.bravovio.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描 述：运行时保留的标注，为方法、字段或参数提供一个名称。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
public @interface FieldHint {
    String value() default "";
}
