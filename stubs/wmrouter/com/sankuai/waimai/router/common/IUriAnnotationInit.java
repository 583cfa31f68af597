// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.common;

/** A generated table of @RouterUri paths; found through the ServiceLoader and run once by lazyInit. */
public interface IUriAnnotationInit {
    void init(UriAnnotationHandler handler);
}
