// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Registers the class as an implementation of each of {@link #interfaces()} under each of {@link #key()}
 * (no key: under its own class name). Registered by the generated ServiceInit_* classes; with
 * {@link #singleton()} Router.getService hands out one shared instance, otherwise a new one per call.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterService {
    Class<?>[] interfaces();

    String[] key() default {};

    boolean singleton() default false;
}
