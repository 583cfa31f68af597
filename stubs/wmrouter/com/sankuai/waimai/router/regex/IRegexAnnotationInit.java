// Stands in for WMRouter (com.sankuai.waimai.router), which no registry serves: written from the app's callers.
package com.sankuai.waimai.router.regex;

/** A generated table of @RouterRegex patterns; found through the ServiceLoader and run once by lazyInit. */
public interface IRegexAnnotationInit {
    void init(RegexAnnotationHandler handler);
}
