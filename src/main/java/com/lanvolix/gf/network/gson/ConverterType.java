/*
 * Runtime method annotation that names concrete classes for entity, map, qvo, vo and rows. Any
 * element left out defaults to Object.class.
 */
package com.lanvolix.gf.network.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指定 ResponseDataT 各字段的实际类型
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConverterType {

    Class<?> entity() default Object.class;

    Class<?> map() default Object.class;

    Class<?> qvo() default Object.class;

    Class<?> vo() default Object.class;

    Class<?> rows() default Object.class;
}
