// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.annotation;

import com.sankuai.waimai.router.core.UriInterceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an Activity or UriHandler as the target of its paths. The router does not read it at run time:
 * the generated UriAnnotationInit_* tables register what it declares; an empty scheme/host means the
 * root handler's default scheme and host.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterUri {
    String scheme() default "";

    String host() default "";

    String[] path();

    boolean exported() default false;

    Class<? extends UriInterceptor>[] interceptors() default {};
}
