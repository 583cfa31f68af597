// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.annotation;

import com.sankuai.waimai.router.core.UriInterceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an Activity or UriHandler as the target of every URI the regex matches as a whole; a higher
 * priority is tried first. Registered by the generated RegexAnnotationInit_* tables.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterRegex {
    String regex();

    int priority() default 0;

    boolean exported() default false;

    Class<? extends UriInterceptor>[] interceptors() default {};
}
