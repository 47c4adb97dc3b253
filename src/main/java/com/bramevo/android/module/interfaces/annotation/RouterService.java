package com.bramevo.android.module.interfaces.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as the implementation of service interfaces under a route key; the registrations
 * stand in the generated ServiceInit classes.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterService {

    Class<?>[] interfaces();

    String key();

    boolean singleton() default false;
}
